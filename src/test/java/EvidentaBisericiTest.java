/*
 * Starts the program on an empty server and answers its login dialog. The first start must create
 * the three databases, one church row, one data_curenta line and an encrypted mysql_user file
 * holding the user and password. It must also show the principal church, the current user and a
 * 10-row Bible table. A second start must log in from that file without any dialog and show a
 * verse. A wrong password must be refused and must create no evidenţă_biserici database.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JLabel;
import javax.swing.JTextPane;

import org.junit.jupiter.api.Test;

import pachet.Mediu;
import pachet.SimpleStringCipher;

class EvidentaBisericiTest {

    @Test
    void primaPornireCreeazaBazeleIarADouaSeAutentificaDinFisier() throws Exception {
        Mediu.bazaGoala();
        CountDownLatch gata = Mediu.raspundeLaAutentificare("root", Mediu.PAROLA);
        EvidentaBiserici prima = new EvidentaBiserici();
        Mediu.asteapta(gata);

        assertTrue(Mediu.valori("SHOW DATABASES").containsAll(List.of("evidenţă_biserici", "biserica_test", "biblia_cornilescu")));
        assertEquals(List.of("biserica_test"), Mediu.valori("SELECT denumire FROM evidenţă_biserici.biserici"));
        assertEquals(1, Mediu.valori("SELECT nr_linie FROM evidenţă_biserici.data_curenta").size());
        // Decrypting both lines shows that the first holds the user and the second the password.
        List<String> linii = Files.readAllLines(Paths.get(Mediu.DATE + "mysql_user"));
        assertEquals("root", SimpleStringCipher.decrypt(linii.get(0)));
        assertEquals(Mediu.PAROLA, SimpleStringCipher.decrypt(linii.get(1)));
        assertNotNull(Mediu.gaseste(prima.getContentPane(), JLabel.class, l -> l.getText().contains("Biserica principală: biserica_test")));
        assertNotNull(Mediu.gaseste(prima.getContentPane(), JLabel.class, l -> l.getText().contains("Utilizatorul actual: root")));
        assertEquals("10", Mediu.valori("SELECT COUNT(*) FROM biblia_cornilescu.biblia").get(0));
        prima.dispose();

        // Any login window on the second start is recorded and closed, so assertFalse shows that
        // none opened.
        AtomicBoolean dialog = new AtomicBoolean();
        Mediu.laFereastra("Autentificare mysql", f -> {
            dialog.set(true);
            f.dispose();
        });
        EvidentaBiserici aDoua = new EvidentaBiserici();
        Mediu.opresteAsteptarile();
        assertFalse(dialog.get());
        assertNotNull(Mediu.gaseste(aDoua.getContentPane(), JLabel.class, l -> l.getText().contains("Biserica principală: biserica_test")));
        assertNotNull(Mediu.gaseste(aDoua.getContentPane(), JLabel.class, l -> l.getText().contains("Utilizatorul actual: root")));
        // The first text pane found is taken as the verse, which must not be blank.
        JTextPane verset = Mediu.gaseste(aDoua.getContentPane(), JTextPane.class, t -> true);
        assertFalse(verset.getText().isBlank());
        aDoua.dispose();
    }

    @Test
    void oParolaGresitaEsteRefuzataSiNuLasaNicioBaza() throws Exception {
        Mediu.bazaGoala();
        assertFalse(Mediu.autentificare("root", "gresita").xx);
        assertFalse(Mediu.valori("SHOW DATABASES").contains("evidenţă_biserici"));
    }
}
