/*
 * Builds a multi-page A4 PDF member sheet for one row of a person JTable, writes it to a fixed
 * file under the user's .Evidenta_biserici folder, and then opens it with the Windows default
 * handler. Imprima_pdf draws the first page's frame, title and rotated captions itself, then hands
 * the data to a Registre_Persoane_pdf helper. The helper fills page one, spouse data on page two,
 * children on page three, and a fourth page only when it counts more than ten children. Each
 * family or child lookup runs before the Inserare call that prints its results.
 */
package pachet;

import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfContentByte;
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
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JTable;

public class Registre_Persoane_pdf2 {

    public Connection con10;
    public ResultSet rs10;
    public Statement stmt10;

    /**
     * Reset at the start of every call.
     */
    public int counter;
    public int nr_Copii;
    public int nr_Copii2;
    public String biserica2;
    public String cult2;
    public String textA;
    public String textB;
    public String textC;
    public String textD;
    public CalePartitie partitia;

    /**
     * Rind is the model row that feeds the sheet. Column 10 is tested for marital status, column
     * 71 goes to both the family and the child lookup, and column 5 goes to the family lookup as
     * well. The method throws if the output file or a font file cannot be opened.
     */
    public void Imprima_pdf(JTable tabel, String biserica, String optional, int Rind, String cult, String decrypt1, String decrypt2) throws Exception, IOException, InterruptedException {

        cult2 = cult;
        textA = "";
        textB = "";
        textC = "";
        textD = "";

        counter = 0;
        // Keeps the name as given, before the optional override below, so the database lookups use
        // it.
        biserica2 = biserica;

        partitia = new CalePartitie();
        partitia.Partitia();

        Registre_Persoane_pdf pers = new Registre_Persoane_pdf();
        // A non-empty optional name replaces biserica, while biserica2 keeps the original.
        if (!optional.equals("")) {
            biserica = optional;

        }
        String computername = System.getProperty("user.name");

        RandomAccessFile file = null;

        FileChannel channel = null;

        FileLock lock = null;

        // Every path is the CalePartitie prefix + /Users/<user name>/.Evidenta_biserici/..., and
        // the output is always pdf/registre_persoane.pdf.
        File lockfile = new File(partitia.Partitia1 + "/Users/" + computername + "/.Evidenta_biserici/pdf/registre_persoane.pdf");
        // Opening in rw mode creates the file if it is absent, so the exists check below then
        // holds.
        file = new RandomAccessFile(lockfile, "rw");
        channel = file.getChannel();

        // verifica daca fisierul pdf nu este blocat de alt program
        if (lockfile.exists()) {
            try {
                // tryLock returns null while another process holds the file. An acquired lock is
                // released at once, and an overlapping lock in this JVM is swallowed, so this
                // check never stops the run.
                lock = channel.tryLock();
                if (lock != null) {
                    lock.release();
                }
                file.close();
            } catch (OverlappingFileLockException e) {

            }
        }

        // Identity-H with embedding lets letters such as ș and ț render; turning subsetting off
        // embeds the whole regular face.
        BaseFont bf = BaseFont.createFont(partitia.Partitia1 + "/Users/" + computername + "/.Evidenta_biserici/librarii/times.ttf", "Identity-H", true);
        bf.setSubset(false);
        BaseFont bf2 = BaseFont.createFont(partitia.Partitia1 + "/Users/" + computername + "/.Evidenta_biserici/librarii/timesbd.ttf", "Identity-H", true);

        Document document = new Document(PageSize.A4);
        tabel.getRowCount();
        tabel.getColumnCount();
        Object rand_coloana = new Object();
        rand_coloana = tabel.getValueAt(Rind, 76);

        // Overwrites the same file on every call, so each print replaces the previous sheet.
        PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(partitia.Partitia1 + "/Users/" + computername + "/.Evidenta_biserici/pdf/registre_persoane.pdf"));
        writer.setBoxSize("art", new Rectangle(36, 54, 559, 788));
        document.open();

        BaseFont.createFont(BaseFont.HELVETICA, BaseFont.CP1252, false);
        BaseFont.createFont(BaseFont.TIMES_ROMAN, BaseFont.CP1252, false);
        BaseFont.createFont(BaseFont.COURIER, BaseFont.CP1252, false);
        BaseFont.createFont(BaseFont.SYMBOL, BaseFont.CP1252, false);

        document.open();

        // Coordinates are PDF points from the bottom-left corner, and A4 is about 595 by 842. This
        // group draws the 200×30 box at x 360–560, y 770–800, split into five 40-point cells; the
        // first cell gets the "Nr." label.
        PdfContentByte cb = writer.getDirectContent();//pentru relativ la document 
        cb.setLineWidth(1f);
        cb.moveTo(360f, 800f);
        cb.lineTo(360f, 770f);
        cb.moveTo(400f, 800f);
        cb.lineTo(400f, 770f);
        cb.moveTo(440f, 800f);
        cb.lineTo(440f, 770f);
        cb.moveTo(480f, 800f);
        cb.lineTo(480f, 770f);
        cb.moveTo(520f, 800f);
        cb.lineTo(520f, 770f);
        cb.moveTo(560f, 800f);
        cb.lineTo(560f, 770f);
        cb.moveTo(360f, 800f);
        cb.lineTo(560f, 800f);
        cb.moveTo(360f, 770f); 
        cb.lineTo(560f, 770f);

        // A 35×190 box at the left edge (x 35–70, y 570–760) holds the rotated sheet-number
        // caption drawn further down.
        cb.moveTo(35f, 760f);
        cb.lineTo(35f, 570f);
        cb.moveTo(70f, 760f);
        cb.lineTo(70f, 570f);
        cb.moveTo(35f, 570f);
        cb.lineTo(70f, 570f);
        cb.moveTo(35f, 760f);
        cb.lineTo(70f, 760f);

        // Large 440×540 frame at x 120–560, y 80–620; the rotated "D A T E   P E R S O N A L E"
        // title runs up its left side.
        cb.moveTo(120f, 620f);
        cb.lineTo(120f, 80f);
        cb.moveTo(560f, 620f);
        cb.lineTo(560f, 80f);
        cb.moveTo(120f, 620f);
        cb.lineTo(560f, 620f);
        cb.moveTo(120f, 80f);
        cb.lineTo(560f, 80f);

        // A single stroke draws every segment queued above.
        cb.stroke();

        cb.beginText();
        cb.setFontAndSize(bf, 14);
        cb.showTextAligned(Element.ALIGN_LEFT, "Nr.", 370f, 780f, 0);
        cb.setFontAndSize(bf2, 23);
        cb.showTextAligned(Element.ALIGN_LEFT, "FIȘA DE MEMBRU", 360f, 810f, 0);
        cb.setFontAndSize(bf, 14);
        cb.showTextAligned(Element.ALIGN_LEFT, "Acest număr se completează", 380f, 755f, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "de către secretarul bisericii", 385f, 740f, 0);
        cb.endText();

        float[] colsWidth = {1f};
        float yAbsolutePosition = 50f;

        PdfPTable table = new PdfPTable(1);

        PdfPCell cell = new PdfPCell();

        table.setWidthPercentage(30f);
        table.setTotalWidth(250);

        // The single borderless cell draws its content through FieldCell, which receives the
        // denomination. writeSelectedRows then places the 250-point-wide table with its top-left
        // corner at x 70, y 830.
        cell.setCellEvent(new FieldCell(document, writer, bf, cult2));

        cell.setFixedHeight(60f);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBorderWidthBottom(0f);
        cell.setBorderWidthLeft(0f);
        cell.setBorderWidthRight(0f);
        cell.setBorderWidthTop(0f);

        table.addCell(cell);
        PdfContentByte cb2 = writer.getDirectContent();
        cb2.rectangle(80f, 20f, 20f, 20f);
        table.writeSelectedRows(0, -1, 70f, 830f, cb2);

        cb.beginText();
        cb.setFontAndSize(bf2, 40f);
        // A rotation of 90 makes the text run from bottom to top, starting at x 110, y 100, just
        // left of the large frame.
        cb.showTextAligned(Element.ALIGN_LEFT, "D A T E   P E R S O N A L E", 110f, 100f, 90f);
        cb.endText();
        cb.beginText();
        cb.setFontAndSize(bf, 14f);
        cb.showTextAligned(Element.ALIGN_LEFT, "Fişa de membru nr. " + " ", 57f, 600f, 90f);

        cb.endText();

        cb.beginText();
        cb.setFontAndSize(bf, 14f);
        cb.showTextAligned(Element.ALIGN_LEFT, "pag", 45f, 805f, 0f);
        cb.setFontAndSize(bf2, 35f);
        cb.showTextAligned(Element.ALIGN_LEFT, "1", 45f, 770f, 0f);
        cb.endText();

        // Set on the helper before page one is filled; this generator always sets it to false.
        pers.conditieNrMembru = false;

        pers.Inserare_Date1(cb, tabel, Rind, bf, writer);

        // cb remains the writer's direct content, so after newPage the helper's drawing lands on
        // the new page.
        document.newPage();

        // Cleared so that these spouse fields hold empty strings when the lookup below is skipped.
        pers.numePrenumeS = "";
        pers.religiaS = "";
        pers.frecventaS = "";
        pers.fisaSot = "";
        pers.nrCopii = "";

        // Only an exact "căsătorit(ă)" status triggers the spouse lookup, and a null cell here
        // throws.
        if (tabel.getValueAt(Rind, 10).toString().equals("căsătorit(ă)")) {

            pers.ObtineFamilie(biserica2, decrypt1, decrypt2, tabel.getValueAt(Rind, 71).toString(), tabel.getValueAt(Rind, 5).toString());

        }

        pers.Inserare_Date2(cb, tabel, Rind, bf, writer, decrypt1, decrypt2, biserica2, bf2);

        document.newPage();

        // The child lookup runs for every person, and pers.nr_Copii is tested after it.
        pers.ObtineCopil(biserica2, decrypt1, decrypt2, tabel.getValueAt(Rind, 71).toString());

        pers.Inserare_Date3(cb, tabel, Rind, bf, writer, decrypt1, decrypt2, biserica2, bf2);

        // For example, with 12 children a fourth page is added and nr_Copii2 is passed to it; with
        // 10 or fewer, page three is the last.
        if (pers.nr_Copii > 10) {

            document.newPage();

            pers.Inserare_Date4(cb, tabel, Rind, bf, writer, decrypt1, decrypt2, biserica2, bf2, pers.nr_Copii2);
        }

        // Closing finishes writing the file before the viewer is launched.
        document.close();

        // rundll32 with url.dll's FileProtocolHandler asks Windows to open the file in its default
        // PDF program, and waitFor blocks until that launcher exits.
        final Process process = Runtime.getRuntime().exec(
                "rundll32 url.dll,FileProtocolHandler " + partitia.Partitia1 + "/Users/" + computername + "/.Evidenta_biserici/pdf/registre_persoane.pdf");

        process.waitFor();

    }

}
