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

/**
 * Renders a JTable into a fixed per-user ocupatii.pdf and opens it. Each run overwrites the
 * previous file.
 */
public class Ocupatii_pdf {

    public CalePartitie partitia;

    public void Imprima_pdf(JTable tabel, String biserica, String optional) throws Exception, IOException, InterruptedException {

        partitia = new CalePartitie();
        partitia.Partitia();
        // optional must not be null. When it is non-empty, it replaces the church name as the page
        // title.
        if (!optional.equals("")) {
            biserica = optional;
        }
        String computername;
        computername = System.getProperty("user.name");
        RandomAccessFile file = null;
        FileChannel f = null;
        FileLock lock = null;

        File lockfile = new File(partitia.Partitia1 + "/Users/" + computername + "/.Evidenta_biserici/pdf/ocupatii.pdf");

        // Opening in "rw" mode creates the file when it is absent.
        file = new RandomAccessFile(lockfile, "rw");
        f = file.getChannel();

        if (lockfile.exists()) {

            try {

                // tryLock returns null while another process holds the file. The lock is released
                // immediately, so this only probes.
                lock = f.tryLock();

                if (lock != null) lock.release();
                file.close();

            } catch (OverlappingFileLockException e) {
             
            }

        }

        //Selectare fonturilor
        BaseFont bf = BaseFont.createFont(partitia.Partitia1 + "/Users/" + computername + "/.Evidenta_biserici/librarii/ARIAL.TTF", BaseFont.IDENTITY_H, true);

        // Identity-H encoding with embedding lets characters such as ţ and ă render from the
        // bundled Arial.
        BaseFont bf2 = BaseFont.createFont(partitia.Partitia1 + "/Users/" + computername + "/.Evidenta_biserici/librarii/ARIAL.TTF", BaseFont.IDENTITY_H, true);

        //setarea documentului
        Document document = new Document(PageSize.A4);

        //stabilirea locului unde va fi scris fisierul PDF
        PdfWriter.getInstance(document, new FileOutputStream(partitia.Partitia1 + "/Users/" + computername + "/.Evidenta_biserici/pdf/ocupatii.pdf"));
        //Se deschide documentul
        document.open();

        // Obținem numărul de rânduri a tabelului
        int numarRanduri = tabel.getRowCount();
        // Obținem numărul de coloane a tabelului
        int numarColoane = tabel.getColumnCount();
        //Obținem denumirea primei ocupații din tabel
        String NumeOcupatie = numarRanduri > 0 ? tabel.getValueAt(0, 1).toString() : "";
        // Row 0 column 1 is read only when rows exist, so an empty table prints "".
        System.out.println("Numărul de rânduri a tabelului: " + numarRanduri);
        System.out.println("Numărul de coloane a tabelului: " + numarColoane);
        System.out.println("Numele primei biserici: " + NumeOcupatie);
        //stabilirea coloanelor
        float[] colsWidth = {1f, 11f};

        //Scrierea numelui bisericii în câțiva pixeli în interiorul marginii paginii documentului
        Paragraph paragraph = new Paragraph(biserica, new Font(bf, 25));
        paragraph.setAlignment(Element.ALIGN_CENTER);
        paragraph.setSpacingAfter(30);
        paragraph.setIndentationLeft(32);
        paragraph.setIndentationRight(32);
        document.add(paragraph);
        //se crează un tabel
        PdfPTable table = new PdfPTable(colsWidth);
        //se crează o celulă inițial
        PdfPCell cell = new PdfPCell(new Paragraph("OCUPAŢII", new Font(bf2, 20)));
        //setarea dimeniunii tabelului
        table.setWidthPercentage(90);

        //Posiționarea centrată a textului la celulă
        cell.setColspan(2);
        // 1 is Element.ALIGN_CENTER. The header spans both columns above the grid.
        cell.setHorizontalAlignment(1);
        cell.setBackgroundColor(new BaseColor(128, 200, 128));

        //Se setează spațierea interioară de la marginea celulei până la textul conținut
        cell.setPadding(10);

        //Se adaugă celula creată mai sus la crearea tabelului nouă
        table.addCell(cell);

        //Se crează celulele din tabelul JTable pentru tabelul ce va fi în fișierul PDF 
        for (int i = 0; i < numarRanduri; i++) {
            // Cells fill the two-column table left to right, so one JTable row becomes one PDF row
            // only when the JTable has exactly two columns.
            for (int j = 0; j < numarColoane; j++) {
                // Each cell value must be non-null, because toString is called on it.
                cell = new PdfPCell(new Paragraph(tabel.getValueAt(i, j).toString(), new Font(bf)));
                //Se centrează textul celulelor din coloane
                cell.setHorizontalAlignment(1);
                //Se adaugă celulele din tabelul JTable la tabelul pentru PDF
                table.addCell(cell);
            }

        }

        // Se adaugă tabelul cu celule la document
        document.add(table);
        // Se închide documentul
        document.close();

        //lansarea fișierului PDF 
        Process p = Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + partitia.Partitia1 + "/Users/" + computername + "/.Evidenta_biserici/pdf/ocupatii.pdf");
        // rundll32 hands the file to the Windows default PDF handler. waitFor blocks until
        // rundll32 exits.
        p.waitFor();

    }

}
