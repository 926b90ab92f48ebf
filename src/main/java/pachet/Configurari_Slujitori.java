/*
 * Shows the principal church's servants in a read-only numbered table inside an internal frame,
 * and keeps that table and the church's Tabel_Slujitori rows matched through modal add, modify and
 * delete dialogs and a print button. initializare_fereastra must run first: it resolves the
 * partition path that Denumiri_slujitori needs to find the credentials file, loads the table, lays
 * out the frame and then wires the buttons through initializare_butoane. The selected row lives in
 * Rind and the church's database name in name. Three boolean flags keep each kind of dialog from
 * opening twice. The JLabel texts passed in act as open/closed flags shared with other windows,
 * where "false" means open.
 */
package pachet;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.FileReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/*
 * Configurari > Slujitori: the list of servants of the principal church
 * (table Tabel_Slujitori), with add, modify, delete and print.
 */
public class Configurari_Slujitori {
    /**
     * Each flag is true while no dialog of that kind is open; a button clears its flag before
     * showing its dialog, and the dialog's buttons or its close box set it back.
     */
    public boolean fereastra_adauga, fereastra_modifica, fereastra_sterge;
    /**
     * name is the principal church's denumire and also the database that holds its
     * Tabel_Slujitori; optional, when not empty, is shown instead of name in the label.
     */
    public String name, optional;
    /**
     * Starts at 0 and keeps its value when the selection is cleared, so it can point at a row that
     * was since deleted; Modifica and Sterge check it against the row count for that reason.
     */
    public int Rind;
    /**
     * Read from the selected row when the Modifica or Sterge dialog opens; the database calls use
     * it as the old name.
     */
    public String numeSlujitor;
    public Slujitori_mysql Slujitor;
    public JButton Adauga, Modifica, Sterge, Iesire, Imprimanta;
    public JLabel slujitori2;
    public JInternalFrame fereastra;
    public JTable table;
    public DefaultTableModel model;
    /**
     * Set in initializare_fereastra before Denumiri_slujitori builds the credentials path from
     * Partitia1.
     */
    public CalePartitie partitia;

    //Biserica principală şi slujitorii ei
    public void Denumiri_slujitori() throws Exception {
        // Reset so that a church which is not found leaves both empty rather than keeping earlier
        // values.
        optional = "";
        name = "";
        Acces_mysql acces = new Acces_mysql();
        acces.autentifica_din_fiser(new JLabel());
        // When the file authentication does not give 1, the method returns before connecting,
        // leaving table, model and slujitori2 as they were.
        if (acces.i != 1) {
            return;
        }
        String computername = System.getProperty("user.name");
        // The encrypted user is on the first line and the encrypted password on the second; both
        // go through SimpleStringCipher.decrypt.
        BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1 + "/Users/" + computername + "/.Evidenta_biserici/mysql_user"));
        String decrypt1 = SimpleStringCipher.decrypt(in.readLine());
        String decrypt2 = SimpleStringCipher.decrypt(in.readLine());
        in.close();
        // Loads the MySQL JDBC driver class so DriverManager can find it.
        Class.forName("com.mysql.jdbc.Driver").newInstance();
        Connection con1 = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
        try {
            Statement stmt = con1.createStatement();
            int k = 0;
            // k ends as the last index read, or stays 0 when there is no row with ind = 1.
            ResultSet rs = stmt.executeQuery("SELECT `index` FROM `Evidenţă_biserici`.`index_biserica` WHERE `ind` = 1");
            while (rs.next()) {
                k = rs.getInt(1);
            }
            // k is a zero-based offset into the churches ordered by index: with k = 2, LIMIT 2,1
            // returns the third church. When no row matches, name and optional stay empty.
            rs = stmt.executeQuery("SELECT `denumire`, `optional` FROM `Evidenţă_biserici`.`biserici` ORDER BY `index` LIMIT " + k + ",1");
            while (rs.next()) {
                name = rs.getString(1);
                optional = rs.getString(2);
            }
            slujitori2 = new JLabel(optional.equals("") ? name : optional);

            String[] coloane = {"Nr. Crt.", "SLUJITORUL"};
            model = new DefaultTableModel(coloane, 0);
            // Each row is numbered from the model's current row count, so rows read in order get
            // 1, 2, 3.
            rs = stmt.executeQuery("SELECT `Slujitori` FROM `" + name + "`.`Tabel_Slujitori`");
            while (rs.next()) {
                model.addRow(new Object[]{model.getRowCount() + 1, rs.getString(1)});
            }
        } finally {
            // Closed in finally so a failing query still releases the connection; the exception
            // then propagates to initializare_fereastra.
            con1.close();
        }
        // Cells cannot be edited in place; names change only through the Modifica dialog.
        table = new JTable(model) {
            public boolean isCellEditable(int rowIndex, int vColIndex) {
                return false;
            }
        };
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setHorizontalAlignment(SwingConstants.CENTER);
        table.getColumnModel().getColumn(0).setCellRenderer(renderer);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.setFont(new Font("Serif", Font.BOLD, 14));
        table.getTableHeader().setFont(new Font("Serif", Font.BOLD, 16));
        // Column 0 holds the row numbers, so it is capped at 75 pixels and the name column takes
        // the rest of the 500-pixel viewport.
        TableColumn col = table.getColumnModel().getColumn(0);
        col.setPreferredWidth(75);
        col.setMaxWidth(75);
        table.setPreferredScrollableViewportSize(new Dimension(500, 150));
        table.setFillsViewportHeight(true);
        table.getTableHeader().setReorderingAllowed(false);
        // Only settled selections of a real row update Rind; a cleared selection (-1) leaves the
        // previous index in place.
        table.getSelectionModel().addListSelectionListener(e -> {
            if (!e.getValueIsAdjusting() && table.getSelectedRow() >= 0) {
                Rind = table.getSelectedRow();
            }
        });
    }

    /**
     * x, y, z and w go straight to the JInternalFrame constructor as its resizable, closable,
     * maximizable and iconifiable flags.
     */
    public void initializare_fereastra(String titlu, boolean x, boolean y, boolean z, boolean w, final JLabel fereastra_slujitori, JLabel NUMELE_BISERICII, JLabel fereastra_registre, JLabel fereastra_persoane, Familii P_familii, Registre_Persoane Registre_P)
            throws Exception {
        // Marks this window as open for the caller; the frame listener below sets it back to
        // "true" when the frame closes.
        fereastra_slujitori.setText("false");
        partitia = new CalePartitie();
        partitia.Partitia();

        // An exception from here propagates before the frame is created.
        Denumiri_slujitori();
        NUMELE_BISERICII.setText(name);
        fereastra = new JInternalFrame(titlu, x, y, z, w);
        fereastra.setSize(545, 350);
        fereastra.setLocation(310, 50);
        fereastra.setVisible(true);
        // Opening this window closes the Persoane and Registre windows when their flags say they
        // are open, marking them closed before disposing them.
        if (fereastra_persoane.getText().toString().equals("false")) {
            fereastra_persoane.setText("true");
            P_familii.fereastra.dispose();
        }
        if (fereastra_registre.getText().toString().equals("false")) {
            fereastra_registre.setText("true");
            Registre_P.fereastra.dispose();
        }
        Adauga = new JButton("Adaugă");
        Modifica = new JButton("Modifică");
        Sterge = new JButton("Şterge");
        Iesire = new JButton("Ieşire");
        Imprimanta = new JButton("Imprimantă");
        JComponent c = (JComponent) fereastra.getContentPane();
        c.setLayout(new BorderLayout());
        JPanel controls = new JPanel();
        controls.add(Adauga);
        controls.add(Modifica);
        controls.add(Sterge);
        controls.add(Imprimanta);
        controls.add(new JLabel("    "));
        controls.add(Iesire);
        c.add(controls, BorderLayout.SOUTH);
        JPanel controls2 = new JPanel();
        controls2.setLayout(new BoxLayout(controls2, BoxLayout.Y_AXIS));
        JPanel controls3 = new JPanel();
        controls3.add(new JLabel("Biserica Principală: "));
        controls3.add(slujitori2);
        controls2.add(controls3);
        JPanel controls4 = new JPanel();
        controls4.add(new JScrollPane(table));
        controls2.add(controls4);
        c.add(new JScrollPane(controls2), BorderLayout.CENTER);

        // The buttons must already exist here, because initializare_butoane attaches listeners to
        // them.
        initializare_butoane();

        Iesire.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                fereastra.dispose();
            }
        });
        // internalFrameClosed fires both for Ieşire's dispose and for the frame's close box, so
        // the caller's flag returns to "true" either way.
        fereastra.addInternalFrameListener(new InternalFrameAdapter() {
            public void internalFrameClosed(InternalFrameEvent e) {
                fereastra_slujitori.setText("true");
            }
        });
    }

    //Fereastra de dialog cu o casuţă (sau o etichetă) şi un buton
    private JDialog dialog(String titlu, String text, final JComponent casuta, JButton buton, final Runnable la_inchidere) {
        // Application-modal, so setVisible(true) blocks the handler that opened it until the
        // dialog is disposed, and no other selection can change Rind meanwhile.
        final JDialog fram = new JDialog();
        fram.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        fram.setTitle(titlu);
        JPanel panx = new JPanel();
        // With a null layout, the field or label at x 20 and the 370-pixel button at x 250 are
        // placed by hand to fit the 650-pixel width set below.
        panx.setLayout(null);
        casuta.setSize(220, 30);
        casuta.setLocation(20, 10);
        buton.setSize(370, 30);
        buton.setLocation(250, 10);
        panx.add(casuta);
        panx.add(buton);
        JPanel panx3 = new JPanel();
        panx3.add(new JLabel(text));
        // Closing from the title bar runs la_inchidere, which the callers use to reset their open
        // flag; dispose() sends no windowClosing, so the button handlers reset the flags
        // themselves.
        fram.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                la_inchidere.run();
            }
        });
        fram.add(new JScrollPane(panx), BorderLayout.CENTER);
        fram.add(panx3, BorderLayout.NORTH);
        fram.setResizable(false);
        // pack lays out the parts, then setSize fixes the window at 650 by 110 whatever the packed
        // size was.
        fram.pack();
        fram.setLocation(500, 200);
        fram.setSize(650, 110);
        return fram;
    }

    //Butoanele de adăugare, modificare, ştergere şi imprimare
    public void initializare_butoane() {
        fereastra_adauga = true;
        fereastra_modifica = true;
        fereastra_sterge = true;
        Adauga.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (fereastra_adauga) {
                    fereastra_adauga = false;
                    final JTextField slujitorx = new JTextField(20);
                    JButton butonx = new JButton("Adaugă Slujitorul în Baza de Date a Bisericii");
                    final JDialog fram1 = dialog("Adaugă un slujitor în baza de date!", "Adaugă un slujitor în baza de date a bisericii!", slujitorx, butonx, () -> fereastra_adauga = true);
                    butonx.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            String string = slujitorx.getText();
                            Slujitor = new Slujitori_mysql();
                            try {
                                // A RuntimeException from the insert is shown over the dialog, and
                                // the dialog stays open with the flag still false so the name can
                                // be corrected; nothing is added to the table.
                                Slujitor.Inserare_slujitor2(name, string);
                            } catch (RuntimeException eroare) {
                                JOptionPane.showMessageDialog(fram1, eroare.getMessage(), "Eroare!", JOptionPane.ERROR_MESSAGE);
                                return;
                            }
                            // The new row is numbered one past the current count, for example 4
                            // when three rows are shown.
                            model.addRow(new Object[]{table.getRowCount() + 1, string});
                            fereastra_adauga = true;
                            fram1.dispose();
                        }
                    });
                    fram1.setVisible(true);
                }
            }
        });
        Imprimanta.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                try {
                    // Prints the table as currently shown, with the church name and optional
                    // label; failures are only logged.
                    new Slujitori_pdf().Imprima_pdf(table, name, optional);
                } catch (Exception ex) {
                    Logger.getLogger(Configurari_Slujitori.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        Sterge.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The bound check keeps a stale index away from getValueAt: with three rows and
                // the last one deleted, Rind stays 2 while the count is 2, so no dialog opens.
                if (fereastra_sterge && Rind < table.getRowCount()) {
                    fereastra_sterge = false;
                    numeSlujitor = table.getValueAt(Rind, 1).toString();
                    JButton butonx5 = new JButton("Şterge slujitorul din baza de date a bisericii");
                    final JDialog fram2 = dialog("Şterge slujitorul selectat", "Numele slujitorului care va fi şters din baza de date: " + numeSlujitor, new JLabel(numeSlujitor), butonx5, () -> fereastra_sterge = true);
                    butonx5.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            // The confirm dialog is disposed before the decision, so the warning,
                            // if any, is the only dialog left open.
                            fram2.dispose();
                            // The last remaining servant is not deleted; a warning opens instead,
                            // and its OK or its close box resets the flag.
                            if (table.getRowCount() == 1) {
                                JButton butonx6 = new JButton("OK");
                                final JDialog fram3 = dialog("Avertisment!", "În baza de date mai există doar un slujitor, ce nu poate fi şters", new JLabel(numeSlujitor), butonx6, () -> fereastra_sterge = true);
                                butonx6.addActionListener(new ActionListener() {
                                    public void actionPerformed(ActionEvent e) {
                                        fereastra_sterge = true;
                                        fram3.dispose();
                                    }
                                });
                                fram3.setVisible(true);
                            } else {
                                fereastra_sterge = true;
                                // The row leaves the model first; then the database delete
                                // receives the church database and the servant's name.
                                model.removeRow(Rind);
                                Slujitor = new Slujitori_mysql();
                                Slujitor.Sterge_slujitor(name, numeSlujitor);
                                // Renumbers column 0 from 1 so the numbers stay contiguous:
                                // deleting row 2 of 1, 2, 3 leaves 1, 2.
                                for (int i = 1; i <= table.getRowCount(); i++) {
                                    table.setValueAt(i, i - 1, 0);
                                }
                            }
                        }
                    });
                    fram2.setVisible(true);
                }
            }
        });
        Modifica.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (fereastra_modifica && Rind < table.getRowCount()) {
                    fereastra_modifica = false;
                    numeSlujitor = table.getValueAt(Rind, 1).toString();
                    final JTextField slujitorx2 = new JTextField(numeSlujitor);
                    JButton butonx = new JButton("Modifică numele slujitorului");
                    final JDialog fram2 = dialog("Modifică slujitorul selectat", "Numele slujitorului care va fi modificat: " + numeSlujitor, slujitorx2, butonx, () -> fereastra_modifica = true);
                    butonx.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            String slujitorModificat = slujitorx2.getText();
                            Slujitor = new Slujitori_mysql();
                            // Receives the church database, the new name and the old name; the
                            // table cell changes only after this call returns.
                            Slujitor.Modificare_slujitor(name, slujitorModificat, numeSlujitor);
                            table.setValueAt(slujitorModificat, Rind, 1);
                            fereastra_modifica = true;
                            fram2.dispose();
                        }
                    });
                    fram2.setVisible(true);
                }
            }
        });
    }
}
