/*
 * Produces PDF list reports from person records kept in MySQL and lays them out as iText tables.
 * Each Rutina_pdf routine resets the shared fields, lets denumire_biserica choose the schema,
 * probes the target file and opens an A4 document. It then adds a title and a header row, decrypts
 * the two-line mysql_user file, runs one query and adds one numbered row per result, then closes
 * the document and hands it to rundll32. Helpers report through public fields: denumire_biserica
 * sets biserica and optional, format_Converter sets valoare_data, and date_sot_sotie sets Name,
 * Prename, Birth_date and cale_Foto. The Obtine lookups use con11, which leaves the caller's rs10
 * open.
 */
package pachet;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.table.TableColumn;

/**
 * One instance holds the state of the report being built. Routines overwrite the public fields at
 * their start, and helpers write their results into those same fields. Calls on a single instance
 * therefore have to run one after another, and a helper's output has to be read before the next
 * helper call replaces it.
 */
public class Rapoarte {

    /**
     * Holds the photo path of the row being written. It is wrapped as a File only so that exists()
     * can choose between an image cell and a blank cell.
     */
    public File file1;
    /**
     * Shared scratch strings. denumire_biserica fills biserica and optional, and biserica2 keeps
     * the schema name for queries while biserica may be swapped for display text. valoare_data is
     * both the output of format_Converter and the text of the fourth report column. user and pass
     * hold the encrypted lines of mysql_user, and decrypt1 and decrypt2 hold the values given to
     * getConnection. date_sot_sotie writes Name, Prename and Birth_date, and the month
     * calculations write anul_curent and numarul_Lunii.
     */
    public String anul_curent, numarul_Lunii, biserica2, cale_Foto, optional, biserica, coloana_Particulara,
           computername1, user, valoare_data, Name, Prename, Birth_date, emembru,
           pass, decrypt1, decrypt2;

    /**
     * con10 and rs10 carry each routine's main query. denumire_biserica also opens and closes them
     * before the routine assigns its own. con11 and rs11 serve the lookups made while rs10 is
     * still being read, so a lookup never replaces the cursor the routine is looping over.
     */
    public Connection con10, con11;
    public ResultSet rs10, rs11, resultSet;
    /**
     * Holds the name shown in a spouse column of the family report. It is either the raw text from
     * `familii`, or Name and Prename from `Persoane` joined by one space.
     */
    public String NumePrenume;
    /**
     * Each routine and helper rebuilds its statement on connect, so these fields only ever point
     * at the statement of the most recent connection of each kind.
     */
    public Statement stmt10, stmt11;
    /**
     * Each routine stores its CalePartitie in its own field, and each lookup helper reads
     * Partitia1 from a fixed one. Obtine_ocupatie uses partitia5, date_sot_sotie uses partitia6,
     * Obtine_grup uses partitia7 and Obtine_slujitor uses partitia8. A helper called before its
     * routine has set that field hits a null reference inside its try block and ends with its
     * empty default. The three birthday routines share partitia2, and the death and exclusion
     * routines share partitia3.
     */
    public CalePartitie partitia, partitia1, partitia2, partitia3, partitia4,
                 partitia5, partitia6, partitia7, partitia8;

    /* Rutina, pentru diferite exporturi în format pdf a tabelelor */

    public void Rutina_pdf(String lista_tabel, String Numecoloana,
                           String Numecoloana_pdf, String Cautare_col_standard,
                           String Valoarecoloana, String cap_tabel,
                           String nume_document, boolean tip_data)
        throws Exception, IOException, InterruptedException {

        // Writes a five-column list of rows whose `În viaţă` is 1 and whose transfer column is
        // empty, keeping only rows whose Numecoloana does not match the LIKE pattern
        // Valoarecoloana. The fourth column shows the value of Cautare_col_standard under the
        // heading Numecoloana_pdf, and tip_data says whether that value is a date to reformat.
        // lista_tabel ends the title, cap_tabel is the banner text, and nume_document is the file
        // name, without extension, in the pdf folder.
        String computername, caleFoto;
        // Partitia() must run before Partitia1 is read. Partitia1 is then the prefix placed in
        // front of /Users/ in every path this routine builds: the output file, the font and the
        // credentials file.
        partitia = new CalePartitie();
        partitia.Partitia();
        // The shared fields are cleared first because denumire_biserica swallows its errors. If it
        // fails, biserica and optional stay empty instead of carrying the previous report's values
        // into this one.
        cale_Foto = "";
        coloana_Particulara = "";
        optional = "";
        biserica = "";
        biserica2 = "";
        valoare_data = "";
        Name = "";
        Prename = "";
        Birth_date = "";
        NumePrenume = "";
        emembru = "";
        resultSet = null;
        // denumire_biserica opens and closes con10 and rs10 itself, so it has to finish before
        // this routine assigns those fields for its own query.
        denumire_biserica(partitia.Partitia1);
        // The schema name is copied into biserica2 before biserica can be overwritten. Every table
        // reference below uses biserica2, while the title paragraph uses biserica.
        biserica2 = biserica;
        // optional is display text only. Example: if the selected row has denumire abc and
        // optional xyz, the queries read `abc`.`Persoane` and the title names xyz. With an empty
        // optional, both use abc.
        if (!optional.equals("")) {
            biserica = optional;
        }

        /* Se verifică dacă fișierul pdf nu este blocat
         * de o altă aplicație
         */
        computername = System.getProperty("user.name");
        RandomAccessFile file = null;
        FileChannel canal = null;
        FileLock lock = null;
        // The probe targets the exact path the PdfWriter writes to below. Opening it in mode rw
        // creates an empty file when none exists, so the exists test that follows holds whenever
        // the open succeeded.
        File lockfile = new File(partitia.Partitia1 + "/Users/" + computername
                + "/.Evidenta_biserici/pdf/" + nume_document + ".pdf");
        file = new RandomAccessFile(lockfile, "rw");
        canal = file.getChannel();
        if (lockfile.exists()) {
            try {
                // tryLock returns null while another process holds a lock on the file. A lock
                // obtained here is released at once, and the handle is closed so that the
                // FileOutputStream below can reopen the path. An OverlappingFileLockException,
                // raised for a lock already held in this JVM, is ignored.
                lock = canal.tryLock();
                if (lock != null) lock.release();
                file.close();
            } catch (OverlappingFileLockException e) {}
        }
        // IDENTITY_H with embedding switched on lets the Arial file render any Unicode text, such
        // as the diacritics in names and headings, and copies the glyphs into the PDF. bf2 loads
        // the same file and is used only for the banner cell.
        BaseFont bf = BaseFont.createFont(partitia.Partitia1 + "/Users/" +
                                          computername + "/.Evidenta_biserici/librarii/" +
                                          "ARIAL.TTF", BaseFont.IDENTITY_H, true);
        BaseFont bf2 = BaseFont.createFont(partitia.Partitia1 + "/Users/" +
                                          computername + "/.Evidenta_biserici/librarii/" +
                                          "ARIAL.TTF", BaseFont.IDENTITY_H, true);

        // Sets A4 portrait, 595 points wide, with margins of 1, 0, 4 and 1 points for left, right,
        // top and bottom. That leaves 594 points of usable width for the table.
        Document document = new Document(PageSize.A4, 1, 0, 4, 1);
        // The writer must be attached before open() is called. The FileOutputStream truncates an
        // earlier report that has the same nume_document.
        PdfWriter.getInstance(document, new FileOutputStream(partitia.Partitia1 +
                              "/Users/" + computername + "/.Evidenta_biserici/" +
                              "pdf/" + nume_document + ".pdf"));
        document.open();

        /* Lățimile relative ale coloanelor tabelului */
        float[] colsWidth = {3f, 11f, 11f, 11f, 11f};

        /* Se creează elementul paragraf, tipul de font și
         * alinierea acestuia
         */
        Paragraph paragraph = new Paragraph("Lista cu membri din " +
                                            biserica + " " + lista_tabel,
                                            new Font(bf, 25));
        paragraph.setAlignment(Element.ALIGN_CENTER);

        /* Se adaugă un spațiu mai jos deasupra textului
         * și din partea stângă respectiv dreaptă
         */
        paragraph.setSpacingAfter(30);
        paragraph.setIndentationLeft(32);
        paragraph.setIndentationRight(32);
        document.add(paragraph);
        // The five relative widths sum to 47. At 90 percent of 594 points the table is about 535
        // points wide, so the number column gets about 34 points and each other column about 125.
        // With five columns, every data row must add exactly five cells, or later cells shift into
        // the wrong positions.
        PdfPTable table = new PdfPTable(colsWidth);
        // The banner uses bf2 at size 20. It is the first cell added, so it opens the first row of
        // the table.
        PdfPCell cell = new PdfPCell(new Paragraph(cap_tabel, new Font(bf2, 20)));

        /* Se stabilește grosimea tabelului la 90%
         * În cazul celulei, se stabilește aliniere pe centru,
         * stabilirea unei culori și a spațiului dintre text si celulă
         */
        table.setWidthPercentage(90);
        // Spanning all five columns makes the banner a full row on its own, so the header cells
        // added next start a fresh row.
        cell.setColspan(5);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBackgroundColor(new BaseColor(128,200,128));
        cell.setPadding(10);
        table.addCell(cell);

        /* Capul de tabel, cu denumirile coloanelor */
        int j = 0, m = 0, k = 0;
        TableColumn [] col = new TableColumn[72];
        TableColumn [] col2 = new TableColumn[72];
        Object[] rand_coloana = new Object[10];
        String [] header = new String[10];
        header[0] = "Nr.";
        header[1] = "Nume";
        header[2] = "Prenume";
        // Only the fourth heading comes from the caller. It labels the values read from
        // Cautare_col_standard, not from Numecoloana.
        header[3] = Numecoloana_pdf;
        header[4] = "Fotografie";

        /* Se adaugă fiecare coloană din tabel ca și celulă */
        for (j = 0; j < 5; j++) {
            // Each pass adds one orange header cell. Five passes fill exactly the second row of
            // the table.
            cell = new PdfPCell(new Paragraph(header[j],new Font(bf)));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(new BaseColor(250,150,50));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            table.addCell(cell);
        }

        /* Conectare mysql User */
        caleFoto = "";
        int f1 = 0;
        // Everything that talks to the database sits inside this try. Any failure then closes the
        // document, which at that point holds only the title, before the exception is passed on.
        try {

            /* Extragere date despre utilizatorul înregistrat curent */
            cale_Foto = "";
            computername1 = System.getProperty("user.name");
            // mysql_user must hold at least two lines: the encrypted user name first and the
            // encrypted password second. A missing line makes readLine return null, the toString
            // call then throws, and the catch below takes over.
            BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1 +
                                                   "/Users/" + computername1 +
                                                   "/.Evidenta_biserici/mysql_user"));
            user = in.readLine().toString();
            pass = in.readLine().toString();
            // SimpleStringCipher.decrypt turns the two stored lines into the user name and
            // password handed to DriverManager below.
            decrypt1 = SimpleStringCipher.decrypt(user);
            decrypt2 = SimpleStringCipher.decrypt(pass);

            /* Este necesar să apelăm clasa Driver din MySQL
             * tramite aplicatia uneltelor MySQL
             */
            Class.forName("com.mysql.jdbc.Driver").newInstance();

            /* Realizare conexiune cu baza de date
             */
            con10 = null;
            rs10 = null;

            // The URL names the database `Evidenţă_biserici` and requests UTF-8, so names with
            // diacritics pass unchanged. The report tables are still reached through
            // schema-qualified names such as `biserica2`.`Persoane`.
            con10 = DriverManager.getConnection("jdbc:mysql://localhost/" +
                "Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            stmt10 = con10.createStatement();

            /* În cazul în care "Botezat" este selectat, lista
             * este ordonată după data botezului
             */
            if (!Numecoloana.equals("Transfer din biserică") && !Numecoloana.equals("Botezat")) {
                // Default branch. The selected columns are, in order, 1 Nume, 2 Prenume, 3
                // Numecoloana, 4 Fotografie and 5 Cautare_col_standard, and the loop reads them by
                // these positions. identificator doubles any backtick so each name stays inside
                // its quotes. ORDER BY can follow the '' literal without a space only because that
                // literal ends with a quote.
                PreparedStatement interogare = con10.prepareStatement("SELECT `Nume`, `Prenume`, `" + identificator(Numecoloana) + "`," +
                    " `Fotografie`, `" + identificator(Cautare_col_standard) + "` FROM `" +
                    identificator(biserica2) + "`.`Persoane`  WHERE " +
                    "`Persoane`.`În viaţă` LIKE '1' AND `" +
                    identificator(Numecoloana) + "` NOT LIKE ? " +
                    "AND `Persoane`.`Transfer din biserică` LIKE ''" +
                    "ORDER BY `Persoane`.`Nume` ASC");
                // The value is bound, but it is still a LIKE pattern, so % and _ in Valoarecoloana
                // act as wildcards. Example: a value of % lists nothing, because NOT LIKE '%' is
                // never true.
                interogare.setString(1, Valoarecoloana);
                rs10 = interogare.executeQuery();
            } else {
                // Exactly one of the two tests below can match. If neither applies, rs10 would
                // stay null, but the outer condition rules that out.
                if (Numecoloana.equals("Transfer din biserică")) {
                    // When the filtered column is the transfer column itself, the separate
                    // empty-transfer condition is dropped. The NOT LIKE on Numecoloana alone then
                    // decides which transfer values appear.
                    PreparedStatement interogare = con10.prepareStatement("SELECT `Nume`, `Prenume`, `" + identificator(Numecoloana) + "`," +
                    " `Fotografie`, `" + identificator(Cautare_col_standard) + "` FROM `" +
                    identificator(biserica2) + "`.`Persoane`  WHERE " +
                    "`Persoane`.`În viaţă` LIKE '1' AND `" +
                    identificator(Numecoloana) + "` NOT LIKE ? " +
                    "ORDER BY `Persoane`.`Nume` ASC");
                    interogare.setString(1, Valoarecoloana);
                    rs10 = interogare.executeQuery();
                }
                if (Numecoloana.equals("Botezat")) {
                    // Uses the same filters as the default branch, but sorts by `Data botezului`
                    // instead of by Nume. The printed row numbers therefore follow that date.
                    PreparedStatement interogare = con10.prepareStatement("SELECT `Nume`, `Prenume`, `" + identificator(Numecoloana) + "`," +
                    " `Fotografie`, `" + identificator(Cautare_col_standard) + "` FROM `" +
                    identificator(biserica2) + "`.`Persoane`  WHERE " +
                    "`Persoane`.`În viaţă` LIKE '1' AND `" +
                    identificator(Numecoloana) + "` NOT LIKE ? " +
                    "AND `Persoane`.`Transfer din biserică` LIKE ''" +
                    "ORDER BY `Persoane`.`Data botezului` ASC");
                    interogare.setString(1, Valoarecoloana);
                    rs10 = interogare.executeQuery();
                }
            }
            String Nume1 = "";
            String Prenume1 = "";
            // x is the 1-based number printed in the first column. It rises by one per result row,
            // so the numbering follows the ORDER BY of the chosen query.
            int x = 1;

            /* Extrăgarea datelor din baza de date MySQL curentă
             * care vor fi stocate în rndul din tabelul PDF
             */
            while (rs10.next()) {
                // Column 4 is Fotografie. A null path makes new File below throw a
                // NullPointerException, which reaches the catch, closes the document and is
                // rethrown.
                cale_Foto = rs10.getString(4);
                Nume1 = rs10.getString(1);
                Prenume1 = rs10.getString(2);
                System.out.println("Nume + Prenume" + Nume1 + " " + Prenume1);
                file1 = new File(cale_Foto);

                /* Numeroatrea celulelor în ordine
                 * Initial, transformă variabila x
                 * intr-un șir de caractere care va fi
                 * afișat
                 */
                String x1 = Integer.toString(x);
                cell = new PdfPCell(new Paragraph(x1,new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                cell = new PdfPCell(new Paragraph(rs10.getString(1),new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                cell = new PdfPCell(new Paragraph(rs10.getString(2),new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                // With tip_data true, column 5 is read as YYYY-MM-DD text, and format_Converter
                // leaves DD.MM.YYYY in valoare_data. If it equals the literal in the test,
                // valoare_data keeps the empty value set after the previous row, so the cell is
                // blank. With tip_data false, the raw text is shown whatever it is.
                if (!rs10.getString(5).equals("1800-01-01") && tip_data) {
                    format_Converter(rs10.getString(5));
                } else if (!tip_data) {
                    valoare_data = rs10.getString(5);
                }
                cell = new PdfPCell(new Paragraph(valoare_data, new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                // This reset is what makes the skipped-literal case print a blank cell on the next
                // row. Without it, the previous row's date would be repeated.
                valoare_data = "";
                // For a non-null path, exactly one of the three photo branches adds a cell. A
                // non-empty path to an existing file gives an image, a non-empty path to a missing
                // file gives a blank cell, and an empty path gives a blank cell. Each row
                // therefore keeps its five cells.
                if (!cale_Foto.equals("") && file1.exists()) {
                    Image checkbox = Image.getInstance(cale_Foto);
                    // The picture is forced to 124 by 100 points whatever its own proportions. 124
                    // stays just under the roughly 125-point width of a data column worked out
                    // above.
                    checkbox.scaleAbsolute(124, 100);
                    // Passing false keeps the scaled 124 by 100 size instead of letting the cell
                    // resize the image to its own width.
                    cell = new PdfPCell(checkbox, false);
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                }
                if (!cale_Foto.equals("") && !file1.exists()) {
                    cell = new PdfPCell(new Paragraph("",new Font(bf)));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                } else if (cale_Foto.equals("")) {
                    cell = new PdfPCell(new Paragraph("",new Font(bf)));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                }
                x++;
            }

            /* Dacă prezenta conexiunii la baza de date
             * nu este null, atunci va fi trimisă următoarea comandă
             */
            if (con10 != null) {
                rs10.close();
            }
            con10.close();
        } catch (Exception er) {
            // On any error the document is closed before the exception is rethrown. The output
            // stream is released and the file keeps only the title, because the table is added
            // only after the loop has finished.
            document.close();
            throw er;
        }
        // The table reaches the document only here, once every row has been added, and close()
        // finishes writing the PDF before the viewer is started.
        document.add(table);
        document.close();
        // rundll32 calls FileProtocolHandler in url.dll, which asks Windows to open the path with
        // the program registered for PDF files. Runtime.exec splits the single command string at
        // whitespace.
        Process p = Runtime.getRuntime().exec("rundll32 url.dll," +
                "FileProtocolHandler " + partitia.Partitia1 + "/Users/" + computername +
                "/.Evidenta_biserici/pdf/" + nume_document + ".pdf");
        // waitFor blocks the calling thread until the rundll32 process exits.
        p.waitFor();
    }

    /* Rutina_pdf_vaduve, este adaptarea
     * la condiție a procedeului de afișare a opțiunii de
     * exportare a listei femeilor văduve
     */

    public void Rutina_pdf_vaduve(String lista_tabel, String Numecoloana,
                                  String Numecoloana_pdf, String Cautare_col_standard,
                                  String Valoarecoloana, String cap_tabel,
                                  String nume_document, boolean tip_data)
        throws Exception, IOException, InterruptedException {

        // Follows the same flow and layout as Rutina_pdf, but lists rows whose Numecoloana does
        // match Valoarecoloana, with `În viaţă` 1 and an empty transfer column, sorted by Nume.
        // Only that branch exists. If Numecoloana is the transfer column or Botezat, rs10 stays
        // null, the first next() throws, and the catch closes the document and rethrows.
        String computername, caleFoto;
        partitia1 = new CalePartitie();
        partitia1.Partitia();
        cale_Foto = "";
        coloana_Particulara = "";
        optional = "";
        biserica = "";
        biserica2 = "";
        valoare_data = "";
        Name = "";
        Prename = "";
        Birth_date = "";
        NumePrenume = "";
        emembru = "";
        resultSet = null;
        denumire_biserica(partitia1.Partitia1);
        biserica2 = biserica;
        if (!optional.equals("")) {
            biserica = optional;
        }


        computername = System.getProperty("user.name");
        RandomAccessFile file = null;
        FileChannel canal = null;
        FileLock lock = null;
        File lockfile = new File(partitia1.Partitia1 + "/Users/" + computername
                + "/.Evidenta_biserici/pdf/" + nume_document + ".pdf");
        // As in Rutina_pdf, the rw open creates the target file if it is missing, and the lock
        // probe releases whatever it obtains before the writer reopens the path.
        file = new RandomAccessFile(lockfile, "rw");
        canal = file.getChannel();
        if (lockfile.exists()) {
            try {
                lock = canal.tryLock();
                if (lock != null) lock.release();
                file.close();
            } catch (OverlappingFileLockException e) {}
        }
        BaseFont bf = BaseFont.createFont(partitia1.Partitia1 + "/Users/" +
                                          computername + "/.Evidenta_biserici/librarii/" +
                                          "ARIAL.TTF", BaseFont.IDENTITY_H, true);
        BaseFont bf2 = BaseFont.createFont(partitia1.Partitia1 + "/Users/" +
                                          computername + "/.Evidenta_biserici/librarii/" +
                                          "ARIAL.TTF", BaseFont.IDENTITY_H, true);

        Document document = new Document(PageSize.A4, 1, 0, 4, 1);
        PdfWriter.getInstance(document, new FileOutputStream(partitia1.Partitia1 +
                              "/Users/" + computername + "/.Evidenta_biserici/" +
                              "pdf/" + nume_document + ".pdf"));
        document.open();

        float[] colsWidth = {3f, 11f, 11f, 11f, 11f};
        Paragraph paragraph = new Paragraph("Lista cu membri din " +
                                            biserica + " " + lista_tabel,
                                            new Font(bf, 25));
        paragraph.setAlignment(Element.ALIGN_CENTER);
        paragraph.setSpacingAfter(30);
        paragraph.setIndentationLeft(32);
        paragraph.setIndentationRight(32);
        document.add(paragraph);
        PdfPTable table = new PdfPTable(colsWidth);
        PdfPCell cell = new PdfPCell(new Paragraph(cap_tabel, new Font(bf2, 20)));
        table.setWidthPercentage(90);
        cell.setColspan(5);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBackgroundColor(new BaseColor(128,200,128));
        cell.setPadding(10);
        table.addCell(cell);
        int j = 0, m = 0, k = 0;
        TableColumn [] col = new TableColumn[72];
        TableColumn [] col2 = new TableColumn[72];
        Object[] rand_coloana = new Object[10];
        String [] header = new String[10];
        header[0] = "Nr.";
        header[1] = "Nume";
        header[2] = "Prenume";
        header[3] = Numecoloana_pdf;
        header[4] = "Fotografie";
        for (j = 0; j < 5; j++) {
            cell = new PdfPCell(new Paragraph(header[j],new Font(bf)));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(new BaseColor(250,150,50));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            table.addCell(cell);
        }
        caleFoto = "";
        int f1 = 0;
        try {
            cale_Foto = "";
            computername1 = System.getProperty("user.name");
            BufferedReader in = new BufferedReader(new FileReader(partitia1.Partitia1 +
                                                   "/Users/" + computername1 +
                                                   "/.Evidenta_biserici/mysql_user"));
            user = in.readLine().toString();
            pass = in.readLine().toString();
            decrypt1 = SimpleStringCipher.decrypt(user);
            decrypt2 = SimpleStringCipher.decrypt(pass);
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            con10 = null;
            rs10 = null;
            con10 = DriverManager.getConnection("jdbc:mysql://localhost/" +
                "Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            stmt10 = con10.createStatement();
            if (!Numecoloana.equals("Transfer din biserică") && !Numecoloana.equals("Botezat")) {
                // LIKE ? replaces NOT LIKE ?, so only rows matching the bound pattern are listed.
                // Column positions match Rutina_pdf, so column 5 still fills the fourth PDF column
                // and column 4 holds the photo.
                PreparedStatement interogare = con10.prepareStatement("SELECT `Nume`, `Prenume`, `" + identificator(Numecoloana) + "`," +
                    " `Fotografie`, `" + identificator(Cautare_col_standard) + "` FROM `" +
                    identificator(biserica2) + "`.`Persoane`  WHERE " +
                    "`Persoane`.`În viaţă` LIKE '1' AND `" +
                    identificator(Numecoloana) + "` LIKE ? " +
                    "AND `Persoane`.`Transfer din biserică` LIKE ''" +
                    "ORDER BY `Persoane`.`Nume` ASC");
                interogare.setString(1, Valoarecoloana);
                rs10 = interogare.executeQuery();
            }
            String Nume1 = "";
            String Prenume1 = "";
            int x = 1;
            while (rs10.next()) {
                cale_Foto = rs10.getString(4);
                Nume1 = rs10.getString(1);
                Prenume1 = rs10.getString(2);
                System.out.println("Nume + Prenume" + Nume1 + " " + Prenume1);
                file1 = new File(cale_Foto);
                String x1 = Integer.toString(x);
                cell = new PdfPCell(new Paragraph(x1,new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                cell = new PdfPCell(new Paragraph(rs10.getString(1),new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                cell = new PdfPCell(new Paragraph(rs10.getString(2),new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                // Dates are handled as in Rutina_pdf: converted when tip_data is true and the
                // value differs from the literal, shown raw when tip_data is false, and blank
                // otherwise.
                if (!rs10.getString(5).equals("1800-01-01") && tip_data) {
                    format_Converter(rs10.getString(5));
                } else if (!tip_data) {
                    valoare_data = rs10.getString(5);
                }
                cell = new PdfPCell(new Paragraph(valoare_data, new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                valoare_data = "";
                if (!cale_Foto.equals("") && file1.exists()) {
                    Image checkbox = Image.getInstance(cale_Foto);
                    checkbox.scaleAbsolute(124, 100);
                    cell = new PdfPCell(checkbox, false);
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                }
                if (!cale_Foto.equals("") && !file1.exists()) {
                    cell = new PdfPCell(new Paragraph("",new Font(bf)));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                } else if (cale_Foto.equals("")) {
                    cell = new PdfPCell(new Paragraph("",new Font(bf)));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                }
                x++;
            }
            if (con10 != null) {
                rs10.close();
            }
            con10.close();
        } catch (Exception er) {
            document.close();
            throw er;
        }
        document.add(table);
        document.close();
        Process p = Runtime.getRuntime().exec("rundll32 url.dll," +
                "FileProtocolHandler " + partitia1.Partitia1 + "/Users/" + computername +
                "/.Evidenta_biserici/pdf/" + nume_document + ".pdf");
        p.waitFor();
    }

    /* Rutina_pdf_onomastici, este adaptarea
     * la condiție a procedeului de afișare a opțiunii de
     * exportare a listei cu zilele de naștere din luna
     * aceasta
     */

    public void Rutina_pdf_onomastici(String lista_tabel, String Numecoloana,
                                      String Numecoloana_pdf, String Cautare_col_standard,
                                      String Valoarecoloana, String cap_tabel,
                                      String nume_document, boolean tip_data)
        throws Exception, IOException, InterruptedException {

        // Lists rows with `În viaţă` 1 and an empty transfer column whose `Data Nașterii` falls in
        // the current calendar month, sorted by Nume. Numecoloana only decides whether the query
        // runs at all. Numecoloana_pdf, Cautare_col_standard, Valoarecoloana and tip_data do not
        // affect the output, and the fourth heading is fixed.
        String computername, caleFoto;
        partitia2 = new CalePartitie();
        partitia2.Partitia();
        cale_Foto = "";
        coloana_Particulara = "";
        optional = "";
        biserica = "";
        biserica2 = "";
        valoare_data = "";
        Name = "";
        Prename = "";
        Birth_date = "";
        NumePrenume = "";
        emembru = "";
        resultSet = null;
        denumire_biserica(partitia2.Partitia1);
        biserica2 = biserica;
        if (!optional.equals("")) {
            biserica = optional;
        }

        computername = System.getProperty("user.name");
        RandomAccessFile file = null;
        FileChannel canal = null;
        FileLock lock = null;
        File lockfile = new File(partitia2.Partitia1 + "/Users/" + computername
                + "/.Evidenta_biserici/pdf/" + nume_document + ".pdf");
        file = new RandomAccessFile(lockfile, "rw");
        canal = file.getChannel();
        if (lockfile.exists()) {
            try {
                lock = canal.tryLock();
                if (lock != null) lock.release();
                file.close();
            } catch (OverlappingFileLockException e) {}
        }
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy.MM.dd");
        // The month comes from the machine clock when the routine runs, as a two-digit text from
        // the MM pattern.
        String luna = sdf.format(date).toString();
        String data = sdf2.format(date).toString();
        // anul_curent takes the first four characters of the yyyy.MM.dd text. The query below
        // filters on the month only, so birthdays from every year are listed.
        anul_curent = data.substring(0, 4);
        String cifra1 = luna.substring(0, 1);
        String cifra2 = luna.substring(1, 2);

        /* Dacă primul numar este 0, se vor lua în calcul doar valoare de la
         * al doilea numar, exemplu: luna = 06, cifra1 = 0, cifra2 = 6;
         * cum cifra1 = 0 => luna = cifra2; / Resultat 6; /
         *
         * luna = 11, cifra1 = 1, cifra2 = 1 / Primul IF nu se va
         * executa, așa că luna rămâne neschimbată; / Resultat 11; /
         */
        if (cifra1.equals("0")) {
            // The leading zero must go because MONTH() returns a number, and LIKE compares it as
            // text. '6' therefore matches a birth date in month 6, while '06' would match nothing.
            luna = cifra2;
        }

        BaseFont bf = BaseFont.createFont(partitia2.Partitia1 + "/Users/" +
                                          computername + "/.Evidenta_biserici/librarii/" +
                                          "ARIAL.TTF", BaseFont.IDENTITY_H, true);
        BaseFont bf2 = BaseFont.createFont(partitia2.Partitia1 + "/Users/" +
                                          computername + "/.Evidenta_biserici/librarii/" +
                                          "ARIAL.TTF", BaseFont.IDENTITY_H, true);

        Document document = new Document(PageSize.A4, 1, 0, 4, 1);
        PdfWriter.getInstance(document, new FileOutputStream(partitia2.Partitia1 +
                              "/Users/" + computername + "/.Evidenta_biserici/" +
                              "pdf/" + nume_document + ".pdf"));
        document.open();

        float[] colsWidth = {3f, 11f, 11f, 11f, 11f};
        Paragraph paragraph = new Paragraph("Lista cu membri din " +
                                            biserica + " " + lista_tabel,
                                            new Font(bf, 25));
        paragraph.setAlignment(Element.ALIGN_CENTER);
        paragraph.setSpacingAfter(30);
        paragraph.setIndentationLeft(32);
        paragraph.setIndentationRight(32);
        document.add(paragraph);
        PdfPTable table = new PdfPTable(colsWidth);
        PdfPCell cell = new PdfPCell(new Paragraph(cap_tabel, new Font(bf2, 20)));
        table.setWidthPercentage(90);
        cell.setColspan(5);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBackgroundColor(new BaseColor(128,200,128));
        cell.setPadding(10);
        table.addCell(cell);
        int j = 0, m = 0, k = 0;
        TableColumn [] col = new TableColumn[72];
        TableColumn [] col2 = new TableColumn[72];
        Object[] rand_coloana = new Object[10];
        String [] header = new String[10];
        header[0] = "Nr.";
        header[1] = "Nume";
        header[2] = "Prenume";
        header[3] = "Data Naşterii";
        header[4] = "Fotografie";
        for (j = 0; j < 5; j++) {
            cell = new PdfPCell(new Paragraph(header[j],new Font(bf)));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(new BaseColor(250,150,50));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            table.addCell(cell);
        }
        caleFoto = "";
        int f1 = 0;
        try {
            cale_Foto = "";
            computername1 = System.getProperty("user.name");
            BufferedReader in = new BufferedReader(new FileReader(partitia2.Partitia1 +
                                                   "/Users/" + computername1 +
                                                   "/.Evidenta_biserici/mysql_user"));
            user = in.readLine().toString();
            pass = in.readLine().toString();
            decrypt1 = SimpleStringCipher.decrypt(user);
            decrypt2 = SimpleStringCipher.decrypt(pass);
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            con10 = null;
            rs10 = null;
            con10 = DriverManager.getConnection("jdbc:mysql://localhost/" +
                "Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            stmt10 = con10.createStatement();

            /* Selectarea membrilor născuți în luna curentă */
            if (!Numecoloana.equals("Transfer din biserică") && !Numecoloana.equals("Botezat")) {
                // Returns columns 1 Nume, 2 Prenume, 3 `Data Nașterii` and 4 Fotografie, so the
                // photo is still at position 4. The month goes into the SQL as a quoted literal of
                // one or two digits. If Numecoloana is the transfer column or Botezat, this query
                // is skipped, rs10 stays null and the loop throws into the catch.
                rs10 = stmt10.executeQuery("SELECT `Nume`, `Prenume`, `Data Nașterii`, " +
                                           "`Fotografie` "+
                                           " FROM `" + biserica2 + "`.`Persoane` " +
                                           " WHERE `Persoane`.`În viaţă` LIKE '1' AND `Persoane`.`Transfer din biserică` LIKE '' AND "+
                                           "MONTH(`Persoane`.`Data Nașterii`) LIKE '" + luna + "'" +
                                           "ORDER BY `Persoane`.`Nume` ASC");
            }
            String Nume1 = "";
            String Prenume1 = "";
            int x = 1;
            while (rs10.next()) {
                cale_Foto = rs10.getString(4);
                Nume1 = rs10.getString(1);
                Prenume1 = rs10.getString(2);
                System.out.println("Nume + Prenume" + Nume1 + " " + Prenume1);
                file1 = new File(cale_Foto);

                /* Numeroatrea celulelor în ordine
                 * Initial, transformă variabila x
                 * intr-un șir de caractere care va fi
                 * afișat
                 */
                String x1 = Integer.toString(x);
                cell = new PdfPCell(new Paragraph(x1,new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                cell = new PdfPCell(new Paragraph(rs10.getString(1),new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                cell = new PdfPCell(new Paragraph(rs10.getString(2),new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                // Unlike Rutina_pdf, a birth date equal to the literal is printed as it stands
                // rather than left blank. Any other value goes through format_Converter, and a
                // NULL date raises a NullPointerException that ends the report through the catch.
                if (!rs10.getString(3).equals("1800-01-01")) {
                    format_Converter(rs10.getString(3));
                } else {
                    valoare_data = rs10.getString(3);
                }
                cell = new PdfPCell(new Paragraph(valoare_data, new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                valoare_data = "";
                if (!cale_Foto.equals("") && file1.exists()) {
                    Image checkbox = Image.getInstance(cale_Foto);
                    checkbox.scaleAbsolute(124, 100);
                    cell = new PdfPCell(checkbox, false);
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                }
                if (!cale_Foto.equals("") && !file1.exists()) {
                    cell = new PdfPCell(new Paragraph("",new Font(bf)));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                } else if (cale_Foto.equals("")) {
                    cell = new PdfPCell(new Paragraph("",new Font(bf)));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                }
                x++;
            }
            if (con10 != null) {
                rs10.close();
            }
            con10.close();
        } catch (Exception er) {
            document.close();
            throw er;
        }
        document.add(table);
        document.close();
        Process p = Runtime.getRuntime().exec("rundll32 url.dll," +
                "FileProtocolHandler " + partitia2.Partitia1 + "/Users/" + computername +
                "/.Evidenta_biserici/pdf/" + nume_document + ".pdf");
        p.waitFor();
    }

    /* Rutina_pdf_onomastici2, este adaptarea
     * la condiție a procedeului de afișare a opțiunii de
     * exportare a listei cu zilele de naștere din luna
     * precendentă
     */

    public void Rutina_pdf_onomastici2(String lista_tabel, String Numecoloana,
                                      String Numecoloana_pdf, String Cautare_col_standard,
                                      String Valoarecoloana, String cap_tabel,
                                      String nume_document, boolean tip_data)
    throws Exception, IOException, InterruptedException {

        // Builds the same report as Rutina_pdf_onomastici for the month before the current one.
        // Month 0 wraps to 12, so January lists December birthdays.
        String computername, caleFoto;
        partitia2 = new CalePartitie();
        partitia2.Partitia();
        cale_Foto = "";
        coloana_Particulara = "";
        optional = "";
        biserica = "";
        biserica2 = "";
        valoare_data = "";
        Name = "";
        Prename = "";
        Birth_date = "";
        NumePrenume = "";
        emembru = "";
        resultSet = null;
        denumire_biserica(partitia2.Partitia1);
        biserica2 = biserica;
        if (!optional.equals("")) {
            biserica = optional;
        }

        computername = System.getProperty("user.name");
        RandomAccessFile file = null;
        FileChannel canal = null;
        FileLock lock = null;
        File lockfile = new File(partitia2.Partitia1 + "/Users/" + computername
                + "/.Evidenta_biserici/pdf/" + nume_document + ".pdf");
        file = new RandomAccessFile(lockfile, "rw");
        canal = file.getChannel();
        if (lockfile.exists()) {
            try {
                lock = canal.tryLock();
                if (lock != null) lock.release();
                file.close();
            } catch (OverlappingFileLockException e) {}
        }
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy.MM.dd");
        String luna = sdf.format(date).toString();
        String data = sdf2.format(date).toString();
        anul_curent = data.substring(0, 4);
        String cifra1 = luna.substring(0, 1);
        String cifra2 = luna.substring(1, 2);

        /* Dacă primul numar este 0, se vor lua în calcul doar valoare de la
         * al doilea numar, exemplu: luna = 06, cifra1 = 0, cifra2 = 6;
         * cum cifra1 = 0 => luna = cifra2; / Resultat 6; /
         *
         * luna = 11, cifra1 = 1, cifra2 = 1 / Primul IF nu se va
         * executa, așa că luna rămâne neschimbată; / Resultat 11; /
         */
        if (cifra1.equals("0")) {
            luna = cifra2;
        }

        // Example: in month 03 luna is "3", parseInt gives 3 and the decrement gives 2, so
        // birthdays in month 2 are listed.
        int lunaNumar = Integer.parseInt(luna);
        --lunaNumar;

        /* Caz special, daca luna curentă listată este ianuarie
         * Pentru a lista pe cele din decembrie a anului trecut.
         */
        if (lunaNumar == 0) {
            // In January the decrement gives 0, a value MONTH() never returns, and replacing it
            // with 12 lists December birthdays. The year is not part of the filter, so no year
            // change is needed.
            lunaNumar = 12;
        }

        BaseFont bf = BaseFont.createFont(partitia2.Partitia1 + "/Users/" +
                                          computername + "/.Evidenta_biserici/librarii/" +
                                          "ARIAL.TTF", BaseFont.IDENTITY_H, true);
        BaseFont bf2 = BaseFont.createFont(partitia2.Partitia1 + "/Users/" +
                                          computername + "/.Evidenta_biserici/librarii/" +
                                          "ARIAL.TTF", BaseFont.IDENTITY_H, true);

        Document document = new Document(PageSize.A4, 1, 0, 4, 1);
        PdfWriter.getInstance(document, new FileOutputStream(partitia2.Partitia1 +
                              "/Users/" + computername + "/.Evidenta_biserici/" +
                              "pdf/" + nume_document + ".pdf"));
        document.open();

        float[] colsWidth = {3f, 11f, 11f, 11f, 11f};
        Paragraph paragraph = new Paragraph("Lista cu membri din " +
                                            biserica + " " + lista_tabel,
                                            new Font(bf, 25));
        paragraph.setAlignment(Element.ALIGN_CENTER);
        paragraph.setSpacingAfter(30);
        paragraph.setIndentationLeft(32);
        paragraph.setIndentationRight(32);
        document.add(paragraph);
        PdfPTable table = new PdfPTable(colsWidth);
        PdfPCell cell = new PdfPCell(new Paragraph(cap_tabel, new Font(bf2, 20)));
        table.setWidthPercentage(90);
        cell.setColspan(5);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBackgroundColor(new BaseColor(128,200,128));
        cell.setPadding(10);
        table.addCell(cell);
        int j = 0, m = 0, k = 0;
        TableColumn [] col = new TableColumn[72];
        TableColumn [] col2 = new TableColumn[72];
        Object[] rand_coloana = new Object[10];
        String [] header = new String[10];
        header[0] = "Nr.";
        header[1] = "Nume";
        header[2] = "Prenume";
        header[3] = "Data Naşterii";
        header[4] = "Fotografie";
        for (j = 0; j < 5; j++) {
            cell = new PdfPCell(new Paragraph(header[j],new Font(bf)));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(new BaseColor(250,150,50));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            table.addCell(cell);
        }
        caleFoto = "";
        int f1 = 0;
        try {
            cale_Foto = "";
            computername1 = System.getProperty("user.name");
            BufferedReader in = new BufferedReader(new FileReader(partitia2.Partitia1 +
                                                   "/Users/" + computername1 +
                                                   "/.Evidenta_biserici/mysql_user"));
            user = in.readLine().toString();
            pass = in.readLine().toString();
            decrypt1 = SimpleStringCipher.decrypt(user);
            decrypt2 = SimpleStringCipher.decrypt(pass);
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            con10 = null;
            rs10 = null;
            con10 = DriverManager.getConnection("jdbc:mysql://localhost/" +
                "Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            stmt10 = con10.createStatement();
            if (!Numecoloana.equals("Transfer din biserică") && !Numecoloana.equals("Botezat")) {
                // lunaNumar is an int, so it goes into the literal without a leading zero. This
                // matches how MONTH() results compare under LIKE.
                rs10 = stmt10.executeQuery("SELECT `Nume`, `Prenume`, `Data Nașterii`, " +
                                           "`Fotografie` "+
                                           " FROM `" + biserica2 + "`.`Persoane` " +
                                           " WHERE `Persoane`.`În viaţă` LIKE '1' AND `Persoane`.`Transfer din biserică` LIKE '' AND "+
                                           "MONTH(`Persoane`.`Data Nașterii`) LIKE '" + lunaNumar + "'" +
                                           "ORDER BY `Persoane`.`Nume` ASC");
            }
            String Nume1 = "";
            String Prenume1 = "";
            int x = 1;
            while (rs10.next()) {
                cale_Foto = rs10.getString(4);
                Nume1 = rs10.getString(1);
                Prenume1 = rs10.getString(2);
                System.out.println("Nume + Prenume" + Nume1 + " " + Prenume1);
                file1 = new File(cale_Foto);
                String x1 = Integer.toString(x);
                cell = new PdfPCell(new Paragraph(x1,new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                cell = new PdfPCell(new Paragraph(rs10.getString(1),new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                cell = new PdfPCell(new Paragraph(rs10.getString(2),new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                if (!rs10.getString(3).equals("1800-01-01")) {
                    format_Converter(rs10.getString(3));
                } else {
                    valoare_data = rs10.getString(3);
                }
                cell = new PdfPCell(new Paragraph(valoare_data, new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                valoare_data = "";
                if (!cale_Foto.equals("") && file1.exists()) {
                    Image checkbox = Image.getInstance(cale_Foto);
                    checkbox.scaleAbsolute(124, 100);
                    cell = new PdfPCell(checkbox, false);
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                }
                if (!cale_Foto.equals("") && !file1.exists()) {
                    cell = new PdfPCell(new Paragraph("",new Font(bf)));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                } else if (cale_Foto.equals("")) {
                    cell = new PdfPCell(new Paragraph("",new Font(bf)));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                }
                x++;
            }
            if (con10 != null) {
                rs10.close();
            }
            con10.close();
        } catch (Exception er) {
            document.close();
            throw er;
        }
        document.add(table);
        document.close();
        Process p = Runtime.getRuntime().exec("rundll32 url.dll," +
                "FileProtocolHandler " + partitia2.Partitia1 + "/Users/" + computername +
                "/.Evidenta_biserici/pdf/" + nume_document + ".pdf");
        p.waitFor();
    }

    /* Rutina_pdf_onomastici3, este adaptarea
     * la condiție a procedeului de afișare a opțiunii de
     * exportare a listei cu zilele de naștere din luna viitoare
     */

    public void Rutina_pdf_onomastici3(String lista_tabel, String Numecoloana,
                                      String Numecoloana_pdf, String Cautare_col_standard,
                                      String Valoarecoloana, String cap_tabel,
                                      String nume_document, boolean tip_data)
    throws Exception, IOException, InterruptedException {

        // Builds the same report as the other birthday routines for the month after the current
        // one. Month 13 wraps to 1.
        String computername, caleFoto;
        partitia2 = new CalePartitie();
        partitia2.Partitia();
        cale_Foto = "";
        coloana_Particulara = "";
        optional = "";
        biserica = "";
        biserica2 = "";
        valoare_data = "";
        Name = "";
        Prename = "";
        Birth_date = "";
        NumePrenume = "";
        emembru = "";
        resultSet = null;
        denumire_biserica(partitia2.Partitia1);
        biserica2 = biserica;
        if (!optional.equals("")) {
            biserica = optional;
        }

        computername = System.getProperty("user.name");
        RandomAccessFile file = null;
        FileChannel canal = null;
        FileLock lock = null;
        File lockfile = new File(partitia2.Partitia1 + "/Users/" + computername
                + "/.Evidenta_biserici/pdf/" + nume_document + ".pdf");
        file = new RandomAccessFile(lockfile, "rw");
        canal = file.getChannel();
        if (lockfile.exists()) {
            try {
                lock = canal.tryLock();
                if (lock != null) lock.release();
                file.close();
            } catch (OverlappingFileLockException e) {}
        }
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy.MM.dd");
        String luna = sdf.format(date).toString();
        String data = sdf2.format(date).toString();
        anul_curent = data.substring(0, 4);
        String cifra1 = luna.substring(0, 1);
        String cifra2 = luna.substring(1, 2);

        /* Dacă primul numar este 0, se vor lua în calcul doar valoare de la
         * al doilea numar, exemplu: luna = 06, cifra1 = 0, cifra2 = 6;
         * cum cifra1 = 0 => luna = cifra2; / Resultat 6; /
         *
         * luna = 11, cifra1 = 1, cifra2 = 1 / Primul IF nu se va
         * executa, așa că luna rămâne neschimbată; / Resultat 11; /
         */
        if (cifra1.equals("0")) {
            luna = cifra2;
        }

        int lunaNumar = Integer.parseInt(luna);
        // Example: in month 07 the increment gives 8. In December it gives 13, which the test
        // below turns into 1, so January birthdays are listed.
        ++lunaNumar;

        /* Caz special, daca luna curentă listată este decembrie
         */
        if (lunaNumar == 13) {
            lunaNumar = 1;
        }

        BaseFont bf = BaseFont.createFont(partitia2.Partitia1 + "/Users/" +
                                          computername + "/.Evidenta_biserici/librarii/" +
                                          "ARIAL.TTF", BaseFont.IDENTITY_H, true);
        BaseFont bf2 = BaseFont.createFont(partitia2.Partitia1 + "/Users/" +
                                          computername + "/.Evidenta_biserici/librarii/" +
                                          "ARIAL.TTF", BaseFont.IDENTITY_H, true);

        Document document = new Document(PageSize.A4, 1, 0, 4, 1);
        PdfWriter.getInstance(document, new FileOutputStream(partitia2.Partitia1 +
                              "/Users/" + computername + "/.Evidenta_biserici/" +
                              "pdf/" + nume_document + ".pdf"));
        document.open();


        float[] colsWidth = {3f, 11f, 11f, 11f, 11f};
        Paragraph paragraph = new Paragraph("Lista cu membri din " +
                                            biserica + " " + lista_tabel,
                                            new Font(bf, 25));
        paragraph.setAlignment(Element.ALIGN_CENTER);
        paragraph.setSpacingAfter(30);
        paragraph.setIndentationLeft(32);
        paragraph.setIndentationRight(32);
        document.add(paragraph);
        PdfPTable table = new PdfPTable(colsWidth);
        PdfPCell cell = new PdfPCell(new Paragraph(cap_tabel, new Font(bf2, 20)));
        table.setWidthPercentage(90);
        cell.setColspan(5);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBackgroundColor(new BaseColor(128,200,128));
        cell.setPadding(10);
        table.addCell(cell);
        int j = 0, m = 0, k = 0;
        TableColumn [] col = new TableColumn[72];
        TableColumn [] col2 = new TableColumn[72];
        Object[] rand_coloana = new Object[10];
        String [] header = new String[10];
        header[0] = "Nr.";
        header[1] = "Nume";
        header[2] = "Prenume";
        header[3] = "Data Naşterii";
        header[4] = "Fotografie";
        for (j = 0; j < 5; j++) {
            cell = new PdfPCell(new Paragraph(header[j],new Font(bf)));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(new BaseColor(250,150,50));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            table.addCell(cell);
        }
        caleFoto = "";
        int f1 = 0;
        try {
            cale_Foto = "";
            computername1 = System.getProperty("user.name");
            BufferedReader in = new BufferedReader(new FileReader(partitia2.Partitia1 +
                                                   "/Users/" + computername1 +
                                                   "/.Evidenta_biserici/mysql_user"));
            user = in.readLine().toString();
            pass = in.readLine().toString();
            decrypt1 = SimpleStringCipher.decrypt(user);
            decrypt2 = SimpleStringCipher.decrypt(pass);
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            con10 = null;
            rs10 = null;
            con10 = DriverManager.getConnection("jdbc:mysql://localhost/" +
                "Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            stmt10 = con10.createStatement();
            if (!Numecoloana.equals("Transfer din biserică") && !Numecoloana.equals("Botezat")) {
                // Same query as in the other birthday routines, with the shifted month. As there,
                // the transfer column or Botezat in Numecoloana leaves rs10 null and the loop
                // throws into the catch.
                rs10 = stmt10.executeQuery("SELECT `Nume`, `Prenume`, `Data Nașterii`, " +
                                           "`Fotografie` "+
                                           " FROM `" + biserica2 + "`.`Persoane` " +
                                           " WHERE `Persoane`.`În viaţă` LIKE '1' AND `Persoane`.`Transfer din biserică` LIKE '' AND "+
                                           "MONTH(`Persoane`.`Data Nașterii`) LIKE '" + lunaNumar + "'" +
                                           "ORDER BY `Persoane`.`Nume` ASC");
            }
            String Nume1 = "";
            String Prenume1 = "";
            int x = 1;
            while (rs10.next()) {
                cale_Foto = rs10.getString(4);
                Nume1 = rs10.getString(1);
                Prenume1 = rs10.getString(2);
                System.out.println("Nume + Prenume" + Nume1 + " " + Prenume1);
                file1 = new File(cale_Foto);

                /* Numeroatrea celulelor în ordine
                 * Initial, transformă variabila x
                 * intr-un șir de caractere care va fi
                 * afișat
                 */
                String x1 = Integer.toString(x);
                cell = new PdfPCell(new Paragraph(x1,new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                cell = new PdfPCell(new Paragraph(rs10.getString(1),new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                cell = new PdfPCell(new Paragraph(rs10.getString(2),new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                if (!rs10.getString(3).equals("1800-01-01")) {
                    format_Converter(rs10.getString(3));
                } else {
                    valoare_data = rs10.getString(3);
                }
                cell = new PdfPCell(new Paragraph(valoare_data, new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                valoare_data = "";
                if (!cale_Foto.equals("") && file1.exists()) {
                    Image checkbox = Image.getInstance(cale_Foto);
                    checkbox.scaleAbsolute(124, 100);
                    cell = new PdfPCell(checkbox, false);
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                }
                if (!cale_Foto.equals("") && !file1.exists()) {
                    cell = new PdfPCell(new Paragraph("",new Font(bf)));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                } else if (cale_Foto.equals("")) {
                    cell = new PdfPCell(new Paragraph("",new Font(bf)));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                }
                x++;
            }
            if (con10 != null) {
                rs10.close();
            }
            con10.close();
        } catch (Exception er) {
            document.close();
            throw er;
        }
        document.add(table);
        document.close();
        Process p = Runtime.getRuntime().exec("rundll32 url.dll," +
                "FileProtocolHandler " + partitia2.Partitia1 + "/Users/" + computername +
                "/.Evidenta_biserici/pdf/" + nume_document + ".pdf");
        p.waitFor();
    }

    /* Rutina_pdf_decese, este adaptarea
     * la condiție a procedeului de afișare a opțiunii de
     * exportare a listei de decese*/

    public void Rutina_pdf_decese(String lista_tabel, String Numecoloana,
                                  String Numecoloana_pdf, String Cautare_col_standard,
                                  String Valoarecoloana, String cap_tabel,
                                  String nume_document, boolean tip_data)
    throws Exception, IOException, InterruptedException {

        // Follows Rutina_pdf's default branch, except that rows need `În viaţă` 0. Only that
        // branch exists. If Numecoloana is the transfer column or Botezat, rs10 stays null, the
        // loop throws, and the catch closes the document and rethrows.
        String computername, caleFoto;
        partitia3 = new CalePartitie();
        partitia3.Partitia();
        cale_Foto = "";
        coloana_Particulara = "";
        optional = "";
        biserica = "";
        biserica2 = "";
        valoare_data = "";
        Name = "";
        Prename = "";
        Birth_date = "";
        NumePrenume = "";
        emembru = "";
        resultSet = null;
        denumire_biserica(partitia3.Partitia1);
        biserica2 = biserica;
        if (!optional.equals("")) {
            biserica = optional;
        }

        computername = System.getProperty("user.name");
        RandomAccessFile file = null;
        FileChannel canal = null;
        FileLock lock = null;
        File lockfile = new File(partitia3.Partitia1 + "/Users/" + computername
                + "/.Evidenta_biserici/pdf/" + nume_document + ".pdf");
        file = new RandomAccessFile(lockfile, "rw");
        canal = file.getChannel();
        if (lockfile.exists()) {
            try {
                lock = canal.tryLock();
                if (lock != null) lock.release();
                file.close();
            } catch (OverlappingFileLockException e) {}
        }
        BaseFont bf = BaseFont.createFont(partitia3.Partitia1 + "/Users/" +
                                          computername + "/.Evidenta_biserici/librarii/" +
                                          "ARIAL.TTF", BaseFont.IDENTITY_H, true);
        BaseFont bf2 = BaseFont.createFont(partitia3.Partitia1 + "/Users/" +
                                          computername + "/.Evidenta_biserici/librarii/" +
                                          "ARIAL.TTF", BaseFont.IDENTITY_H, true);

        Document document = new Document(PageSize.A4, 1, 0, 4, 1);
        PdfWriter.getInstance(document, new FileOutputStream(partitia3.Partitia1 +
                              "/Users/" + computername + "/.Evidenta_biserici/" +
                              "pdf/" + nume_document + ".pdf"));
        document.open();

        float[] colsWidth = {3f, 11f, 11f, 11f, 11f};
        Paragraph paragraph = new Paragraph("Lista cu membri din " +
                                            biserica + " " + lista_tabel,
                                            new Font(bf, 25));
        paragraph.setAlignment(Element.ALIGN_CENTER);
        paragraph.setSpacingAfter(30);
        paragraph.setIndentationLeft(32);
        paragraph.setIndentationRight(32);
        document.add(paragraph);
        PdfPTable table = new PdfPTable(colsWidth);
        PdfPCell cell = new PdfPCell(new Paragraph(cap_tabel, new Font(bf2, 20)));
        table.setWidthPercentage(90);
        cell.setColspan(5);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBackgroundColor(new BaseColor(128,200,128));
        cell.setPadding(10);
        table.addCell(cell);
        int j = 0, m = 0, k = 0;
        TableColumn [] col = new TableColumn[72];
        TableColumn [] col2 = new TableColumn[72];
        Object[] rand_coloana = new Object[10];
        String [] header = new String[10];
        header[0] = "Nr.";
        header[1] = "Nume";
        header[2] = "Prenume";
        header[3] = Numecoloana_pdf;
        header[4] = "Fotografie";
        for (j = 0; j < 5; j++) {
            cell = new PdfPCell(new Paragraph(header[j],new Font(bf)));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(new BaseColor(250,150,50));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            table.addCell(cell);
        }
        caleFoto = "";
        int f1 = 0;
        try {
            cale_Foto = "";
            computername1 = System.getProperty("user.name");
            BufferedReader in = new BufferedReader(new FileReader(partitia3.Partitia1 +
                                                   "/Users/" + computername1 +
                                                   "/.Evidenta_biserici/mysql_user"));
            user = in.readLine().toString();
            pass = in.readLine().toString();
            decrypt1 = SimpleStringCipher.decrypt(user);
            decrypt2 = SimpleStringCipher.decrypt(pass);
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            con10 = null;
            rs10 = null;
            con10 = DriverManager.getConnection("jdbc:mysql://localhost/" +
                "Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            stmt10 = con10.createStatement();
            if (!Numecoloana.equals("Transfer din biserică") && !Numecoloana.equals("Botezat")) {
                // The `În viaţă` test here is '0'. The NOT LIKE on Numecoloana, the empty-transfer
                // condition, the sort by Nume and the column positions are the same as in
                // Rutina_pdf.
                PreparedStatement interogare = con10.prepareStatement("SELECT `Nume`, `Prenume`, `" + identificator(Numecoloana) + "`," +
                    " `Fotografie`, `" + identificator(Cautare_col_standard) + "` FROM `" +
                    identificator(biserica2) + "`.`Persoane`  WHERE " +
                    "`Persoane`.`În viaţă` LIKE '0' AND `" +
                    identificator(Numecoloana) + "` NOT LIKE ? " +
                    "AND `Persoane`.`Transfer din biserică` LIKE ''" +
                    "ORDER BY `Persoane`.`Nume` ASC");
                interogare.setString(1, Valoarecoloana);
                rs10 = interogare.executeQuery();
            }
            String Nume1 = "";
            String Prenume1 = "";
            int x = 1;
            while (rs10.next()) {
                cale_Foto = rs10.getString(4);
                Nume1 = rs10.getString(1);
                Prenume1 = rs10.getString(2);
                System.out.println("Nume + Prenume" + Nume1 + " " + Prenume1);
                file1 = new File(cale_Foto);

                /* Numeroatrea celulelor în ordine
                 * Initial, transformă variabila x
                 * intr-un șir de caractere care va fi
                 * afișat
                 */
                String x1 = Integer.toString(x);
                cell = new PdfPCell(new Paragraph(x1,new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                cell = new PdfPCell(new Paragraph(rs10.getString(1),new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                cell = new PdfPCell(new Paragraph(rs10.getString(2),new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                // tip_data works as in Rutina_pdf: true reformats column 5, except that the
                // literal gives a blank cell, and false prints it unchanged.
                if (!rs10.getString(5).equals("1800-01-01") && tip_data) {
                    format_Converter(rs10.getString(5));
                } else if (!tip_data) {
                    valoare_data = rs10.getString(5);
                }
                cell = new PdfPCell(new Paragraph(valoare_data, new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                valoare_data = "";
                if (!cale_Foto.equals("") && file1.exists()) {
                    Image checkbox = Image.getInstance(cale_Foto);
                    checkbox.scaleAbsolute(124, 100);
                    cell = new PdfPCell(checkbox, false);
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                }
                if (!cale_Foto.equals("") && !file1.exists()) {
                    cell = new PdfPCell(new Paragraph("",new Font(bf)));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                } else if (cale_Foto.equals("")) {
                    cell = new PdfPCell(new Paragraph("",new Font(bf)));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                }
                x++;
            }
            if (con10 != null) {
                rs10.close();
            }
            con10.close();
        } catch (Exception er) {
            document.close();
            throw er;
        }
        document.add(table);
        document.close();
        Process p = Runtime.getRuntime().exec("rundll32 url.dll," +
                "FileProtocolHandler " + partitia3.Partitia1 + "/Users/" + computername +
                "/.Evidenta_biserici/pdf/" + nume_document + ".pdf");
        p.waitFor();
    }

    /* Rutina_pdf_excluderi, este adaptarea
     * la condiție a procedeului de afișare a opțiunii de
     * exportare a listei de excluderi
     */

    public void Rutina_pdf_excluderi(String lista_tabel, String Numecoloana,
                                  String Numecoloana_pdf, String Cautare_col_standard,
                                  String Valoarecoloana, String cap_tabel,
                                  String nume_document, boolean tip_data)
    throws Exception, IOException, InterruptedException {

        // Six-column variant that puts a `Motivul excluderii` column between the value column and
        // the photo. Its query has no `În viaţă` filter, so it lists every row with an empty
        // transfer column whose Numecoloana does not match Valoarecoloana, whatever its `În viaţă`
        // value.
        String computername, caleFoto;
        partitia3 = new CalePartitie();
        partitia3.Partitia();
        cale_Foto = "";
        coloana_Particulara = "";
        optional = "";
        biserica = "";
        biserica2 = "";
        valoare_data = "";
        Name = "";
        Prename = "";
        Birth_date = "";
        NumePrenume = "";
        emembru = "";
        resultSet = null;
        denumire_biserica(partitia3.Partitia1);
        biserica2 = biserica;
        if (!optional.equals("")) {
            biserica = optional;
        }

        computername = System.getProperty("user.name");
        RandomAccessFile file = null;
        FileChannel canal = null;
        FileLock lock = null;
        File lockfile = new File(partitia3.Partitia1 + "/Users/" + computername
                + "/.Evidenta_biserici/pdf/" + nume_document + ".pdf");
        file = new RandomAccessFile(lockfile, "rw");
        canal = file.getChannel();
        if (lockfile.exists()) {
            try {
                lock = canal.tryLock();
                if (lock != null) lock.release();
                file.close();
            } catch (OverlappingFileLockException e) {}
        }
        BaseFont bf = BaseFont.createFont(partitia3.Partitia1 + "/Users/" +
                                          computername + "/.Evidenta_biserici/librarii/" +
                                          "ARIAL.TTF", BaseFont.IDENTITY_H, true);
        BaseFont bf2 = BaseFont.createFont(partitia3.Partitia1 + "/Users/" +
                                           computername + "/.Evidenta_biserici/librarii/" +
                                           "ARIAL.TTF", BaseFont.IDENTITY_H, true);

        Document document = new Document(PageSize.A4, 1, 0, 4, 1);
        PdfWriter.getInstance(document, new FileOutputStream(partitia3.Partitia1 +
                              "/Users/" + computername + "/.Evidenta_biserici/" +
                              "pdf/" + nume_document + ".pdf"));
        document.open();

        // The six widths sum to 58, so each data column gets 11/58 of about 535 points, roughly
        // 101 points. The banner colspan and the header loop bound below must both stay at six to
        // match.
        float[] colsWidth = {3f, 11f, 11f, 11f, 11f, 11f};
        Paragraph paragraph = new Paragraph("Lista cu membri din " +
                                            biserica + " " + lista_tabel,
                                            new Font(bf, 25));
        paragraph.setAlignment(Element.ALIGN_CENTER);
        paragraph.setSpacingAfter(30);
        paragraph.setIndentationLeft(32);
        paragraph.setIndentationRight(32);
        document.add(paragraph);
        PdfPTable table = new PdfPTable(colsWidth);
        PdfPCell cell = new PdfPCell(new Paragraph(cap_tabel, new Font(bf2, 20)));
        table.setWidthPercentage(90);
        // Spans all six columns. A span of five here would leave the first row one cell short and
        // push the header cells out of line.
        cell.setColspan(6);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBackgroundColor(new BaseColor(128,200,128));
        cell.setPadding(10);
        table.addCell(cell);
        int j = 0, m = 0, k = 0;
        TableColumn [] col = new TableColumn[72];
        TableColumn [] col2 = new TableColumn[72];
        Object[] rand_coloana = new Object[10];
        String [] header = new String[10];
        header[0] = "Nr.";
        header[1] = "Nume";
        header[2] = "Prenume";
        header[3] = Numecoloana_pdf;
        header[4] = "Motivul Excluderii";
        header[5] = "Fotografie";
        for (j = 0; j < 6; j++) {
            cell = new PdfPCell(new Paragraph(header[j],new Font(bf)));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(new BaseColor(250,150,50));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            table.addCell(cell);
        }
        caleFoto = "";
        int f1 = 0;
        try {
            cale_Foto = "";
            computername1 = System.getProperty("user.name");
            BufferedReader in = new BufferedReader(new FileReader(partitia3.Partitia1 +
                                                   "/Users/" + computername1 +
                                                   "/.Evidenta_biserici/mysql_user"));
            user = in.readLine().toString();
            pass = in.readLine().toString();
            decrypt1 = SimpleStringCipher.decrypt(user);
            decrypt2 = SimpleStringCipher.decrypt(pass);
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            con10 = null;
            rs10 = null;
            con10 = DriverManager.getConnection("jdbc:mysql://localhost/" +
                                                "Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            stmt10 = con10.createStatement();
            if (!Numecoloana.equals("Transfer din biserică") && !Numecoloana.equals("Botezat")) {
                // Column 6 is `Motivul excluderii`, and positions 1 to 5 match Rutina_pdf. The
                // backtick closing that name lets FROM follow without a space.
                PreparedStatement interogare = con10.prepareStatement("SELECT `Nume`, `Prenume`, `" + identificator(Numecoloana) + "`," +
                                           " `Fotografie`, `" + identificator(Cautare_col_standard) + "`, `Motivul excluderii`" +
                                           "FROM `" + identificator(biserica2) + "`.`Persoane`  WHERE " +
                                           "`" + identificator(Numecoloana) + "` NOT LIKE ? " +
                                           "AND `Persoane`.`Transfer din biserică` LIKE ''" +
                                           "ORDER BY `Persoane`.`Nume` ASC");
                interogare.setString(1, Valoarecoloana);
                rs10 = interogare.executeQuery();
            }
            String Nume1 = "";
            String Prenume1 = "";
            String Motiv = "";
            int x = 1;
            while (rs10.next()) {
                cale_Foto = rs10.getString(4);
                Nume1 = rs10.getString(1);
                Prenume1 = rs10.getString(2);
                Motiv = rs10.getString(6);
                System.out.println("Nume + Prenume" + Nume1 + " " + Prenume1);
                file1 = new File(cale_Foto);

                /* Numeroatrea celulelor în ordine
                 * Initial, transformă variabila x
                 * intr-un șir de caractere care va fi
                 * afișat
                 */
                String x1 = Integer.toString(x);
                cell = new PdfPCell(new Paragraph(x1,new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                cell = new PdfPCell(new Paragraph(rs10.getString(1),new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                cell = new PdfPCell(new Paragraph(rs10.getString(2),new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                if (!rs10.getString(5).equals("1800-01-01") && tip_data) {
                    format_Converter(rs10.getString(5));
                } else if (!tip_data) {
                    valoare_data = rs10.getString(5);
                }
                cell = new PdfPCell(new Paragraph(valoare_data, new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                valoare_data = "";
                // A reason stored as a single dash prints as an empty cell. A NULL reason makes
                // equals throw, which closes the document through the catch and rethrows.
                if (!rs10.getString(6).equals("-")) {
                    Motiv = rs10.getString(6);
                } else {
                    Motiv = "";
                }
                cell = new PdfPCell(new Paragraph(Motiv, new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                if (!cale_Foto.equals("") && file1.exists()) {
                    Image checkbox = Image.getInstance(cale_Foto);
                    // Photos here are 100 by 100 points instead of 124 by 100, which keeps them
                    // inside the roughly 101-point column of the six-column table.
                    checkbox.scaleAbsolute(100, 100);
                    cell = new PdfPCell(checkbox, false);
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                }
                if (!cale_Foto.equals("") && !file1.exists()) {
                    cell = new PdfPCell(new Paragraph("",new Font(bf)));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                } else if (cale_Foto.equals("")) {
                    cell = new PdfPCell(new Paragraph("",new Font(bf)));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                }
                x++;
            }
            if (con10 != null) {
                rs10.close();
            }
            con10.close();
        } catch (Exception er) {
            document.close();
            throw er;
        }
        document.add(table);
        document.close();
        Process p = Runtime.getRuntime().exec("rundll32 url.dll," +
                                              "FileProtocolHandler " + partitia3.Partitia1 + "/Users/" + computername +
                                              "/.Evidenta_biserici/pdf/" + nume_document + ".pdf");
        p.waitFor();
    }


    /* Rutina_pdf_adresa, este adaptarea
     * la condiție a procedeului de afișare a opțiunii de
     * exportare a listei de adrese ale membrilor
     */

    public void Rutina_pdf_adresa(String lista_tabel, String cap_tabel, String nume_document)
    throws Exception, IOException, InterruptedException {

        // Builds a five-column list of rows with `În viaţă` 1 and an empty transfer column, sorted
        // by Nume, whose fourth column is an address joined from eight columns. It takes no filter
        // parameters. lista_tabel only ends the title.
        String computername, caleFoto;
        partitia4 = new CalePartitie();
        partitia4.Partitia();
        cale_Foto = "";
        coloana_Particulara = "";
        optional = "";
        biserica = "";
        biserica2 = "";
        valoare_data = "";
        resultSet = null;
        denumire_biserica(partitia4.Partitia1);
        biserica2 = biserica;
        if (!optional.equals("")) {
            biserica = optional;
        }

        computername = System.getProperty("user.name");
        RandomAccessFile file = null;
        FileChannel canal = null;
        FileLock lock = null;
        File lockfile = new File(partitia4.Partitia1 + "/Users/" + computername
                + "/.Evidenta_biserici/pdf/" + nume_document + ".pdf");
        file = new RandomAccessFile(lockfile, "rw");
        canal = file.getChannel();
        if (lockfile.exists()) {
            try {
                lock = canal.tryLock();
                if (lock != null) lock.release();
                file.close();
            } catch (OverlappingFileLockException e) {}
        }
        BaseFont bf = BaseFont.createFont(partitia4.Partitia1 + "/Users/" +
                                          computername + "/.Evidenta_biserici/librarii/" +
                                          "ARIAL.TTF", BaseFont.IDENTITY_H, true);
        BaseFont bf2 = BaseFont.createFont(partitia4.Partitia1 + "/Users/" +
                                          computername + "/.Evidenta_biserici/librarii/" +
                                          "ARIAL.TTF", BaseFont.IDENTITY_H, true);

        Document document = new Document(PageSize.A4, 1, 0, 4, 1);
        PdfWriter.getInstance(document, new FileOutputStream(partitia4.Partitia1 +
                              "/Users/" + computername + "/.Evidenta_biserici/" +
                              "pdf/" + nume_document + ".pdf"));
        document.open();

        float[] colsWidth = {3f, 11f, 11f, 11f, 11f};
        Paragraph paragraph = new Paragraph("Lista cu membri din " +
                                            biserica + " " + lista_tabel,
                                            new Font(bf, 25));
        paragraph.setAlignment(Element.ALIGN_CENTER);
        paragraph.setSpacingAfter(30);
        paragraph.setIndentationLeft(32);
        paragraph.setIndentationRight(32);
        document.add(paragraph);
        PdfPTable table = new PdfPTable(colsWidth);
        PdfPCell cell = new PdfPCell(new Paragraph(cap_tabel, new Font(bf2, 20)));
        table.setWidthPercentage(90);
        cell.setColspan(5);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBackgroundColor(new BaseColor(128,200,128));
        cell.setPadding(10);
        table.addCell(cell);
        int j = 0, m = 0, k = 0;
        Object[] rand_coloana = new Object[10];
        String [] header = new String[10];
        header[0] = "Nr.";
        header[1] = "Nume";
        header[2] = "Prenume";
        header[3] = "Adresa";
        header[4] = "Fotografie";

        /* Se adaugă fiecare coloană din tabel ca și celulă */
        for (j = 0; j < 5; j++) {
            cell = new PdfPCell(new Paragraph(header[j],new Font(bf)));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(new BaseColor(250,150,50));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            table.addCell(cell);
        }

        /* Conectare mysql User */
        caleFoto = "";
        int f1 = 0;
        try {

            /* Extragere date despre utilizatorul înregistrat curent */
            cale_Foto = "";
            computername1 = System.getProperty("user.name");
            BufferedReader in = new BufferedReader(new FileReader(partitia4.Partitia1 +
                                                   "/Users/" + computername1 +
                                                   "/.Evidenta_biserici/mysql_user"));
            user = in.readLine().toString();
            pass = in.readLine().toString();
            decrypt1 = SimpleStringCipher.decrypt(user);
            decrypt2 = SimpleStringCipher.decrypt(pass);

            /* Este necesar să apelăm clasa Driver din MySQL
             * tramite aplicatia uneltelor MySQL
             */
            Class.forName("com.mysql.jdbc.Driver").newInstance();

            /* Realizare conexiune cu baza de date
             */
            con10 = null;
            rs10 = null;

            con10 = DriverManager.getConnection("jdbc:mysql://localhost/" +
                                                "Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            stmt10 = con10.createStatement();

            // Column positions differ from the filtered reports: 3 is Fotografie, and 4 to 11 are
            // Localitatea, Strada, Numărul, Bloc, Scara, Etaj, `Nr. Apartament` and Județul.
            rs10 = stmt10.executeQuery("SELECT `Nume`, `Prenume`, `Fotografie`, `Localitatea`, `Strada`, " +
                                       "`Numărul`, `Bloc`, `Scara`, `Etaj`, `Nr. Apartament`, `Județul` "+
                                       " FROM `" + biserica2 + "`.`Persoane`  WHERE " +
                                       "`Persoane`.`În viaţă` LIKE '1' AND `Persoane`.`Transfer din biserică` LIKE ''" +
                                       "ORDER BY `Persoane`.`Nume` ASC");

            int x = 1;
            /* Extrăgarea datelor din baza de date MySQL curentă
             * care vor fi stocate în rndul din tabela Export PDF
             */
            while (rs10.next()) {
                // The photo path is read from column 3 here, not column 4.
                cale_Foto = rs10.getString(3);
                file1 = new File(cale_Foto);

                /* Numeroatrea celulelor în ordine
                 * Initial, transformă variabila x
                 * intr-un șir de caractere care va fi
                 * afișat
                 */
                String x1 = Integer.toString(x);
                cell = new PdfPCell(new Paragraph(x1,new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                cell = new PdfPCell(new Paragraph(rs10.getString(1),new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                cell = new PdfPCell(new Paragraph(rs10.getString(2),new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                // Every address part gets its label even when it is empty, and a SQL NULL is
                // concatenated as the text null. Example: Localitatea A, Strada B, Numărul 5 and
                // the rest empty give "Loc. A, Str. B, Nr. 5, Bl. , Scara , Etaj. , Ap. , Jud. ".
                valoare_data = "Loc. " + rs10.getString(4) + ", Str. " + rs10.getString(5) +
                               ", Nr. " + rs10.getString(6) + ", Bl. " + rs10.getString(7) +
                               ", Scara " + rs10.getString(8) + ", Etaj. " + rs10.getString(9) +
                               ", Ap. " + rs10.getString(10) + ", Jud. " + rs10.getString(11);
                cell = new PdfPCell(new Paragraph(valoare_data, new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                valoare_data = "";
                if (!cale_Foto.equals("") && file1.exists()) {
                    Image checkbox = Image.getInstance(cale_Foto);
                    checkbox.scaleAbsolute(124, 100);
                    cell = new PdfPCell(checkbox, false);
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                }
                if (!cale_Foto.equals("") && !file1.exists()) {
                    cell = new PdfPCell(new Paragraph("",new Font(bf)));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                } else if (cale_Foto.equals("")) {
                    cell = new PdfPCell(new Paragraph("",new Font(bf)));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                }
                x++;
            }

            /* Dacă prezenta conexiunii la baza de date
             * nu este null, atunci va fi trimisă următoarea comandă
             */
            if (con10 != null) {
                rs10.close();
            }
            con10.close();
        } catch (Exception er) {
            document.close();
            throw er;
        }
        document.add(table);
        document.close();
        Process p = Runtime.getRuntime().exec("rundll32 url.dll," +
                "FileProtocolHandler " + partitia4.Partitia1 + "/Users/" + computername +
                "/.Evidenta_biserici/pdf/" + nume_document + ".pdf");
        p.waitFor();
    }

    /* Rutina_pdf_ocupatie, este adaptarea
     * la condiție a procedeului de afișare a opțiunii de
     * exportare a listei de ocupații înregistrate
     */

    public void Rutina_pdf_ocupatie(String lista_tabel, String cap_tabel, String nume_document)
    throws Exception, IOException, InterruptedException {

        // Lists rows with `În viaţă` 1 and an empty transfer column, sorted by Nume. The fourth
        // column is the occupation text, looked up row by row in `tabel_ocupatii` from the stored
        // index.
        String computername, caleFoto;
        // partitia5 must be set here, before the loop, because Obtine_ocupatie builds the
        // credentials file path from partitia5.Partitia1.
        partitia5 = new CalePartitie();
        partitia5.Partitia();
        cale_Foto = "";
        coloana_Particulara = "";
        optional = "";
        biserica = "";
        biserica2 = "";
        valoare_data = "";
        resultSet = null;
        denumire_biserica(partitia5.Partitia1);
        biserica2 = biserica;
        if (!optional.equals("")) {
            biserica = optional;
        }

        computername = System.getProperty("user.name");
        RandomAccessFile file = null;
        FileChannel canal = null;
        FileLock lock = null;
        File lockfile = new File(partitia5.Partitia1 + "/Users/" + computername
                + "/.Evidenta_biserici/pdf/" + nume_document + ".pdf");
        file = new RandomAccessFile(lockfile, "rw");
        canal = file.getChannel();
        if (lockfile.exists()) {
            try {
                lock = canal.tryLock();
                if (lock != null) lock.release();
                file.close();
            } catch (OverlappingFileLockException e) {}
        }
        BaseFont bf = BaseFont.createFont(partitia5.Partitia1 + "/Users/" +
                                          computername + "/.Evidenta_biserici/librarii/" +
                                          "ARIAL.TTF", BaseFont.IDENTITY_H, true);
        BaseFont bf2 = BaseFont.createFont(partitia5.Partitia1 + "/Users/" +
                                          computername + "/.Evidenta_biserici/librarii/" +
                                          "ARIAL.TTF", BaseFont.IDENTITY_H, true);

        Document document = new Document(PageSize.A4, 1, 0, 4, 1);
        PdfWriter.getInstance(document, new FileOutputStream(partitia5.Partitia1 +
                              "/Users/" + computername + "/.Evidenta_biserici/" +
                              "pdf/" + nume_document + ".pdf"));
        document.open();

        float[] colsWidth = {3f, 11f, 11f, 11f, 11f};
        Paragraph paragraph = new Paragraph("Lista cu membri din " +
                                            biserica + " " + lista_tabel,
                                            new Font(bf, 25));
        paragraph.setAlignment(Element.ALIGN_CENTER);
        paragraph.setSpacingAfter(30);
        paragraph.setIndentationLeft(32);
        paragraph.setIndentationRight(32);
        document.add(paragraph);
        PdfPTable table = new PdfPTable(colsWidth);
        PdfPCell cell = new PdfPCell(new Paragraph(cap_tabel, new Font(bf2, 20)));
        table.setWidthPercentage(90);
        cell.setColspan(5);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBackgroundColor(new BaseColor(128,200,128));
        cell.setPadding(10);
        table.addCell(cell);
        int j = 0, m = 0, k = 0;
        Object[] rand_coloana = new Object[10];
        String [] header = new String[10];
        header[0] = "Nr.";
        header[1] = "Nume";
        header[2] = "Prenume";
        header[3] = "Ocupația";
        header[4] = "Fotografie";

        /* Se adaugă fiecare coloană din tabel ca și celulă */
        for (j = 0; j < 5; j++) {
            cell = new PdfPCell(new Paragraph(header[j],new Font(bf)));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(new BaseColor(250,150,50));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            table.addCell(cell);
        }

        /* Conectare mysql User */
        caleFoto = "";
        int f1 = 0;
        try {

            /* Extragere date despre utilizatorul înregistrat curent */
            cale_Foto = "";
            computername1 = System.getProperty("user.name");
            BufferedReader in = new BufferedReader(new FileReader(partitia5.Partitia1 +
                                                   "/Users/" + computername1 +
                                                   "/.Evidenta_biserici/mysql_user"));
            user = in.readLine().toString();
            pass = in.readLine().toString();
            decrypt1 = SimpleStringCipher.decrypt(user);
            decrypt2 = SimpleStringCipher.decrypt(pass);

            /* Este necesar să apelăm clasa Driver din MySQL
             * tramite aplicatia uneltelor MySQL
             */
            Class.forName("com.mysql.jdbc.Driver").newInstance();

            /* Realizare conexiune cu baza de date
             */
            con10 = null;
            rs10 = null;

            con10 = DriverManager.getConnection("jdbc:mysql://localhost/" +
                                                "Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            stmt10 = con10.createStatement();

            // Column 3 is the photo path, and column 4 `index_Ocupaţii` holds the number that
            // Obtine_ocupatie turns into text.
            rs10 = stmt10.executeQuery("SELECT `Nume`, `Prenume`, `Fotografie`, `index_Ocupaţii` "+
                                       " FROM `" + biserica2 + "`.`Persoane`  WHERE " +
                                       "`Persoane`.`În viaţă` LIKE '1' AND `Persoane`.`Transfer din biserică` LIKE ''" +
                                       "ORDER BY `Persoane`.`Nume` ASC");

            int x = 1;
            /* Extrăgarea datelor din baza de date MySQL curentă
             * care vor fi stocate în rndul din tabela Export PDF
             */
            while (rs10.next()) {
                cale_Foto = rs10.getString(3);
                file1 = new File(cale_Foto);

                /* Numeroatrea celulelor în ordine
                 * Initial, transformă variabila x
                 * intr-un șir de caractere care va fi
                 * afișat
                 */
                String x1 = Integer.toString(x);
                cell = new PdfPCell(new Paragraph(x1,new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                cell = new PdfPCell(new Paragraph(rs10.getString(1),new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                cell = new PdfPCell(new Paragraph(rs10.getString(2),new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                // getInt reads a NULL index as 0. Each call opens and closes its own connection on
                // con11, so rs10 keeps its place. A failed or empty lookup returns an empty
                // string, and the row still gets its five cells.
                valoare_data = Obtine_ocupatie(rs10.getInt(4), biserica2);
                cell = new PdfPCell(new Paragraph(valoare_data, new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                valoare_data = "";
                if (!cale_Foto.equals("") && file1.exists()) {
                    Image checkbox = Image.getInstance(cale_Foto);
                    checkbox.scaleAbsolute(124, 100);
                    cell = new PdfPCell(checkbox, false);
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                }
                if (!cale_Foto.equals("") && !file1.exists()) {
                    cell = new PdfPCell(new Paragraph("",new Font(bf)));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                } else if (cale_Foto.equals("")) {
                    cell = new PdfPCell(new Paragraph("",new Font(bf)));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                }
                x++;
            }

            /* Dacă prezenta conexiunii la baza de date
             * nu este null, atunci va fi trimisă următoarea comandă
             */
            if (con10 != null) {
                rs10.close();
            }
            con10.close();
        } catch (Exception er) {
            document.close();
            throw er;
        }
        document.add(table);
        document.close();
        Process p = Runtime.getRuntime().exec("rundll32 url.dll," +
                "FileProtocolHandler " + partitia5.Partitia1 + "/Users/" + computername +
                "/.Evidenta_biserici/pdf/" + nume_document + ".pdf");
        p.waitFor();
    }

    /* Rutina_pdf_familii, este adaptarea
     * la condiție a procedeului de afișare a opțiunii de
     * exportare a listei familiilor
     */

    public void Rutina_pdf_familii(String cap_tabel, String nume_document)
    throws Exception, IOException, InterruptedException {

        // Builds a nine-column landscape table with one row per `familii` record. Each row holds a
        // number, then the husband's name, birth date, membership text and photo, then the same
        // four for the wife. A spouse with a non-zero membership number is looked up in `Persoane`
        // through date_sot_sotie, while 0 means the family record's own text is used. The title is
        // fixed.
        String computername, caleFoto;
        // partitia6 must be set before the loop because date_sot_sotie builds the credentials file
        // path from it.
        partitia6 = new CalePartitie();
        partitia6.Partitia();
        cale_Foto = "";
        coloana_Particulara = "";
        optional = "";
        biserica = "";
        biserica2 = "";
        valoare_data = "";
        resultSet = null;
        denumire_biserica(partitia6.Partitia1);
        biserica2 = biserica;
        if (!optional.equals("")) {
            biserica = optional;
        }

        computername = System.getProperty("user.name");
        RandomAccessFile file = null;
        FileChannel canal = null;
        FileLock lock = null;
        File lockfile = new File(partitia6.Partitia1 + "/Users/" + computername
                + "/.Evidenta_biserici/pdf/" + nume_document + ".pdf");
        file = new RandomAccessFile(lockfile, "rw");
        canal = file.getChannel();
        if (lockfile.exists()) {
            try {
                lock = canal.tryLock();
                if (lock != null) lock.release();
                file.close();
            } catch (OverlappingFileLockException e) {}
        }
        BaseFont bf = BaseFont.createFont(partitia6.Partitia1 + "/Users/" +
                                          computername + "/.Evidenta_biserici/librarii/" +
                                          "ARIAL.TTF", BaseFont.IDENTITY_H, true);
        BaseFont bf2 = BaseFont.createFont(partitia6.Partitia1 + "/Users/" +
                                          computername + "/.Evidenta_biserici/librarii/" +
                                          "ARIAL.TTF", BaseFont.IDENTITY_H, true);

        // rotate() turns A4 into landscape, 842 by 595 points, so the nine columns share 841
        // usable points of width.
        Document document = new Document(PageSize.A4.rotate(), 1, 0, 4, 1);
        PdfWriter.getInstance(document, new FileOutputStream(partitia6.Partitia1 +
                              "/Users/" + computername + "/.Evidenta_biserici/" +
                              "pdf/" + nume_document + ".pdf"));
        document.open();

        // The widths sum to 91, and the table is 90 percent of 841, about 757 points. Each 11-unit
        // column is therefore about 91 points wide, enough for the 90-point photos set below.
        float[] colsWidth = {3f, 11f, 11f, 11f, 11f, 11f, 11f, 11f, 11f};
        Paragraph paragraph = new Paragraph("Lista cu familiile din " +
                                            biserica + " ",
                                            new Font(bf, 25));
        paragraph.setAlignment(Element.ALIGN_CENTER);
        paragraph.setSpacingAfter(30);
        paragraph.setIndentationLeft(32);
        paragraph.setIndentationRight(32);
        document.add(paragraph);
        PdfPTable table = new PdfPTable(colsWidth);
        PdfPCell cell = new PdfPCell(new Paragraph(cap_tabel, new Font(bf2, 20)));
        table.setWidthPercentage(90);
        // The banner spans all nine columns. Every data row then adds nine cells: the number plus
        // four per spouse.
        cell.setColspan(9);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBackgroundColor(new BaseColor(128,200,128));
        cell.setPadding(10);
        table.addCell(cell);
        int j = 0, m = 0, k = 0;
        Object[] rand_coloana = new Object[10];
        String [] header = new String[10];
        header[0] = "Nr.";
        header[1] = "Numele și Prenumele Soțului";
        header[2] = "Data Nașterii Soțului";
        header[3] = "Este Membru în Biserică";
        header[4] = "Fotografie";
        header[5] = "Numele și Prenumele Soției";
        header[6] = "Data Nașterii Soției";
        header[7] = "Este Membră în Biserică";
        header[8] = "Fotografie";

        /* Se adaugă fiecare coloană din tabel ca și celulă */
        for (j = 0; j < 9; j++) {
            cell = new PdfPCell(new Paragraph(header[j],new Font(bf)));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(new BaseColor(250,150,50));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            table.addCell(cell);
        }

        /* Conectare mysql User */
        caleFoto = "";
        int f1 = 0;
        try {

            /* Extragere date despre utilizatorul înregistrat curent */
            cale_Foto = "";
            computername1 = System.getProperty("user.name");
            BufferedReader in = new BufferedReader(new FileReader(partitia6.Partitia1 +
                                                   "/Users/" + computername1 +
                                                   "/.Evidenta_biserici/mysql_user"));
            user = in.readLine().toString();
            pass = in.readLine().toString();
            decrypt1 = SimpleStringCipher.decrypt(user);
            decrypt2 = SimpleStringCipher.decrypt(pass);

            /* Este necesar să apelăm clasa Driver din MySQL
             * tramite aplicatia uneltelor MySQL
             */
            Class.forName("com.mysql.jdbc.Driver").newInstance();

            /* Realizare conexiune cu baza de date
             */
            con10 = null;
            rs10 = null;

            con10 = DriverManager.getConnection("jdbc:mysql://localhost/" +
                                                "Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            stmt10 = con10.createStatement();

            // Returns column 1 `Nume Familie`, columns 2 and 3 with the husband's and the wife's
            // membership numbers, column 4 `Prenume soţ soţie` and column 5 `Data_n
            // corespunzătoare`. There is no ORDER BY, so the rows and their printed numbers follow
            // the order MySQL returns.
            rs10 = stmt10.executeQuery("SELECT `Nume Familie`, `Numărul fişei de membru a soţului`, " +
                                       " `Numărul fişei de membru a soţiei`, `Prenume soţ soţie`, `Data_n corespunzătoare` FROM `" + biserica2 +
                                       "`.`familii`");
            int x = 1;

            /* Extrăgarea datelor din baza de date MySQL curentă
             * care vor fi stocate în rndul din tabela Export PDF
             */
            while (rs10.next()) {
                // The spouse fields are cleared before each lookup because date_sot_sotie writes
                // them only when it finds a row. Without this, a missing row would show the
                // previous spouse's data.
                NumePrenume = "";
                Name = "";
                Prename = "";
                Birth_date = "";
                cale_Foto = "";

                /* Identificarea dacă sotul din cuplul deja adăugat este sau nu membru înregistrat în biserică
                 * În cazul în care nu este, atunci din tabela principală, familii.
                 */
                if (rs10.getString(2).equals("0")) {
                    // A number of 0 means no `Persoane` lookup is made. The name and date come
                    // straight from columns 4 and 5 without date conversion, no photo is shown,
                    // and the membership cell reads NU.
                    NumePrenume = rs10.getString(4);
                    cale_Foto = "";
                    Birth_date = rs10.getString(5);
                    emembru = "NU";
                } else {
                    // date_sot_sotie reads the `Persoane` row whose `index` equals this number and
                    // fills Name, Prename, Birth_date as DD.MM.YYYY, and cale_Foto. If no row
                    // matches, the name cell holds a single space, while the membership cell still
                    // says DA.
                    date_sot_sotie(rs10.getString(2), biserica2);
                    NumePrenume = Name + " " + Prename;
                    emembru = "DA";
                }

                // For a non-member cale_Foto is empty, so the blank-cell branch below runs and
                // exists() is never consulted.
                file1 = new File(cale_Foto);

                /* Numeroatrea  a familiei în ordine
                 * Initial, transformă variabila x
                 * intr-un șir de caractere care va fi
                 * afișat
                 */
                String x1 = Integer.toString(x);
                cell = new PdfPCell(new Paragraph(x1,new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);

                /* Extragera numelui și prenumelui sotului
                 *
                 */
                cell = new PdfPCell(new Paragraph(NumePrenume,new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                cell = new PdfPCell(new Paragraph(Birth_date,new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                cell = new PdfPCell(new Paragraph(emembru,new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);

                if (!cale_Foto.equals("") && file1.exists()) {
                    Image checkbox = Image.getInstance(cale_Foto);
                    // Photos are 90 by 100 points so they fit the roughly 91-point columns of the
                    // landscape table.
                    checkbox.scaleAbsolute(90, 100);
                    cell = new PdfPCell(checkbox, false);
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                }
                if (!cale_Foto.equals("") && !file1.exists()) {
                    cell = new PdfPCell(new Paragraph("",new Font(bf)));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                } else if (cale_Foto.equals("")) {
                    cell = new PdfPCell(new Paragraph("",new Font(bf)));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                }

                // The fields still hold the husband's values, so they are cleared again before the
                // wife's half of the row.
                NumePrenume = "";
                Name = "";
                Prename = "";
                Birth_date = "";
                cale_Foto = "";

                /* Identificarea dacă sotia din cuplul deja adăugat este sau nu membru înregistrat în biserică
                 * În cazul în care nu este, atunci din tabela principală, familii.
                 */
                if (rs10.getString(3).equals("0")) {
                    // As in the husband's branch, the non-member text comes from columns 4 and 5
                    // of this same family record.
                    NumePrenume = rs10.getString(4);
                    cale_Foto = "";
                    Birth_date = rs10.getString(5);
                    emembru = "NU";
                } else {
                    // Looks up the wife by column 3, her membership number. The same shared fields
                    // are overwritten and then read at once for her four cells.
                    date_sot_sotie(rs10.getString(3), biserica2);
                    NumePrenume = Name + " " + Prename;
                    emembru = "DA";
                }

                file1 = new File(cale_Foto);

                /* Extragera numelui și prenumelui sotiei
                 *
                 */
                cell = new PdfPCell(new Paragraph(NumePrenume,new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                cell = new PdfPCell(new Paragraph(Birth_date,new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                cell = new PdfPCell(new Paragraph(emembru,new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);

                if (!cale_Foto.equals("") && file1.exists()) {
                    Image checkbox = Image.getInstance(cale_Foto);
                    checkbox.scaleAbsolute(90, 100);
                    cell = new PdfPCell(checkbox, false);
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                }
                if (!cale_Foto.equals("") && !file1.exists()) {
                    cell = new PdfPCell(new Paragraph("",new Font(bf)));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                } else if (cale_Foto.equals("")) {
                    cell = new PdfPCell(new Paragraph("",new Font(bf)));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                }
                x++;
            }

            /* Dacă prezenta conexiunii la baza de date
             * nu este null, atunci va fi trimisă următoarea comandă
             */
            if (con10 != null) {
                rs10.close();
            }
            con10.close();
        } catch (Exception er) {
            document.close();
            throw er;
        }
        document.add(table);
        document.close();
        Process p = Runtime.getRuntime().exec("rundll32 url.dll," +
                "FileProtocolHandler " + partitia6.Partitia1 + "/Users/" + computername +
                "/.Evidenta_biserici/pdf/" + nume_document + ".pdf");
        p.waitFor();
    }

    /* Rutina_pdf_grup, este adaptarea
     * la condiție a procedeului de afișare a opțiunii de
     * exportare a listei persoanelor care au grupuri atribuite
     */

    public void Rutina_pdf_grup(String lista_tabel, String cap_tabel, String nume_document)
    throws Exception, IOException, InterruptedException {

        // Lists rows with `În viaţă` 1, an empty transfer column and an `index_Grupuri` other than
        // 0, sorted by Nume. The fourth column is the group text, looked up row by row in
        // `tabel_grupuri`.
        String computername, caleFoto;
        // partitia7 must be set before the loop because Obtine_grup builds the credentials file
        // path from it.
        partitia7 = new CalePartitie();
        partitia7.Partitia();
        cale_Foto = "";
        coloana_Particulara = "";
        optional = "";
        biserica = "";
        biserica2 = "";
        valoare_data = "";
        resultSet = null;
        denumire_biserica(partitia7.Partitia1);
        biserica2 = biserica;
        if (!optional.equals("")) {
            biserica = optional;
        }

        computername = System.getProperty("user.name");
        RandomAccessFile file = null;
        FileChannel canal = null;
        FileLock lock = null;
        File lockfile = new File(partitia7.Partitia1 + "/Users/" + computername
                + "/.Evidenta_biserici/pdf/" + nume_document + ".pdf");
        file = new RandomAccessFile(lockfile, "rw");
        canal = file.getChannel();
        if (lockfile.exists()) {
            try {
                lock = canal.tryLock();
                if (lock != null) lock.release();
                file.close();
            } catch (OverlappingFileLockException e) {}
        }
        BaseFont bf = BaseFont.createFont(partitia7.Partitia1 + "/Users/" +
                                          computername + "/.Evidenta_biserici/librarii/" +
                                          "ARIAL.TTF", BaseFont.IDENTITY_H, true);
        BaseFont bf2 = BaseFont.createFont(partitia7.Partitia1 + "/Users/" +
                                          computername + "/.Evidenta_biserici/librarii/" +
                                          "ARIAL.TTF", BaseFont.IDENTITY_H, true);

        Document document = new Document(PageSize.A4, 1, 0, 4, 1);
        PdfWriter.getInstance(document, new FileOutputStream(partitia7.Partitia1 +
                              "/Users/" + computername + "/.Evidenta_biserici/" +
                              "pdf/" + nume_document + ".pdf"));
        document.open();

        float[] colsWidth = {3f, 11f, 11f, 11f, 11f};
        Paragraph paragraph = new Paragraph("Lista cu membri din " +
                                            biserica + " " + lista_tabel,
                                            new Font(bf, 25));
        paragraph.setAlignment(Element.ALIGN_CENTER);
        paragraph.setSpacingAfter(30);
        paragraph.setIndentationLeft(32);
        paragraph.setIndentationRight(32);
        document.add(paragraph);
        PdfPTable table = new PdfPTable(colsWidth);
        PdfPCell cell = new PdfPCell(new Paragraph(cap_tabel, new Font(bf2, 20)));
        table.setWidthPercentage(90);
        cell.setColspan(5);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBackgroundColor(new BaseColor(128,200,128));
        cell.setPadding(10);
        table.addCell(cell);
        int j = 0, m = 0, k = 0;
        Object[] rand_coloana = new Object[10];
        String [] header = new String[10];
        header[0] = "Nr.";
        header[1] = "Nume";
        header[2] = "Prenume";
        header[3] = "Grupul";
        header[4] = "Fotografie";

        /* Se adaugă fiecare coloană din tabel ca și celulă */
        for (j = 0; j < 5; j++) {
            cell = new PdfPCell(new Paragraph(header[j],new Font(bf)));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(new BaseColor(250,150,50));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            table.addCell(cell);
        }

        /* Conectare mysql User */
        caleFoto = "";
        int f1 = 0;
        try {

            /* Extragere date despre utilizatorul înregistrat curent */
            cale_Foto = "";
            computername1 = System.getProperty("user.name");
            BufferedReader in = new BufferedReader(new FileReader(partitia7.Partitia1 +
                                                   "/Users/" + computername1 +
                                                   "/.Evidenta_biserici/mysql_user"));
            user = in.readLine().toString();
            pass = in.readLine().toString();
            decrypt1 = SimpleStringCipher.decrypt(user);
            decrypt2 = SimpleStringCipher.decrypt(pass);

            /* Este necesar să apelăm clasa Driver din MySQL
             * tramite aplicatia uneltelor MySQL
             */
            Class.forName("com.mysql.jdbc.Driver").newInstance();

            /* Realizare conexiune cu baza de date
             */
            con10 = null;
            rs10 = null;

            con10 = DriverManager.getConnection("jdbc:mysql://localhost/" +
                                                "Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            stmt10 = con10.createStatement();
            // NOT LIKE '0' compares the index as text and drops only rows whose value is exactly
            // 0. A NULL index is dropped as well, because NOT LIKE on NULL is never true.
            rs10 = stmt10.executeQuery("SELECT `Nume`, `Prenume`, `Fotografie`, `index_Grupuri`"+
                                       " FROM `" + biserica2 + "`.`Persoane`  WHERE " +
                                       "`Persoane`.`În viaţă` LIKE '1' AND `Persoane`.`Transfer din biserică` LIKE ''" +
                                       " AND `Persoane`.`index_Grupuri` NOT LIKE '0'" +
                                       "ORDER BY `Persoane`.`Nume` Asc");

            int x = 1;
            /* Extrăgarea datelor din baza de date MySQL curentă
             * care vor fi stocate în rndul din tabela Export PDF
             */
            while (rs10.next()) {
                // Column 3 is the photo path and column 4 the group index passed to Obtine_grup.
                cale_Foto = rs10.getString(3);
                file1 = new File(cale_Foto);

                /* Numeroatrea celulelor în ordine
                 * Initial, transformă variabila x
                 * intr-un șir de caractere care va fi
                 * afișat
                 */
                String x1 = Integer.toString(x);
                cell = new PdfPCell(new Paragraph(x1,new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                cell = new PdfPCell(new Paragraph(rs10.getString(1),new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                cell = new PdfPCell(new Paragraph(rs10.getString(2),new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                // Each row makes one lookup connection through Obtine_grup. An index with no row
                // in `tabel_grupuri` gives an empty fourth cell.
                valoare_data = Obtine_grup(rs10.getInt(4), biserica2);
                cell = new PdfPCell(new Paragraph(valoare_data, new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                valoare_data = "";
                if (!cale_Foto.equals("") && file1.exists()) {
                    Image checkbox = Image.getInstance(cale_Foto);
                    checkbox.scaleAbsolute(124, 100);
                    cell = new PdfPCell(checkbox, false);
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                }
                if (!cale_Foto.equals("") && !file1.exists()) {
                    cell = new PdfPCell(new Paragraph("",new Font(bf)));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                } else if (cale_Foto.equals("")) {
                    cell = new PdfPCell(new Paragraph("",new Font(bf)));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                }
                x++;
            }

            /* Dacă prezenta conexiunii la baza de date
             * nu este null, atunci va fi trimisă următoarea comandă
             */
            if (con10 != null) {
                rs10.close();
            }
            con10.close();
        } catch (Exception er) {
            document.close();
            throw er;
        }
        document.add(table);
        document.close();
        Process p = Runtime.getRuntime().exec("rundll32 url.dll," +
                "FileProtocolHandler " + partitia7.Partitia1 + "/Users/" + computername +
                "/.Evidenta_biserici/pdf/" + nume_document + ".pdf");
        p.waitFor();
    }

    /* Rutina_pdf_slujitor, este adaptarea
     * la condiție a procedeului de afișare a opțiunii de
     * exportare a listei persoane care au slujba în biserică atribuită
     */

    public void Rutina_pdf_slujitor(String lista_tabel, String cap_tabel, String nume_document)
    throws Exception, IOException, InterruptedException {

        // Lists rows with `În viaţă` 1, an empty transfer column and an `index_Slujitori` other
        // than 0, sorted by Nume. The fourth column is the text looked up row by row in
        // `tabel_slujitori`.
        String computername, caleFoto;
        // partitia8 must be set before the loop because Obtine_slujitor builds the credentials
        // file path from it.
        partitia8 = new CalePartitie();
        partitia8.Partitia();
        cale_Foto = "";
        coloana_Particulara = "";
        optional = "";
        biserica = "";
        biserica2 = "";
        valoare_data = "";
        resultSet = null;
        denumire_biserica(partitia8.Partitia1);
        biserica2 = biserica;
        if (!optional.equals("")) {
            biserica = optional;
        }

        computername = System.getProperty("user.name");
        RandomAccessFile file = null;
        FileChannel canal = null;
        FileLock lock = null;
        File lockfile = new File(partitia8.Partitia1 + "/Users/" + computername
                + "/.Evidenta_biserici/pdf/" + nume_document + ".pdf");
        file = new RandomAccessFile(lockfile, "rw");
        canal = file.getChannel();
        if (lockfile.exists()) {
            try {
                lock = canal.tryLock();
                if (lock != null) lock.release();
                file.close();
            } catch (OverlappingFileLockException e) {}
        }
        BaseFont bf = BaseFont.createFont(partitia8.Partitia1 + "/Users/" +
                                          computername + "/.Evidenta_biserici/librarii/" +
                                          "ARIAL.TTF", BaseFont.IDENTITY_H, true);
        BaseFont bf2 = BaseFont.createFont(partitia8.Partitia1 + "/Users/" +
                                          computername + "/.Evidenta_biserici/librarii/" +
                                          "ARIAL.TTF", BaseFont.IDENTITY_H, true);

        Document document = new Document(PageSize.A4, 1, 0, 4, 1);
        PdfWriter.getInstance(document, new FileOutputStream(partitia8.Partitia1 +
                              "/Users/" + computername + "/.Evidenta_biserici/" +
                              "pdf/" + nume_document + ".pdf"));
        document.open();

        float[] colsWidth = {3f, 11f, 11f, 11f, 11f};
        Paragraph paragraph = new Paragraph("Lista cu membri din " +
                                            biserica + " " + lista_tabel,
                                            new Font(bf, 25));
        paragraph.setAlignment(Element.ALIGN_CENTER);
        paragraph.setSpacingAfter(30);
        paragraph.setIndentationLeft(32);
        paragraph.setIndentationRight(32);
        document.add(paragraph);
        PdfPTable table = new PdfPTable(colsWidth);
        PdfPCell cell = new PdfPCell(new Paragraph(cap_tabel, new Font(bf2, 20)));
        table.setWidthPercentage(90);
        cell.setColspan(5);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBackgroundColor(new BaseColor(128,200,128));
        cell.setPadding(10);
        table.addCell(cell);
        int j = 0, m = 0, k = 0;
        Object[] rand_coloana = new Object[10];
        String [] header = new String[10];
        header[0] = "Nr.";
        header[1] = "Nume";
        header[2] = "Prenume";
        header[3] = "Slujba în Biserică";
        header[4] = "Fotografie";

        /* Se adaugă fiecare coloană din tabel ca și celulă */
        for (j = 0; j < 5; j++) {
            cell = new PdfPCell(new Paragraph(header[j],new Font(bf)));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(new BaseColor(250,150,50));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            table.addCell(cell);
        }

        /* Conectare mysql User */
        caleFoto = "";
        int f1 = 0;
        try {

            /* Extragere date despre utilizatorul înregistrat curent */
            cale_Foto = "";
            computername1 = System.getProperty("user.name");
            BufferedReader in = new BufferedReader(new FileReader(partitia8.Partitia1 +
                                                   "/Users/" + computername1 +
                                                   "/.Evidenta_biserici/mysql_user"));
            user = in.readLine().toString();
            pass = in.readLine().toString();
            decrypt1 = SimpleStringCipher.decrypt(user);
            decrypt2 = SimpleStringCipher.decrypt(pass);

            /* Este necesar să apelăm clasa Driver din MySQL
             * tramite aplicatia uneltelor MySQL
             */
            Class.forName("com.mysql.jdbc.Driver").newInstance();

            /* Realizare conexiune cu baza de date
             */
            con10 = null;
            rs10 = null;

            con10 = DriverManager.getConnection("jdbc:mysql://localhost/" +
                                                "Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            stmt10 = con10.createStatement();
            // Column 3 is the photo path and column 4 the number resolved by Obtine_slujitor. As
            // in the group report, NOT LIKE '0' removes rows whose index is 0 or NULL.
            rs10 = stmt10.executeQuery("SELECT `Nume`, `Prenume`, `Fotografie`, `index_Slujitori`"+
                                       " FROM `" + biserica2 + "`.`Persoane`  WHERE " +
                                       "`Persoane`.`În viaţă` LIKE '1' AND `Persoane`.`Transfer din biserică` LIKE ''" +
                                       " AND `Persoane`.`index_Slujitori` NOT LIKE '0'" +
                                       "ORDER BY `Persoane`.`Nume` Asc");

            int x = 1;
            /* Extrăgarea datelor din baza de date MySQL curentă
             * care vor fi stocate în rndul din tabela Export PDF
             */
            while (rs10.next()) {
                cale_Foto = rs10.getString(3);
                file1 = new File(cale_Foto);

                /* Numeroatrea celulelor în ordine
                 * Initial, transformă variabila x
                 * intr-un șir de caractere care va fi
                 * afișat
                 */
                String x1 = Integer.toString(x);
                cell = new PdfPCell(new Paragraph(x1,new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                cell = new PdfPCell(new Paragraph(rs10.getString(1),new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                cell = new PdfPCell(new Paragraph(rs10.getString(2),new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                // Each row opens one lookup connection on con11. A missing match or a failure
                // inside Obtine_slujitor gives an empty fourth cell.
                valoare_data = Obtine_slujitor(rs10.getInt(4), biserica2);
                cell = new PdfPCell(new Paragraph(valoare_data, new Font(bf)));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                valoare_data = "";
                if (!cale_Foto.equals("") && file1.exists()) {
                    Image checkbox = Image.getInstance(cale_Foto);
                    checkbox.scaleAbsolute(124, 100);
                    cell = new PdfPCell(checkbox, false);
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                }
                if (!cale_Foto.equals("") && !file1.exists()) {
                    cell = new PdfPCell(new Paragraph("",new Font(bf)));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                } else if (cale_Foto.equals("")) {
                    cell = new PdfPCell(new Paragraph("",new Font(bf)));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(cell);
                }
                x++;
            }

            /* Dacă prezenta conexiunii la baza de date
             * nu este null, atunci va fi trimisă următoarea comandă
             */
            if (con10 != null) {
                rs10.close();
            }
            con10.close();
        } catch (Exception er) {
            document.close();
            throw er;
        }
        document.add(table);
        document.close();
        Process p = Runtime.getRuntime().exec("rundll32 url.dll," +
                "FileProtocolHandler " + partitia8.Partitia1 + "/Users/" + computername +
                "/.Evidenta_biserici/pdf/" + nume_document + ".pdf");
        p.waitFor();
    }


    /* Procedeu de preluare a valorii ocupației atribuită unui membru
     * din biserică
     */

    public String Obtine_ocupatie(int index_ocupatie, String Nume_biserica) {
        // Returns the `Ocupaţii` text of the `tabel_ocupatii` row in the given schema whose
        // `index` matches index_ocupatie. It returns an empty string when nothing matches. Each
        // call opens its own connection on con11, takes the credentials path from partitia5, and
        // closes the connection before returning.
        String ocupatie = "";

        try {
            computername1 = System.getProperty("user.name");
            // This depends on partitia5. When Rutina_pdf_ocupatie has not run on this instance,
            // the null reference is caught below and the empty default is returned.
            BufferedReader in = new BufferedReader(new FileReader(partitia5.Partitia1 +
                                                   "/Users/" + computername1 +
                                                   "/.Evidenta_biserici/mysql_user"));
            user = in.readLine().toString();
            pass = in.readLine().toString();
            decrypt1 = SimpleStringCipher.decrypt(user);
            decrypt2 = SimpleStringCipher.decrypt(pass);

            /* Este necesar să apelăm clasa Driver din MySQL
             * tramite aplicatia uneltelor MySQL
             */
            Class.forName("com.mysql.jdbc.Driver").newInstance();

            /* Realizare conexiune cu baza de date
             */
            con11 = null;
            rs11 = null;

            con11 = DriverManager.getConnection("jdbc:mysql://localhost/" +
                "Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            stmt11 = con11.createStatement();

            System.out.println("Valoarea ocupatiei este: " + ocupatie);
            // The int becomes a quoted LIKE literal with no wildcards, so 3 matches an index of 3
            // but not 13. The schema name passes through identificator.
            rs11 = stmt11.executeQuery("SELECT `Ocupaţii` FROM `" + identificator(Nume_biserica) +
                                       "`.`tabel_ocupatii`  WHERE " +
                                       "`index` LIKE '" + index_ocupatie + "'");
            // When several rows match, the loop keeps the last one.
            while (rs11.next()) {
                ocupatie = rs11.getString(1);
                System.out.println("Valoarea ocupatiei este: " + ocupatie);
            }

            /* Dacă prezenta conexiunii la baza de date
             * nu este null, atunci va fi trimisă următoarea comandă
             */
            if (con11 != null) {
                rs11.close();
            }
            con11.close();
        } catch (Exception er) {
            // Errors are printed to standard error and swallowed, so the caller receives whatever
            // ocupatie held at that point, normally the empty default.
            System.err.println("Exception: " + er.getMessage());
        }
        return ocupatie;
    }

    /* Procedeu de preluare a valorii ocupațiilor slujbelor atribuită unui membru
     * din biserică
     */

    public String Obtine_slujitor(int index_slujitor, String Nume_biserica) {
        // Works like Obtine_ocupatie for `tabel_slujitori` and its `Slujitori` column. It returns
        // the matching text, or an empty string on no match or on failure. It takes the
        // credentials path from partitia8 and keeps its connection on con11.
        String slujitor = "";

        try {
            computername1 = System.getProperty("user.name");
            BufferedReader in = new BufferedReader(new FileReader(partitia8.Partitia1 +
                                                   "/Users/" + computername1 +
                                                   "/.Evidenta_biserici/mysql_user"));
            user = in.readLine().toString();
            pass = in.readLine().toString();
            decrypt1 = SimpleStringCipher.decrypt(user);
            decrypt2 = SimpleStringCipher.decrypt(pass);

            /* Este necesar să apelăm clasa Driver din MySQL
             * tramite aplicatia uneltelor MySQL
             */
            Class.forName("com.mysql.jdbc.Driver").newInstance();

            /* Realizare conexiune cu baza de date
             */
            con11 = null;
            rs11 = null;

            con11 = DriverManager.getConnection("jdbc:mysql://localhost/" +
                "Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            stmt11 = con11.createStatement();


            /* Interogarea tabelei de slujitori */
            rs11 = stmt11.executeQuery("SELECT `Slujitori` FROM `" + identificator(Nume_biserica) +
                                       "`.`tabel_slujitori`  WHERE " +
                                       "`index` LIKE '" + index_slujitor + "'");
            // The last matching row wins. With no match, slujitor stays empty.
            while (rs11.next()) {
                slujitor = rs11.getString(1);
            }

            /* Dacă prezenta conexiunii la baza de date
             * nu este null, atunci va fi trimisă următoarea comandă
             */
            if (con11 != null) {
                rs11.close();
            }
            con11.close();
        } catch (Exception er) {
            // Failures are printed and swallowed, so the report still gets a cell for this row.
            System.err.println("Exception: " + er.getMessage());
        }
        return slujitor;
    }

    /* Procedeu de preluare a valorii grupurile atribuite unui membru
     * din biserică
     */

    public String Obtine_grup(int index_grup, String Nume_biserica) {
        // Works like Obtine_ocupatie for `tabel_grupuri` and its `Grupuri` column. It returns the
        // matching text or an empty string. It takes the credentials path from partitia7 and keeps
        // its connection on con11.
        String grup = "";

        try {
            computername1 = System.getProperty("user.name");
            BufferedReader in = new BufferedReader(new FileReader(partitia7.Partitia1 +
                                                   "/Users/" + computername1 +
                                                   "/.Evidenta_biserici/mysql_user"));
            user = in.readLine().toString();
            pass = in.readLine().toString();
            decrypt1 = SimpleStringCipher.decrypt(user);
            decrypt2 = SimpleStringCipher.decrypt(pass);

            /* Este necesar să apelăm clasa Driver din MySQL
             * tramite aplicatia uneltelor MySQL
             */
            Class.forName("com.mysql.jdbc.Driver").newInstance();

            /* Realizare conexiune cu baza de date
             */
            con11 = null;
            rs11 = null;

            con11 = DriverManager.getConnection("jdbc:mysql://localhost/" +
                "Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            stmt11 = con11.createStatement();

            rs11 = stmt11.executeQuery("SELECT `Grupuri` FROM `" + identificator(Nume_biserica) +
                                       "`.`tabel_grupuri`  WHERE " +
                                       "`index` LIKE '" + index_grup + "'");
            // The last matching row wins. An index with no row leaves grup empty.
            while (rs11.next()) {
                grup = rs11.getString(1);
            }

            /* Dacă prezenta conexiunii la baza de date
             * nu este null, atunci va fi trimisă următoarea comandă
             */
            if (con11 != null) {
                rs11.close();
            }
            con11.close();
        } catch (Exception er) {
            System.err.println("Exception: " + er.getMessage());
        }
        return grup;
    }

    /* Cautarea în tabela index_biserica înregistrată
     * în baza de date MySQL
     */

    public void denumire_biserica(String cale) {
        // Sets biserica and optional from `Evidenţă_biserici`.`biserici`. It first reads a
        // position k from `index_biserica` where `ind` is 1, then takes the row at that zero-based
        // position with `biserici` sorted by `index`. cale is the prefix for the credentials path.
        // It uses and closes con10 and rs10, and any failure is swallowed, leaving both fields as
        // the caller set them.
        try {
            cale_Foto = "";
            int k = 0;
            computername1 = System.getProperty("user.name");
            BufferedReader in = new BufferedReader(new FileReader(cale +
                                                   "/Users/" + computername1 +
                                                   "/.Evidenta_biserici/mysql_user"));
            user = in.readLine().toString();
            pass = in.readLine().toString();
            decrypt1 = SimpleStringCipher.decrypt(user);
            decrypt2 = SimpleStringCipher.decrypt(pass);

            /* Este necesar să apelăm clasa Driver din MySQL
             * tramite aplicatia uneltelor MySQL
             */
            Class.forName("com.mysql.jdbc.Driver").newInstance();

            /* Realizare conexiune cu baza de date
             */
            con10 = null;
            rs10 = null;

            con10 = DriverManager.getConnection("jdbc:mysql://localhost/" +
                "Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            stmt10 = con10.createStatement();
            // The first query runs on the same statement as the second. The second executeQuery
            // replaces rs10, so k must be read before it runs.
            rs10 = stmt10.executeQuery("SELECT `index` FROM " +
                                       "`Evidenţă_biserici`.`index_biserica` " +
                                       "WHERE `ind` = 1");
            // When several rows have ind 1, the last k wins. With none, k stays 0 and the first
            // row of `biserici` is used.
            while (rs10.next()) {
                k = rs10.getInt(1);
            }
            System.out.println("Indexul este: " + k);
            // LIMIT k,1 skips k rows and returns one. Example: k = 2 picks the third row in
            // `index` order, and a k past the end returns nothing, so biserica stays empty.
            rs10 = stmt10.executeQuery("SELECT `denumire`, `optional` FROM `Evidenţă_biserici`.`biserici`" +
                                       " ORDER BY `index` LIMIT " + k + ",1");
            // At most one row comes back because of LIMIT 1. A NULL optional would make the
            // caller's equals test throw, so the caller depends on that column holding text.
            while (rs10.next()) {
                biserica = rs10.getString(1);
                optional = rs10.getString(2);
                System.out.println("Biserica este: " + biserica);
                System.out.println("Optionalul este: " + optional);
            }

            /* Dacă prezenta conexiunii la baza de date
             * nu este null, atunci va fi trimisă următoarea comandă
             */
            if (con10 != null) {
                rs10.close();
            }
            con10.close();
        } catch (Exception er) {}

    }

    /* Procedeu de extragere a numelui și prenumelui
     * a sotului sau sotiei, date extrase din alte tabele
     */

    public void date_sot_sotie(String index_m, String biserica) {
        // Loads one `Persoane` row from the given schema by `index` and writes Name, Prename,
        // Birth_date and cale_Foto for the family report. It takes the credentials path from
        // partitia6, so Rutina_pdf_familii has to set that field first. Errors are swallowed, and
        // the fields keep whatever they had reached when the error occurred.
        try {
            cale_Foto = "";
            computername1 = System.getProperty("user.name");
            // A null partitia6 throws here, inside the try, so the fields keep the values the
            // caller cleared them to.
            BufferedReader in = new BufferedReader(new FileReader(partitia6.Partitia1 +
                                                   "/Users/" + computername1 +
                                                   "/.Evidenta_biserici/mysql_user"));
            user = in.readLine().toString();
            pass = in.readLine().toString();
            decrypt1 = SimpleStringCipher.decrypt(user);
            decrypt2 = SimpleStringCipher.decrypt(pass);

            /* Este necesar să apelăm clasa Driver din MySQL
             * tramite aplicatia uneltelor MySQL
             */
            Class.forName("com.mysql.jdbc.Driver").newInstance();

            /* Realizare conexiune cu baza de date
             */
            con11 = null;
            rs11 = null;

            con11 = DriverManager.getConnection("jdbc:mysql://localhost/" +
                "Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            stmt11 = con11.createStatement();
            // The schema name passes through identificator, and the index is bound as a parameter.
            // Only Nume, Prenume, `Data Nașterii` and Fotografie are read, in that order.
            PreparedStatement interogare = con11.prepareStatement("SELECT `Nume`, `Prenume`, `Data Nașterii`, `Fotografie` FROM `" +
                                       identificator(biserica) + "`.`Persoane` WHERE `index` = ?");
            // The membership number arrives as the text read from the family record and is
            // compared with `index` by MySQL.
            interogare.setString(1, index_m);
            rs11 = interogare.executeQuery();
            while (rs11.next()) {
                Name = rs11.getString(1);
                Prename = rs11.getString(2);
                // format_Converter reports through valoare_data, so that field is copied into
                // Birth_date straight after the call. A NULL or short birth date throws after Name
                // and Prename are set, which leaves Birth_date and cale_Foto unset for this row.
                format_Converter(rs11.getString(3));
                Birth_date = valoare_data;
                cale_Foto = rs11.getString(4);
            }


            /* Dacă prezenta conexiunii la baza de date
             * nu este null, atunci va fi trimisă următoarea comandă
             */
            if (con11 != null) {
                rs11.close();
            }
            con11.close();
        } catch (Exception er) {}
    }

    /* Conversia datei din formatul an-luna-zi
    * la zi (cu 2 căsuțe) . luna (cu 2 căsuțe) . an (cu 4 căsuțe)
    */

    public void format_Converter(String data) {
        // Reads characters 0 to 3 as the year, 5 to 6 as the month and 8 to 9 as the day, ignoring
        // the separators, and stores them in valoare_data instead of returning them. Example:
        // YYYY-MM-DD becomes DD.MM.YYYY, and any text after position 10, such as a time, is
        // dropped. A null input or one shorter than ten characters throws.
        String an = data.substring(0, 4);
        String luna = data.substring(5, 7);
        String zi = data.substring(8, 10);
        valoare_data = zi+"."+luna+"."+an;
    }

    /* Pregătirea unui nume de tabelă sau coloană pentru a fi scris
     * între ghilimele inverse într-o interogare MySQL
     */

    private static String identificator(String nume) {
        // Doubles every backtick so a name can sit between backticks in SQL, and turns null into
        // the empty string. Example: a`b becomes a``b, which MySQL reads back as the name a`b.
        return nume == null ? "" : nume.replace("`", "``");
    }

    /* Rutina pentru rapoartele privind lista cu onomastici (cei cu zi de naștere
    * luna aceasta) */

    public ResultSet rutina_Onomastica(String nume_biserica, String cale) {
        // Runs the current-month birthday query for the named schema and returns the result set
        // unclosed, with columns 1 Nume, 2 Prenume and 3 `Data Nașterii`. The caller must read and
        // close it, and its connection stays reachable through con11 until another helper replaces
        // that field. cale is the credentials path prefix.
        try{

            /* Procedeu de izolare a lunii curente din data computerului
             * Pozitionare la fel, similar cu rutina pentru rapoartele generale
             */
            Date date = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("MM");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy.MM.dd");
            String luna = sdf.format(date).toString();
            String data = sdf2.format(date).toString();
            anul_curent = data.substring(0, 4);
            String cifra1 = luna.substring(0, 1);
            String cifra2 = luna.substring(1, 2);

            /* Obtinerea valorii numarului lunii */
            if (cifra1.equals("0")) {
                luna = cifra2;
            }
            // The month, without its leading zero, also stays in numarul_Lunii after the call.
            numarul_Lunii = luna;
            computername1 = System.getProperty("user.name");
            BufferedReader in = new BufferedReader(new FileReader(cale + "/Users/" + computername1 + "/.Evidenta_biserici/mysql_user"));
            user = in.readLine().toString();
            pass = in.readLine().toString();
            decrypt1 = SimpleStringCipher.decrypt(user);
            decrypt2 = SimpleStringCipher.decrypt(pass);
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            con11 = null;
            rs11 = null;

            /* Se realizează conexiunea user-ului MySQL la baza de date MySQL
             * Extagerea datelor se realizează pe baza biserici înregistrată precum
             * și a lunii de naștere.
             */

            con11 = DriverManager.getConnection("jdbc:mysql://localhost/" +
                "Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            stmt11 = con11.createStatement();
            // Uses the same filter as Rutina_pdf_onomastici, but the schema name passes through
            // identificator and no photo column is selected.
            rs11 = stmt11.executeQuery("SELECT `Nume`, `Prenume`, `Data Nașterii`  FROM `" +
                identificator(nume_biserica) + "`.`Persoane`  WHERE " +
                "`Persoane`.`În viaţă` LIKE '1' AND `Persoane`.`Transfer din biserică` " +
                "LIKE '' AND MONTH(`Persoane`.`Data Nașterii`) LIKE '" + luna + "'" +
                "ORDER BY `Persoane`.`Nume` ASC");
        }catch(Exception er){}
        // Failures are swallowed. If the error happens after rs11 was cleared, null is returned.
        // If it happens before, for example while reading mysql_user, the rs11 from an earlier
        // call is returned.
        return rs11;
    }
}
