/*
 * Checks the birthday lines in the main window's panel_onomastici against texts built from today's
 * real date. People born today, tomorrow, in three days and yesterday are inserted into
 * biserica_test.Persoane, and each expected line is prepared in ASTEPTATE. Days that fall in
 * another month are skipped, so the expected list depends on when the tests run. A further person,
 * born six months away, is deleted through the Persoane window and the list must not change. A
 * second start goes through the mysql login dialog.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import pachet.Mediu;

// the main screen's members born this month, on the real date: born today, tomorrow, in 3 days, yesterday
class AniversariTest {
    /**
     * Expected label texts in insertion order; each line's number comes from this list's size, so
     * a skipped day leaves no gap.
     */
    static final List<String> ASTEPTATE = new ArrayList<>();

    static void persoana(String nume, LocalDate nascut) throws Exception {
        // sql_mode is blanked for this one insert only, so the columns that are left out do not
        // make it fail under strict mode; nascut is written in ISO form.
        Mediu.executa("SET STATEMENT sql_mode = '' FOR INSERT INTO biserica_test.Persoane"
                + " (`În viaţă`, Nume, Prenume, `Data Naşterii`) VALUES (1, '" + nume + "', 'Ion', '" + nascut + "')");
    }

    @BeforeAll
    static void pregatire() throws Exception {
        Mediu.autentificare();
        LocalDate azi = LocalDate.now();
        String[] nume = {"Albu", "Barbu", "Ciobanu", "Dinu"};
        int[] peste = {0, 1, 3, -1};
        for (int i = 0; i < nume.length; i++) {
            LocalDate zi = azi.plusDays(peste[i]);
            // A day that falls in another month is neither inserted nor expected.
            if (zi.getMonth() != azi.getMonth()) {
                continue;
            }
            // Ages are 28 plus 4 per index, so Dinu at index 3 is 40.
            int ani = 28 + 4 * i;
            persoana(nume[i], zi.minusYears(ani));
            String cine = " " + (ASTEPTATE.size() + 1) + ".  " + nume[i] + " Ion ";
            String cand = " (" + zi.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")) + ")  -  " + ani + " ani";
            // Yesterday (-1) is inserted but matches no branch, so it must not appear among the
            // labels.
            if (peste[i] == 0) {
                ASTEPTATE.add(cine + "a împlinit astăzi " + ani + " ani. La mulți ani!");
            } else if (peste[i] == 1) {
                ASTEPTATE.add(cine + "împlinește mâine" + cand);
            } else if (peste[i] > 1) {
                ASTEPTATE.add(cine + "împlinește peste " + peste[i] + " zile" + cand);
            }
        }
        // Zamfir's birthday is six months away, so it is never in the current month; the first
        // test deletes this person.
        persoana("Zamfir", azi.plusMonths(6).minusYears(40));
    }

    @AfterAll
    static void final_() {
        Mediu.inchideTot();
    }

    static List<String> etichete(JPanel panel) {
        List<String> texte = new ArrayList<>();
        for (Component c : panel.getComponents()) {
            // Only labels containing "mplin" are kept, which covers both "împlinit" and
            // "împlinește".
            if (c instanceof JLabel && ((JLabel) c).getText().contains("mplin")) {
                texte.add(((JLabel) c).getText());
            }
        }
        return texte;
    }

    @Test
    void laPornireaDinFisierSiDupaStergereaUneiPersoane() throws Exception {
        EvidentaBiserici p = new EvidentaBiserici();
        assertEquals(ASTEPTATE, etichete(p.panel_onomastici));

        // Persoane: deleting a person born in another month draws the list again
        SetareParolaPornireTest.meniu(p, "Persoane");
        JTable tabel = p.P_familii.table;
        for (int r = 0; r < tabel.getRowCount(); r++) {
            if ("Zamfir".equals(tabel.getValueAt(r, 1))) {
                tabel.setRowSelectionInterval(r, r);
            }
        }
        CountDownLatch gata = new CountDownLatch(1);
        // Both dialogs get their answers before the click; the latch opens once OK has been
        // pressed.
        Mediu.laFereastra("\u015eterge persoana selectată", d -> Mediu.apasa(d, "\u015eterge persoana din baza de date a bisericii"));
        Mediu.laFereastra("Opera\u021biune reu\u0219it\u0103", d -> {
            Mediu.apasa(d, "OK");
            SwingUtilities.invokeLater(gata::countDown);
        });
        p.P_familii.Sterge.doClick();
        gata.await(20, TimeUnit.SECONDS);
        // An empty invokeAndWait lets the events queued after OK run before the labels are read.
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals(List.of(), Mediu.valori("SELECT Nume FROM biserica_test.Persoane WHERE Nume = 'Zamfir'"));
        assertEquals(ASTEPTATE, etichete(p.panel_onomastici));
        p.dispose();
    }

    @Test
    void laPornireaCuAutentificare() throws Exception {
        // parola = 1 makes the start ask for the mysql login; finally restores 0 for the other
        // tests.
        Mediu.executa("UPDATE evidenţă_biserici.data_curenta SET parola = 1");
        try {
            CountDownLatch gata = Mediu.raspundeLaAutentificare("root", Mediu.PAROLA);
            EvidentaBiserici p = new EvidentaBiserici();
            Mediu.asteapta(gata);
            assertEquals(ASTEPTATE, etichete(p.panel_onomastici));
            p.dispose();
        } finally {
            Mediu.executa("UPDATE evidenţă_biserici.data_curenta SET parola = 0");
        }
    }
}
