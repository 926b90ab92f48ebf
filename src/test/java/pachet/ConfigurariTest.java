/*
 * Exercises five configuration windows through one routine, verifica. It opens each window on the
 * event thread, presses its buttons by reading their public fields reflectively, and answers each
 * modal dialog by its title. After every step it compares the window's table with the rows of the
 * matching biserica_test table. Each test supplies how to open its window, the table and columns
 * to query, the printed PDF, the three dialog titles, the texts to add and modify, and the row
 * expected after modification. The Slujitori test also checks that the Persoane and Registre
 * windows are closed and that a person's Add dialog offers the renamed servant.
 */
package pachet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/*
 * Configurari > Ocupaţii, Slujitori, Grupuri, Proprietăţi Persoane, Proprietăţi Biserici: each window opened as its
 * menu item opens it, its buttons pressed and their dialogs answered, the rows seen in the principal church's table.
 */
class ConfigurariTest {
    /**
     * A step that may throw, run by pe on the event thread.
     */
    interface Pas { void fa() throws Exception; }
    /**
     * Opens a window with the given label as its open/closed flag.
     */
    interface Deschide { void cu(JLabel steag) throws Exception; }

    static final String[] PROPRIETATI = {"Adaugă o proprietate în baza de date!", "Modifică proprietatea selectată", "Şterge proprietatea selectată"};

    @BeforeAll
    static void inceput() throws Exception {
        Mediu.autentificare();
    }

    @AfterAll
    static void sfarsit() {
        Mediu.inchideTot();
    }

    @Test
    void ocupatii() throws Exception {
        Configurari_Ocupatii c = new Configurari_Ocupatii();
        // The last two labels read "true", so the Persoane and Registre windows count as closed
        // and the null arguments are not used.
        verifica(c, s -> c.initializare_fereastra("Ocupatii", true, true, false, true, s, new JLabel(), new JLabel("true"), new JLabel("true"), null, null),
                "Tabel_Ocupatii", "`Ocupaţii`", "ocupatii.pdf", new String[] {"Adaugă o ocupaţie în baza de date!", "Modifică ocupaţia selectată", "Şterge ocupaţia selectată"},
                new String[] {"Croitor"}, new String[] {"Croitoreasă"}, "Croitoreasă", null);
    }

    // opened while Persoane and Registre are open, it closes them; a person's Add dialog offers the renamed servant
    @Test
    void slujitori() throws Exception {
        Configurari_Slujitori c = new Configurari_Slujitori();
        Familii persoane = new Familii();
        Registre_Persoane registre = new Registre_Persoane();
        persoane.fereastra = new JInternalFrame();
        registre.fereastra = new JInternalFrame();
        // Both flags start as "false", meaning open, so opening Slujitori must dispose both frames
        // and set both flags to "true".
        JLabel steagP = new JLabel("false"), steagR = new JLabel("false");
        verifica(c, s -> c.initializare_fereastra("Slujitori", true, true, false, true, s, new JLabel(), steagR, steagP, persoane, registre),
                "Tabel_Slujitori", "`Slujitori`", "slujitori.pdf", new String[] {"Adaugă un slujitor în baza de date!", "Modifică slujitorul selectat", "Şterge slujitorul selectat"},
                new String[] {"Cântăreţ"}, new String[] {"Cântăreţ de cor"}, "Cântăreţ de cor", () -> {
                    persoane.partitia = new CalePartitie();
                    persoane.partitia.Partitia();
                    // The Add dialog is closed as soon as it shows; only its combo box contents
                    // are checked.
                    Mediu.laFereastra("Adaugă o persoană în baza de date!", Window::dispose);
                    pe(() -> persoane.Initializare_fereastra(new JTable(), new JInternalFrame(), "biserica_test", new DefaultTableModel(), 0, null,
                            new JScrollPane(), new JPanel(), new JLabel[0]));
                    List<Object> oferite = new ArrayList<>();
                    // The eighth combo box must list the servants, including the modified name.
                    for (int i = 0; i < persoane.Combo[7].getItemCount(); i++) {
                        oferite.add(persoane.Combo[7].getItemAt(i));
                    }
                    assertTrue(oferite.contains("Cântăreţ de cor"), oferite.toString());
                });
        assertEquals("true" + "true", steagP.getText() + steagR.getText());
        assertTrue(persoane.fereastra.isClosed() && registre.fereastra.isClosed());
    }

    @Test
    void grupuri() throws Exception {
        Configurari_Grupuri c = new Configurari_Grupuri();
        verifica(c, s -> c.initializare_fereastra("Grupuri", true, true, false, true, s, new JLabel(), new JLabel("true"), new JLabel("true"), null, null),
                "Tabel_Grupuri", "`Grupuri`", "grupuri.pdf", new String[] {"Adaugă un grup în baza de date!", "Modifică grupul selectat", "Şterge grupul selectat"},
                new String[] {"Grup de rugăciune"}, new String[] {"Grup de tineret"}, "Grup de tineret", null);
    }

    @Test
    void proprietatiPersoane() throws Exception {
        Configurari_Proprietati_P c = new Configurari_Proprietati_P();
        verifica(c, s -> c.initializare_fereastra("Proprietăţi Persoane", true, true, false, true, s, new JLabel(), new JLabel("true"), new JLabel("true"), null, null),
                "Proprietati_Persoane", "`Proprietăţi`", "proprietati_p.pdf", PROPRIETATI, new String[] {"Vilă"}, new String[] {"Vilă la munte"}, "Vilă la munte", null);
    }

    // an item and its count: the Add dialog asks the name first, the Modify dialog the count first
    @Test
    void proprietatiBiserici() throws Exception {
        Configurari_Proprietati_B c = new Configurari_Proprietati_B();
        // Values are joined by "/" in column order: the add texts give the name then the count,
        // the modify texts the count then the name, and the row must then read "Mese pliante/40".
        verifica(c, s -> c.initializare_fereastra("Proprietăţi Biserici", true, true, false, true, s, new JLabel(), new JLabel("true"), new JLabel("true"), null, null),
                "Proprietati_biserici", "`Proprietăţi`, `Numărul`", "proprietati_b.pdf", PROPRIETATI, new String[] {"Mese", "12"}, new String[] {"40", "Mese pliante"},
                "Mese pliante/40", null);
    }

    /*
     * Adaugă, Modifică (then the check of dupaModificare), Imprimantă and Şterge on the window's last row, the window and
     * the table agreeing after each; Ieşire; then the window opened again on a table of one row, whose deletion is refused.
     */
    static void verifica(Object w, Deschide deschide, String tabel, String coloane, String pdf, String[] titluri, String[] nou,
            String[] modificat, String dupa, Pas dupaModificare) throws Exception {
        // CONCAT_WS joins the listed columns with "/", the same form that randuri builds from the
        // table.
        String sql = "SELECT CONCAT_WS('/', " + coloane + ") FROM biserica_test." + tabel;
        JLabel steag = new JLabel();
        pe(() -> deschide.cu(steag));
        assertEquals("false", steag.getText());
        JTable t = (JTable) camp(w, "table");
        int n = t.getRowCount();
        // Before any change the table must list the database rows in the same order.
        assertEquals(Mediu.valori(sql), randuri(t));

        apasa(w, "Adauga", titluri[0], nou);
        // The added row becomes the last row, at index n.
        assertEquals(String.join("/", nou), randuri(t).get(n));
        // Compared after sorting, so only the contents must match, not the order.
        assertEquals(sortat(Mediu.valori(sql)), sortat(randuri(t)));

        pe(() -> t.setRowSelectionInterval(n, n));
        apasa(w, "Modifica", titluri[1], modificat);
        assertEquals(dupa, randuri(t).get(n));
        assertEquals(sortat(Mediu.valori(sql)), sortat(randuri(t)));
        if (dupaModificare != null) {
            dupaModificare.fa();
        }

        pe(() -> ((JButton) camp(w, "Imprimanta")).doClick());
        String text = Mediu.textPdf(pdf);
        // Every value of every row must appear in the text extracted from the printed PDF.
        for (String rand : randuri(t)) {
            for (String valoare : rand.split("/")) {
                assertTrue(text.contains(valoare), valoare + " in " + text);
            }
        }

        pe(() -> t.setRowSelectionInterval(n, n));
        apasa(w, "Sterge", titluri[2]);
        assertEquals(n, t.getRowCount());
        assertEquals(sortat(Mediu.valori(sql)), sortat(randuri(t)));
        // The modified value must be gone from the database.
        assertTrue(!Mediu.valori(sql).contains(dupa));
        // Şterge once more with the deleted last row still in mind: no index past the table's end
        Mediu.laFereastra(titluri[2], f -> f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING)));
        pe(() -> ((JButton) camp(w, "Sterge")).doClick());
        Mediu.opresteAsteptarile();
        assertEquals(n, t.getRowCount());

        pe(() -> ((JButton) camp(w, "Iesire")).doClick());
        // Ieşire disposes the frame, which sets the flag back to "true".
        assertEquals("true", steag.getText());

        // Deletes the n - 1 newest rows by index so one row is left: with n = 3, LIMIT 2 removes
        // two.
        Mediu.executa("DELETE FROM biserica_test." + tabel + " ORDER BY `index` DESC LIMIT " + (n - 1));
        pe(() -> deschide.cu(steag));
        JTable t1 = (JTable) camp(w, "table");
        assertEquals(1, t1.getRowCount());
        pe(() -> t1.setRowSelectionInterval(0, 0));
        // The warning's OK is set up before the delete is confirmed, since the warning opens from
        // the confirm button.
        Mediu.laFereastra("Avertisment!", f -> Mediu.apasa(f, "OK"));
        apasa(w, "Sterge", titluri[2]);
        // The refused delete must leave the one row in the database.
        assertEquals(1, Mediu.valori(sql).size());
        pe(() -> ((JButton) camp(w, "Iesire")).doClick());
    }

    // presses the window's button; the dialog it opens gets the texts in its text fields, in order, and its button pressed
    static void apasa(Object w, String buton, String titlu, String... texte) throws Exception {
        Mediu.laFereastra(titlu, f -> {
            // A one-element array lets the lambda move the index forward from field to field.
            int[] i = {0};
            Mediu.gaseste(f, JTextField.class, c -> {
                if (i[0] < texte.length) {
                    c.setText(texte[i[0]++]);
                }
                return false;
            });
            // The first button with a label, the dialog's action button, is pressed.
            Mediu.gaseste(f, JButton.class, b -> !b.getText().isEmpty()).doClick();
        });
        pe(() -> ((JButton) camp(w, buton)).doClick());
    }

    // runs the step in the event thread, as the program's handlers run
    static void pe(Pas p) throws Exception {
        // Carries an exception out of the event thread so it is rethrown on the test thread.
        Exception[] eroare = {null};
        SwingUtilities.invokeAndWait(() -> {
            try {
                p.fa();
            } catch (Exception e) {
                eroare[0] = e;
            }
        });
        if (eroare[0] != null) {
            throw eroare[0];
        }
    }

    static Object camp(Object w, String nume) throws Exception {
        // Reads a public field by name, so the tests depend on field names such as table, Adauga,
        // Sterge and Iesire.
        return w.getClass().getField(nume).get(w);
    }

    // the rows of the window's table without "Nr. Crt.", the columns joined by "/"
    static List<String> randuri(JTable t) {
        List<String> r = new ArrayList<>();
        for (int i = 0; i < t.getRowCount(); i++) {
            List<String> v = new ArrayList<>();
            // Starts at column 1 to leave out the row numbers.
            for (int j = 1; j < t.getColumnCount(); j++) {
                v.add(String.valueOf(t.getValueAt(i, j)));
            }
            r.add(String.join("/", v));
        }
        return r;
    }

    static List<String> sortat(List<String> l) {
        // Sorts in place by natural order and returns the same list.
        l.sort(null);
        return l;
    }
}
