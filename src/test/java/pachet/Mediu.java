package pachet;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JDesktopPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

/*
 * What the tests share: the MariaDB account that setup.sh makes, a server with none of the program's
 * databases, the first login as the program's login dialog does it, buttons of modal dialogs pressed
 * from another thread, and the text of a written PDF. The tests run in run/ with user.home=C:.
 */
public class Mediu {
    public static final String PAROLA = System.getenv().getOrDefault("MYSQL_PASSWORD", "evidenta");
    public static final String DATE = "C:/Users/" + System.getProperty("user.name") + "/.Evidenta_biserici/";
    private static final List<Thread> asteptari = new ArrayList<>();

    public static Connection conexiune() throws SQLException {
        return DriverManager.getConnection("jdbc:mysql://localhost/mysql?characterEncoding=UTF-8", "root", PAROLA);
    }

    // values of the first column of a query
    public static List<String> valori(String sql) throws SQLException {
        List<String> valori = new ArrayList<>();
        try (Connection c = conexiune(); Statement s = c.createStatement(); ResultSet rs = s.executeQuery(sql)) {
            while (rs.next()) {
                valori.add(rs.getString(1));
            }
        }
        return valori;
    }

    public static void executa(String sql) throws SQLException {
        try (Connection c = conexiune(); Statement s = c.createStatement()) {
            s.executeUpdate(sql);
        }
    }

    // drops the program's databases and its saved login, closes every window
    public static void bazaGoala() throws Exception {
        inchideTot();
        for (String baza : valori("SHOW DATABASES")) {
            if (!List.of("information_schema", "mysql", "performance_schema", "sys").contains(baza)) {
                executa("DROP DATABASE `" + baza + "`");
            }
        }
        Files.deleteIfExists(Paths.get(DATE + "mysql_user"));
    }

    // answers the login dialog of the start; the latch opens once its answer ("Conexiune reuşită!" or not) is confirmed
    public static CountDownLatch raspundeLaAutentificare(String utilizator, String parola) {
        CountDownLatch gata = new CountDownLatch(1);
        laFereastra("Autentificare mysql", f -> {
            gaseste(f, JTextField.class, c -> !(c instanceof JPasswordField)).setText(utilizator);
            gaseste(f, JPasswordField.class, c -> true).setText(parola);
            apasa(f, "Autentifică-mă");
        });
        laFereastra("Conexiune reuşită!", f -> {
            apasa(f, "OK");
            gata.countDown();
        });
        laFereastra("Conexiune nereuşită!", f -> {
            apasa(f, "OK");
            for (Window w : Window.getWindows()) {
                if (w instanceof Dialog && "Autentificare mysql".equals(((Dialog) w).getTitle())) {
                    w.dispose();
                }
            }
            gata.countDown();
        });
        return gata;
    }

    // waits for the login's button handler to end, then for the Bible that fisier.bat loads
    public static void asteapta(CountDownLatch gata) throws Exception {
        gata.await(20, TimeUnit.SECONDS);
        SwingUtilities.invokeAndWait(() -> { });
        opresteAsteptarile();
        for (int i = 0; i < 100 && valori("SHOW DATABASES").contains("biblia_cornilescu")
                && valori("SELECT COUNT(*) FROM biblia_cornilescu.biblia").get(0).equals("0"); i++) {
            Thread.sleep(100);
        }
    }

    // the first login, as the start does it: from the file if it can, else through the login dialog
    public static Acces_mysql autentificare(String utilizator, String parola) throws Exception {
        CountDownLatch gata = raspundeLaAutentificare(utilizator, parola);
        Acces_mysql acces = new Acces_mysql();
        acces.autentifica_din_fiser(new JLabel());
        acces.accesare_baza_date(new JLabel("1"), new JDesktopPane(), new JScrollPane(), new JScrollPane(),
                new JPanel(), null, new JPanel(), new JPanel(), new JLabel());
        asteapta(gata);
        return acces;
    }

    public static void autentificare() throws Exception {
        bazaGoala();
        autentificare("root", PAROLA);
    }

    // once a window with this title shows (within 20 s), runs the action on it in the event thread
    public static Thread laFereastra(String titlu, Consumer<Window> actiune) {
        Thread t = new Thread(() -> {
            for (int i = 0; i < 200; i++) {
                for (Window w : Window.getWindows()) {
                    String t2 = w instanceof Dialog ? ((Dialog) w).getTitle() : w instanceof Frame ? ((Frame) w).getTitle() : null;
                    if (w.isShowing() && titlu.equals(t2)) {
                        SwingUtilities.invokeLater(() -> actiune.accept(w));
                        return;
                    }
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        t.setDaemon(true);
        t.start();
        synchronized (asteptari) {
            asteptari.add(t);
        }
        return t;
    }

    public static <T extends Component> T gaseste(Container c, Class<T> tip, java.util.function.Predicate<T> conditie) {
        for (Component x : c.getComponents()) {
            if (tip.isInstance(x) && conditie.test(tip.cast(x))) {
                return tip.cast(x);
            }
            if (x instanceof Container) {
                T y = gaseste((Container) x, tip, conditie);
                if (y != null) {
                    return y;
                }
            }
        }
        return null;
    }

    public static void apasa(Container c, String text) {
        gaseste(c, AbstractButton.class, b -> text.equals(b.getText())).doClick();
    }

    // stops every laFereastra that still waits
    public static void opresteAsteptarile() {
        synchronized (asteptari) {
            asteptari.forEach(Thread::interrupt);
            asteptari.clear();
        }
    }

    public static void inchideTot() {
        opresteAsteptarile();
        for (Window w : Window.getWindows()) {
            w.dispose();
        }
    }

    // the text of every page of a PDF that the program wrote into pdf/
    public static String textPdf(String nume) throws Exception {
        PdfReader reader = new PdfReader(DATE + "pdf/" + nume);
        StringBuilder text = new StringBuilder();
        for (int i = 1; i <= reader.getNumberOfPages(); i++) {
            text.append(PdfTextExtractor.getTextFromPage(reader, i)).append('\n');
        }
        reader.close();
        return text.toString();
    }

    // whether the program still holds a file of pdf/ open (the links of /proc/self/fd)
    public static boolean deschis(String nume) throws Exception {
        for (java.io.File fd : new java.io.File("/proc/self/fd").listFiles()) {
            if (fd.getCanonicalPath().endsWith("pdf/" + nume)) {
                return true;
            }
        }
        return false;
    }
}
