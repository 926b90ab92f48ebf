/*
 * Opens an internal window for printing person registers and blank register models as PDFs, and
 * closes any related configuration, person or family window that is still open. JLabel texts act
 * as shared open/closed flags: "false" means the matching window is open and "true" that it is
 * closed. Executa_Tot builds the window and the seven buttons, then calls initializare_butoane to
 * attach their listeners. Each print button looks up the church's denomination with ObtineAntet
 * and passes it, together with the table, row, church name and database credentials from the
 * superclass chain, to one of six PDF generators.
 */
package pachet;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Only the register buttons, the generators and the denomination are declared here; the window,
 * table, row and credentials come from the superclass chain.
 */
public class Registre_Persoane extends Familii {

    public JButton Reg_nr_poz;
    public JButton Reg_f_nr_f_poz;
    public JButton Reg_nr_f_poz;
    public JButton Reg_f_nr_poz;
    public JButton Model_poz;
    public JButton Model_f_poz;
    public JButton out;
    /**
     * Reloaded by ObtineAntet before every print, so a change in the database shows on the next
     * PDF; it starts as an empty string.
     */
    public String cult;

    /**
     * One generator per print button, each created once in initializare_butoane and reused for
     * every click.
     */
    public Registre_Persoane_pdf Registre_pdf;
    public Registre_Persoane_pdf2 Registre_pdf2;
    public Registre_Persoane_pdf3 Registre_pdf3;
    public Registre_Persoane_pdf4 Registre_pdf4;
    public Registre_Persoane_pdf5 Registre_pdf5;
    public Registre_Persoane_pdf6 Registre_pdf6;

    /**
     * Each JLabel parameter is the flag for one window, and the Configurari_* and Familii
     * arguments own the windows that are closed when their flag reads "false".
     */
    public void Executa_Tot(JLabel fereastra_registre, JLabel NUMELE_BISERICII, JLabel fereastra_proprietatip,
                     JLabel fereastra_persoane, final JLabel fereastra_ocupatii, final JLabel fereastra_slujitori,
                     final JLabel fereastra_grupuri, Familii P_familii, Configurari_Ocupatii C_ocupatii,
                     Configurari_Slujitori C_slujitori, Configurari_Grupuri C_grupuri,
                     Configurari_Proprietati_P C_proprietati_p, final JLabel fereastra_proprietatib,
                     Configurari_Proprietati_B C_proprietati_b, JLabel fereastra_familii) {

        // Marks this window as open before it is built; the close listener below sets the flag
        // back to "true".
        fereastra_registre.setText("false");
        try {
            initializare_fereastra("Registre Persoane", true, true, true, true);
            NUMELE_BISERICII.setText(name);
            // Fires on any close, including the dispose from the Ieșire button, so the flag is
            // restored however the window goes away.
            fereastra.addInternalFrameListener(new InternalFrameAdapter() {
                public void internalFrameClosed(InternalFrameEvent e) {
                    fereastra_registre.setText("true");
                }
            });

            // Each other window still flagged open is first marked "true" and then disposed.
            if (fereastra_ocupatii.getText().toString().equals("false")) {
                fereastra_ocupatii.setText("true");
                C_ocupatii.fereastra.dispose();
            }
            if (fereastra_proprietatip.getText().toString().equals("false")) {
                fereastra_proprietatip.setText("true");
                C_proprietati_p.fereastra.dispose();
            }
            if (fereastra_persoane.getText().toString().equals("false")) {
                fereastra_persoane.setText("true");
                P_familii.fereastra.dispose();
            }
            // The family window belongs to the same Familii object as the persons window, but is
            // held in its separate fereastraFF field.
            if (fereastra_familii.getText().toString().equals("false")) {
                fereastra_familii.setText("true");
                P_familii.fereastraFF.dispose();
            }
            if (fereastra_grupuri.getText().toString().equals("false")) {
                fereastra_grupuri.setText("true");
                C_grupuri.fereastra.dispose();
            }
            if (fereastra_slujitori.getText().toString().equals("false")) {
                fereastra_slujitori.setText("true");
                C_slujitori.fereastra.dispose();
            }
            if (fereastra_proprietatib.getText().toString().equals("false")) {
                fereastra_proprietatib.setText("true");
                C_proprietati_b.fereastra.dispose();
            }
        } catch (Exception ex) {
            // Any failure here, such as a null window behind a flag that reads "false", is only
            // logged, and the panel and buttons below are still built.
            Logger.getLogger(Persoane_Adauga.class.getName()).log(Level.SEVERE, null, ex);
        }

        // The inherited controls panel takes three of the buttons and this new panel takes the
        // other four.
        JPanel controlx = new JPanel();
        c.add(controlx);
        Reg_nr_poz = new JButton("Registru persoană cu număr de ordine și poză");
        Reg_f_nr_f_poz = new JButton("Registru persoană fără număr de ordine și fără poză");
        Reg_nr_f_poz = new JButton("Registru persoană cu număr de ordine, dar fără poză");
        Reg_f_nr_poz = new JButton("Registru persoană fără număr de ordine, dar cu poză");
        Model_poz = new JButton("Model registru personană cu poză");
        Model_f_poz = new JButton("Model registru persoană fără poză");
        out = new JButton("Ieșire");

        // Clears the buttons that the inherited window setup placed in controls, so only the
        // register buttons show.
        controls.removeAll();

        controls.add(Reg_nr_poz);
        controls.add(Reg_f_nr_f_poz);
        controls.add(Model_poz);
        controlx.add(Reg_nr_f_poz);
        controlx.add(Reg_f_nr_poz);
        controlx.add(Model_f_poz);
        controlx.add(out);

        // Must run after the buttons above exist, because it attaches listeners to them.
        initializare_butoane();
    }

    /**
     * Every print listener re-reads the denomination and passes the current Rind, so the output
     * follows whichever row is selected at click time; query or PDF errors are logged and the
     * window stays open.
     */
    public void initializare_butoane() {

        Registre_pdf = new Registre_Persoane_pdf();
        Registre_pdf2 = new Registre_Persoane_pdf2();
        Registre_pdf3 = new Registre_Persoane_pdf3();
        Registre_pdf4 = new Registre_Persoane_pdf4();
        Registre_pdf5 = new Registre_Persoane_pdf5();
        Registre_pdf6 = new Registre_Persoane_pdf6();

        cult = "";

        Reg_nr_poz.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                { try {
                        cult = ObtineAntet(name);
                        Registre_pdf.Imprima_pdf(table, name, optionalul, Rind, true, true, cult, decrypt1, decrypt2);
                    } catch (Exception ex) {
                        Logger.getLogger(Registre_Persoane.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        });

        Reg_f_nr_f_poz.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                { try {
                        cult = ObtineAntet(name);
                        // Unlike the other generators, this one takes no boolean arguments.
                        Registre_pdf2.Imprima_pdf(table, name, optionalul, Rind, cult, decrypt1, decrypt2);
                    } catch (Exception ex) {
                        Logger.getLogger(Registre_Persoane.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        });

        Reg_nr_f_poz.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                { try {
                        cult = ObtineAntet(name);
                        Registre_pdf3.Imprima_pdf(table, name, optionalul, Rind, true, true, cult, decrypt1, decrypt2);
                    } catch (Exception ex) {
                        Logger.getLogger(Registre_Persoane.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        });

        Reg_f_nr_poz.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                { try {
                        cult = ObtineAntet(name);
                        Registre_pdf4.Imprima_pdf(table, name, optionalul, Rind, true, true, cult, decrypt1, decrypt2);
                    } catch (Exception ex) {
                        Logger.getLogger(Registre_Persoane.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        });

        Model_poz.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                { try {
                        cult = ObtineAntet(name);
                        Registre_pdf5.Imprima_pdf(table, name, optionalul, Rind, true, true, cult, decrypt1, decrypt2);
                    } catch (Exception ex) {
                        Logger.getLogger(Registre_Persoane.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        });

        Model_f_poz.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                { try {
                        cult = ObtineAntet(name);
                        Registre_pdf6.Imprima_pdf(table, name, optionalul, Rind, true, true, cult, decrypt1, decrypt2);
                    } catch (Exception ex) {
                        Logger.getLogger(Registre_Persoane.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        });

        // Disposing the frame fires the close listener registered in Executa_Tot, which sets the
        // register flag back to "true".
        out.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                { fereastra.dispose();
                }
            }
        });
    }

    /**
     * Returns the cultul column of the church whose denumire equals biserica. If several rows
     * match, the last one read wins. If no row matches, or if loading the driver, connecting or
     * querying fails, the result is an empty string and the message goes to standard error.
     */
    public String ObtineAntet(String biserica) {
        String Antet = "";
        try {
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            con1 = null;
            rs = null;
            // decrypt1 and decrypt2 are passed as the user and password for the local MySQL
            // database; characterEncoding=UTF-8 keeps Romanian letters intact.
            con1 = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8",
                    decrypt1, decrypt2);
            stmt = con1.createStatement();
            if (con1 != null) {
                // A bound parameter keeps quotes in a church name from breaking the query.
                PreparedStatement ps = con1.prepareStatement(
                        "SELECT `biserici`.`cultul` FROM `Evidenţă_biserici`.`biserici` WHERE `denumire` = ?");
                ps.setString(1, biserica);
                rs = ps.executeQuery();

            }
            // If no query ran, rs is still null, so rs.next() throws and the catch leaves Antet
            // empty.
            while (rs.next()) {
                Antet = rs.getString(1);
            }
            rs.close();
            con1.close();

        } catch (Exception e) {
            System.err.println("Exception: " + e.getMessage());
        }

        return Antet;
    }
}
