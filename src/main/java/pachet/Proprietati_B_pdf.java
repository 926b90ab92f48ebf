/*
 * Turns the contents of a Swing JTable into an A4 PDF with a centred title and a three-column
 * table, and opens it. The file is written to proprietati_b.pdf in the .Evidenta_biserici/pdf
 * folder under the CalePartitie path and handed to the Windows default viewer. The single method
 * first builds the path root with Partitia() and probes a lock on a file in the same folder. It
 * then loads an embedded Arial font and writes the title, a header row and one cell per JTable
 * value in row order. Last, it closes the document and launches the viewer.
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

public class Proprietati_B_pdf {
      
      public CalePartitie partitia;
      
      /**
       * optional replaces biserica as the title only when it is not empty; passing null for
       * optional throws a NullPointerException at the equals call.
       */
      public void Imprima_pdf(JTable tabel, String biserica, String optional) throws Exception, IOException, InterruptedException {
            
            partitia = new CalePartitie();
            partitia.Partitia();
            
            if (!optional.equals("")) {
                  biserica = optional;
            }
            String computername = System.getProperty("user.name");
            
            /* Verifică dacă fișierul este blocat */
            RandomAccessFile file = null;
            FileChannel f = null;
            FileLock lock = null;
            // Opening the RandomAccessFile in rw mode creates proprietati_b (no extension) if it
            // is absent, so exists() is already true when tested. tryLock returns null when
            // another process holds a lock on it and throws OverlappingFileLockException when this
            // JVM does; a lock taken here is released at once.
            File lockfile = new File(partitia.Partitia1 + "/Users/" + computername +
                          "/.Evidenta_biserici/pdf/proprietati_b");
            file = new RandomAccessFile(lockfile, "rw");
            f = file.getChannel();
            if (lockfile.exists()) {
                  try {
                        lock = f.tryLock();
                        if (lock != null) lock.release();
                        file.close();
                  } catch (OverlappingFileLockException e) {
                  }
            }
            
            // IDENTITY_H with the font embedded lets the PDF show characters such as ă and ţ
            // without depending on fonts installed where the file is opened; bf is used for the
            // title and data cells and bf2 for the header cells, both from the same TTF file.
            BaseFont bf = BaseFont.createFont(partitia.Partitia1 + "/Users/" + computername +
                          "/.Evidenta_biserici/librarii/ARIAL.TTF", BaseFont.IDENTITY_H, BaseFont.EMBEDDED);
            BaseFont bf2 = BaseFont.createFont(partitia.Partitia1 + "/Users/" + computername +
                          "/.Evidenta_biserici/librarii/ARIAL.TTF", BaseFont.IDENTITY_H, BaseFont.EMBEDDED);
            Document document = new Document(PageSize.A4);
            // The FileOutputStream replaces any earlier proprietati_b.pdf from a previous call.
            PdfWriter.getInstance(document, new FileOutputStream(partitia.Partitia1 + "/Users/" + computername +
                          "/.Evidenta_biserici/pdf/proprietati_b.pdf"));
            document.open();
            
            int numarRanduri = tabel.getRowCount();
            int numarColoane = tabel.getColumnCount();
            // Row 0, column 1 is read only when rows exist, so an empty table logs an empty name
            // instead of throwing; these three lines only print to standard output.
            String NumeProprietate_b = numarRanduri > 0 ? tabel.getValueAt(0, 1).toString() : "";
            System.out.println("Num\u0103rul de r\u00e2nduri a tabelului: " + numarRanduri);
            System.out.println("Num\u0103rul de coloane a tabelului: " + numarColoane);
            System.out.println("Numele primei propriet\u0103\u0163i: " + NumeProprietate_b);
            
            // These widths are relative: of 2 + 9 + 6 = 17 parts, the Nr. column gets 2/17 (about
            // 12%), the property column 9/17 and the quantity column 6/17 of a table set to 90% of
            // the page's text width.
            float[] colsWidth = {2, 9f, 6};
            Paragraph paragraph = new Paragraph(biserica, new Font(bf, 25));
            paragraph.setAlignment(Paragraph.ALIGN_CENTER);
            paragraph.setSpacingAfter(30);
            paragraph.setIndentationLeft(32);
            paragraph.setIndentationRight(32);
            document.add(paragraph);
            
            PdfPTable table = new PdfPTable(colsWidth);
            // The three header cells share the green background (128, 200, 128), 10 pt padding and
            // centred text; the Nr. and property captions use size 13 and the longer quantity
            // caption size 12.
            PdfPCell cell = new PdfPCell(new Paragraph("Nr.", new Font(bf2, 13)));
            
            table.setWidthPercentage(90);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setVerticalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(new BaseColor(128, 200, 128));
            cell.setPadding(10);
            table.addCell(cell);
            
            cell = new PdfPCell(new Paragraph("PROPRIETATEA", new Font(bf2, 13)));
            
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setVerticalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(new BaseColor(128, 200, 128));
            cell.setPadding(10);
            table.addCell(cell);
            
            cell = new PdfPCell(new Paragraph("NUM\u0102RUL (CANTITATEA)", new Font(bf2, 12)));
            
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setVerticalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(new BaseColor(128, 200, 128));
            cell.setPadding(10);
            table.addCell(cell);
            
            // Cells are added in row-major order and PdfPTable wraps to a new row after every
            // three cells, so each JTable row fills exactly one PDF row only when the JTable has
            // three columns. A null value in any JTable cell makes toString throw.
            for (int i = 0; i < numarRanduri; i++) {
                  for (int j = 0; j < numarColoane; j++) {
                        cell = new PdfPCell(new Paragraph(tabel.getValueAt(i, j).toString(), new Font(bf)));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setVerticalAlignment(Element.ALIGN_CENTER);
                        table.addCell(cell);
                  }
            }
            document.add(table);
            document.close();
            // rundll32 url.dll,FileProtocolHandler opens the file in whatever program Windows
            // associates with .pdf; waitFor blocks this thread until the rundll32 process exits.
            Process p = Runtime.getRuntime().exec(
                          "rundll32 url.dll,FileProtocolHandler " + partitia.Partitia1 + "/Users/" + computername +
                                        "/.Evidenta_biserici/pdf/proprietati_b.pdf");
            p.waitFor();
            
      }
}
