/*
 * Drives Management_biserici through six ordered tests that share one window, the onomastici panel
 * and the server state left by each step. Adding a church creates its own database with pre-filled
 * tables. Making it the principal church updates the panel and its birthday list. A rename moves
 * the database, the image folder and the stored photo paths. A name already in use is refused, the
 * PDF lists the churches, and deleting a church drops its database and folder, but the last church
 * stays. Dialogs are answered by Mediu.laFereastra waiters registered before each click.
 * Mediu.opresteAsteptarile stops waiters whose window did not appear, so they cannot answer a
 * later window with the same title.
 */
package pachet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

// Biserici > Management Biserici, one step after another as a user goes: add, principal, rename, print, delete
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ManagementBisericiTest {
    /**
     * Where the photo added under Betel Iaşi must end up after the rename to Betel Cluj.
     */
    static final String POZA = Mediu.DATE + "imagini/Betel Cluj/1poza.jpg";
    static Management_biserici m;
    /**
     * The window writes the principal church and the birthday list into this panel as labels;
     * ecran reads them back.
     */
    static JPanel onomastici = new JPanel();

    // the window as the menu item joins it, with no other window open
    @BeforeAll
    static void deschide() throws Exception {
        Mediu.autentificare();
        // Folders left by earlier runs would spoil the checks on whether a folder exists.
        FileUtils.deleteDirectory(new File(Mediu.DATE + "imagini/Betel Iaşi"));
        FileUtils.deleteDirectory(new File(Mediu.DATE + "imagini/Betel Cluj"));
        // Eight labels with the text "true", passed as the last label arguments of both setup
        // calls.
        JLabel[] f = new JLabel[8];
        for (int i = 0; i < 8; i++) {
            f[i] = new JLabel("true");
        }
        // The other windows are only constructed, and the same instances go to both setup methods.
        Familii familii = new Familii();
        Registre_Persoane registre = new Registre_Persoane();
        Configurari_Proprietati_B pb = new Configurari_Proprietati_B();
        Configurari_Ocupatii o = new Configurari_Ocupatii();
        Configurari_Slujitori s = new Configurari_Slujitori();
        Configurari_Grupuri g = new Configurari_Grupuri();
        Configurari_Proprietati_P pp = new Configurari_Proprietati_P();
        JLabel numele = new JLabel("");
        m = new Management_biserici();
        m.initializare_fereastra("Management Biserici", true, true, true, true, onomastici, null, new JLabel("true"), numele,
                familii, registre, pb, o, s, g, pp, f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], null);
        m.initializare_butoane(familii, registre, pb, o, s, g, pp, f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], null, numele, onomastici, null);
    }

    @AfterAll
    static void inchide() {
        Mediu.inchideTot();
    }

    static String ecran() {
        StringBuilder text = new StringBuilder();
        // Only JLabel children are read, one per line, in panel order.
        for (java.awt.Component c : onomastici.getComponents()) {
            if (c instanceof JLabel) {
                text.append(((JLabel) c).getText()).append('\n');
            }
        }
        return text.toString();
    }

    // opens Modifică on row 1, types the name and the address and presses its button; a refusal is answered
    static void modifica(String nume, String adresa) {
        // Row 0 is biserica_test from the login, so row 1 is the church added by the tests.
        m.table.setRowSelectionInterval(1, 1);
        Mediu.laFereastra("Modifică biserica selectată", f -> {
            // The old address is read before any edit, because both fields are found by matching
            // their current text against the table row.
            String vechi = m.table.getValueAt(1, 2).toString();
            Mediu.gaseste(f, JTextField.class, t -> t.getText().equals(m.table.getValueAt(1, 1))).setText(nume);
            Mediu.gaseste(f, JTextField.class, t -> t.getText().equals(vechi)).setText(adresa);
            Mediu.apasa(f, "Modifică numele şi adresa bisericii și antetul pentru Registre Persoane");
        });
        // Only answers a refusal. After a successful edit nothing shows, and opresteAsteptarile
        // below stops the waiter.
        Mediu.laFereastra("Eroare!", f -> Mediu.apasa(f, "Ieşire"));
        m.Modifica.doClick();
        Mediu.opresteAsteptarile();
    }

    // Adaugă with this name; a refusal is answered and the Add dialog closed as its X does
    static void adauga(String nume) {
        Mediu.laFereastra("Adaugă o biserică în baza de date!", f -> {
            m.bisericax.setText(nume);
            m.adresax.setText("Str. Florilor 5");
            m.cultulx.setText("Cultul Creştin Baptist");
            // Registered only once the add dialog shows. On a refusal it presses Ieşire and closes
            // the add dialog, which lets doClick return.
            Mediu.laFereastra("Eroare!", e -> {
                Mediu.apasa(e, "Ieşire");
                f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
            });
            Mediu.apasa(f, "Adaugă Biserica în Baza de Date");
        });
        m.Adauga.doClick();
        Mediu.opresteAsteptarile();
    }

    @Test
    @Order(1)
    void adaugaCreeazaBazaBisericiiCuTabeleleInitiale() throws Exception {
        adauga("Betel Iaşi");

        // CONCAT_WS skips NULLs, so the two bars after biserica_test mean its address and cult are
        // empty strings.
        assertEquals(List.of("biserica_test||", "Betel Iaşi|Str. Florilor 5|Cultul Creştin Baptist"),
                Mediu.valori("SELECT CONCAT_WS('|', denumire, adresa, cultul) FROM evidenţă_biserici.biserici ORDER BY `index`"));
        // Row counts, in order: occupations 28, servants 4, groups 7, person properties 3, church
        // properties 5, persons 0.
        assertEquals(List.of("28", "4", "7", "3", "5", "0"), Mediu.valori("SELECT COUNT(*) FROM `betel iaşi`.tabel_ocupatii UNION ALL "
                + "SELECT COUNT(*) FROM `betel iaşi`.tabel_slujitori UNION ALL SELECT COUNT(*) FROM `betel iaşi`.tabel_grupuri UNION ALL "
                + "SELECT COUNT(*) FROM `betel iaşi`.proprietati_persoane UNION ALL SELECT COUNT(*) FROM `betel iaşi`.proprietati_biserici "
                + "UNION ALL SELECT COUNT(*) FROM `betel iaşi`.persoane"));
        assertEquals("Betel Iaşi", m.table.getValueAt(1, 1));
        assertEquals("Betel Iaşi", m.biserici2.getItemAt(1));
    }

    @Test
    @Order(2)
    void bisericaPrincipalaSchimbaEcranulSiSarbatoritii() throws Exception {
        // The birth date is 1980 with today's month and day, so the person falls in this month's
        // birthday list. The photo path points into the Betel Iaşi folder.
        Mediu.executa("INSERT IGNORE INTO `betel iaşi`.Persoane (`În viaţă`, Nume, Prenume, `Data Nașterii`, Fotografie) "
                + "VALUES (1, 'Popescu', 'Ion', CONCAT('1980', DATE_FORMAT(NOW(), '-%m-%d')), '" + Mediu.DATE + "imagini/Betel Iaşi/1poza.jpg')");
        Files.createDirectories(Paths.get(Mediu.DATE + "imagini/Betel Iaşi"));
        // A one-byte file is enough to give the rename something to move.
        Files.write(Paths.get(Mediu.DATE + "imagini/Betel Iaşi/1poza.jpg"), new byte[] {1});
        m.biserici2.setSelectedIndex(1);
        Mediu.laFereastra("Biserica principală", f -> Mediu.apasa(f, "Ieşire"));
        m.Setare_biserica.doClick();

        // The principal church is stored as index 1, the second row.
        assertEquals(List.of("1"), Mediu.valori("SELECT `index` FROM evidenţă_biserici.index_biserica"));
        String luna = LocalDate.now().getMonth().getDisplayName(TextStyle.FULL, new Locale("ro"));
        assertTrue(ecran().contains("Biserica principală: Betel Iaşi"), ecran());
        // The Romanian month name is compared in lower case, with the space after it.
        assertTrue(ecran().toLowerCase().contains("sărbătoriții lunii " + luna + " "), ecran());
        assertTrue(ecran().contains("Popescu Ion"), ecran());
    }

    @Test
    @Order(3)
    void redenumireaMutaTabeleleDosarulSiCaileFotografiilor() throws Exception {
        // Only the name changes; the address stays Str. Florilor 5.
        modifica("Betel Cluj", "Str. Florilor 5");

        assertEquals(List.of("biserica_test", "Betel Cluj"), Mediu.valori("SELECT denumire FROM evidenţă_biserici.biserici ORDER BY `index`"));
        // The old database is gone and the data now sits in `betel cluj`, with the photo path
        // rewritten to the new folder.
        assertFalse(Mediu.valori("SHOW DATABASES").contains("betel iaşi"));
        assertEquals(List.of("28", POZA), Mediu.valori("SELECT COUNT(*) FROM `betel cluj`.tabel_ocupatii UNION ALL SELECT Fotografie FROM `betel cluj`.Persoane"));
        assertTrue(new File(POZA).exists());
        assertFalse(new File(Mediu.DATE + "imagini/Betel Iaşi").exists());
        assertEquals("Betel Cluj", m.table.getValueAt(1, 1));
        assertTrue(ecran().contains("Biserica principală: Betel Cluj"), ecran());
    }

    @Test
    @Order(4)
    void unNumeLuatEsteRefuzatIarNumeleEiPropriuNu() throws Exception {
        // biserica_test is already taken. Nothing changes, and no person is moved into
        // biserica_test.
        modifica("biserica_test", "Str. Florilor 5");
        assertEquals(List.of("biserica_test", "Betel Cluj"), Mediu.valori("SELECT denumire FROM evidenţă_biserici.biserici ORDER BY `index`"));
        assertEquals(List.of(POZA), Mediu.valori("SELECT Fotografie FROM `betel cluj`.Persoane"));
        assertEquals(List.of("0"), Mediu.valori("SELECT COUNT(*) FROM biserica_test.Persoane"));
        assertTrue(new File(POZA).exists());

        // The church's own name with a new address is accepted, and the photo path stays as it
        // was.
        modifica("Betel Cluj", "Str. Noua 1");
        assertEquals(List.of("Str. Noua 1"), Mediu.valori("SELECT adresa FROM evidenţă_biserici.biserici WHERE denumire = 'Betel Cluj'"));
        assertEquals(List.of(POZA), Mediu.valori("SELECT Fotografie FROM `betel cluj`.Persoane"));

        // Adding a church with an existing name is refused, so there are still two churches.
        adauga("Betel Cluj");
        assertEquals(List.of("2"), Mediu.valori("SELECT COUNT(*) FROM evidenţă_biserici.biserici"));
        assertEquals(2, m.table.getRowCount());
    }

    @Test
    @Order(5)
    void imprimantaScrieBisericile() throws Exception {
        m.Imprimanta.doClick();
        String text = Mediu.textPdf("biserici.pdf");
        assertTrue(text.contains("biserica_test") && text.contains("Betel Cluj"), text);
    }

    @Test
    @Order(6)
    void stergereaLuaBazaSiDosarulIarUltimaBisericaRamane() throws Exception {
        // Deleting the principal church sets the stored index back to 0 and the panel back to
        // biserica_test.
        m.table.setRowSelectionInterval(1, 1);
        Mediu.laFereastra("Şterge biserica selectată", f -> Mediu.apasa(f, "Şterge biserica din baza de date"));
        m.Sterge.doClick();
        assertEquals(List.of("biserica_test"), Mediu.valori("SELECT denumire FROM evidenţă_biserici.biserici"));
        assertFalse(Mediu.valori("SHOW DATABASES").contains("betel cluj"));
        assertFalse(new File(Mediu.DATE + "imagini/Betel Cluj").exists());
        assertEquals(List.of("0"), Mediu.valori("SELECT `index` FROM evidenţă_biserici.index_biserica"));
        assertTrue(ecran().contains("Biserica principală: biserica_test"), ecran());

        // The only church left: a warning appears, and the database and its row remain.
        m.table.setRowSelectionInterval(0, 0);
        Mediu.laFereastra("Şterge biserica selectată", f -> {
            Mediu.laFereastra("Avertisment!", a -> Mediu.apasa(a, "OK"));
            Mediu.apasa(f, "Şterge biserica din baza de date");
        });
        m.Sterge.doClick();
        Mediu.opresteAsteptarile();
        assertEquals(List.of("biserica_test"), Mediu.valori("SELECT denumire FROM evidenţă_biserici.biserici"));
        assertTrue(Mediu.valori("SHOW DATABASES").contains("biserica_test"));
    }
}
