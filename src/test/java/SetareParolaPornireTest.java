/*
 * Drives two Biserici menu items through the real main window. Turning on the startup login must
 * store parola = 1 and make the next start show the login dialog, and turning it off must undo
 * both. Changing the password must refuse a wrong old password and a mismatched confirmation, then
 * store the new one in the credentials file and apply it on the server. The helpers find menu
 * items by text, answer a dialog before pressing the button that opens it, and fill the three
 * password fields in order. The finally block restores the root password and the credentials file
 * so the other tests can still connect.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import pachet.Mediu;
import pachet.SimpleStringCipher;

// Biserici > "Setare autentificare mysql la pornirea programului" and "Schimbă parola mysql curentă"
class SetareParolaPornireTest {
    /**
     * The credentials file holds the encrypted user on its first line and the encrypted password
     * on its second.
     */
    static final Path USER = Paths.get(Mediu.DATE + "mysql_user");
    static final String NOUA = "parola-noua";

    @BeforeAll
    static void pregatire() throws Exception {
        Mediu.autentificare();
    }

    @AfterAll
    static void final_() {
        Mediu.inchideTot();
    }

    /**
     * Clicks the first item whose text matches, across every menu; null entries returned by
     * getItem for non-item components are skipped, and no match throws an AssertionError naming
     * the text.
     */
    static void meniu(EvidentaBiserici p, String text) {
        for (int i = 0; i < p.bar.getMenuCount(); i++) {
            JMenu m = p.bar.getMenu(i);
            for (int j = 0; j < m.getItemCount(); j++) {
                JMenuItem item = m.getItem(j);
                if (item != null && text.equals(item.getText())) {
                    item.doClick();
                    return;
                }
            }
        }
        throw new AssertionError(text);
    }

    // presses a button of the window whose modal dialog is answered with "Ieşire"
    static void apasaCuDialog(JInternalFrame f, String buton, String dialog) {
        // The handler is set before the press so the dialog is answered as soon as it appears.
        Mediu.laFereastra(dialog, d -> Mediu.apasa(d, "Ie\u015fire"));
        Mediu.apasa(f, buton);
        Mediu.opresteAsteptarile();
    }

    static String salvata() throws Exception {
        return SimpleStringCipher.decrypt(Files.readAllLines(USER).get(1));
    }

    // a start; true when it asked for the login (answered with the right one)
    static boolean cuDialog() throws Exception {
        CountDownLatch gata = Mediu.raspundeLaAutentificare("root", Mediu.PAROLA);
        EvidentaBiserici p = new EvidentaBiserici();
        boolean dialog = p.Acceseaza_mysql.f != null;
        // The answer is awaited only when the dialog was shown, so a start without it does not
        // wait for an answer that never comes.
        if (dialog) {
            Mediu.asteapta(gata);
        }
        Mediu.opresteAsteptarile();
        p.dispose();
        return dialog;
    }

    @Test
    void autentificareaLaPornireUrmeazaSetarea() throws Exception {
        EvidentaBiserici p = new EvidentaBiserici();
        meniu(p, "Setare autentificare mysql la pornirea programului");
        apasaCuDialog(p.parolaPornire.fereastra, "Activează autentificarea obligatorie la pornire", "Autentificarea activată");
        // The setting is stored in data_curenta's parola column.
        assertEquals(List.of("1"), Mediu.valori("SELECT parola FROM evidenţă_biserici.data_curenta"));
        p.dispose();
        assertTrue(cuDialog());

        // a start through the login dialog; off again
        CountDownLatch gata = Mediu.raspundeLaAutentificare("root", Mediu.PAROLA);
        p = new EvidentaBiserici();
        Mediu.asteapta(gata);
        meniu(p, "Setare autentificare mysql la pornirea programului");
        apasaCuDialog(p.parolaPornire.fereastra, "Dezactivează autentificarea obligatorie la pornire", "Autentificarea dezactivată");
        assertEquals(List.of("0"), Mediu.valori("SELECT parola FROM evidenţă_biserici.data_curenta"));
        p.dispose();
        assertFalse(cuDialog());
    }

    // the current password and the new one twice, in the window's order
    static void completeaza(JInternalFrame f, String... parole) {
        List<JPasswordField> campuri = new ArrayList<>();
        // The predicate adds each field and returns false, so the search walks on and collects
        // every password field in the window's order.
        Mediu.gaseste(f, JPasswordField.class, c -> !campuri.add(c));
        // At least three fields and three texts are needed.
        for (int i = 0; i < 3; i++) {
            campuri.get(i).setText(parole[i]);
        }
    }

    @Test
    void parolaSeSchimbaDupaOPornireCuAutentificare() throws Exception {
        // With the credentials file removed, this start has to go through the login dialog.
        Files.delete(USER);
        CountDownLatch gata = Mediu.raspundeLaAutentificare("root", Mediu.PAROLA);
        EvidentaBiserici p = new EvidentaBiserici();
        Mediu.asteapta(gata);
        try {
            meniu(p, "Schimbă parola mysql curentă");
            JInternalFrame f = p.parolaPornire.fereastra2;

            completeaza(f, "gresita", NOUA, NOUA);
            apasaCuDialog(f, "Schimbă parola mysql", "Parola veche introdusă gre\u0219it");
            completeaza(f, Mediu.PAROLA, NOUA, "alta");
            apasaCuDialog(f, "Schimbă parola mysql", "Parola nouă nu este validată corect");
            // Neither refusal may change the stored password.
            assertEquals(Mediu.PAROLA, salvata());
            // The old password still connects at this point.
            Mediu.conexiune().close();

            completeaza(f, Mediu.PAROLA, NOUA, NOUA);
            apasaCuDialog(f, "Schimbă parola mysql", "Parolă schimbată");
            assertEquals(NOUA, salvata());
            // After the change root connects with the new password, and Mediu's own connection
            // with the old one fails.
            DriverManager.getConnection("jdbc:mysql://localhost/mysql", "root", NOUA).close();
            assertThrows(SQLException.class, Mediu::conexiune);
        } finally {
            // Sets root back to the old password, with unix_socket as an alternative; if the
            // change never took place, connecting with the new password fails and the SQLException
            // is ignored.
            try (Connection c = DriverManager.getConnection("jdbc:mysql://localhost/mysql", "root", NOUA)) {
                c.createStatement().executeUpdate("ALTER USER root@localhost IDENTIFIED VIA mysql_native_password USING PASSWORD('" + Mediu.PAROLA + "') OR unix_socket");
            } catch (SQLException e) {
                // the password was not changed
            }
            // The credentials file is rewritten with the original user and password whatever
            // happened above.
            Files.write(USER, List.of(SimpleStringCipher.encrypt("root"), SimpleStringCipher.encrypt(Mediu.PAROLA)));
            p.dispose();
        }
    }
}
