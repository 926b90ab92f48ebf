/*
 * Builds a member record sheet as a PDF for one row of a Swing JTable and opens it through the
 * Windows shell. Imprima_pdf drives the run. It probes the output file for a lock, loads Times
 * fonts, and draws page 1's header, digit boxes and photo. It then calls Inserare_Date1,
 * Inserare_Date2, Inserare_Date3 and, for more than ten children, Inserare_Date4, with
 * document.newPage between them. Everything is drawn with iText at absolute coordinates on A4
 * pages through the direct content of one PdfWriter. Values come from fixed column indexes of the
 * table row and from MySQL queries (caleFoto, ObtineFamilie, ObtineCopil) whose results stay in
 * public fields, so each query must run before the page that reads those fields.
 */
package pachet;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.TextField;

import java.awt.Font;
import java.awt.FontMetrics;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.OverlappingFileLockException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JTable;

/**
 * Every call of Imprima_pdf reuses this instance's public fields as scratch state shared between
 * the query methods and the drawing methods, so two overlapping calls on one instance would mix
 * their data.
 */
public class Registre_Persoane_pdf {

    /**
     * cale_Foto holds the photo path last read by caleFoto. biserica2 keeps the schema name given
     * to Imprima_pdf and is the one the database lookups use. cult2 is handed to FieldCell. cifra1
     * to cifra4 hold the member number's characters, left to right, and are reset to empty at the
     * start of each run.
     */
    public String cale_Foto, biserica2, cult2, index_familie, cifra1, cifra2, cifra3, cifra4;
    /**
     * x is the length of the member number as set by ObtineNumarMembru and selects how many digit
     * boxes are filled. nr_Copii is the child row count from ObtineCopil. nr_Copii2 is how many
     * children do not fit in the ten rows of page 3.
     */
    public int nr_Familie, x, nr_Copii, nr_Copii2;

    /**
     * Text copied from the spouse's Familii row and printed as-is on page 2. It stays empty when
     * ObtineFamilie does not run or finds no row.
     */
    public String nrCopii;
    /**
     * Parallel arrays, one slot per child in query order: index i in every array describes the
     * same child, and all six are sized by the COUNT(*) result in ObtineCopil.
     */
    public String[] numePrenumeC, dataNC, frecventaBC, frecventaAlBC, membruC, activitatiC;
    /**
     * The spouse fields start at "-" in every run of Imprima_pdf and are overwritten only by
     * ObtineFamilie. fF is the output slot that format_Converter2F writes to.
     */
    public String numePrenumeS, religiaS, frecventaS, fisaSot, fF;
    /**
     * When true, page 2 prints the spouse's record number and the side caption on pages 2 to 4
     * includes the member number. When false, a note and bare labels are printed instead.
     * Imprima_pdf sets it to true at the start of every run.
     */
    public boolean conditieNrMembru;
    /**
     * Imprima_pdf creates the document and the writer. Each Inserare_Date method draws through the
     * same writer's direct content, which always targets the page that is current at the time.
     */
    public Document document;
    public com.itextpdf.text.pdf.PdfWriter writer;

    public Connection con10;
    public ResultSet rs10;
    public Statement stmt10;

    public Connection con10x;
    public ResultSet rs10x;
    public Statement stmt10x;

    /**
     * Result sets kept as fields by ObtineFamilie and ObtineCopil. Both are closed before those
     * methods return normally.
     */
    public ResultSet rs_familii;
    public ResultSet rs_copii;

    /**
     * partitia is created in Imprima_pdf and partitia2 in Inserare_Date1. Inserare_Date2 reads
     * partitia2 without creating it, so it must run after Inserare_Date1. Partitia1 supplies the
     * prefix of every file path under the user's .Evidenta_biserici folder.
     */
    public CalePartitie partitia, partitia1, partitia2;

    /**
     * Renders row Rind of tabel into registre_persoane.pdf and opens it. PDF content is produced
     * only when column 76 holds an ImageIcon and both nr_membru and poza are true; otherwise the
     * method returns after the lock probe and font loading. Rind and every column number are view
     * indices passed to JTable.getValueAt. decrypt1 and decrypt2 are the database user and
     * password handed on to ObtineFamilie and ObtineCopil.
     */
    public void Imprima_pdf(JTable tabel, String biserica, String optional, int Rind, boolean nr_membru, boolean poza, String cult, String decrypt1, String decrypt2) throws Exception, IOException, InterruptedException {

        cult2 = cult;
        partitia = new CalePartitie();
        partitia.Partitia();

        // Digits and counters left over from an earlier call on this instance are cleared here, so
        // they never leak into this sheet.
        cifra1 = "";
        cifra2 = "";
        cifra3 = "";
        cifra4 = "";

        x = 0;
        nr_Copii = 0;
        nr_Familie = 0;
        // These placeholders are what page 2 prints whenever ObtineFamilie is skipped because the
        // member is not married, or when it reads no row.
        numePrenumeS = "-";
        religiaS = "-";
        frecventaS = "-";
        nrCopii = "";
        fisaSot = "-";
        conditieNrMembru = true;
        // The caller's schema name is saved before optional can replace the local biserica, and
        // the database lookups below use this saved copy.
        biserica2 = biserica;
        if (!optional.equals("")) {
            biserica = optional;
        }

        // The OS user name is part of every path below, which takes the form Partitia1 + "/Users/"
        // + user name + "/.Evidenta_biserici/...".
        String computername = System.getProperty("user.name");

        java.io.RandomAccessFile file = null;
        java.nio.channels.FileChannel f = null;
        java.nio.channels.FileLock lock = null;

        // Checks whether the previous PDF is still held open by another process
        java.io.File lockfile = new java.io.File(partitia.Partitia1 + "/Users/" + computername + "/.Evidenta_biserici/pdf/registre_persoane.pdf");
        // Opening in "rw" mode creates the file when it is absent, so the exists() test below is
        // then also true. If the pdf folder itself is missing, this line throws
        // FileNotFoundException and nothing further runs.
        file = new RandomAccessFile(lockfile, "rw");
        f = file.getChannel();

        if (lockfile.exists()) {
            try {
                // tryLock returns null when another program holds a lock on the file, and throws
                // OverlappingFileLockException when this JVM already holds one. A lock that is
                // acquired is released at once, since only the probe matters here.
                lock = f.tryLock();

                if (lock != null) lock.release();
                file.close();
            } catch (OverlappingFileLockException e) {
            }
        }

        // The Identity-H encoding with embedding turned on lets the Romanian diacritics in labels
        // and data be written from the TrueType file. setSubset(false) embeds the whole regular
        // font rather than only the glyphs used. bf2, the bold face, is used for titles and page
        // numbers.
        BaseFont bf = BaseFont.createFont(partitia.Partitia1 + "/Users/" + computername + "/.Evidenta_biserici/librarii/times.ttf", "Identity-H", true);

        bf.setSubset(false);
        BaseFont bf2 = BaseFont.createFont(partitia.Partitia1 + "/Users/" + computername + "/.Evidenta_biserici/librarii/timesbd.ttf", "Identity-H", true);
        // All coordinates below are in PDF points with the origin at the bottom-left of an A4 page
        // of about 595 by 842 points, so a larger y is nearer the top.
        document = new Document(PageSize.A4);
        tabel.getRowCount();
        tabel.getColumnCount();
        Object rand_coloana = new Object();
        // Column 76 decides whether the sheet is produced at all. The test compares the exact
        // class name, so a subclass of ImageIcon would not pass.
        rand_coloana = tabel.getValueAt(Rind, 76);

        try {
        if (rand_coloana != null && rand_coloana.getClass().getName().equals("javax.swing.ImageIcon")) {
            if (nr_membru == true && poza == true) {

                // The output stream targets the same path that the lock probe checked, and any
                // previous sheet at that path is overwritten.
                writer = com.itextpdf.text.pdf.PdfWriter.getInstance(document, new FileOutputStream(partitia.Partitia1 + "/Users/" + computername + "/.Evidenta_biserici/pdf/registre_persoane.pdf"));
                writer.setBoxSize("art", new Rectangle(36, 54, 559, 788));
                document.open();

                com.itextpdf.text.pdf.BaseFont.createFont(FontFactory.HELVETICA, com.itextpdf.text.pdf.BaseFont.CP1252, false);
                com.itextpdf.text.pdf.BaseFont.createFont(FontFactory.TIMES_ROMAN, com.itextpdf.text.pdf.BaseFont.CP1252, false);
                com.itextpdf.text.pdf.BaseFont.createFont(FontFactory.COURIER, com.itextpdf.text.pdf.BaseFont.CP1252, false);
                com.itextpdf.text.pdf.BaseFont.createFont(FontFactory.SYMBOL, com.itextpdf.text.pdf.BaseFont.CP1252, false);

                document.open();
                // cb is the writer's direct content. Because the same writer is used throughout,
                // the later methods that receive cb draw on whichever page is current after each
                // newPage.
                PdfContentByte cb = writer.getDirectContent();
                cb.setLineWidth(1f);

                cb.moveTo(360, 800);
                cb.lineTo(360, 770);
                cb.moveTo(400, 800);
                cb.lineTo(400, 770);
                cb.moveTo(440, 800);
                cb.lineTo(440, 770);
                cb.moveTo(480, 800);
                cb.lineTo(480, 770);
                cb.moveTo(520, 800);
                cb.lineTo(520, 770);
                cb.moveTo(560, 800);
                cb.lineTo(560, 770);

                cb.moveTo(360, 800);
                cb.lineTo(560, 800);
                cb.moveTo(360, 770);
                cb.lineTo(560, 770);

                // A narrow box spanning x=35 to 70 and y=570 to 760. It holds the rotated
                // member-number caption written later, starting at (57,600).
                cb.moveTo(35, 760);
                cb.lineTo(35, 570);
                cb.moveTo(70, 760);
                cb.lineTo(70, 570);

                cb.moveTo(35, 570);
                cb.lineTo(70, 570);

                cb.moveTo(35, 760);
                cb.lineTo(70, 760);

                // The main frame of page 1 spans x=120 to 560 and y=80 to 620. It encloses the
                // fields drawn by Inserare_Date1, while the consent text starts below it at y=70.
                cb.moveTo(120, 620);
                cb.lineTo(120, 80);

                cb.moveTo(560, 620);
                cb.lineTo(560, 80);

                cb.moveTo(120, 620);
                cb.lineTo(560, 620);

                cb.moveTo(120, 80);
                cb.lineTo(560, 80);
                // One stroke paints every path segment queued since the last stroke, so all the
                // moveTo and lineTo pairs above must be queued before it.
                cb.stroke();

                cb.beginText();
                cb.setFontAndSize(bf, 14);
                cb.showTextAligned(Element.ALIGN_LEFT, "Nr.", 370, 780, 0);
                cb.setFontAndSize(bf2, 23);
                // The title at y=810 sits just above the digit boxes, whose top edge is at y=800.
                cb.showTextAligned(Element.ALIGN_LEFT, "FIȘA DE MEMBRU", 360, 810, 0);
                cb.endText();

                float[] colsWidth = new float[1];
                colsWidth[0] = 1f;
                float yAbsolutePosition = 50.0f;
                // A one-cell, borderless table with a fixed height of 60. Its visible content
                // comes only from the FieldCell event, which is given the document, the writer,
                // the regular font and cult2. writeSelectedRows uses the total width of 250, so
                // the cell spans x=70 to 320 with its top at y=830.
                PdfPTable table = new PdfPTable(1);
                PdfPCell cell = new PdfPCell();
                table.setWidthPercentage(30);
                table.setTotalWidth(250);
                cell.setCellEvent(new FieldCell(document, writer, bf, cult2));
                cell.setFixedHeight(60);
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setBorderWidthBottom(0f);
                cell.setBorderWidthLeft(0f);
                cell.setBorderWidthRight(0f);
                cell.setBorderWidthTop(0f);
                table.addCell(cell);
                PdfContentByte cb2 = writer.getDirectContent();
                cb2.rectangle(80, 20, 20, 20);
                // The row range 0 to -1 means all rows, here the single cell.
                table.writeSelectedRows(0, -1, 70, 830, cb2);

                // Column 72 is the member number. ObtineNumarMembru splits it into cifra1 to
                // cifra4 and sets x to its length.
                ObtineNumarMembru(tabel.getValueAt(Rind, 72).toString());

                // Characters are right-aligned in the boxes: the last one lands in the box at
                // x=520 (text at 535), and each earlier one goes one box, 40 points, further left.
                // For "123", x is 3, so 1, 2 and 3 go to 455, 495 and 535. An empty number, or one
                // longer than four characters, matches no branch, and the boxes stay empty.
                if (x == 1) {
                    cb.beginText();
                    cb.setFontAndSize(bf, 14);
                    cb.showTextAligned(Element.ALIGN_LEFT, cifra1, 535, 780, 0);
                    cb.endText();
                }
                if (x == 2) {
                    cb.beginText();
                    cb.setFontAndSize(bf, 14);
                    cb.showTextAligned(Element.ALIGN_LEFT, cifra1, 495, 780, 0);
                    cb.setFontAndSize(bf, 14);
                    cb.showTextAligned(Element.ALIGN_LEFT, cifra2, 535, 780, 0);
                    cb.endText();
                }
                if (x == 3) {
                    cb.beginText();
                    cb.setFontAndSize(bf, 14);
                    cb.showTextAligned(Element.ALIGN_LEFT, cifra1, 455, 780, 0);
                    cb.setFontAndSize(bf, 14);
                    cb.showTextAligned(Element.ALIGN_LEFT, cifra2, 495, 780, 0);
                    cb.setFontAndSize(bf, 14);
                    cb.showTextAligned(Element.ALIGN_LEFT, cifra3, 535, 780, 0);
                    cb.endText();
                }
                if (x == 4) {
                    cb.beginText();
                    cb.setFontAndSize(bf, 14);
                    cb.showTextAligned(Element.ALIGN_LEFT, cifra1, 415, 780, 0);
                    cb.setFontAndSize(bf, 14);
                    cb.showTextAligned(Element.ALIGN_LEFT, cifra2, 455, 780, 0);

                    cb.setFontAndSize(bf, 14);
                    cb.showTextAligned(Element.ALIGN_LEFT, cifra3, 495, 780, 0);
                    cb.setFontAndSize(bf, 14);
                    cb.showTextAligned(Element.ALIGN_LEFT, cifra4, 535, 780, 0);

                    cb.endText();
                }

                PdfPTable table2;

                table2 = new PdfPTable(1);
                PdfPCell cell2;
                cell2 = new PdfPCell();
                table2.setWidthPercentage(30);
                table2.setTotalWidth(150);
                table2.getDefaultCell().setBorderWidth(10);

                // caleFoto reads this member's photo path from the Persoane table of schema
                // biserica2. An empty result skips the image, and table2 then holds no cell.
                cale_Foto = caleFoto(biserica2, tabel.getValueAt(Rind, 72).toString(), partitia.Partitia1);

                if (!cale_Foto.equals("")) {
                    com.itextpdf.text.Image checkbox;
                    checkbox = com.itextpdf.text.Image.getInstance(cale_Foto);

                    // The image is stretched to exactly 150 by 110 points whatever its own aspect
                    // ratio, and the table is 150 wide. The table's top-left corner is then placed
                    // at (410,750), to the right of the side box and above the main frame's top
                    // edge at y=620.
                    checkbox.scaleAbsolute(150, 110);

                    cell2 = new PdfPCell(checkbox, false);
                    cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    cell2.setBorderWidthBottom(0f);
                    cell2.setBorderWidthLeft(0f);
                    cell2.setBorderWidthRight(0f);
                    cell2.setBorderWidthTop(0f);
                    table2.addCell(cell2);
                }
                table2.writeSelectedRows(0, -1, 410, 750, cb2);

                cb.beginText();
                cb.setFontAndSize(bf2, 40);
                // Rotation 90 turns the bold title so it runs upward along the left edge of the
                // main frame, starting at y=100.
                cb.showTextAligned(Element.ALIGN_LEFT, "D A T E   P E R S O N A L E", 110, 100, 90);
                cb.endText();

                cb.beginText();
                cb.setFontAndSize(bf, 14);
                // The member number is repeated in the narrow side box, rotated to read bottom to
                // top from y=600.
                cb.showTextAligned(Element.ALIGN_LEFT, "Fişa de membru nr.  " + tabel.getValueAt(Rind, 72).toString(), 57, 600, 90);
                cb.endText();

                cb.beginText();
                cb.setFontAndSize(bf, 14);
                // The "pag" label and the large bold page number sit above the narrow side box.
                // Pages 2 to 4 repeat the same pair with their own number.
                cb.showTextAligned(Element.ALIGN_LEFT, "pag", 45, 805, 0);
                cb.setFontAndSize(bf2, 35);
                cb.showTextAligned(Element.ALIGN_LEFT, "1", 45, 770, 0);
                cb.endText();

                // Inserare_Date1 fills page 1 and must run before Inserare_Date2, because it
                // creates partitia2, which Inserare_Date2 uses to build its measuring font. Every
                // column it reads through toString must be non-null. A null cell throws
                // NullPointerException, which reaches the catch below.
                Inserare_Date1(cb, tabel, Rind, bf, writer);

                // newPage ends page 1. cb still points at the writer's direct content, which from
                // here on draws on page 2.
                document.newPage();

                // Spouse data are fetched only when column 10 holds exactly "căsătorit(ă)". The
                // lookup is keyed by the family index in column 71 and the member's sex in column
                // 5. Otherwise the "-" placeholders set above are printed.
                if (tabel.getValueAt(Rind, 10).toString().equals("căsătorit(ă)")) {
                    ObtineFamilie(biserica2, decrypt1, decrypt2, tabel.getValueAt(Rind, 71).toString(), tabel.getValueAt(Rind, 5).toString());
                }

                Inserare_Date2(cb, tabel, Rind, bf, writer, decrypt1, decrypt2, biserica2, bf2);

                document.newPage();

                // Children are looked up by the family index for every member, whatever the
                // marital state. The count and arrays it fills drive pages 3 and 4.
                ObtineCopil(biserica2, decrypt1, decrypt2, tabel.getValueAt(Rind, 71).toString());

                Inserare_Date3(cb, tabel, Rind, bf, writer, decrypt1, decrypt2, biserica2, bf2);

                // A fourth page is added only for more than ten children, the capacity of page 3's
                // grid. nr_Copii2 was just set by Inserare_Date3 to the overflow count. For 13
                // children, page 3 shows ten and page 4 shows the remaining three.
                if (nr_Copii > 10) {
                    document.newPage();
                    Inserare_Date4(cb, tabel, Rind, bf, writer, decrypt1, decrypt2, biserica2, bf2, nr_Copii2);
                }

                // Closing the document writes out the last page and finishes the file before it is
                // handed to the shell.
                document.close();
                // rundll32 with url.dll,FileProtocolHandler opens the file in the program
                // registered for PDF files. waitFor blocks this thread until that launcher process
                // exits.
                Process p = Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + partitia.Partitia1 + "/Users/" + computername + "/.Evidenta_biserici/pdf/registre_persoane.pdf");
                p.waitFor();
            }

        }
        } catch (Exception er) {
            // Any failure closes the document if it was opened, then rethrows the same exception
            // to the caller.
            if (document.isOpen()) document.close();
            throw er;
        }

    }

    // Splits the member number into its digits, one per box of the header
    public void ObtineNumarMembru(String nrMembru) {
        // x counts characters, and nothing checks that they are digits. Each substring below
        // copies one character by position. For "57", x=2, cifra1="5" and cifra2="7". An empty
        // string gives x=0 and leaves the digit fields untouched.
        x = nrMembru.length();

        if (x == 1) {
            cifra1 = nrMembru;
        }

        if (x == 2) {
            cifra1 = nrMembru.substring(0, 1);
            cifra2 = nrMembru.substring(1, 2);
        }

        if (x == 3) {
            cifra1 = nrMembru.substring(0, 1);
            cifra2 = nrMembru.substring(1, 2);
            cifra3 = nrMembru.substring(2, 3);
        }

        if (x == 4) {
            cifra1 = nrMembru.substring(0, 1);
            cifra2 = nrMembru.substring(1, 2);
            cifra3 = nrMembru.substring(2, 3);
            cifra4 = nrMembru.substring(3, 4);
        }

    }

    /**
     * Returns the Fotografie value of the Persoane row whose index equals index, in schema
     * nume_biserica. The credentials come from the first two lines of the mysql_user file, each
     * passed through SimpleStringCipher.decrypt, and not from the decrypt1 and decrypt2 given to
     * Imprima_pdf. The field cale_Foto is overwritten only when a row is read, so with no matching
     * row or on any exception the method returns whatever cale_Foto already held.
     */
    public String caleFoto(String nume_biserica, String index, String cale) {

        try {
            String computername1 = System.getProperty("user.name");
            BufferedReader in = new BufferedReader(new FileReader(cale + "/Users/" + computername1 + "/.Evidenta_biserici/mysql_user"));
            String user = in.readLine().toString();
            String pass = in.readLine().toString();

            String decrypt1 = SimpleStringCipher.decrypt(user);
            String decrypt2 = SimpleStringCipher.decrypt(pass);

            // Loading the driver class registers it with DriverManager, and the getConnection call
            // below relies on that registration.
            Class.forName("com.mysql.jdbc.Driver").newInstance();

            con10x = null;
            rs10x = null;

            con10x = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            // The schema name is spliced into the SQL text inside backticks, while the index value
            // is bound as a parameter.
            PreparedStatement pstmt = con10x.prepareStatement("SELECT `Fotografie` FROM `" + nume_biserica + "`.`Persoane`  WHERE `index` = ?");
            pstmt.setString(1, index);
            stmt10x = pstmt;
            rs10x = pstmt.executeQuery();

            // When several rows match, the value from the last row read is the one returned.
            while (rs10x.next()) {
                cale_Foto = rs10x.getString(1);

            }

            if (!(con10x == null)) {
                rs10x.close();
            }
            con10x.close();

            return cale_Foto;
        } catch (Exception er) {

            return cale_Foto;
        }
    }


    /**
     * Fills page 1 with a label, a dotted guide line and a value for each personal field of row
     * Rind, then adds the consent text and a date form field. Every field follows one pattern: the
     * label and the dots share a baseline y, and the value is drawn 5 points higher so it sits on
     * the dots. All text is drawn inside one beginText/endText block in bf, mostly at size 12.
     */
    public void Inserare_Date1(PdfContentByte cb, JTable tabel, int Rind, BaseFont bf, com.itextpdf.text.pdf.PdfWriter Writer2) throws DocumentException, FileNotFoundException, IOException {

        String computername1 = System.getProperty("user.name");

        cb.beginText();
        cb.setFontAndSize(bf, 12);
        // The starting message is measured only for the console trace below. Each field value
        // replaces it before the placement checks.
        String message = "0200000000";
        partitia2 = new CalePartitie();
        partitia2.Partitia();

        // Widths are measured in pixels of an AWT font obtained through the JTable, not with the
        // PDF BaseFont. The thresholds below therefore only approximate how long a value will be
        // on the page.
        Font defaultFont = new Font(partitia2.Partitia1 + "/Users/" + computername1 + "/.Evidenta_biserici/librarii/times.ttf", Font.PLAIN, 12);
        FontMetrics fontMetrics = tabel.getFontMetrics(defaultFont);
        int width = fontMetrics.stringWidth(message);
        System.out.println("Lungime String..." + width);

        // Columns 1, 2 and 3 are printed at fixed offsets with no width check.
        cb.showTextAligned(Element.ALIGN_LEFT, "Nume", 135, 595, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, ".......................................................................", 168, 595, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, tabel.getValueAt(Rind, 1).toString(), 205, 600, 0);

        cb.showTextAligned(Element.ALIGN_LEFT, "Prenume", 135, 570, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, ".......................................................................", 182, 570, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, tabel.getValueAt(Rind, 2).toString(), 205, 575, 0);

        cb.showTextAligned(Element.ALIGN_LEFT, "Data nașterii", 135, 545, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "............................................................", 200, 545, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, tabel.getValueAt(Rind, 3).toString(), 227, 550, 0);

        // Columns 27 to 33 fill the address in label order. The five labels from "numărul" to
        // "apartament" share the row at y=475, each followed by its own short dotted segment.
        cb.showTextAligned(Element.ALIGN_LEFT, "ADRESA: localitatea", 135, 520, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, ".........................................................................", 243, 520, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, tabel.getValueAt(Rind, 27).toString(), 275, 525, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "strada", 135, 500, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "..................................................................................................", 167, 500, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, tabel.getValueAt(Rind, 28).toString(), 205, 505, 0);

        cb.showTextAligned(Element.ALIGN_LEFT, "numărul", 135, 475, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, ".............", 179, 475, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, tabel.getValueAt(Rind, 29).toString(), 183, 480, 0);

        cb.showTextAligned(Element.ALIGN_LEFT, "bloc", 222, 475, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, ".................", 247, 475, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, tabel.getValueAt(Rind, 30).toString(), 249, 480, 0);

        cb.showTextAligned(Element.ALIGN_LEFT, "scara", 303, 475, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "...............", 331, 475, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, tabel.getValueAt(Rind, 31).toString(), 333, 480, 0);

        cb.showTextAligned(Element.ALIGN_LEFT, "etaj", 380, 475, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "..........", 400, 475, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, tabel.getValueAt(Rind, 32).toString(), 402, 480, 0);

        cb.showTextAligned(Element.ALIGN_LEFT, "apartament", 433, 475, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, ".......................", 488, 475, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, tabel.getValueAt(Rind, 33).toString(), 494, 480, 0);

        // Column 34 uses the two-position rule. A value wider than 50 starts where the dots begin
        // (x=378), and a narrower one is pushed right to x=430, nearer the middle of the line. For
        // example, a width of 30 goes to 430 and a width of 120 goes to 378.
        message = tabel.getValueAt(Rind, 34).toString();
        width = fontMetrics.stringWidth(message);
        cb.showTextAligned(Element.ALIGN_LEFT, "Zona", 135, 450, 0);
        // The hint in parentheses is drawn at size 10, and the size is set back to 12 before the
        // dots.
        cb.setFontAndSize(bf, 10);
        cb.showTextAligned(Element.ALIGN_LEFT, "(şi un punct de reper care să ajute la găsirea adresei) ", 163, 450, 0);
        cb.setFontAndSize(bf, 12);
        cb.showTextAligned(Element.ALIGN_LEFT, "............................................................", 376, 450, 0);
        cb.setFontAndSize(bf, 12);
        if (width > 50) {
            cb.showTextAligned(Element.ALIGN_LEFT, tabel.getValueAt(Rind, 34).toString(), 378, 455, 0);
        } else {
            cb.showTextAligned(Element.ALIGN_LEFT, tabel.getValueAt(Rind, 34).toString(), 430, 455, 0);
        }

        // The phone columns 6 and 7 and the e-mail column 22 use the same two-position rule with a
        // threshold of 50. Only the x offsets differ, to match where each dotted line starts.
        cb.showTextAligned(Element.ALIGN_LEFT, "Telefon acasă", 135, 425, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "..................................", 206, 425, 0);
        message = tabel.getValueAt(Rind, 6).toString();
        width = fontMetrics.stringWidth(message);
        if (width > 50) {
            cb.showTextAligned(Element.ALIGN_LEFT, tabel.getValueAt(Rind, 6).toString(), 209, 430, 0);
        } else {
            cb.showTextAligned(Element.ALIGN_LEFT, tabel.getValueAt(Rind, 6).toString(), 240, 430, 0);
        }

        cb.showTextAligned(Element.ALIGN_LEFT, "Mobil", 312, 425, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "......................................", 346, 425, 0);
        message = tabel.getValueAt(Rind, 7).toString();
        width = fontMetrics.stringWidth(message);
        if (width > 50) {
            cb.showTextAligned(Element.ALIGN_LEFT, tabel.getValueAt(Rind, 7).toString(), 351, 430, 0);
        } else {
            cb.showTextAligned(Element.ALIGN_LEFT, tabel.getValueAt(Rind, 7).toString(), 380, 430, 0);
        }
        cb.showTextAligned(Element.ALIGN_LEFT, "e-mail", 135, 400, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "..................................................................................................", 167, 400, 0);
        message = tabel.getValueAt(Rind, 22).toString();
        width = fontMetrics.stringWidth(message);
        if (width > 50) {
            cb.showTextAligned(Element.ALIGN_LEFT, tabel.getValueAt(Rind, 22).toString(), 205, 405, 0);
        } else {
            cb.showTextAligned(Element.ALIGN_LEFT, tabel.getValueAt(Rind, 22).toString(), 250, 405, 0);
        }

        // Column 20 uses the three-way rule. A width up to 50 goes to x=285, and a width from 51
        // to 339 starts on the label's own dotted line at x=235. A width above 339 moves whole to
        // the full-width line below, at (140,355) just above the dots at y=350. The text is never
        // wrapped.
        cb.showTextAligned(Element.ALIGN_LEFT, "Locul de muncă", 135, 375, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "..................................................................................................................", 215, 375, 0);
        message = tabel.getValueAt(Rind, 20).toString();
        width = fontMetrics.stringWidth(message);
        if (width > 50 && width <= 339) {
            cb.showTextAligned(Element.ALIGN_LEFT, message, 235, 380, 0);
        } else {
            if (width > 339) {
                cb.showTextAligned(Element.ALIGN_LEFT, message, 140, 355, 0);
            }
            if (width <= 50) {
                cb.showTextAligned(Element.ALIGN_LEFT, message, 285, 380, 0);
            }
        }
        // This full-width line at y=350 is always drawn as the overflow line for the field above,
        // whether a value uses it or not.
        cb.showTextAligned(Element.ALIGN_LEFT, ".............................................................................................................................................", 135, 350, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "Orar de muncă (1,2,3 schimburi, 12/24, etc.)", 135, 325, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, ".....................................................................", 350, 325, 0);
        // Column 48 uses the three-way rule with a limit of 229. It goes to x=400 when 50 or
        // narrower, to x=352 up to 229, and otherwise to the overflow line at (140,305).
        message = tabel.getValueAt(Rind, 48).toString();
        width = fontMetrics.stringWidth(message);
        if (width > 50 && width <= 229) {
            cb.showTextAligned(Element.ALIGN_LEFT, message, 352, 330, 0);
        } else {
            if (width > 229) {
                cb.showTextAligned(Element.ALIGN_LEFT, message, 140, 305, 0);
            }
            if (width <= 50) {
                cb.showTextAligned(Element.ALIGN_LEFT, message, 400, 330, 0);
            }
        }
        cb.showTextAligned(Element.ALIGN_LEFT, ".............................................................................................................................................", 135, 300, 0);

        cb.showTextAligned(Element.ALIGN_LEFT, "Meseria", 135, 275, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "..............................................................................................", 178, 275, 0);
        // Column 67 is printed at a fixed offset with no width check.
        cb.showTextAligned(Element.ALIGN_LEFT, tabel.getValueAt(Rind, 67).toString(), 210, 280, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "Alte meserii cunoscute", 135, 250, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, ".......................................................................................................", 248, 250, 0);
        // Column 23 uses the three-way rule with a limit of 323. A value wider than that goes to
        // the overflow line at (140,230), above the dots at y=225.
        message = tabel.getValueAt(Rind, 23).toString();
        width = fontMetrics.stringWidth(message);
        if (width > 50 && width <= 323) {
            cb.showTextAligned(Element.ALIGN_LEFT, message, 253, 255, 0);
        } else {
            if (width > 323) {
                cb.showTextAligned(Element.ALIGN_LEFT, message, 140, 230, 0);
            }
            if (width <= 50) {
                cb.showTextAligned(Element.ALIGN_LEFT, message, 300, 255, 0);
            }
        }
        cb.showTextAligned(Element.ALIGN_LEFT, ".............................................................................................................................................", 135, 225, 0);

        cb.showTextAligned(Element.ALIGN_LEFT, "Limbi străine cunoscute ", 135, 200, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, ".....................................................................................................", 253, 200, 0);
        // Column 24 uses the same limit of 323, and its overflow goes to (140,180) above the dots
        // at y=175.
        message = tabel.getValueAt(Rind, 24).toString();
        width = fontMetrics.stringWidth(message);
        if (width > 50 && width <= 323) {
            cb.showTextAligned(Element.ALIGN_LEFT, message, 258, 205, 0);
        } else {
            if (width > 323) {
                cb.showTextAligned(Element.ALIGN_LEFT, message, 140, 180, 0);
            }
            if (width <= 50) {
                cb.showTextAligned(Element.ALIGN_LEFT, message, 300, 205, 0);
            }
        }
        cb.showTextAligned(Element.ALIGN_LEFT, ".............................................................................................................................................", 135, 175, 0);

        cb.showTextAligned(Element.ALIGN_LEFT, "Posesor auto (DA, NU)", 135, 150, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "..................", 253, 150, 0);
        // Column 18 is printed at a fixed offset.
        cb.showTextAligned(Element.ALIGN_LEFT, tabel.getValueAt(Rind, 18).toString(), 267, 155, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "Tip auto (autoturism, break, microbuz, dubă, camionetă, camion...)", 135, 125, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "................................", 460, 125, 0);
        // Column 19 uses tighter limits of 40 and 105, because its dotted line only starts at
        // x=460. Up to 40 it goes to x=490, from 41 to 105 it goes to x=463, and above 105 it goes
        // to (140,105) above the line at y=100.
        message = tabel.getValueAt(Rind, 19).toString();
        width = fontMetrics.stringWidth(message);
        System.out.println("Lungime String2: " + width);
        if (width > 40 && width <= 105) {
            cb.showTextAligned(Element.ALIGN_LEFT, message, 463, 130, 0);
        } else {
            if (width > 105) {
                cb.showTextAligned(Element.ALIGN_LEFT, message, 140, 105, 0);
            }
            if (width <= 40) {
                cb.showTextAligned(Element.ALIGN_LEFT, message, 490, 130, 0);
            }
        }
        cb.showTextAligned(Element.ALIGN_LEFT, ".............................................................................................................................................", 135, 100, 0);

        // The consent sentence includes the member's name from columns 1 and 2 and runs below the
        // main frame from y=70 down to 50. The signature and date labels follow at y=37.
        cb.showTextAligned(Element.ALIGN_LEFT, "Subsemnatul(a) " + tabel.getValueAt(Rind, 1).toString() + " " + tabel.getValueAt(Rind, 2).toString() + ", îmi acord consimțământul pentru stocarea și folosirea", 122, 70, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "datelor personale din această pagină a fișei de membru, pentru activitatea de secretariat a", 122, 60, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "bisericii în care sunt membru(ă) și declar că datele personale introduse sunt corecte.", 122, 50, 0);

        cb.showTextAligned(Element.ALIGN_LEFT, "Semnătura", 155, 37, 0);

        cb.showTextAligned(Element.ALIGN_LEFT, "Data", 440, 37, 0);

        // Today's date, formatted as dd.MM.yyyy, pre-fills an editable text field. Rectangle takes
        // the lower-left corner and then the upper-right corner, so the field spans x=425 to 475
        // and y=17 to 40, around the "Data" label. Each page uses its own field name (nameField to
        // nameField4), because fields that share a name in one PDF form behave as one field with
        // one value.
        SimpleDateFormat dateformatDDMMYYYY = new SimpleDateFormat("dd.MM.yyyy");
        Date data = new Date();
        Date date_de_azi = data;
        StringBuilder data_curenta = new StringBuilder(dateformatDDMMYYYY.format(date_de_azi.getTime()));
        TextField text2 = new TextField(Writer2, new Rectangle(425, 40, 475, 17), "nameField");
        text2.setText(data_curenta.toString());

        Writer2.addAnnotation(text2.getTextField());

        cb.endText();
    }

    /**
     * Draws page 2: marital status, the spouse values that ObtineFamilie left in the fields, and
     * the remaining member columns, in three stacked frames. It builds its measuring font from
     * partitia2, so it must run after Inserare_Date1. It must also come after document.newPage, so
     * that it draws on a fresh page.
     */
    public void Inserare_Date2(PdfContentByte cb, JTable tabel, int Rind, BaseFont bf, com.itextpdf.text.pdf.PdfWriter Writer2, String decrypt1, String decrypt2, String biserica, BaseFont bf2) throws DocumentException, FileNotFoundException, IOException {

        // The side box matches page 1. Three frames across x=120 to 560 follow: y=595 to 812 for
        // the rows from y=775 down to 625, y=320 to 585 for the rows from 550 down to 350, and
        // y=80 to 310 for the rows from 290 down to 90. Each frame is 10 points from the next.
        cb.moveTo(35, 760);      cb.lineTo(35, 570);
        cb.moveTo(70, 760);      cb.lineTo(70, 570);
        cb.moveTo(35, 570);      cb.lineTo(70, 570);
        cb.moveTo(35, 760);      cb.lineTo(70, 760);

        cb.moveTo(120, 812);       cb.lineTo(560, 812);
        cb.moveTo(120, 595);       cb.lineTo(560, 595);
        cb.moveTo(120, 812);       cb.lineTo(120, 595);
        cb.moveTo(560, 812);       cb.lineTo(560, 595);

        cb.moveTo(120, 585);      cb.lineTo(560, 585);
        cb.moveTo(120, 320);       cb.lineTo(560, 320);
        cb.moveTo(120, 585);      cb.lineTo(120, 320);
        cb.moveTo(560, 585);      cb.lineTo(560, 320);

        cb.moveTo(120, 310);      cb.lineTo(560, 310);
        cb.moveTo(120, 80);       cb.lineTo(560, 80);
        cb.moveTo(120, 310);      cb.lineTo(120, 80);
        cb.moveTo(560, 310);      cb.lineTo(560, 80);

        // A single stroke paints all twelve frame and box outlines queued above.
        cb.stroke();

        cb.beginText();
        cb.setFontAndSize(bf, 12);
        cb.showTextAligned(Element.ALIGN_LEFT, "Starea civilă (căsătorit(ă), văduv(ă), divorţat(ă))", 135, 775, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "...............................................................", 368, 775, 0);
        // The printed status is the gendered form selected by the pair of column 10 (the state)
        // and column 5 ("bărbat" or "femeie"). Eight pairs are handled, and any other pair leaves
        // the line blank. The tests compare exact strings, so a different spelling or different
        // diacritics in the table select no branch.
        if (tabel.getValueAt(Rind, 10).toString().equals("căsătorit(ă)") && tabel.getValueAt(Rind, 5).toString().equals("bărbat")) {
            cb.showTextAligned(Element.ALIGN_LEFT, "căsătorit", 408, 780, 0);
        }
        if (tabel.getValueAt(Rind, 10).toString().equals("căsătorit(ă)") && tabel.getValueAt(Rind, 5).toString().equals("femeie")) {
            cb.showTextAligned(Element.ALIGN_LEFT, "căsătorită", 408, 780, 0);
        }
        if (tabel.getValueAt(Rind, 10).toString().equals("necăsătorit(ă)") && tabel.getValueAt(Rind, 5).toString().equals("bărbat")) {
            cb.showTextAligned(Element.ALIGN_LEFT, "necăsătorit", 408, 780, 0);
        }
        if (tabel.getValueAt(Rind, 10).toString().equals("necăsătorit(ă)") && tabel.getValueAt(Rind, 5).toString().equals("femeie")) {
            cb.showTextAligned(Element.ALIGN_LEFT, "necăsătorită", 408, 780, 0);

        }
        if (tabel.getValueAt(Rind, 10).toString().equals("divorţat(ă)") && tabel.getValueAt(Rind, 5).toString().equals("bărbat")) {
            cb.showTextAligned(Element.ALIGN_LEFT, "divorțat", 408, 780, 0);
        }
        if (tabel.getValueAt(Rind, 10).toString().equals("divorţat(ă)") && tabel.getValueAt(Rind, 5).toString().equals("femeie")) {
            cb.showTextAligned(Element.ALIGN_LEFT, "divorțată", 408, 780, 0);
        }

        if (tabel.getValueAt(Rind, 10).toString().equals("văduv(ă)") && tabel.getValueAt(Rind, 5).toString().equals("bărbat")) {
            cb.showTextAligned(Element.ALIGN_LEFT, "văduv", 408, 780, 0);
        }
        if (tabel.getValueAt(Rind, 10).toString().equals("văduv(ă)") && tabel.getValueAt(Rind, 5).toString().equals("femeie")) {
            cb.showTextAligned(Element.ALIGN_LEFT, "văduvă", 408, 780, 0);
        }

        cb.showTextAligned(Element.ALIGN_LEFT, "Numele şi prenumele soţului/soţiei", 135, 745, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "....................................................................................", 305, 745, 0);
        // numePrenumeS, religiaS and frecventaS hold ObtineFamilie's values or still hold "-".
        cb.showTextAligned(Element.ALIGN_LEFT, numePrenumeS, 345, 750, 0);

        cb.showTextAligned(Element.ALIGN_LEFT, "Religia soţului/soţiei", 135, 715, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "...........................................................................................................", 236, 715, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, religiaS, 276, 720, 0);

        cb.showTextAligned(Element.ALIGN_LEFT, "Soţul/soţia frecventează biserica", 135, 685, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "........................................................................................", 293, 685, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, frecventaS, 343, 690, 0);
        String secretar = "(se completează de către secretarul bisericii)";

        // When conditieNrMembru is true, the spouse's record number is printed, and a stored "0"
        // is shown as "-". Otherwise a size-10 note takes its place with a short dotted segment at
        // x=510, and the size goes back to 12 afterwards.
        if (conditieNrMembru) {
            cb.showTextAligned(Element.ALIGN_LEFT, "Numărul fişei de membru a soţului/soţiei", 135, 655, 0);
            cb.showTextAligned(Element.ALIGN_LEFT, "...........................................................................", 333, 655, 0);
            if (fisaSot.equals("0")) {
                cb.showTextAligned(Element.ALIGN_LEFT, "-", 373, 660, 0);
            } else {
                cb.showTextAligned(Element.ALIGN_LEFT, fisaSot, 373, 660, 0);
            }
        } else {
            cb.showTextAligned(Element.ALIGN_LEFT, "Numărul fişei de membru a soţului/soţiei", 135, 655, 0);
            cb.showTextAligned(Element.ALIGN_LEFT, "................", 510, 655, 0);
            cb.setFontAndSize(bf, 10);
            cb.showTextAligned(Element.ALIGN_LEFT, secretar, 333, 655, 0);
            cb.setFontAndSize(bf, 12);

        }

        cb.showTextAligned(Element.ALIGN_LEFT, "Numărul de copii", 135, 625, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "..........................", 221, 625, 0);
        // The number printed here is the stored value from the spouse's Familii row. It is
        // separate from the count of child rows that fills page 3.
        cb.showTextAligned(Element.ALIGN_LEFT, nrCopii, 251, 630, 0);

        cb.showTextAligned(Element.ALIGN_LEFT, "Alte persoane aflate în întreţinere", 135, 550, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, ".......................................................................................", 296, 550, 0);
        String message = "";
        int width = 0;

        // The measuring font is rebuilt here from partitia2 in the same way as on page 1. Column
        // 73 uses the three-way rule with a limit of 255: 50 or narrower goes to x=400, from 51 to
        // 255 goes to x=303, and above 255 goes to the full-width line at (140,530).
        message = tabel.getValueAt(Rind, 73).toString();
        String computername1 = System.getProperty("user.name");
        Font defaultFont = new Font(partitia2.Partitia1 + "/Users/" + computername1 + "/.Evidenta_biserici/librarii/times.ttf", Font.PLAIN, 12);
        FontMetrics fontMetrics = tabel.getFontMetrics(defaultFont);
        width = fontMetrics.stringWidth(message);
        if (width > 50 && width <= 255) {
            cb.showTextAligned(Element.ALIGN_LEFT, message, 303, 555, 0);
        } else {
            if (width > 255) {
                cb.showTextAligned(Element.ALIGN_LEFT, message, 140, 530, 0);
            }
            if (width <= 50) {
                cb.showTextAligned(Element.ALIGN_LEFT, message, 400, 555, 0);
            }
        }
        cb.showTextAligned(Element.ALIGN_LEFT, ".............................................................................................................................................", 135, 525, 0);

        cb.showTextAligned(Element.ALIGN_LEFT, "Situaţii de boală în familie", 135, 500, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "..................................................................................................", 263, 500, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, ".............................................................................................................................................", 135, 475, 0);
        // Column 74 uses the three-way rule with a limit of 290. Its overflow goes to (140,480),
        // just above the full-width dots at y=475.
        message = tabel.getValueAt(Rind, 74).toString();

        width = fontMetrics.stringWidth(message);

        if (width > 50 && width <= 290) {
            cb.showTextAligned(Element.ALIGN_LEFT, message, 268, 505, 0);
        } else {
            if (width > 290) {
                cb.showTextAligned(Element.ALIGN_LEFT, message, 140, 480, 0);
            }
            if (width <= 50) {
                cb.showTextAligned(Element.ALIGN_LEFT, message, 350, 505, 0);
            }
        }

        cb.showTextAligned(Element.ALIGN_LEFT, "Plecat(ă) temporar din biserică", 135, 450, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "...........................................................................................", 285, 450, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, ".............................................................................................................................................", 135, 425, 0);

        // Column 44 may be null, so message2 starts empty and takes column 44 only when it is
        // present. Column 45 is always appended after a space. The result is " -" when column 44
        // is null or empty and column 45 is "-", and that placeholder is moved right to x=350. Any
        // other combination starts at x=287.
        String message2 = "";
        message = tabel.getValueAt(Rind, 43).toString();
        if (tabel.getValueAt(Rind, 44) != null) {
            message2 = tabel.getValueAt(Rind, 44).toString();
        }

        String message3 = tabel.getValueAt(Rind, 45).toString();
        message2 = message2 + " " + message3;

        width = fontMetrics.stringWidth(message);
        fontMetrics.stringWidth(message2);
        fontMetrics.stringWidth(message3);


        if (!message2.equals(" -")) {
            cb.showTextAligned(Element.ALIGN_LEFT, message2, 287, 455, 0);

        } else {
            cb.showTextAligned(Element.ALIGN_LEFT, message2, 350, 455, 0);
        }

        // Column 43 goes on the full-width line below, at y=430, unless it is "-".
        if (!message.equals("-")) {
            cb.showTextAligned(Element.ALIGN_LEFT, message, 140, 430, 0);
        }

        cb.showTextAligned(Element.ALIGN_LEFT, "Tipul locuinței", 135, 400, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "..............................................................................", 208, 400, 0);
        // Columns 63, 75 and 9 are printed at fixed offsets with no width check.
        cb.showTextAligned(Element.ALIGN_LEFT, tabel.getValueAt(Rind, 63).toString(), 230, 405, 0);

        cb.showTextAligned(Element.ALIGN_LEFT, "Mijlocul de transport folosit pentru deplasarea la biserică", 135, 375, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, ".................................................", 410, 375, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, tabel.getValueAt(Rind, 75).toString(), 430, 380, 0);

        cb.showTextAligned(Element.ALIGN_LEFT, "Starea financiară", 135, 350, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "...........................................................................", 217, 350, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, tabel.getValueAt(Rind, 9).toString(), 240, 355, 0);

        cb.showTextAligned(Element.ALIGN_LEFT, "Botezat în data de", 135, 290, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "..............................", 222, 290, 0);
        // Column 54 may be null, and the value is then skipped while its label and dots stay.
        if (tabel.getValueAt(Rind, 54) != null) {
            cb.showTextAligned(Element.ALIGN_LEFT, tabel.getValueAt(Rind, 54).toString(), 235, 295, 0);
        }
        cb.showTextAligned(Element.ALIGN_LEFT, "de către", 313, 290, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, ".....................................................................", 351, 290, 0);
        // Columns 55, 56, 58 and 68 use only the two-position rule with a threshold of 50. None of
        // them has an overflow line, so a long value is never moved down.
        message = tabel.getValueAt(Rind, 55).toString();
        width = fontMetrics.stringWidth(message);
        if (width > 50) {
            cb.showTextAligned(Element.ALIGN_LEFT, message, 360, 295, 0);
        } else {
            if (width <= 50) {
                cb.showTextAligned(Element.ALIGN_LEFT, message, 400, 295, 0);
            }
        }


        cb.showTextAligned(Element.ALIGN_LEFT, "în biserica", 135, 265, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "............................................................................................................................", 186, 265, 0);
        message = tabel.getValueAt(Rind, 56).toString();
        width = fontMetrics.stringWidth(message);
        if (width > 50) {
            cb.showTextAligned(Element.ALIGN_LEFT, message, 195, 270, 0);
        } else {
            if (width <= 50) {
                cb.showTextAligned(Element.ALIGN_LEFT, message, 300, 270, 0);
            }
        }
        cb.showTextAligned(Element.ALIGN_LEFT, "A devenit membru în această biserică în data de", 135, 240, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "................................................................", 366, 240, 0);
        // Column 57 may be null and is then left blank.
        if (tabel.getValueAt(Rind, 57) != null) {
            cb.showTextAligned(Element.ALIGN_LEFT, tabel.getValueAt(Rind, 57).toString(), 400, 245, 0);
        }

        cb.showTextAligned(Element.ALIGN_LEFT, "Modalitatea prin care a devenit membru(ă)", 135, 215, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "........................................................................", 342, 215, 0);
        message = tabel.getValueAt(Rind, 58).toString();
        width = fontMetrics.stringWidth(message);
        if (width > 50) {
            cb.showTextAligned(Element.ALIGN_LEFT, message, 350, 220, 0);
        } else {
            if (width <= 50) {
                cb.showTextAligned(Element.ALIGN_LEFT, message, 400, 220, 0);
            }
        }

        cb.showTextAligned(Element.ALIGN_LEFT, "Funcţia deţinută în biserică (funcţia, data investirii)", 135, 190, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "..........................................................", 383, 190, 0);
        message = tabel.getValueAt(Rind, 68).toString();
        width = fontMetrics.stringWidth(message);
        if (width > 50) {
            cb.showTextAligned(Element.ALIGN_LEFT, message, 390, 195, 0);
        } else {
            if (width <= 50) {
                cb.showTextAligned(Element.ALIGN_LEFT, message, 430, 195, 0);
            }
        }

        cb.showTextAligned(Element.ALIGN_LEFT, "Activități în biserică", 135, 165, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "............................................................................................................", 234, 165, 0);
        // Column 59 uses the three-way rule with a limit of 314. Its overflow goes to (140,145),
        // above the full-width dots at y=140.
        message = tabel.getValueAt(Rind, 59).toString();
        width = fontMetrics.stringWidth(message);
        if (width > 50 && width <= 314) {
            cb.showTextAligned(Element.ALIGN_LEFT, message, 245, 170, 0);
        } else {
            if (width > 314) {
                cb.showTextAligned(Element.ALIGN_LEFT, message, 140, 145, 0);
            }
            if (width <= 50) {
                cb.showTextAligned(Element.ALIGN_LEFT, message, 320, 170, 0);
            }
        }
        cb.showTextAligned(Element.ALIGN_LEFT, ".............................................................................................................................................", 135, 140, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "Observații", 135, 115, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "............................................................................................................................", 186, 115, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, ".............................................................................................................................................", 135, 90, 0);
        // Column 60 uses a limit of 367. Its overflow goes to (140,95), above the second
        // full-width line at y=90.
        message = tabel.getValueAt(Rind, 60).toString();
        width = fontMetrics.stringWidth(message);

        if (width > 50 && width <= 367) {
            cb.showTextAligned(Element.ALIGN_LEFT, message, 192, 120, 0);
        } else {
            if (width > 367) {
                cb.showTextAligned(Element.ALIGN_LEFT, message, 140, 95, 0);
            }
            if (width <= 50) {
                cb.showTextAligned(Element.ALIGN_LEFT, message, 290, 120, 0);
            }
        }


        cb.endText();

        cb.beginText();
        cb.setFontAndSize(bf, 14);
        cb.showTextAligned(Element.ALIGN_LEFT, "pag", 45, 805, 0);
        cb.setFontAndSize(bf2, 35);
        cb.showTextAligned(Element.ALIGN_LEFT, "2", 45, 770, 0);
        cb.endText();

        cb.beginText();
        cb.setFontAndSize(bf2, 40);
        // The bold page title runs upward along the left edge of the frames, starting at y=45.
        cb.showTextAligned(Element.ALIGN_LEFT, "ALTE INFO. MEMBRALE ȘI FAMILIALE", 110, 45, 90);
        cb.endText();

        cb.beginText();
        cb.setFontAndSize(bf, 14);
        // The side caption includes the member number only when conditieNrMembru is true, matching
        // the spouse-number row above.
        if (conditieNrMembru) {
            cb.showTextAligned(Element.ALIGN_LEFT, "Fişa de membru nr.  " + tabel.getValueAt(Rind, 72).toString(), 57, 600, 90);
        } else {
            cb.showTextAligned(Element.ALIGN_LEFT, "Fişa de membru nr.", 57, 600, 90);
        }
        cb.endText();

        cb.beginText();
        cb.setFontAndSize(bf, 12);
        // The consent text and signature labels repeat page 1's block, because each page carries
        // its own consent.
        cb.showTextAligned(Element.ALIGN_LEFT, "Subsemnatul(a) " + tabel.getValueAt(Rind, 1).toString() + " " + tabel.getValueAt(Rind, 2).toString() + ", îmi acord consimțământul pentru stocarea și folosirea", 122, 70, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "datelor personale din această pagină a fișei de membru, pentru activitatea de secretariat a", 122, 60, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "bisericii în care sunt membru(ă) și declar că datele personale introduse sunt corecte.", 122, 50, 0);

        cb.showTextAligned(Element.ALIGN_LEFT, "Semnătura", 155, 37, 0);

        cb.showTextAligned(Element.ALIGN_LEFT, "Data", 440, 37, 0);

        SimpleDateFormat dateformatDDMMYYYY = new SimpleDateFormat("dd.MM.yyyy");
        Date data = new Date();
        Date date_de_azi = data;
        StringBuilder data_curenta = new StringBuilder(dateformatDDMMYYYY.format(date_de_azi.getTime()));

        // A distinct field name keeps this page's date independent of page 1's field.
        TextField text2 = new TextField(Writer2, new Rectangle(425, 40, 475, 17), "nameField2");
        text2.setText(data_curenta.toString());
        Writer2.addAnnotation(text2.getTextField());

        cb.endText();
    }

    /**
     * Draws page 3: a ten-row child table on the same grid that page 4 uses, filled from the
     * arrays ObtineCopil loaded. It also sets nr_Copii2 to the number of children that did not
     * fit. Imprima_pdf reads nr_Copii2 right after this call to decide whether Inserare_Date4
     * runs, so the value must be set here on every call.
     */
    public void Inserare_Date3(PdfContentByte cb, JTable tabel, int Rind, BaseFont bf, com.itextpdf.text.pdf.PdfWriter Writer2, String decrypt1, String decrypt2, String biserica, BaseFont bf2) throws DocumentException, FileNotFoundException, IOException {

        cb.moveTo(35, 760);   cb.lineTo(35, 570);
        cb.moveTo(70, 760);   cb.lineTo(70, 570);
        cb.moveTo(35, 570);   cb.lineTo(70, 570);
        cb.moveTo(35, 760);   cb.lineTo(70, 760);

        // The header row spans y=720 to 812. Vertical lines at x=155, 355, 443, 482 and 521 split
        // it into the number column, the name column, the date column and three narrow columns
        // whose headers are rotated.
        cb.moveTo(120, 812);  cb.lineTo(560, 812);
        cb.moveTo(120, 720);  cb.lineTo(560, 720);
        cb.moveTo(120, 812);  cb.lineTo(120, 720);
        cb.moveTo(560, 812);  cb.lineTo(560, 720);

        cb.moveTo(155, 812);  cb.lineTo(155, 720);
        cb.moveTo(355, 812);  cb.lineTo(355, 720);
        cb.moveTo(443, 812);  cb.lineTo(443, 720);
        cb.moveTo(482, 812);  cb.lineTo(482, 720);
        cb.moveTo(521, 812);  cb.lineTo(521, 720);

        // The first child row spans y=658 to 720. The number column covers its full height, while
        // the line at y=689 splits the rest into an upper half for the name, the date and the
        // three narrow columns, and a lower half for the activities text. The narrow-column
        // dividers therefore stop at y=689.
        cb.moveTo(120, 658);  cb.lineTo(560, 658);
        cb.moveTo(120, 720);  cb.lineTo(120, 658);
        cb.moveTo(560, 720);  cb.lineTo(560, 658);

        cb.moveTo(155, 720);  cb.lineTo(155, 658);
        cb.moveTo(155, 689);  cb.lineTo(560, 689);

        cb.moveTo(355, 720);  cb.lineTo(355, 689);
        cb.moveTo(443, 720);  cb.lineTo(443, 689);
        cb.moveTo(482, 720);  cb.lineTo(482, 689);
        cb.moveTo(521, 720);  cb.lineTo(521, 689);

        int k1 = 658;
        int k2;
        int k3 = 689;

        // Draws the remaining nine child rows of the table
        for (int i = 0; i < 9; i++) {
            // Each pass moves down one 62-point row: k2 is the row's top, k1 its bottom and k3 its
            // inner dividing line. The first pass gives k2=658, k1=596 and k3=627. The ninth pass
            // ends at k1=100, so the ten rows fill y=100 to 720, above the consent text at y=70.
            k2 = k1;
            k1 = k1 - 62;
            k3 = k3 - 62;
            cb.moveTo(120, k1);
            cb.lineTo(560, k1);
            cb.moveTo(120, k2);
            cb.lineTo(120, k1);
            cb.moveTo(560, k2);
            cb.lineTo(560, k1);
            cb.moveTo(155, k2);
            cb.lineTo(155, k1);

            cb.moveTo(155, k3);
            cb.lineTo(560, k3);

            cb.moveTo(355, k2);  cb.lineTo(355, k3);
            cb.moveTo(443, k2);  cb.lineTo(443, k3);
            cb.moveTo(482, k2);  cb.lineTo(482, k3);
            cb.moveTo(521, k2);  cb.lineTo(521, k3);
        }

        // One stroke paints the whole grid queued above.
        cb.stroke();

        cb.beginText();
        cb.setFontAndSize(bf, 14);
        cb.showTextAligned(Element.ALIGN_LEFT, "Nr.", 130, 772, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "Crt.", 129, 755, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "Numele și prenumele copilului", 168, 762, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "Data naşterii", 363, 762, 0);

        // The three narrow columns are 39 points wide, so each header is written as three short
        // lines rotated 90 degrees, 12 points apart on x.
        cb.showTextAligned(Element.ALIGN_LEFT, "Frecventează", 454, 730, 90);
        cb.showTextAligned(Element.ALIGN_LEFT, "această", 466, 745, 90);
        cb.showTextAligned(Element.ALIGN_LEFT, "biserică?", 478, 741, 90);

        cb.showTextAligned(Element.ALIGN_LEFT, "Este membru", 493, 730, 90);
        cb.showTextAligned(Element.ALIGN_LEFT, "în această", 505, 739, 90);
        cb.showTextAligned(Element.ALIGN_LEFT, "biserică?", 517, 741, 90);

        cb.showTextAligned(Element.ALIGN_LEFT, "Frecventează", 532, 730, 90);
        cb.showTextAligned(Element.ALIGN_LEFT, "altă", 544, 754, 90);
        cb.showTextAligned(Element.ALIGN_LEFT, "biserică?", 556, 741, 90);

        cb.setFontAndSize(bf, 12);
        cb.showTextAligned(Element.ALIGN_LEFT, "1", 135, 684, 0);

        cb.showTextAligned(Element.ALIGN_LEFT, "Activităţi pe care le desfăşoară în biserică:", 163, 670, 0);

        // Row numbers 2 to 10 move down 62 points per row, matching the grid. The number goes at
        // f1 (622, 560 and so on down to 126), and the activities label goes at f2 (608 down to
        // 112). From number 10 on, f5 moves 3 points left to make room for the second digit.
        int f1 = 684;
        int f2 = 670;
        int f3 = 1;
        int f5 = 135;

        for (int i = 0; i < 9; i++) {

            f1 = f1 - 62;
            f2 = f2 - 62;
            f3 = f3 + 1;
            String f4 = Integer.toString(f3);
            if (f3 > 9) {
                f5 = 132;
            }
            cb.showTextAligned(Element.ALIGN_LEFT, f4, f5, f1, 0);
            cb.showTextAligned(Element.ALIGN_LEFT, "Activităţi pe care le desfăşoară în biserică:", 163, f2, 0);

        }

        // Reset before the branch, so that ten or fewer children, including none, leave no
        // overflow for Imprima_pdf to act on.
        nr_Copii2 = 0;

        // Values start in the upper half of the first row (y=700), with activities in its lower
        // half (y=670). Both move down 62 per child, in step with the grid.
        f1 = 700;
        f2 = 670;

        // With zero children nothing is written here. With one to ten children the rows fill
        // top-down in query order, and with more than ten the first ten fill all rows.
        if (nr_Copii > 0 && nr_Copii <= 10) {
            for (int i = 0; i < nr_Copii; i++) {

                cb.showTextAligned(Element.ALIGN_LEFT, numePrenumeC[i], 163, f1, 0);
                cb.showTextAligned(Element.ALIGN_LEFT, dataNC[i], 370, f1, 0);
                cb.showTextAligned(Element.ALIGN_LEFT, frecventaBC[i], 453, f1, 0);
                cb.showTextAligned(Element.ALIGN_LEFT, membruC[i], 492, f1, 0);
                cb.showTextAligned(Element.ALIGN_LEFT, frecventaAlBC[i], 531, f1, 0);
                cb.showTextAligned(Element.ALIGN_LEFT, activitatiC[i], 370, f2, 0);

                f1 = f1 - 62;
                f2 = f2 - 62;
            }
        } else {
            if (nr_Copii > 10) {
                // The children beyond the first ten go on the next page
                nr_Copii2 = nr_Copii - 10;
                for (int i = 0; i < 10; i++) {

                    cb.showTextAligned(Element.ALIGN_LEFT, numePrenumeC[i], 163, f1, 0);
                    cb.showTextAligned(Element.ALIGN_LEFT, dataNC[i], 370, f1, 0);
                    cb.showTextAligned(Element.ALIGN_LEFT, frecventaBC[i], 453, f1, 0);
                    cb.showTextAligned(Element.ALIGN_LEFT, membruC[i], 492, f1, 0);
                    cb.showTextAligned(Element.ALIGN_LEFT, activitatiC[i], 370, f2, 0);

                    f1 = f1 - 62;
                    f2 = f2 - 62;
                }
            }
        }



        cb.endText();

        // Page number "3" uses the same position and fonts as on the earlier pages.
        cb.beginText();
        cb.setFontAndSize(bf, 14);
        cb.showTextAligned(Element.ALIGN_LEFT, "pag", 45, 805, 0);
        cb.setFontAndSize(bf2, 35);
        cb.showTextAligned(Element.ALIGN_LEFT, "3", 45, 770, 0);
        cb.endText();

        cb.beginText();
        cb.setFontAndSize(bf2, 40);
        // The rotated bold title starts at y=165 and runs upward beside the table.
        cb.showTextAligned(Element.ALIGN_LEFT, "D A T E   D E S P R E   C O P I I", 110, 165, 90);
        cb.endText();

        cb.beginText();
        cb.setFontAndSize(bf, 14);
        // The member number appears in the side caption only when conditieNrMembru is true.
        if (conditieNrMembru) {
            cb.showTextAligned(Element.ALIGN_LEFT, "Fişa de membru nr.  " + tabel.getValueAt(Rind, 72).toString(), 57, 600, 90);
        } else {
            cb.showTextAligned(Element.ALIGN_LEFT, "Fişa de membru nr.", 57, 600, 90);
        }
        cb.endText();

        cb.beginText();
        cb.setFontAndSize(bf, 12);
        // The same consent block as on pages 1 and 2.
        cb.showTextAligned(Element.ALIGN_LEFT, "Subsemnatul(a) " + tabel.getValueAt(Rind, 1).toString() + " " + tabel.getValueAt(Rind, 2).toString() + ", îmi acord consimțământul pentru stocarea și folosirea", 122, 70, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "datelor personale din această pagină a fișei de membru, pentru activitatea de secretariat a", 122, 60, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "bisericii în care sunt membru(ă) și declar că datele personale introduse sunt corecte.", 122, 50, 0);

        cb.showTextAligned(Element.ALIGN_LEFT, "Semnătura", 155, 37, 0);

        cb.showTextAligned(Element.ALIGN_LEFT, "Data", 440, 37, 0);

        SimpleDateFormat dateformatDDMMYYYY = new SimpleDateFormat("dd.MM.yyyy");
        Date data = new Date();
        Date date_de_azi = data;
        StringBuilder data_curenta = new StringBuilder(dateformatDDMMYYYY.format(date_de_azi.getTime()));

        // nameField3 keeps this page's date as a separate form field.
        TextField text2 = new TextField(Writer2, new Rectangle(425, 40, 475, 17), "nameField3");
        text2.setText(data_curenta.toString());
        Writer2.addAnnotation(text2.getTextField());

        cb.endText();
    }

    /**
     * Draws page 4 with the same grid and labels as page 3 and fills it with children from index
     * 10 onward. nr_Copii4 is the overflow count passed in from nr_Copii2. Row numbers restart at
     * 1 on this page. Imprima_pdf adds only this one extra page, so pages 3 and 4 together print
     * at most twenty children.
     */
    public void Inserare_Date4(PdfContentByte cb, JTable tabel, int Rind, BaseFont bf, com.itextpdf.text.pdf.PdfWriter Writer2, String decrypt1, String decrypt2, String biserica, BaseFont bf2, int nr_Copii4) throws DocumentException, FileNotFoundException, IOException {

        cb.moveTo(35, 760);     cb.lineTo(35, 570);
        cb.moveTo(70, 760);     cb.lineTo(70, 570);
        cb.moveTo(35, 570);     cb.lineTo(70, 570);
        cb.moveTo(35, 760);     cb.lineTo(70, 760);

        cb.moveTo(120, 812);    cb.lineTo(560, 812);
        cb.moveTo(120, 720);    cb.lineTo(560, 720);
        cb.moveTo(120, 812);    cb.lineTo(120, 720);
        cb.moveTo(560, 812);    cb.lineTo(560, 720);

        cb.moveTo(155, 812);    cb.lineTo(155, 720);
        cb.moveTo(355, 812);    cb.lineTo(355, 720);
        cb.moveTo(443, 812);    cb.lineTo(443, 720);
        cb.moveTo(482, 812);    cb.lineTo(482, 720);
        cb.moveTo(521, 812);    cb.lineTo(521, 720);

        cb.moveTo(120, 658);    cb.lineTo(560, 658);
        cb.moveTo(120, 720);    cb.lineTo(120, 658);
        cb.moveTo(560, 720);    cb.lineTo(560, 658);

        cb.moveTo(155, 720);    cb.lineTo(155, 658);
        cb.moveTo(155, 689);    cb.lineTo(560, 689);

        cb.moveTo(355, 720);    cb.lineTo(355, 689);
        cb.moveTo(443, 720);    cb.lineTo(443, 689);
        cb.moveTo(482, 720);    cb.lineTo(482, 689);
        cb.moveTo(521, 720);    cb.lineTo(521, 689);

        int k1 = 658;
        int k2;
        int k3 = 689;


        // The same 62-point row loop as on page 3, ending at y=100.
        for (int i = 0; i < 9; i++) {
            k2 = k1;
            k1 = k1 - 62;
            k3 = k3 - 62;
            cb.moveTo(120, k1);
            cb.lineTo(560, k1);
            cb.moveTo(120, k2);
            cb.lineTo(120, k1);
            cb.moveTo(560, k2);
            cb.lineTo(560, k1);
            cb.moveTo(155, k2);
            cb.lineTo(155, k1);

            cb.moveTo(155, k3);
            cb.lineTo(560, k3);

            cb.moveTo(355, k2);  cb.lineTo(355, k3);
            cb.moveTo(443, k2);  cb.lineTo(443, k3);
            cb.moveTo(482, k2);  cb.lineTo(482, k3);
            cb.moveTo(521, k2);  cb.lineTo(521, k3);
        }

        cb.stroke();

        cb.beginText();
        cb.setFontAndSize(bf, 14);
        cb.showTextAligned(Element.ALIGN_LEFT, "Nr.", 130, 772, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "Crt.", 129, 755, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "Numele și prenumele copilului", 168, 762, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "Data naşterii", 363, 762, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "Frecventează", 454, 730, 90);
        cb.showTextAligned(Element.ALIGN_LEFT, "această", 466, 745, 90);
        cb.showTextAligned(Element.ALIGN_LEFT, "biserică?", 478, 741, 90);
        cb.showTextAligned(Element.ALIGN_LEFT, "Este membru", 493, 730, 90);
        cb.showTextAligned(Element.ALIGN_LEFT, "în această", 505, 739, 90);
        cb.showTextAligned(Element.ALIGN_LEFT, "biserică?", 517, 741, 90);
        cb.showTextAligned(Element.ALIGN_LEFT, "Frecventează", 532, 730, 90);
        cb.showTextAligned(Element.ALIGN_LEFT, "altă", 544, 754, 90);
        cb.showTextAligned(Element.ALIGN_LEFT, "biserică?", 556, 741, 90);

        cb.setFontAndSize(bf, 12);
        cb.showTextAligned(Element.ALIGN_LEFT, "1", 135, 684, 0);

        cb.showTextAligned(Element.ALIGN_LEFT, "Activităţi pe care le desfăşoară în biserică:", 163, 670, 0);

        // Row numbers 2 to 10 and the activities labels use the same offsets as on page 3.
        int f1 = 684;
        int f2 = 670;
        int f3 = 1;
        int f5 = 135;

        for (int i = 0; i < 9; i++) {
            f1 = f1 - 62;
            f2 = f2 - 62;
            f3 = f3 + 1;

            String f4 = Integer.toString(f3);
            if (f3 > 9) {
                f5 = 132;
            }
            cb.showTextAligned(Element.ALIGN_LEFT, f4, f5, f1, 0);
            cb.showTextAligned(Element.ALIGN_LEFT, "Activităţi pe care le desfăşoară în biserică:", 163, f2, 0);

        }

        // Filling restarts at the top row of this page's grid.
        f1 = 700;
        f2 = 670;


        // For an overflow of 1 to 10, the loop runs from index 10 up to nr_Copii, the total count.
        // For 13 children that means indices 10, 11 and 12 in rows 1 to 3. A larger overflow fills
        // the ten rows with indices 10 to 19.
        if (nr_Copii4 > 0 && nr_Copii4 <= 10) {
            for (int i = 10; i < nr_Copii; i++) {
                cb.showTextAligned(Element.ALIGN_LEFT, numePrenumeC[i], 163, f1, 0);
                cb.showTextAligned(Element.ALIGN_LEFT, dataNC[i], 370, f1, 0);
                cb.showTextAligned(Element.ALIGN_LEFT, frecventaBC[i], 453, f1, 0);
                cb.showTextAligned(Element.ALIGN_LEFT, membruC[i], 492, f1, 0);
                cb.showTextAligned(Element.ALIGN_LEFT, frecventaAlBC[i], 531, f1, 0);
                cb.showTextAligned(Element.ALIGN_LEFT, activitatiC[i], 370, f2, 0);

                f1 = f1 - 62;
                f2 = f2 - 62;

            }
        } else {
            if (nr_Copii4 > 10) {
                nr_Copii = nr_Copii4 - 10;
                for (int i = 10; i < 20; i++) {
                    cb.showTextAligned(Element.ALIGN_LEFT, numePrenumeC[i], 163, f1, 0);
                    cb.showTextAligned(Element.ALIGN_LEFT, dataNC[i], 370, f1, 0);
                    cb.showTextAligned(Element.ALIGN_LEFT, frecventaBC[i], 453, f1, 0);
                    cb.showTextAligned(Element.ALIGN_LEFT, membruC[i], 492, f1, 0);
                    cb.showTextAligned(Element.ALIGN_LEFT, activitatiC[i], 370, f2, 0);
                    f1 = f1 - 62;
                    f2 = f2 - 62;
                }
            }
        }

        cb.endText();

        cb.beginText();
        cb.setFontAndSize(bf, 14);
        cb.showTextAligned(Element.ALIGN_LEFT, "pag", 45, 805, 0);
        cb.setFontAndSize(bf2, 35);
        // Page number "4" uses the same position and fonts as page 3.
        cb.showTextAligned(Element.ALIGN_LEFT, "4", 45, 770, 0);
        cb.endText();

        cb.beginText();
        cb.setFontAndSize(bf2, 40);
        cb.showTextAligned(Element.ALIGN_LEFT, "D A T E   D E S P R E   C O P I I", 110, 165, 90);
        cb.endText();

        cb.beginText();
        cb.setFontAndSize(bf, 14);
        // The side caption follows the same conditieNrMembru rule as on pages 2 and 3.
        if (conditieNrMembru) {
            cb.showTextAligned(Element.ALIGN_LEFT, "Fişa de membru nr.  " + tabel.getValueAt(Rind, 72).toString(), 57, 600, 90);
        } else {
            cb.showTextAligned(Element.ALIGN_LEFT, "Fişa de membru nr.", 57, 600, 90);
        }
        cb.endText();

        cb.beginText();
        cb.setFontAndSize(bf, 12);
        cb.showTextAligned(Element.ALIGN_LEFT, "Subsemnatul(a) " + tabel.getValueAt(Rind, 1).toString() + " " + tabel.getValueAt(Rind, 2).toString() + ", îmi acord consimțământul pentru stocarea și folosirea", 122, 70, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "datelor personale din această pagină a fișei de membru, pentru activitatea de secretariat a", 122, 60, 0);
        cb.showTextAligned(Element.ALIGN_LEFT, "bisericii în care sunt membru(ă) și declar că datele personale introduse sunt corecte.", 122, 50, 0);

        cb.showTextAligned(Element.ALIGN_LEFT, "Semnătura", 155, 37, 0);

        cb.showTextAligned(Element.ALIGN_LEFT, "Data", 440, 37, 0);

        SimpleDateFormat dateformatDDMMYYYY = new SimpleDateFormat("dd.MM.yyyy");
        Date data = new Date();
        Date date_de_azi = data;
        StringBuilder data_curenta = new StringBuilder(dateformatDDMMYYYY.format(date_de_azi.getTime()));

        // nameField4 is the fourth distinct date field in the document.
        TextField text2 = new TextField(Writer2, new Rectangle(425, 40, 475, 17), "nameField4");
        text2.setText(data_curenta.toString());
        Writer2.addAnnotation(text2.getTextField());

        cb.endText();
    }

    /**
     * Reads the Familii rows of schema biserica whose index matches index_familie and copies five
     * values into numePrenumeS, religiaS, frecventaS, nrCopii and fisaSot, which Inserare_Date2
     * prints. A COUNT(*) query first stores the number of matches in nr_Familie, then SELECT *
     * reads the rows, and the last row read wins. Any exception is only printed to standard error,
     * and the fields keep what they held, by default "-".
     */
    public void ObtineFamilie(String biserica, String decrypt1, String decrypt2, String index_familie, String sex) {
        try {
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            Connection con1 = null;
            rs_familii = null;
            ResultSet rs_familii2 = null;
            con1 = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            // LIKE with a bound parameter treats % and _ inside index_familie as wildcards. A
            // value without them matches only equal text, subject to the column's collation.
            PreparedStatement stmt = con1.prepareStatement("SELECT COUNT(*) FROM `" + biserica + "`.`Familii` WHERE `Familii`.`index` LIKE ?");
            stmt.setString(1, index_familie);
            PreparedStatement stmt2 = con1.prepareStatement("SELECT * FROM `" + biserica + "`.`Familii` WHERE `Familii`.`index` LIKE ?");
            stmt2.setString(1, index_familie);

            if (!(con1 == null)) {
                rs_familii2 = stmt.executeQuery();
            }

            while (rs_familii2.next()) {
                nr_Familie = rs_familii2.getInt(1);
            }

            if (!(con1 == null)) {
                rs_familii = stmt2.executeQuery();
            }

            // The spouse's data sit in different columns depending on the member's sex
            while (rs_familii.next()) {
                // Both branches take the name from columns 2 and 15 and the child count from
                // column 13. When sex is exactly "bărbat" the other three values come from columns
                // 8, 9 and 10, and for any other value of sex they come from columns 4, 5 and 6.
                if (sex.equals("bărbat")) {
                    numePrenumeS = rs_familii.getString(2) + " " + rs_familii.getString(15);
                    religiaS = rs_familii.getString(8);
                    frecventaS = rs_familii.getString(9);
                    nrCopii = rs_familii.getString(13);
                    fisaSot = rs_familii.getString(10);
                    System.out.println("Numar de copii: " + nrCopii);
                } else {
                    numePrenumeS = rs_familii.getString(2) + " " + rs_familii.getString(15);
                    religiaS = rs_familii.getString(4);
                    frecventaS = rs_familii.getString(5);
                    nrCopii = rs_familii.getString(13);
                    fisaSot = rs_familii.getString(6);
                    System.out.println("Numar de copii: " + nrCopii);

                }
            }

            // Both result sets are closed before the connection. An exception earlier in the
            // method skips these closes and goes straight to the catch.
            rs_familii.close();
            rs_familii2.close();
            con1.close();

        } catch (Exception e) {
            System.err.println("Exception: " + e.getMessage());
        }

    }

    /**
     * Loads every Nume Copii row of schema biserica whose index_familie matches into the parallel
     * child arrays used by pages 3 and 4. The COUNT(*) result sets nr_Copii and sizes all six
     * arrays, then the SELECT * rows fill them in order, with j as the shared index. Failures are
     * only printed to standard error.
     */
    public void ObtineCopil(String biserica, String decrypt1, String decrypt2, String index_familie) {

        try {
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            Connection con1 = null;
            rs_copii = null;
            ResultSet rs_copii2 = null;

            con1 = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            PreparedStatement stmt = con1.prepareStatement("SELECT COUNT(*) FROM `" + biserica + "`.`Nume Copii` WHERE `Nume Copii`.`index_familie` LIKE ?");
            stmt.setString(1, index_familie);
            PreparedStatement stmt2 = con1.prepareStatement("SELECT * FROM `" + biserica + "`.`Nume Copii` WHERE `Nume Copii`.`index_familie` LIKE ?");
            stmt2.setString(1, index_familie);

            if (!(con1 == null)) {
                rs_copii2 = stmt.executeQuery();
            }

            int j = 0;

            while (rs_copii2.next()) {
                nr_Copii = rs_copii2.getInt(1);
            }

            if (!(con1 == null)) {
                rs_copii = stmt2.executeQuery();
            }

            // The arrays are sized before any row is read, so the second query must return no more
            // rows than the first counted. An extra row would throw ArrayIndexOutOfBoundsException
            // into the catch below, leaving the arrays partly filled.
            numePrenumeC = new String[nr_Copii];
            dataNC = new String[nr_Copii];
            frecventaBC = new String[nr_Copii];
            frecventaAlBC = new String[nr_Copii];
            activitatiC = new String[nr_Copii];
            membruC = new String[nr_Copii];

            while (rs_copii.next()) {

                // The name joins columns 3 and 4 with a space. Column 5 is reformatted by
                // format_Converter2F, which leaves its result in fF, so fF must be read right
                // after the call and before the next row overwrites it.
                numePrenumeC[j] = rs_copii.getString(3) + " " + rs_copii.getString(4);

                format_Converter2F(rs_copii.getString(5));
                dataNC[j] = fF;

                // Columns 11, 12, 10 and 13 go, in that order, to the three narrow table columns
                // and the activities text of the same child j.
                frecventaBC[j] = rs_copii.getString(11);
                frecventaAlBC[j] = rs_copii.getString(12);
                membruC[j] = rs_copii.getString(10);
                activitatiC[j] = rs_copii.getString(13);

                j++;
            }

            rs_copii.close();
            rs_copii2.close();
            con1.close();

        } catch (Exception e) {
            System.err.println("Exception: " + e.getMessage());
        }

    }

    // Turns a yyyy-MM-dd date into dd.MM.yyyy
    public void format_Converter2F(String s) {
        // Works by position only: characters 0 to 3, 5 to 6 and 8 to 9 are taken and reordered,
        // and the separators are never checked. For "abcd-ef-gh", fF becomes "gh.ef.abcd". A
        // string shorter than 10 characters throws StringIndexOutOfBoundsException, and null
        // throws NullPointerException. When called from ObtineCopil, either exception ends in that
        // method's catch.
        String ax = s.substring(0, 4);
        String bx = s.substring(5, 7);
        String cs = s.substring(8, 10);
        fF = cs + "." + bx + "." + ax;
    }
}
