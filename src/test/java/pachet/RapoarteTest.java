/*
 * Fills biserica_test once with five persons and two families, then calls each report method of
 * Rapoarte and checks the text of the PDF it writes. Each test builds a new Rapoarte and removes
 * that report's earlier PDF first, so the tests do not depend on each other or on their order.
 * listeaza checks which of the five surnames appear. Birth dates are counted back from today, so
 * the current, previous and next month reports pick the same persons whenever the tests run.
 */
package pachet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/*
 * The reports of the Rapoarte menu, called with the arguments of EvidentaBiserici's handlers, on a church
 * of five women and men who differ in what the reports select on; each test reads the PDF's text back.
 */
class RapoarteTest {
    /**
     * Every surname inserted in biserica, in the order listeaza checks them.
     */
    private static final List<String> TOTI = List.of("Albu", "Barbu", "Cazan", "Dinu", "Enache");
    /**
     * Photo file stored in Albu's row and deleted in curata.
     */
    private static final String FOTO = Mediu.DATE + "imagini/biserica_test/albu.jpg";

    /**
     * Like a Consumer but allowed to throw, so report calls with checked exceptions fit in a
     * lambda.
     */
    interface Apel {
        void pe(Rapoarte r) throws Exception;
    }

    @BeforeAll
    static void biserica() throws Exception {
        Mediu.autentificare();
        // The folder must exist before ImageIO can write the 60×50 JPEG into it.
        new File(FOTO).getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(60, 50, BufferedImage.TYPE_INT_RGB), "jpg", new File(FOTO));
        // Albu, Cazan and Enache are born in the current month, Barbu one month earlier and Dinu
        // one month later; these are the persons the month reports must pick.
        LocalDate azi = LocalDate.now().minusYears(40);
        // Albu: a baptised woman with a photo; Barbu: an unbaptised widower, servant, gone for a while, come by transfer;
        // Cazan: a deceased widow; Dinu: an excluded woman; Enache: a widow who left by transfer
        Mediu.executa("INSERT IGNORE INTO biserica_test.persoane (Nume, Prenume, `În viaţă`, Sexul, Botezat, `Starea civilă`,"
                + " `Adus(ă) la Binecuvântare`, `Transfer în biserică`, `Data Naşterii`, Fotografie, Localitatea, `Judeţul`,"
                + " index_Ocupaţii, index_Grupuri, index_Slujitori) VALUES"
                + " ('Albu', 'Ana', 1, 0, 1, 'căsătorit(ă)', 'DA', 'NU', '" + azi + "', '" + FOTO + "', 'Arad', 'Arad', 12, 3, 0),"
                + " ('Barbu', 'Bogdan', 1, 1, 0, 'văduv(ă)', 'NU', 'DA', '" + azi.minusMonths(1) + "', '', 'Deva', 'Hunedoara', 7, 0, 1),"
                + " ('Cazan', 'Carmen', 0, 0, 1, 'văduv(ă)', 'NU', 'NU', '" + azi + "', '', 'Cluj', 'Cluj', 12, 3, 1),"
                + " ('Dinu', 'Dana', 1, 0, 0, 'căsătorit(ă)', 'NU', 'NU', '" + azi.plusMonths(1) + "', '', 'Iaşi', 'Iaşi', 0, 0, 0),"
                + " ('Enache', 'Elena', 1, 0, 1, 'văduv(ă)', 'NU', 'NU', '" + azi + "', '', 'Alba', 'Alba', 12, 3, 1)");
        // Death, exclusion and transfer details are set by separate updates because the insert
        // leaves these columns out.
        Mediu.executa("UPDATE biserica_test.persoane SET `Data decesului` = '2020-05-06' WHERE Nume = 'Cazan'");
        Mediu.executa("UPDATE biserica_test.persoane SET `Data excluderii` = '2019-01-02', `Motivul excluderii` = 'Abatere' WHERE Nume = 'Dinu'");
        Mediu.executa("UPDATE biserica_test.persoane SET `Transfer din biserică` = 'Biserica Nouă', `Dată transfer din biserică` = '2021-07-08' WHERE Nume = 'Enache'");
        // Barbu's wife and Albu's husband are given only as names and birth dates ('0' as the
        // record number); the report prints NU after them.
        Mediu.executa("INSERT IGNORE INTO biserica_test.familii (`Nume Familie`, `Numărul fişei de membru a soţului`,"
                + " `Numărul fişei de membru a soţiei`, `Prenume soţ soţie`, `Data_n corespunzătoare`) VALUES"
                + " ('Barbu', '2', '0', 'Maria', '01.02.1985'), ('Albu', '0', '1', 'Ion', '03.04.1982')");
    }

    @AfterAll
    static void curata() throws Exception {
        Files.deleteIfExists(Paths.get(FOTO));
        Mediu.inchideTot();
    }

    private static String raport(String nume, Apel apel) throws Exception {
        // Removing the earlier file means a report that writes nothing cannot pass on stale text.
        Files.deleteIfExists(Paths.get(Mediu.DATE + "pdf/" + nume + ".pdf"));
        apel.pe(new Rapoarte());
        return Mediu.textPdf(nume + ".pdf");
    }

    // the report lists exactly these of the five persons
    private static void listeaza(String text, String... nume) {
        // For each of the five names, appearing in the text must match being listed. For example,
        // listeaza(text, "Cazan") fails if Albu appears or if Cazan is missing; the match is by
        // substring.
        for (String n : TOTI) {
            assertEquals(List.of(nume).contains(n), text.contains(n), n + " in:\n" + text);
        }
    }

    @Test
    void femeileInVietaRamaseInBiserica() throws Exception {
        // Albu and Dinu are listed; Dinu is excluded but still counted, while dead Cazan and
        // transferred Enache are left out.
        String text = raport("membri_femei", r -> r.Rutina_pdf("care sunt femei", "Sexul", "Data nașterii", "Data Nașterii", "1",
                "MEMBRI FEMEI", "membri_femei", true));
        assertTrue(text.contains("Lista cu membri din biserica_test care sunt") && text.contains("MEMBRI FEMEI"), text);
        listeaza(text, "Albu", "Dinu");
        // Dinu's birth date, one month after the others, is printed in dd.MM.yyyy form.
        assertTrue(text.contains(LocalDate.now().minusYears(40).plusMonths(1).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))), text);
    }

    @Test
    void adresele() throws Exception {
        String text = raport("membri_adrese", r -> r.Rutina_pdf_adresa("și adresele lor", "MEMBRI", "membri_adrese"));
        // The living persons who did not leave are listed; Barbu's address appears with the "Loc."
        // and "Jud." prefixes.
        listeaza(text, "Albu", "Barbu", "Dinu");
        assertTrue(text.contains("Loc. Deva") && text.contains("Jud. Hunedoara"), text);
    }

    @Test
    void ocupatiile() throws Exception {
        String text = raport("membri_0cupatie", r -> r.Rutina_pdf_ocupatie("și ocupațiile lor", "MEMBRI", "membri_0cupatie"));
        listeaza(text, "Albu", "Barbu", "Dinu");
        // Occupation names come from the index in each row, printed after the first name.
        assertTrue(text.contains("Ana Medic") && text.contains("Bogdan Inginer"), text);
    }

    @Test
    void decedatii() throws Exception {
        // Only Cazan has a death date other than the "1800-01-01" passed as the empty value; it is
        // printed as dd.MM.yyyy after her first name.
        String text = raport("membri_decedati", r -> r.Rutina_pdf_decese("care au decedat", "Data decesului", "Data Decesului",
                "Data decesului", "1800-01-01", "MEMBRI DECEDAȚI", "membri_decedati", true));
        listeaza(text, "Cazan");
        assertTrue(text.contains("Carmen 06.05.2020"), text);
    }

    @Test
    void exclusii() throws Exception {
        String text = raport("membri_exclusi", r -> r.Rutina_pdf_excluderi("care au fost excluși", "Data excluderii", "Data Excluderii",
                "Data excluderii", "1800-01-01", "MEMBRI EXCLUȘI", "membri_exclusi", true));
        // The exclusion date and reason follow the first name.
        listeaza(text, "Dinu");
        assertTrue(text.contains("Dana 02.01.2019 Abatere"), text);
    }

    @Test
    void vaduvii() throws Exception {
        String text = raport("membri_vaduve", r -> r.Rutina_pdf_vaduve("care sunt văduvi(e)", "Starea civilă", "Data nașterii",
                "Data Nașterii", "văduv(ă)", "MEMBRI CARE AU RĂMAS VĂDUVI(E)", "membri_vaduve", true));
        // Cazan and Enache are widows too, but one is dead and the other left, so only Barbu
        // remains.
        listeaza(text, "Barbu");
    }

    @Test
    void nascutiiInLunaCurentaTrecutaSiViitoare() throws Exception {
        // Albu is the only living member still in the church born this month; Barbu and Dinu are
        // the ones a month off on either side.
        listeaza(raport("membri_onomastica", r -> r.Rutina_pdf_onomastici("care sunt născuţi în luna curentă", "Caz Special Data",
                "Detalii", "Caz Special Detalii", "1800-01-01", "MEMBRI", "membri_onomastica", false)), "Albu");
        listeaza(raport("membri_onomastica2", r -> r.Rutina_pdf_onomastici2("care sunt născuţi în luna trecută", "Caz Special Data",
                "Detalii", "Caz Special Detalii", "1800-01-01", "MEMBRI", "membri_onomastica2", false)), "Barbu");
        listeaza(raport("membri_onomastica3", r -> r.Rutina_pdf_onomastici3("care sunt născuţi în luna viitoare", "Caz Special Data",
                "Detalii", "Caz Special Detalii", "1800-01-01", "MEMBRI", "membri_onomastica3", false)), "Dinu");
    }

    @Test
    void familiileCuSotiMembriSiNemembri() throws Exception {
        String text = raport("familii", r -> r.Rutina_pdf_familii("FAMILII", "familii"));
        assertTrue(text.contains("Lista cu familiile din biserica_test"), text);
        // Each family shows its member spouse's name and the other spouse's first name, birth date
        // and NU.
        assertTrue(text.contains("Barbu Bogdan") && text.contains("Maria 01.02.1985 NU"), text);
        assertTrue(text.contains("Ion 03.04.1982 NU") && text.contains("Albu Ana"), text);
    }

    @Test
    void grupurile() throws Exception {
        String text = raport("membri_Grupuri", r -> r.Rutina_pdf_grup("în funcție de grupurile în care sunt implicați", "MEMBRI",
                "membri_Grupuri"));
        listeaza(text, "Albu");
        // Cazan and Enache share Albu's group, but only Albu is still a living member.
        assertTrue(text.contains("Ana Cor mixt"), text);
    }

    @Test
    void slujitorii() throws Exception {
        String text = raport("membri_slujitori", r -> r.Rutina_pdf_slujitor("în funcție de slujba pe care o au în biserică", "MEMBRI",
                "membri_slujitori"));
        listeaza(text, "Barbu");
        // Like the group report, only the remaining servant, Barbu, is shown with his post.
        assertTrue(text.contains("Bogdan Diacon"), text);
    }
}
