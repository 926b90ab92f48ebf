/*
 * Drives the persons window through its own buttons and dialogs, then checks both the MySQL tables
 * of biserica_test and the Swing table after each step. One Familii instance, opened once by
 * deschide on a fresh server, is shared by all twelve tests. They run in @Order and rely on the
 * rows, criteria and columns the earlier ones leave: Popescu, added in test 1, is deleted in test
 * 6, and Ionescu Maria stays to the end. Each dialog is answered by a Mediu.laFereastra watcher
 * registered before the button that opens it is pressed. apasaSiAsteapta waits for the closing
 * message to be answered before the assertions run.
 */
package pachet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import javax.imageio.ImageIO;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/*
 * Persoane > Persoane as the menu opens it (Familii.Executa_Tot): add, search, criteria, columns, modify,
 * print and delete, through the window's own buttons and dialogs, each test going on from the one before.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class PersoaneTest {
    /**
     * Indexes of fer.Casute that completeaza fills with a date in dd.mm.yyyy form when they are
     * left empty; every other empty editable box gets "-". Index 2 is one of them, and test 7 sets
     * it to an impossible date.
     */
    static final Set<Integer> DATE = Set.of(2, 23, 24, 26, 39, 40, 41, 43, 44, 45, 48);
    /**
     * Title of the add dialog; the watchers of adauga and of test 7 wait for a window with exactly
     * this title.
     */
    static final String ADAUGA = "Adaugă o persoană în baza de date!";
    static Familii fer;

    @BeforeAll
    static void deschide() throws Exception {
        // Drops every database except the server's own and logs in as root, so the first test sees
        // no persons but those it adds.
        Mediu.autentificare();
        fer = new Familii();
        JLabel t = new JLabel("true");
        // The same label t, reading "true", is passed for several arguments; the tests then work
        // on this instance's public fields (table, Combo, Casute, the buttons) directly.
        fer.Executa_Tot(new JPanel(), new JLabel[0], new JLabel("true"), t, new JLabel(), t, t, t, t, t, null, null, null,
                null, null, t, null);
    }

    @AfterAll
    static void inchide() {
        // Disposes every window and stops the watchers still waiting, so dialogs left by a failing
        // test do not reach the next class.
        Mediu.inchideTot();
    }

    // fills the add dialog as a user must: name, sex, civil state, then every open list and box ("-" where nothing applies)
    static void completeaza(Window f, String nume, String prenume, String sex, String stare, Consumer<Window> inainte) {
        fer.Casute[0].setText(nume);
        fer.Casute[1].setText(prenume);
        fer.Combo[0].setSelectedItem(sex);
        fer.Combo[11].setSelectedItem(stare);
        // inainte runs before the defaults below, so what it chooses or types is kept: a box it
        // filled is no longer empty, and a list it set is no longer on index 0.
        inainte.accept(f);
        // A list still on index 0 counts as unanswered. It takes "NU" when its model holds it
        // above index 0, else index 1: a list with "NU" at 3 ends on 3, and one without it ends on
        // 1. Disabled lists stay as they are.
        for (JComboBox l : fer.Combo) {
            if (l.isEnabled() && l.getSelectedIndex() == 0) {
                int nu = ((DefaultComboBoxModel) l.getModel()).getIndexOf("NU");
                l.setSelectedIndex(nu > 0 ? nu : 1);
            }
        }
        for (int i = 0; i < fer.Casute.length; i++) {
            if (fer.Casute[i].isEditable() && fer.Casute[i].getText().isEmpty()) {
                fer.Casute[i].setText(DATE.contains(i) ? "01.02.1980" : "-");
            }
        }
        // This runs in the event thread, since laFereastra queues its action with invokeLater.
        Mediu.apasa(f, "Adaugă Persoana în Baza de Date a Bisericii");
    }

    static void adauga(String nume, String prenume, String sex, String stare, Consumer<Window> inainte) throws Exception {
        // Registered before the add button is pressed, because the dialog opens during the press.
        Mediu.laFereastra(ADAUGA, f -> completeaza(f, nume, prenume, sex, stare, inainte));
        // Returns once the "Succes!" message is answered with "Ieşire" and the add handler has
        // finished.
        apasaSiAsteapta(fer.Adauga, "Succes!", "Ieşire");
    }

    // presses the window's button and waits until the dialog it ends with is answered and its handler is done
    static void apasaSiAsteapta(JButton buton, String titlu, String raspuns) throws Exception {
        CountDownLatch gata = new CountDownLatch(1);
        Mediu.laFereastra(titlu, f -> {
            Mediu.apasa(f, raspuns);
            gata.countDown();
        });
        // doClick is called from the test thread and may not return until the dialogs it opens are
        // closed, which is why the watcher is started first.
        buton.doClick();
        gata.await(20, TimeUnit.SECONDS);
        // An empty task run through invokeAndWait returns only after the watcher's queued answer,
        // and every event before it, have run. The handler's changes to the table are therefore in
        // place.
        SwingUtilities.invokeAndWait(() -> { });
        // Otherwise a watcher whose window never showed would keep looking for 20 s and could
        // answer a dialog of a later test.
        Mediu.opresteAsteptarile();
    }

    static void selecteaza(String nume) {
        // Column 1 holds the surname. Each call replaces the selection, so with several matches
        // the last matching row stays selected.
        for (int i = 0; i < fer.table.getRowCount(); i++) {
            if (nume.equals(fer.table.getValueAt(i, 1))) {
                fer.table.setRowSelectionInterval(i, i);
            }
        }
    }

    // Imprimantă as the shown window has it: the table laid out, the columns shown at their widths
    static void imprima() {
        // Gives the table a width so that doLayout spreads the shown columns over it before the
        // print.
        fer.table.setSize(2000, 400);
        fer.table.doLayout();
        fer.Imprimanta.doClick();
    }

    @Test
    @Order(1)
    void adaugaDouaPersoaneUnaCuFotografie() throws Exception {
        // A 4×4 black PNG in the temp folder is the file the chooser is made to return.
        File png = File.createTempFile("poza", ".png");
        png.deleteOnExit();
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        // The open dialog's title comes from UIManager, so it matches the look and feel in use;
        // the watcher selects the PNG and approves it as a user would.
        Mediu.laFereastra(UIManager.getString("FileChooser.openDialogTitleText"), f -> {
            JFileChooser c = Mediu.gaseste(f, JFileChooser.class, x -> true);
            c.setSelectedFile(png);
            c.approveSelection();
        });
        adauga("Popescu", "Ion", "Bărbat", "necăsătorit(ă)", f -> Mediu.apasa(f, "Adaugă o fotografie"));
        adauga("Ionescu", "Maria", "Femeie", "necăsătorit(ă)", f -> { });

        String poze = Mediu.DATE + "imagini/biserica_test/";
        // Ionescu shows an empty string for Fotografie, hence the trailing space (CONCAT with NULL
        // would give NULL). Popescu's photo is copied under imagini/biserica_test/ with "1" before
        // its name, so poza123.png becomes 1poza123.png.
        assertEquals(List.of("Ionescu Maria ", "Popescu Ion " + poze + "1" + png.getName()),
                Mediu.valori("SELECT CONCAT(Nume, ' ', Prenume, ' ', Fotografie) FROM biserica_test.persoane ORDER BY Nume"));
        assertTrue(new File(poze + "1" + png.getName()).exists());
        assertEquals(2, fer.table.getRowCount());
    }

    @Test
    @Order(2)
    void cautaDupaPrimeleLitere() {
        fer.Search.setText("Pop");
        KeyEvent tasta = new KeyEvent(fer.Search, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 'p');
        // The key event is handed straight to each listener rather than posted to the queue, so
        // the filter has already run when the assertions follow. The field holds "Pop", which only
        // Popescu matches.
        for (KeyListener l : fer.Search.getKeyListeners()) {
            l.keyTyped(tasta);
            l.keyReleased(tasta);
        }
        assertEquals(1, fer.table.getRowCount());
        assertEquals("Ion", fer.table.getValueAt(0, 2));
    }

    @Test
    @Order(3)
    void criteriileSiColoanele() {
        // Both persons are alive; Femei keeps only Maria, and Fotografie keeps only Popescu, the
        // one added with a photo.
        fer.CautareSpecifica.setSelectedItem("În viaţă");
        assertEquals(2, fer.table.getRowCount());
        fer.CautareSpecifica.setSelectedItem("Femei");
        assertEquals(1, fer.table.getRowCount());
        assertEquals("Maria", fer.table.getValueAt(0, 2));
        fer.CautareSpecifica.setSelectedItem("Fotografie");
        assertEquals(1, fer.table.getRowCount());
        assertEquals("Ion", fer.table.getValueAt(0, 2));

        // Removing a column sets its maximum width to 0 and adding it sets 140. getColumn still
        // finds the removed column, so columns are hidden by width and stay in the table.
        fer.RemoveC.setSelectedItem("Fotografie");
        assertEquals(0, fer.table.getColumn("Fotografie").getMaxWidth());
        fer.AddC.setSelectedItem("Fotografie");
        assertEquals(140, fer.table.getColumn("Fotografie").getMaxWidth());
        fer.AddC.setSelectedItem("Locul Naşterii");
        assertEquals(140, fer.table.getColumn("Locul Naşterii").getMaxWidth());
        // Left on În viaţă so the next tests see every living person.
        fer.CautareSpecifica.setSelectedItem("În viaţă");
    }

    @Test
    @Order(4)
    void modificaPersoana() throws Exception {
        // Modificare is the form that the Modifica button opens; the assertion below shows that
        // its Casute[7] is saved to the Localitatea column.
        selecteaza("Ionescu");
        Mediu.laFereastra("Modifică detaliile persoanei selectate!", f -> {
            fer.Modificare.Casute[7].setText("Cluj");
            Mediu.apasa(f, "Modifică Persoana în Baza de Date a Bisericii");
        });
        apasaSiAsteapta(fer.Modifica, "Succes!", "Ieşire");
        assertEquals(List.of("Cluj"), Mediu.valori("SELECT Localitatea FROM biserica_test.persoane WHERE Nume = 'Ionescu'"));
        assertEquals(2, fer.table.getRowCount());
    }

    @Test
    @Order(5)
    void imprimaPersoanele() throws Exception {
        // Prints the table as test 4 left it: both living persons, with the Fotografie and Locul
        // Naşterii columns shown.
        fer.Imprimanta.doClick();
        String text = Mediu.textPdf("persoane.pdf");
        assertTrue(text.contains("Popescu") && text.contains("Ionescu"), text);
    }

    @Test
    @Order(6)
    void stergePersoanaCuFotografiaSiDoarFotografiaEi() throws Exception {
        // The path is read from the row, so the check uses the very file the program copied in
        // test 1.
        File poza = new File(Mediu.valori("SELECT Fotografie FROM biserica_test.persoane WHERE Nume = 'Popescu'").get(0));
        // A second file in the same folder, with another number before its name, must survive the
        // delete: only the person's own photo may go.
        File alta = new File(poza.getParentFile(), "2alta.png");
        Files.write(alta.toPath(), new byte[] {1});
        selecteaza("Popescu");
        Mediu.laFereastra("Şterge persoana selectată", f -> Mediu.apasa(f, "Şterge persoana din baza de date a bisericii"));
        // This title is spelled with the comma-below letters ț and ș, unlike the cedilla ţ and ş
        // of the other titles, and it must match exactly.
        apasaSiAsteapta(fer.Sterge, "Opera\u021biune reu\u0219it\u0103", "OK");
        assertEquals(List.of("Ionescu"), Mediu.valori("SELECT Nume FROM biserica_test.persoane"));
        assertEquals(1, fer.table.getRowCount());
        assertTrue(!poza.exists() && alta.exists());
        alta.delete();
    }

    @Test
    @Order(7)
    void oDataGresitaEsteRefuzataCuMesajulEi() throws Exception {
        AtomicReference<String> mesaj = new AtomicReference<>("");
        Mediu.laFereastra(ADAUGA, f -> {
            // 31.02.1980 has the right form but names no real day, so the add is refused and the
            // message names the birth date.
            completeaza(f, "Vasilescu", "Ana", "Femeie", "necăsătorit(ă)", x -> fer.Casute[2].setText("31.02.1980"));
            f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
        });
        Mediu.laFereastra("Date necompletate!", f -> {
            // The refusal puts each wrong field on a label starting with "- "; the first such
            // label is kept for the assertion.
            mesaj.set(Mediu.gaseste(f, JLabel.class, l -> l.getText().startsWith("- ")).getText());
            Mediu.apasa(f, "  Ieşire  ");
        });
        // pressed in the event thread as a user does: the window adds its close listeners before the close's event comes
        SwingUtilities.invokeAndWait(fer.Adauga::doClick);
        // Waits up to 10 s, in 100 ms steps, while fer.fereastra_adauga still reads "false".
        for (int i = 0; i < 100 && fer.fereastra_adauga.getText().equals("false"); i++) {
            Thread.sleep(100);
        }
        Mediu.opresteAsteptarile();
        assertEquals("- Data Naşterii (zz.ll.aaaa):", mesaj.get());
        // Only Ionescu is in the table, so Vasilescu was never written.
        assertEquals(List.of("Ionescu"), Mediu.valori("SELECT Nume FROM biserica_test.persoane"));
    }

    @Test
    @Order(8)
    void sotulAlesDintreMembriApoiDecedatLasaSotiaVaduva() throws Exception {
        // Registered before adauga starts. It answers the member chooser opened by the spouse
        // button and takes the first row of tablex, which the assertions below expect to be
        // Ionescu Maria, record 2.
        Mediu.laFereastra("Modifică detaliile persoanei selectate!", f -> {
            fer.tablex.setRowSelectionInterval(0, 0);
            Mediu.apasa(f, "Adaugă");
        });
        adauga("Georgescu", "Vasile", "Bărbat", "căsătorit(ă)", f -> Mediu.apasa(f, "Selectează soţ/soţie dintre membri"));
        String persoane = "SELECT CONCAT_WS(' ', Nume, `Starea civilă`, index_Familii, `În viaţă`, `Data decesului`)"
                + " FROM biserica_test.persoane ORDER BY Nume";
        String familii = "SELECT CONCAT_WS(' ', `Nume Familie`, `Numărul fişei de membru a soţului`,"
                + " `Numărul fişei de membru a soţiei`) FROM biserica_test.familii";
        // Choosing a wife makes one family: both rows get family index 1, and the family row holds
        // the husband's record 3 and the wife's record 2. While a person is alive, 1800-01-01
        // stands as the death date.
        assertEquals(List.of("Georgescu căsătorit(ă) 1 1 1800-01-01", "Ionescu necăsătorit(ă) 1 1 1800-01-01"),
                Mediu.valori(persoane));
        assertEquals(List.of("Georgescu 3 2"), Mediu.valori(familii));

        selecteaza("Georgescu");
        Mediu.laFereastra("Modifică detaliile persoanei selectate!", f -> {
            // Setting Combo[12] to DA, with the death date 03.04.2020, marks Georgescu as dead.
            fer.Modificare.Combo[12].setSelectedItem("DA");
            fer.Modificare.Casute[52].setText("03.04.2020");
            Mediu.apasa(f, "Modifică Persoana în Baza de Date a Bisericii");
        });
        apasaSiAsteapta(fer.Modifica, "Succes!", "Ieşire");
        // His death undoes the family: he becomes necăsătorit(ă) with family index 0, Ionescu
        // becomes văduv(ă), and the familii row is gone. With În viaţă still chosen, the table
        // shows her alone.
        assertEquals(List.of("Georgescu necăsătorit(ă) 0 0 2020-04-03", "Ionescu văduv(ă) 0 1 1800-01-01"),
                Mediu.valori(persoane));
        assertEquals(List.of(), Mediu.valori(familii));
        assertEquals(1, fer.table.getRowCount());
    }

    // two persons of one surname: each row shows its own occupation, not the last one read for that surname
    @Test
    @Order(9)
    void persoaneCuAcelasiNumeIsiPastreazaOcupatia() throws Exception {
        adauga("Ionescu", "Elena", "Femeie", "necăsătorit(ă)", f -> { });
        // Maria gets occupation index 1 and Elena index 2, so two persons of one surname have
        // different occupations.
        Mediu.executa("UPDATE biserica_test.persoane SET `index_Ocupaţii` = IF(Prenume = 'Maria', 1, 2) WHERE Nume = 'Ionescu'");
        List<String> ocupatii = Mediu.valori("SELECT `Ocupaţii` FROM biserica_test.tabel_ocupatii WHERE `index` IN (1, 2) ORDER BY `index`");
        fer.CautareSpecifica.setSelectedItem("Femei");
        assertEquals(2, fer.table.getRowCount());
        for (int i = 0; i < 2; i++) {
            // Column 67 shows the occupation. Each row is checked against the name for its own
            // index, whatever order the rows come in.
            assertEquals(ocupatii.get("Maria".equals(fer.table.getValueAt(i, 2)) ? 0 : 1), fer.table.getValueAt(i, 67));
        }
    }

    @Test
    @Order(10)
    void oListaGoalaSeImprimaTotusi() throws Exception {
        File pdf = new File(Mediu.DATE + "pdf/persoane.pdf");
        // Deleting first means a length above 0 can only come from this print, since length is 0
        // for a missing file.
        pdf.delete();
        // With Popescu gone, no living person has a photo, so the table is empty.
        fer.CautareSpecifica.setSelectedItem("Fotografie");
        assertEquals(0, fer.table.getRowCount());
        fer.Imprimanta.doClick();
        assertTrue(pdf.length() > 0);
    }

    // a photo that is gone when the list is printed: the export fails and lets go of persoane.pdf
    @Test
    @Order(11)
    void oFotografieDisparutaNuTinePdfulDeschis() throws Exception {
        File png = new File(Mediu.DATE + "imagini/biserica_test/9poza.png");
        // Named like the program's copies (a number, then the name); the path goes straight into
        // Maria's row.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        Mediu.executa("UPDATE biserica_test.persoane SET Fotografie = '" + png.getPath() + "' WHERE Prenume = 'Maria'");
        fer.CautareSpecifica.setSelectedItem("Femei");
        // Deleted after the table is filled, so the row points at a photo that no longer exists
        // when the print starts.
        png.delete();
        imprima();
        assertFalse(Mediu.deschis("persoane.pdf"));
    }

    // more than ten columns shown: the PDF holds the first seven
    @Test
    @Order(12)
    void maiMultDeZeceColoaneSeImprima() throws Exception {
        fer.CautareSpecifica.setSelectedItem("În viaţă");
        // These six columns, on top of those added in test 3, take the shown count over ten.
        for (String c : new String[]{"Data Naşterii", "Sexul", "Telefon Fix", "Telefon Mobil", "Detalii", "Starea financiară"}) {
            fer.AddC.setSelectedItem(c);
        }
        imprima();
        String text = Mediu.textPdf("persoane.pdf");
        assertTrue(text.contains("Telefon Fix") && text.contains("Ionescu"), text);
    }
}
