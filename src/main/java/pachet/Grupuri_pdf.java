/*
 * Writes a group table to an A4 PDF: a centered church-name title first, then a two-column table
 * under a "GRUPURI" header that spans both columns. The file is then opened with the Windows URL
 * handler. Paths follow the same scheme as the church export: the first two characters of the user
 * home, then /Users/<user name>/.Evidenta_biserici, with ARIAL.TTF under librarii and the output
 * at pdf/grupuri.pdf. The output file is probed with a lock that is released at once before being
 * rewritten.
 */
package pachet;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

import javax.swing.JTable;

public class Grupuri_pdf {

    /**
     * Holds the viewer process from the latest call that opened the PDF.
     */
    public Process p;
    public CalePartitie partitia;

    public void Imprima_pdf(JTable tabel, String biserica, String optional) throws Exception, IOException, InterruptedException {
        // A non-empty optional replaces the title. With biserica "A" and optional "", the title is
        // "A". With optional "B", it is "B".
        if (!optional.equals("")) {
            biserica = optional;
        }
        String computername = System.getProperty("user.name");
        // Extracția partiției unității C:
        partitia = new CalePartitie();
        partitia.Partitia();
        RandomAccessFile file = null;
        FileChannel f = null;
        FileLock lock = null;
        File lockfile = new File(partitia.Partitia1+"/Users/" + computername + "/.Evidenta_biserici/pdf/grupuri.pdf");
        // Opening with "rw" creates the file if it is missing. tryLock below returns null when
        // another process holds it, and an overlap within this JVM is ignored.
        file = new RandomAccessFile(lockfile, "rw");
        f = file.getChannel();

        if (lockfile.exists()) {
            try {
                lock = f.tryLock();
                if (lock != null) lock.release();
                file.close();
            } catch (OverlappingFileLockException ofle) {
            }
        }
        BaseFont bf = BaseFont.createFont(partitia.Partitia1+"/Users/" + computername + "/.Evidenta_biserici/librarii/ARIAL.TTF", BaseFont.IDENTITY_H, true);
        BaseFont bf2 = BaseFont.createFont(partitia.Partitia1+"/Users/" + computername + "/.Evidenta_biserici/librarii/ARIAL.TTF", BaseFont.IDENTITY_H, true);
        Document document = new Document(PageSize.A4);
        PdfWriter.getInstance(document, new FileOutputStream(partitia.Partitia1+"/Users/" + computername + "/.Evidenta_biserici/pdf/grupuri.pdf"));
        document.open();
        int numarRanduri = tabel.getRowCount();
        int numarColoane = tabel.getColumnCount();
        String NumeGrup = numarRanduri > 0 ? tabel.getValueAt(0, 1).toString() : "";
        System.out.println("Numărul de rânduri a tabelului: " + numarRanduri);
        System.out.println("Numărul de coloane a tabelului: " + numarColoane);
        System.out.println("Numele primului grup: " + NumeGrup);

        // Relative widths 1:11, so the first column gets 1/12 of the table width.
        float[] colsWidth = {1f, 11f}; //pune lățimile coloanelor
        //Datele despre biserică
        Paragraph paragraph = new Paragraph(biserica,
                new Font(bf, 25));
        paragraph.setAlignment(Element.ALIGN_CENTER);
         // Leaves 30 points below the title and indents it 32 points on each side.
         paragraph.setSpacingAfter(30);
         paragraph.setIndentationLeft(32);
         paragraph.setIndentationRight(32);
        document.add(paragraph);

        PdfPTable table = new PdfPTable(colsWidth); // 2 columns.
        PdfPCell cell = new PdfPCell(new Paragraph("GRUPURI",
                new Font(bf2, 20)));
        // The table takes 90% of the usable page width.
        table.setWidthPercentage(90f);
        /*
         * Added the PdfPCell directly to the PdfPTable
         */
        cell.setColspan(2);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBackgroundColor(
                new BaseColor(128, 200, 128));
        cell.setPadding(
                10);
        table.addCell(cell);

// INSPACE JTABLE-ul in PdfPTable
        for (int i = 0; i < numarRanduri; i++) {
            // Cells are added row by row, and PdfPTable wraps after every 2 cells. A JTable with
            // other than 2 columns therefore spills its cells into following PDF rows.
            for (int j = 0; j < numarColoane; j++) {
                // new Font(bf) uses the default size of 12 points, smaller than the 20-point
                // header.
                cell = new PdfPCell(new Paragraph(tabel.getValueAt(i, j).toString(),
                        new Font(bf))); 
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table.addCell(cell);
            }
        }

        /*
         * Add the complete table to the document
         */
        document.add(table);
        document.close();
        // The viewer is launched only if the output file exists, and waitFor blocks until rundll32
        // returns.
        if((new File(partitia.Partitia1+"/Users/" + computername + "/.Evidenta_biserici/pdf/grupuri.pdf")).exists()){
        p = Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + partitia.Partitia1+"/Users/" + computername + "/.Evidenta_biserici/pdf/grupuri.pdf");
        p.waitFor();
        }  
    }
}
