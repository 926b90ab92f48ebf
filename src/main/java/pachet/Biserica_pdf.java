/*
 * Writes a Swing table to a Legal-size PDF with three columns headed Nr., BISERICA and ADRESA,
 * then opens the file with the Windows URL handler. Every path starts from the first two
 * characters of the user home (taken by CalePartitie) followed by /Users/<user
 * name>/.Evidenta_biserici. The font is read from the librarii folder there and the output goes to
 * pdf/biserici.pdf. Before rewriting, the output file is opened and probed with a lock that is
 * released at once. The method returns only after the viewer process exits.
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

public class Biserica_pdf {

    /**
     * Rebuilt on every call, so it always reflects the current user home.
     */
    public CalePartitie partitia;

    public void Imprima_pdf(JTable tabel) throws Exception, IOException, InterruptedException {
        // Extracția partiției unității C:
        partitia = new CalePartitie();
        partitia.Partitia();
        String computername = System.getProperty("user.name");
        RandomAccessFile file = null;
        FileChannel f = null;
        FileLock lock = null;
        File lockfile = new File(partitia.Partitia1 + "/Users/" + computername + "/.Evidenta_biserici/pdf/biserici.pdf");
        // Opening with "rw" creates the file if it is missing, so the exists check below is true
        // whenever this open succeeds.
        file = new RandomAccessFile(lockfile, "rw");
        f = file.getChannel();

        if (lockfile.exists()) {
            try {
                // tryLock returns null when another process holds a lock. A lock it does get is
                // released at once. An OverlappingFileLockException means this JVM already holds a
                // lock on the file, and it is ignored.
                lock = f.tryLock();
                if (lock != null) lock.release();
                file.close();
            } catch (OverlappingFileLockException ofle) {
            }
        }
        BaseFont bf = BaseFont.createFont(partitia.Partitia1+"/Users/" + computername + "/.Evidenta_biserici/librarii/times.ttf", BaseFont.IDENTITY_H, true);
        BaseFont bf2 = BaseFont.createFont(partitia.Partitia1+"/Users/" + computername + "/.Evidenta_biserici/librarii/times.ttf", BaseFont.IDENTITY_H, true);
        // Legal page with margins of 1 point left, 0 right, 4 top and 1 bottom, in that order.
        Document document = new Document(PageSize.LEGAL, 1, 0, 4, 1);
        PdfWriter.getInstance(document, new FileOutputStream(partitia.Partitia1+"/Users/" + computername + "/.Evidenta_biserici/pdf/biserici.pdf"));
        document.open();
        int numarRanduri = tabel.getRowCount();
        int numarColoane = tabel.getColumnCount();
        // Read only for the console log below. An empty table logs an empty name instead of
        // reading row 0.
        String NumeBiserica = numarRanduri > 0 ? tabel.getValueAt(0, 1).toString() : "";
        System.out.println("Numărul de rânduri a tabelului: " + numarRanduri);
        System.out.println("Numărul de coloane a tabelului: " + numarColoane);
        System.out.println("Numele primei biserici: " + NumeBiserica);

        // Relative widths 2:9:11. At 98% page width the Nr. column gets 2/22 of that width.
        float[] colsWidth = {2f, 9f, 11f};
        PdfPTable table = new PdfPTable(colsWidth); // 3 columns.

        // PRIMUL HEADER --- NR.
        PdfPCell cell = new PdfPCell(new Paragraph("Nr.",
                new Font(bf2, 13)));
        table.setWidthPercentage(98f);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setVerticalAlignment(Element.ALIGN_CENTER);

        cell.setBackgroundColor(
                new BaseColor(128, 200, 128));
        cell.setPadding(
                10);

        table.addCell(cell);

        // AL DOILEA HEADER --- BISERICA
        cell = new PdfPCell(new Paragraph("BISERICA",
                new Font(bf2, 13)));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setVerticalAlignment(Element.ALIGN_CENTER);
        cell.setBackgroundColor(
                new BaseColor(128, 200, 128));
        cell.setPadding(
                10);

        table.addCell(cell);

        // Al TREILEA HEADER --- ADRESA 
        cell = new PdfPCell(new Paragraph("ADRESA ",
                new Font(bf2, 13)));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setVerticalAlignment(Element.ALIGN_CENTER);
        cell.setBackgroundColor(
                new BaseColor(128, 200, 128));
        cell.setPadding(
                10);
        table.addCell(cell);

        // INSPACE JTABLE-ul in PdfPTable
        for (int i = 0; i < numarRanduri; i++) {
            // Cells are added row by row, and PdfPTable starts a new PDF row after every 3 cells.
            // A JTable with other than 3 columns therefore shifts its cells across PDF rows.
            for (int j = 0; j < numarColoane; j++) {
                cell = new PdfPCell(new Paragraph(tabel.getValueAt(i, j).toString(),
                        new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_CENTER);
                table.addCell(cell);
            }
        }

        /*
         * Add the complete table to the document
         */
        document.add(table);
        document.close();

        // rundll32 with FileProtocolHandler opens the PDF in the default viewer. waitFor blocks
        // the caller until rundll32 exits.
        Process p = Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + partitia.Partitia1+"/Users/" + computername + "/.Evidenta_biserici/pdf/biserici.pdf");
        p.waitFor();
    }
}
