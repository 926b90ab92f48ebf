/*
 * Fills biserica_test with two persons, one family and one child by direct SQL, and opens the
 * Registre Persoane window once. For each button, scrie returns the text of the PDF the button
 * writes. Ionescu Maria has a photo and a family, while Popa Andrei has neither, so the tests
 * cover registers with and without number and photo, the blank models, and a missing photo. All
 * tests share the window and the photo file, and scrie deletes the old PDF first, so each test
 * reads only what its own press wrote.
 */
package pachet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JLabel;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;

// Registre > Registre Persoane: the six buttons write registre_persoane.pdf for the selected person
class RegistrePersoaneTest {

    /**
     * Named like the program's copies, with record number 7 before the name, matching Ionescu
     * Maria's index 7.
     */
    static final String POZA = Mediu.DATE + "imagini/biserica_test/7poza.jpg";
    static final String PDF = Mediu.DATE + "pdf/registre_persoane.pdf";
    static final String CULT = "Cultul Creștin Penticostal - Biserica Betel";
    static Registre_Persoane r;

    @BeforeAll
    static void pregatire() throws Exception {
        Mediu.autentificare();
        new File(POZA).getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", new File(POZA));
        // Setting the cult lets the header field of every PDF be compared with CULT.
        Mediu.executa("UPDATE evidenţă_biserici.biserici SET cultul = '" + CULT + "' WHERE denumire = 'biserica_test'");
        persoana(7, "Ionescu", "Maria", POZA, 0, "căsătorit(ă)", 1);
        // Popa has no photo, sex 1 instead of 0, and family index 0.
        persoana(8, "Popa", "Andrei", "", 1, "divorţat(ă)", 0);
        // Family 1 is the one Maria's row points at; its child Ana, born 2010-03-04, is expected
        // in the register as 04.03.2010.
        Mediu.executa("INSERT INTO biserica_test.Familii VALUES (1, 'Ionescu', '45', 'ortodox', 'DA', '0', '40', 'penticostal',"
                + " 'DA', '7', '2005-01-01', '2005-02-01', 1, '-', 'Ion', '-', '-')");
        Mediu.executa("INSERT INTO biserica_test.`Nume Copii` VALUES (1, '1', 'Ionescu', 'Ana', '2010-03-04', '14', 'Da',"
                + " '2010-05-05', 'Nu', 'NU', 'DA', 'NU', 'cor copii', '-', 1)");
        // as the menu item Registre Persoane opens the window, no other window being open
        r = new Registre_Persoane();
        JLabel t = new JLabel("true");
        r.Executa_Tot(t, new JLabel(), t, t, t, t, t, null, null, null, null, null, t, null, t);
    }

    static void persoana(int index, String nume, String prenume, String poza, int sex, String stare, int familie) throws Exception {
        // Gives a value for every column by position, so the list follows the table's column
        // order; dates go in as yyyy-mm-dd, and 1980-05-17 is expected back as 17.05.1980.
        Mediu.executa("INSERT INTO biserica_test.Persoane VALUES (" + index + ", 1, '" + nume + "', '" + prenume + "', '1980-05-17',"
                + " 'Cluj', " + sex + ", '0264111222', '0744555666', '-', '-', '" + stare + "', '-', '-', 'CJ', '123456', '2800517', '-',"
                + " '" + poza + "', '-', 0, 'Spital', '-', 'm@x.ro', '-', 'engleză', '-', '-', '-', 'Cluj-Napoca', 'Florilor', '12', 'B2',"
                + " '1', '3', '14', 'Gară', 'Cluj', '-', 'Nu', '1800-01-01', '', '1800-01-01', '', '1800-01-01', '-', '1800-01-01', '-',"
                + " '-', '1800-01-01', 'I', '1800-01-01', '-', '1800-01-01', '-', 1, '2000-06-04', 'Pastor Ion', 'Betel', '2000-06-04',"
                + " 'botez', 'cor', '-', 1, 0, '1800-01-01', '1800-01-01', '-', 1, 12, 0, 0, " + familie + ", '-', '-', 'autobuz')");
    }

    @AfterAll
    static void final_() throws Exception {
        Mediu.inchideTot();
        // Removes the photo that pregatire wrote into the program's image folder.
        Files.deleteIfExists(Paths.get(POZA));
    }

    // selects the person's row, presses the button and returns the text of the PDF written ("" when none)
    static String scrie(String nume, JButton buton) throws Exception {
        // With the old PDF gone, a length of 0 (the length of a missing file) means the press
        // wrote nothing, and "" is returned.
        Files.deleteIfExists(Paths.get(PDF));
        for (int i = 0; i < r.table.getRowCount(); i++) {
            if (nume.equals(r.table.getValueAt(i, 1))) {
                r.table.setRowSelectionInterval(i, i);
            }
        }
        buton.doClick();
        return new File(PDF).length() > 0 ? Mediu.textPdf("registre_persoane.pdf") : "";
    }

    // the church's header that FieldCell puts on the first page, and whether the page holds the photo
    static void antetSiPoza(boolean poza) throws Exception {
        PdfReader reader = new PdfReader(PDF);
        assertEquals(CULT, reader.getAcroFields().getField("cult"));
        // An XObject dictionary in the first page's resources is taken as the photo being drawn
        // there.
        assertEquals(poza, reader.getPageResources(1).getAsDict(PdfName.XOBJECT) != null);
        reader.close();
    }

    static void datele(String text) {
        // Dates come out as dd.mm.yyyy, and Maria's civil state căsătorit(ă) comes out in the
        // feminine form căsătorită.
        for (String s : new String[]{"Ionescu", "Maria", "17.05.1980", "Cluj-Napoca", "Florilor", "0744555666", "Medic",
                "căsătorită", "Ionescu Ion", "Pastor Ion", "Ionescu Ana", "04.03.2010"}) {
            assertTrue(text.contains(s), s);
        }
    }

    static int deCateOri(String text, String s) {
        // The limit -1 keeps trailing empty pieces, so the count is the number of pieces minus
        // one: splitting "a x b x" on "x" gives "a ", " b " and "", hence 2.
        return text.split(java.util.regex.Pattern.quote(s), -1).length - 1;
    }

    @Test
    void registruCuNumarDeOrdineSiPoza() throws Exception {
        String text = scrie("Ionescu", r.Reg_nr_poz);
        datele(text);
        // Maria's index 7 is printed as her record number on each of the three pages.
        assertEquals(3, deCateOri(text, "Fişa de membru nr.  7"));
        antetSiPoza(true);
    }

    @Test
    void registruFaraNumarDeOrdineSiFaraPoza() throws Exception {
        String text = scrie("Ionescu", r.Reg_f_nr_f_poz);
        datele(text);
        assertFalse(text.contains("nr.  7"));
        assertTrue(text.contains("Acest număr se completează"));
        antetSiPoza(false);
    }

    @Test
    void registruCuNumarDeOrdineFaraPoza() throws Exception {
        String text = scrie("Ionescu", r.Reg_nr_f_poz);
        datele(text);
        // the record number on each of the three pages
        assertEquals(3, deCateOri(text, "Fişa de membru nr.  7"));
        antetSiPoza(false);
    }

    @Test
    void registruFaraNumarDeOrdineCuPoza() throws Exception {
        String text = scrie("Ionescu", r.Reg_f_nr_poz);
        datele(text);
        assertFalse(text.contains("nr.  7"));
        // the first page is written once: one consent line on each of the three pages
        assertEquals(3, deCateOri(text, "Subsemnatul(a) Ionescu Maria"));
        antetSiPoza(true);
    }

    @Test
    void modelCuPoza() throws Exception {
        String text = scrie("Ionescu", r.Model_poz);
        assertTrue(text.contains("Această fişă se va completa de către fiecare membru"));
        // A model carries none of the person's data and no record number.
        assertFalse(text.contains("Cluj-Napoca") || text.contains("nr.  7"));
        antetSiPoza(true);
    }

    @Test
    void modelFaraPoza() throws Exception {
        String text = scrie("Ionescu", r.Model_f_poz);
        assertTrue(text.contains("Această fişă se va completa de către fiecare membru"));
        assertFalse(text.contains("Cluj-Napoca") || text.contains("nr.  7"));
        antetSiPoza(false);
    }

    @Test
    void persoanaFaraPoza() throws Exception {
        // Popa has no photo, so a register with photo writes nothing for him.
        assertEquals("", scrie("Popa", r.Reg_nr_poz));
        String text = scrie("Popa", r.Reg_nr_f_poz);
        assertTrue(text.contains("Popa") && text.contains("Andrei") && text.contains("Fişa de membru nr.  8"));
        // The stored divorţat(ă) uses the cedilla ţ, while the PDF is expected to hold the
        // comma-below ț.
        assertTrue(text.contains("divorțat"));
        antetSiPoza(false);
    }

    // the photo is gone when a register with photo is written: the export fails and lets go of the PDF
    @Test
    void fotografieDisparutaNuTinePdfulDeschis() throws Exception {
        // The bytes are kept so the finally block can restore the photo for the other tests,
        // whatever order they run in.
        byte[] poza = Files.readAllBytes(Paths.get(POZA));
        Files.delete(Paths.get(POZA));
        try {
            for (JButton b : new JButton[]{r.Reg_nr_poz, r.Reg_f_nr_poz, r.Model_poz}) {
                scrie("Ionescu", b);
                assertFalse(Mediu.deschis("registre_persoane.pdf"));
            }
        } finally {
            Files.write(Paths.get(POZA), poza);
        }
    }
}
