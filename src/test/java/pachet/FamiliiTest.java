/*
 * Drives the Familii window through nine ordered tests that share one static window, one list of
 * collected messages and one database, so each test starts from what the previous one left. Setup
 * logs in on empty databases, inserts two living people and shows the window on the event thread.
 * The first test builds a family from both people, later tests add, edit and delete children, edit
 * the family, print both PDFs, filter and search, check refused input and finally delete the
 * family. Each dialog is answered by a Mediu.laFereastra waiter registered before the click that
 * opens it, because that click, run through invokeAndWait, blocks while the modal dialog is open.
 */
package pachet;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.*;

/*
 * Persoane > Familii as the menu opens it: families of two members, their children, "Nr. Copii",
 * the criteria and the search, both PDFs, and the mistakes the dialogs refuse.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@Timeout(60)
public class FamiliiTest {
    /**
     * Database name with its dot, put before table names in the SQL checks.
     */
    static final String B = "biserica_test.";
    /**
     * apasa compares button text with equals, so the padding spaces in the exit button's text must
     * match exactly.
     */
    static final String SUCCES = "Succes!!", IESIRE = "  Ie\u015fire  ";
    static Familii f;
    /**
     * Filled with label texts from refusal dialogs on the event thread and read after
     * invokeAndWait returns; tests clear it before each new check.
     */
    static final List<String> mesaje = new ArrayList<>();

    @BeforeAll
    static void deschide() throws Exception {
        // Drops the program's databases and logs in again, so the tables below start empty.
        Mediu.autentificare();
        try (Connection c = Mediu.conexiune(); Statement s = c.createStatement()) {
            // Affects only this connection, which closes with the try block.
            s.execute("SET sql_mode=''");
            // The two people, male and female, whom the first test picks as husband and wife; they
            // are the only rows, so row 0 of each selection table holds one of them.
            s.executeUpdate("INSERT INTO " + B + "Persoane (`În viaţă`, Nume, Prenume, `Data Naşterii`, Sexul) VALUES "
                    + "(1, 'Popescu', 'Ion', '1980-05-10', 1), (1, 'Ionescu', 'Maria', '1982-07-20', 0)");
        }
        f = new Familii();
        ui(() -> {
            try {
                f.initializare_fereastraF("Familii", true, true, true, true, new JLabel("true"), new JLabel("true"), new JLabel());
            } catch (Exception e) {
                // Runnable cannot throw checked exceptions; invokeAndWait passes this one on as an
                // InvocationTargetException, so setup fails.
                throw new RuntimeException(e);
            }
        });
    }

    @AfterAll
    static void inchide() {
        Mediu.inchideTot();
    }

    static void ui(Runnable r) throws Exception {
        // Returns only when the task ends, including any modal dialog it opened, so checks placed
        // after it see the state after the dialogs closed.
        SwingUtilities.invokeAndWait(r);
    }

    /**
     * Depth-first and in component order; the index-based field picks below rely on this order
     * staying fixed.
     */
    static <T> List<T> toate(Container c, Class<T> tip, List<T> l) {
        for (java.awt.Component x : c.getComponents()) {
            if (tip.isInstance(x)) l.add(tip.cast(x));
            if (x instanceof Container) toate((Container) x, tip, l);
        }
        return l;
    }

    static List<JTextField> campuri(Window w) {
        return toate(w, JTextField.class, new ArrayList<>());
    }

    // presses the button of a modal dialog and answers its "Succes!!"
    static void apasaCuSucces(Window w, String buton) {
        // The waiter goes first because pressing the button opens the modal "Succes!!" dialog, and
        // the press does not return until that dialog is closed.
        Mediu.laFereastra(SUCCES, s -> Mediu.apasa(s, IESIRE));
        Mediu.apasa(w, buton);
    }

    // the dialogs have no button to give up: the user closes them
    static void renunta(Window w) {
        // Goes through the dialog's close handling instead of disposing it directly.
        w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING));
    }

    static void selecteazaFamilia() throws Exception {
        // Clearing first makes selecting row 0 a real selection change even when it is already
        // selected, so selection listeners run and refresh the children table and the "Familia:"
        // label.
        ui(() -> { f.tableF.clearSelection(); f.tableF.setRowSelectionInterval(0, 0); });
    }

    static String sql(String s) throws Exception {
        // For example, two people who both belong to family 1 give "1,1".
        return String.join(",", Mediu.valori(s));
    }

    static void adaugaCopil(String prenume, String data) throws Exception {
        // Field 3 keeps its default. Dates are zz.ll.aaaa, and every combo box is set to "NU".
        Mediu.laFereastra("Adaugă un copil familiei selectate!", w -> {
            List<JTextField> c = campuri(w);
            c.get(0).setText("Popescu");
            c.get(1).setText(prenume);
            c.get(2).setText(data);
            c.get(4).setText("cor");
            c.get(5).setText("-");
            toate(w, JComboBox.class, new ArrayList<>()).forEach(x -> x.setSelectedItem("NU"));
            // Only dates starting with "31" are meant to be refused here (the one used is
            // "31.02.2011"). The error labels are collected, the error is closed and the add
            // dialog is closed by hand because it stays open.
            if (data.startsWith("31")) {
                Mediu.laFereastra("Date necompletate1!", e -> {
                    toate(e, JLabel.class, new ArrayList<>()).forEach(l -> mesaje.add(l.getText()));
                    Mediu.apasa(e, IESIRE);
                });
                Mediu.apasa(w, "Adaugă Copilul la Familia Selectată");
                renunta(w);
            } else {
                apasaCuSucces(w, "Adaugă Copilul la Familia Selectată");
            }
        });
        ui(() -> f.Adauga2F.doClick());
    }

    @Test
    @Order(1)
    void adaugaFamiliaDinDoiMembri() throws Exception {
        Mediu.laFereastra("Adaugă o familie în baza de date!", w -> {
            Mediu.gaseste(w, JComboBox.class, c -> true).setSelectedItem("Soțul si soția sunt amândoi membri");
            // Each selection dialog takes row 0 of its table; the order is wife first, then
            // husband.
            for (String buton : new String[] {"Selectează soţia dintre membri", "Selectează soţul dintre membri"}) {
                Mediu.laFereastra("Adaugare soţ sau soţie prin slecţie", d -> {
                    Mediu.gaseste(d, JTable.class, t -> true).setRowSelectionInterval(0, 0);
                    Mediu.apasa(d, "Adaugă");
                });
                Mediu.apasa(w, buton);
            }
            List<JTextField> c = campuri(w);
            c.get(0).setText("01.06.2005");
            c.get(1).setText("02.06.2005");
            c.get(2).setText("detalii");
            c.get(3).setText("-");
            apasaCuSucces(w, "Adaugă Familia în Baza de Date a Bisericii");
        });
        ui(() -> f.AdaugaF.doClick());
        assertEquals(1, f.tableF.getRowCount());
        // Row values in columns 1, 2, 6 and 12; column 12 starts at 0 and follows the number of
        // children in the next tests.
        assertEquals("Popescu Ion Maria 0", f.tableF.getValueAt(0, 1) + " " + f.tableF.getValueAt(0, 2) + " "
                + f.tableF.getValueAt(0, 6) + " " + f.tableF.getValueAt(0, 12));
        // Both people are now linked to family index 1.
        assertEquals("1,1", sql("SELECT index_Familii FROM " + B + "Persoane"));
    }

    @Test
    @Order(2)
    void copiiiFamilieiSelectateSiNrCopii() throws Exception {
        selecteazaFamilia();
        // Selecting the family puts its surname into the children panel label.
        assertEquals("Familia: Popescu", f.FamiliaC.getText());
        adaugaCopil("Ana", "03.04.2010");
        // Each child added raises column 12 by one: 1 after Ana, 2 after Dan.
        assertEquals("1", String.valueOf(f.tableF.getValueAt(0, 12)));
        adaugaCopil("Dan", "15.09.2012");
        assertEquals("2", String.valueOf(f.tableF.getValueAt(0, 12)));
        assertEquals("Ana Dan", f.tableCopii.getValueAt(0, 2) + " " + f.tableCopii.getValueAt(1, 2));
        // The stored `Nr. Copii` matches the table.
        assertEquals("2", sql("SELECT `Nr. Copii` FROM " + B + "Familii"));
    }

    @Test
    @Order(3)
    void modificaFamiliaPastreazaNrCopii() throws Exception {
        Mediu.laFereastra("Modifică familia selectată în baza de date!", w -> {
            campuri(w).get(2).setText("alte detalii");
            apasaCuSucces(w, "Modifică Familia în Baza de Date a Bisericii");
        });
        ui(() -> f.ModificaF.doClick());
        // Editing only the details field must keep the child count of 2, both in the table and in
        // the database.
        assertEquals("alte detalii 2", f.tableF.getValueAt(0, 13) + " " + f.tableF.getValueAt(0, 12));
        assertEquals("2", sql("SELECT `Nr. Copii` FROM " + B + "Familii"));
    }

    @Test
    @Order(4)
    void modificaCopilul() throws Exception {
        selecteazaFamilia();
        // Row 1 is Dan, added second.
        ui(() -> f.tableCopii.setRowSelectionInterval(1, 1));
        Mediu.laFereastra("Modifică datele copilului selectat!", w -> {
            campuri(w).get(1).setText("Daniel");
            apasaCuSucces(w, "Modifică Datele Copilului Selectat");
        });
        ui(() -> f.Modifica2F.doClick());
        assertEquals("Daniel", f.tableCopii.getValueAt(1, 2));
        // ORDER BY 1 makes the joined result independent of row order.
        assertEquals("Ana,Daniel", sql("SELECT `Prenumele Copilului` FROM " + B + "`Nume Copii` ORDER BY 1"));
    }

    @Test
    @Order(5)
    void imprimaFamiliileSiCopiii() throws Exception {
        // Both print buttons run in one event-thread task, so both PDFs are written before the
        // files are read.
        ui(() -> { f.ImprimantaF.doClick(); f.Imprimanta2F.doClick(); });
        String familii = Mediu.textPdf("familiiF.pdf"), copii = Mediu.textPdf("familii2F.pdf");
        // (?s) lets .* cross newlines. The family line must read number 1, surname, husband, a
        // number, wife, a number and then 2 children, ending the line.
        assertTrue(familii.contains("Familiile din biserica_test") && familii.matches("(?s).*1 Popescu Ion \\d+ Maria \\d+ 2\n.*"), familii);
        assertTrue(copii.contains("Copiii familiei Popescu") && copii.contains("Popescu Ana 03.04.2010")
                && copii.contains("Popescu Daniel 15.09.2012"), copii);
    }

    @Test
    @Order(6)
    void stergeCopilul() throws Exception {
        ui(() -> f.tableCopii.setRowSelectionInterval(0, 0));
        // The confirm button's text holds the first name of the selected child, Ana.
        Mediu.laFereastra("Aten\u021bie!!", a -> Mediu.apasa(a, "\u0218terge copilul Ana"));
        Mediu.laFereastra(SUCCES, s -> Mediu.apasa(s, IESIRE));
        ui(() -> f.Sterge2F.doClick());
        assertEquals(1, f.tableCopii.getRowCount());
        // After the delete the count drops from 2 to 1 in the table and in the database.
        assertEquals("1", String.valueOf(f.tableF.getValueAt(0, 12)));
        assertEquals("1", sql("SELECT `Nr. Copii` FROM " + B + "Familii"));
    }

    @Test
    @Order(7)
    void criteriileSiCautarea() throws Exception {
        // With one family of two member spouses and one child left, each criterion must show 1 or
        // 0 rows.
        for (String[] c : new String[][] {{"Familii fără copii", "0"}, {"Familii cu copii", "1"},
                {"Familii doar cu soțul sau soția membră", "0"}, {"Familii cu soț și soție membri", "1"}}) {
            ui(() -> f.CautareSpecificaF.setSelectedItem(c[0]));
            assertEquals(c[1], String.valueOf(f.tableF.getRowCount()), c[0]);
        }
        // The last criterion is still selected during the search. "Ion" must give no row and "Pop"
        // the family.
        for (String[] c : new String[][] {{"Ion", "0"}, {"Pop", "1"}}) {
            ui(() -> {
                f.SearchF.setText(c[0]);
                KeyEvent e = new KeyEvent(f.SearchF, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 'x');
                // setText fires no key events, so the field's key listeners are called directly to
                // run the search.
                for (KeyListener k : f.SearchF.getKeyListeners()) { k.keyTyped(e); k.keyReleased(e); }
            });
            assertEquals(c[1], String.valueOf(f.tableF.getRowCount()), c[0]);
        }
    }

    @Test
    @Order(8)
    void greseliRefuzate() throws Exception {
        selecteazaFamilia();
        // 31.02 is not a real date, so the child is refused and Daniel stays the only child.
        adaugaCopil("Eva", "31.02.2011");
        assertTrue(mesaje.contains("- Data na\u0219terii (zz.ll.aaaa):"), mesaje.toString());
        assertEquals("1", sql("SELECT COUNT(*) FROM " + B + "`Nume Copii`"));
        mesaje.clear();
        // Pressing add on an empty family dialog must be refused with a label starting "- Situa",
        // and the family count stays 1.
        Mediu.laFereastra("Adaugă o familie în baza de date!", w -> {
            Mediu.laFereastra("Date necompletate!", e -> {
                toate(e, JLabel.class, new ArrayList<>()).forEach(l -> mesaje.add(l.getText()));
                Mediu.apasa(e, IESIRE);
            });
            Mediu.apasa(w, "Adaugă Familia în Baza de Date a Bisericii");
            renunta(w);
        });
        ui(() -> f.AdaugaF.doClick());
        assertTrue(mesaje.stream().anyMatch(m -> m.startsWith("- Situa")), mesaje.toString());
        assertEquals("1", sql("SELECT COUNT(*) FROM " + B + "Familii"));
    }

    @Test
    @Order(9)
    void stergeFamiliaCuCopiiiEi() throws Exception {
        selecteazaFamilia();
        // The selection made just before decides which family the confirmation deletes.
        Mediu.laFereastra("Aten\u021bie!!", a -> Mediu.apasa(a, "  \u0218terge familia  "));
        Mediu.laFereastra(SUCCES, s -> Mediu.apasa(s, IESIRE));
        ui(() -> f.StergeF.doClick());
        assertEquals(0, f.tableF.getRowCount());
        assertEquals("Familia:", f.FamiliaC.getText());
        // Deleting the family unlinks both people (index 0) and removes its remaining child.
        assertEquals("0,0", sql("SELECT index_Familii FROM " + B + "Persoane"));
        assertEquals("0", sql("SELECT COUNT(*) FROM " + B + "`Nume Copii`"));
        mesaje.clear();
        // With no family selected, adding a child must show only this error and open no add
        // dialog.
        Mediu.laFereastra("Eroare!!", e -> {
            mesaje.add(Mediu.gaseste(e, JLabel.class, l -> true).getText().trim());
            Mediu.apasa(e, IESIRE);
        });
        ui(() -> f.Adauga2F.doClick());
        assertEquals("[Selecta\u021bi mai întâi o familie din tabel!]", mesaje.toString());
    }
}
