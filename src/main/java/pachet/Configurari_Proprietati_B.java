/*
 * Builds an internal window that lists the properties of the currently selected church and offers
 * add, modify, delete and print actions on them. initializare_fereastra must be called first: it
 * resolves the partition path, and Denumiri_proprietati_b then logs in, decodes the MySQL
 * credentials, finds the church by its stored index and fills a three-column read-only table from
 * that church's own schema. initializare_butoane wires the buttons to modal dialogs. These dialogs
 * change the database through Proprietati_B_mysql and mirror each change in the table model. Row
 * and column listeners store the last selected row in Rind, which the modify and delete dialogs
 * act on, and a boolean flag per dialog keeps each of those three to one open copy.
 */
package pachet;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

public class Configurari_Proprietati_B {
    //Se declara variabilele obiect (componentele sale necesare rularii ferestrei proprietatile bisericii
    boolean fereastra_adauga, fereastra_modifica, fereastra_sterge; //variabile ce controlează deschiderea ferestrelor de adaugare, modificare si stergere proprietate, pentru ca sa fie deschise o singura data
    public String Biserica_principala, name, optional; //denumirea biserici principale ( a baza de date principale)
    /**
     * k holds the zero-based church offset read from index_biserica. i ends up as the number of
     * property rows loaded and, after an add, as the new row's ordinal.
     */
    public int ceva, itemCount, i, k; //variable de control si contorizare
    public JLabel proprietate_bx3, proprietati_b2; //componente de afisare (etichete de afisare)
    public String string25, proprietati_b[], numar_b[]; //variable ce determina proprietatea bisericii ce trebuie stearsa, de asemenea un array in care se afla numele proprietatilor bisericii, respectiv symbul de cantitate a fiecarei proprietati
    public Proprietati_B_mysql Inserare_proprietate_b, Inserare_proprietate_b2, Sterge_proprietate_b;
    public Proprietati_B_pdf Imprima;
    public JDialog Eroare1;
    /**
     * Rind and Coloana are set by outputSelection from the table selection. Rind starts at 0, so
     * modify and delete act on the first row if nothing has been selected yet.
     */
    public int Coloana, Rind;
    public String numeProprietate_b, Numar_b;
    public JScrollPane scrollPane1;
    public JButton Adauga, Modifica, Sterge, Iesire, Imprimanta;
    public JLabel Setare_proprietate_b, reader;
    public JInternalFrame fereastra;
    public JComponent c;
    public JScrollPane scrollPane;
    public JTextArea textArea;
    public JPanel controls2, controls3, controls4;
    public JTable table, table1;
    public DefaultTableModel model;
    public Acces_mysql acces; 
    /**
     * con1 serves the initial load, and con2 is opened anew on each click of the add button.
     */
    public Connection con, con1, con2;
    /**
     * decrypt1 and decrypt2 keep the decoded user and password after the load, so the add handler
     * can open its own connection with them. string and string2 hold the last added name and
     * number.
     */
    public String decrypt1, decrypt2, string, string2;
    public JTextField proprietate_bx, numar_bx;
    public String user1,pass1,computername;
    public ResultSet rs, rs3;
    public Statement stmt, stmt2; 
    public CalePartitie partitia;
    public JLabel Utilizator;
    
    // se citeste denumirea biserici
    public void Denumiri_proprietati_b() throws Exception {
        optional="";
        con1 = null;
        acces = new Acces_mysql();
        Utilizator = new JLabel();
        // Loading continues only when the login check leaves acces.i equal to 1.
        acces.autentifica_din_fiser(Utilizator);
        if (acces.i == 1) {
            try {
                computername = System.getProperty("user.name"); //citeste numele utilizatorului
                // The credentials file lies under the partition path set up in
                // initializare_fereastra, in the Users entry named after the current OS user. Its
                // first line is the encoded user and its second the encoded password.
                BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/mysql_user"));
                 user1 = in.readLine().toString();
                 pass1 = in.readLine().toString();
            } catch (IOException e) {
               
            }
            try {
                // Both lines are stored encoded and are decoded here before being passed to
                // DriverManager.
                decrypt1 = SimpleStringCipher.decrypt(user1); 
                decrypt2 = SimpleStringCipher.decrypt(pass1); 
                String driver = "com.mysql.jdbc.Driver";
                // Loading the driver class registers it with DriverManager before getConnection is
                // called.
                Class.forName(driver).newInstance();
                // Connects to the central Evidenţă_biserici database on the local server. UTF-8 is
                // requested so the Romanian diacritics in names come through intact.
                con1 = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt1,decrypt2);
                if (!con1.isClosed()){ //verifica conexiunea
                    stmt = null;
                }
                ResultSet rs2;
                rs = null;
                rs2 = null;
                stmt = con1.createStatement();
                k=0;
                // Running a new query on the same Statement closes the previous ResultSet, so each
                // result below is read to the end before the next query runs.
                rs = stmt.executeQuery("SELECT `index` FROM `Evidenţă_biserici`.`index_biserica` WHERE `ind` = 1"); //citeste indexul biserici
                //se parcurge rezultatul, se retine indexul de pe acel rind din baza de date-a biserici
                while (rs.next()) {
                    // If several rows match, the last one wins; if none match, k stays 0.
                    k = rs.getInt(1);
                    System.out.println("Indexul actual: "+ k);
                }
                name = "";
                
                // k is used as a zero-based LIMIT offset over the churches sorted by index. For
                // example, k = 2 selects the third church.
                rs = stmt.executeQuery("SELECT `denumire`, `optional` FROM `Evidenţă_biserici`.`biserici` ORDER BY `index` LIMIT "+k+",1"); //citeste numele biserici la indexul determinat
                //se parcurge rezultatul, se retine denumirea de pe acel rind din baza de date-a biserici               
                while (rs.next()) {
                    name = rs.getString(1);
                    optional = rs.getString(2);
                    System.out.println("Biserica prncipală: " + name);
                }
                // The header label shows the optional name when it is set and falls back to
                // denumire when it is empty.
                if(optional.equals("")) proprietati_b2 = new JLabel(name);
                else proprietati_b2 = new JLabel(optional);
                
                // The church name doubles as the name of its own schema, so identificator quotes
                // it before it is joined into the SQL.
                rs2 = stmt.executeQuery("SELECT `Proprietăţi` FROM " + identificator(name) + ".`Proprietati_biserici`");
                // Moving to the last row makes getRow return the row count, e.g. 4 properties give
                // itemCount 4, which sizes both arrays. This local itemCount hides the field of
                // the same name.
                rs2.last();
                int itemCount = rs2.getRow();
                System.out.println("Numărul de înregistrări: " + itemCount);
                proprietati_b = new String[itemCount]; //se defineste array-ul in care se vor citi proprietatile bisericii
                // Citeste denumirile proprietatilor din baza de date a bisericii
                rs = stmt.executeQuery("SELECT `Proprietăţi` FROM " + identificator(name) + ".`Proprietati_biserici`");
                //se parcurge rezultatul, se retin denumirile proprietatilor din baza de date-a biserici
                i = 0;
                while (rs.next()) {
                    // i counts the rows read and indexes the array; it is reset to 0 before each
                    // pass.
                    proprietati_b[i] = rs.getString(1);
                    System.out.println(proprietati_b[i]);
                    i++;
                }
                
                // Entries at the same index in proprietati_b and numar_b form one property. The
                // pairing follows the order in which the two separate queries return their rows.
                numar_b = new String[itemCount]; //se defineste array-ul in care se vor citi cantitatile proprietatilor bisericii
                //Citeste symbolul de cantitate a proprietatii din baza de date
                rs3 = stmt.executeQuery("SELECT `NUmărul` FROM " + identificator(name) + ".`Proprietati_biserici`");               
                //se parcurge rezultatul, se retine simbolul de pe acel rind din baza de date-a biserici             
                i = 0;
                while (rs3.next()) {
                    numar_b[i] = rs3.getString(1);
                    System.out.println(numar_b[i]);
                    i++;
                }
                //se tiparesc proprietatile in tabel
                int j = 1;
                // i is now the number of quantity rows read. DefaultTableModel pads each two-cell
                // row to the three column names, so the table has three columns.
                Object[][] data = new Object[i][2];
                String[] coloane = {"Nr. Crt.", "PROPRIETĂŢI BISERICI", "NUMĂRUL"};
                model = new DefaultTableModel(data, coloane);
                int fg = 1;
                Font font = new Font("Serif", Font.BOLD, 14);
                Font font2 = new Font("Serif", Font.BOLD, 16);
                // Cells are read-only, and a fresh renderer is made for each cell, centring the
                // ordinal and number columns.
                table = new JTable(model) { //defineste modul de afisare (vizualizare) a tabelului cu proprietatile
                    @Override
                    public boolean isCellEditable(int rowIndex, int vColIndex) {
                        return false; //celulele tabelului nu pot fi editate direct
                    }

                    @Override
                    public DefaultTableCellRenderer getCellRenderer(int row, int col) {
                        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
                        // col is a view index. It matches the model column because column
                        // reordering is turned off below.
                        if ((col == 0) || (col == 2)) {
                            renderer.setHorizontalAlignment(SwingConstants.CENTER);
                        }
                        return renderer;
                    }
                };
                table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION); //defineste modul de selectare a tabelului cu proprietatile
                JTableHeader header = table.getTableHeader();
                DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
                renderer.setHorizontalAlignment(SwingConstants.CENTER);
                table.setFont(font);
                header.setFont(font2);

                // The ordinal column is fixed at 75 pixels and the name column is capped at 300,
                // so the number column takes what remains of the 500-pixel viewport.
                TableColumn col = table.getColumnModel().getColumn(0);
                int width = 75;
                col.setPreferredWidth(width);
                col.setMaxWidth(width);
                TableColumn col2 = table.getColumnModel().getColumn(1);
                col2.setPreferredWidth(300);
                col2.setMaxWidth(300);

                table.setPreferredScrollableViewportSize(new Dimension(500, 150));
                // The table stretches to fill the scroll area even when there are only a few rows.
                table.setFillsViewportHeight(true);
                // Keeping the columns in place lets the renderer and the setValueAt calls address
                // columns by fixed position.
                table.getTableHeader().setReorderingAllowed(false);

                //afisarea denumirilor proprietatilor si a symbolurilor corespunzatoare in tabel
                j = 0;
                // Fills row s with its name and number and writes s + 1 as the ordinal, so three
                // properties are numbered 1, 2, 3.
                for (int s = 0; s < i; s++) {
                    j++;
                    table.setValueAt(proprietati_b[s], s, 1);
                    table.setValueAt(numar_b[s], s, 2);
                    table.setValueAt(j, s, 0);
                }
                // Asa se determina randul selectat (clickat de mouse).
                table.getSelectionModel().addListSelectionListener(new RowListener());
                // Both listeners end in outputSelection, which keeps Rind and Coloana current for
                // the modify and delete handlers.
                table.getColumnModel().getSelectionModel().addListSelectionListener(new ColumnListener());

                Setare_proprietate_b = new JLabel("Biserica Principală: ");
                System.out.println("Successfully connected to MySQL server using TCP/IP...fisier" + i);
                // The connection is no longer needed once the table holds the data.
                con1.close();

            } catch (Exception e) {
                System.err.println("Exception: " + e.getMessage());
            } 
             finally {
                    try {
                        // This also runs when a query fails, so the connection is closed on every
                        // path that opened it. A failing close resets i to 0.
                        if (con1 != null) con1.close();
                    } catch (SQLException e) {
                        i = 0;
                    }
                }
            }
            }
    
    // Se tiparesc informatiile referitoare la proprietatile bisericii
    public void initializare_fereastra(String titlu, boolean x, boolean y, boolean z, boolean w, final JLabel fereastra_proprietatib, final JLabel NUMELE_BISERICII, JLabel fereastra_registre, JLabel fereastra_persoane, Familii P_familii, Registre_Persoane Registre_P) throws Exception {
        fereastra_proprietatib.setText("false"); // Fereastra bisericii se va deschide o singura data
        partitia = new CalePartitie();
        // Partitia must run before the load, because the load builds the credentials path from
        // partitia.Partitia1.
        partitia.Partitia();
        Denumiri_proprietati_b(); //se citesc denumirile proprietatilor din baza de date si 
        NUMELE_BISERICII.setText(name); // se determina bisericia principală
        fereastra = new JInternalFrame(titlu, x, y, z, w); //se defineste aspectul ferestrei bisericii
        fereastra.setSize(545, 350);
        fereastra.setLocation(310, 140);
        fereastra.setVisible(true);
        // Opening this window closes the families or persons window if its flag label says it is
        // open, and the same is done for the registers window below, so these windows are not
        // shown side by side.
        if (fereastra_persoane.getText().toString().equals("false")) {
            fereastra_persoane.setText("true");
            P_familii.fereastra.dispose(); // Se inchide fereast familiilor, sau fereastra baza de date persoanelor
        }
        if (fereastra_registre.getText().toString().equals("false")) {
            fereastra_registre.setText("true");
            Registre_P.fereastra.dispose(); // Se inchide fereasta registrelor
        }
        JLabel spatiu = new JLabel("    ");
        Adauga = new JButton("Adaugă"); // Buton adaugare denumiri proprietati
        Modifica = new JButton("Modifică"); // Butonul de modificare a proprietatilor bisericii
        Sterge = new JButton("Şterge"); // Ştergerea proprietatilor bisericii
        Iesire = new JButton("Ieşire"); // Buton parasire fereastra bisericii curente
        Imprimanta = new JButton("Imprimantă"); // Tipareste proprietatile bisericii respective
        // Buttons go along the bottom. The centre holds a vertical stack, inside one scroll pane,
        // with the church-name row above the table.
        c = (JComponent) fereastra.getContentPane();
        c.setLayout(new BorderLayout());
        JPanel controls = new JPanel();
        controls2 = new JPanel();
        controls2.setLayout(new BoxLayout(controls2, BoxLayout.Y_AXIS));
        controls3 = new JPanel();
        controls4 = new JPanel();
        controls.add(Adauga);
        controls.add(Modifica);
        controls.add(Sterge);
        controls.add(Imprimanta);
        controls.add(spatiu);
        controls.add(Iesire);
        c.add(controls, BorderLayout.SOUTH);
        textArea = new JTextArea(5, 35);

        // Setare_proprietate_b, proprietati_b2 and table are created by Denumiri_proprietati_b, so
        // that load has to finish before these lines run.
        controls3.add(Setare_proprietate_b); //afisarea bisericii principale
        controls3.add(proprietati_b2);
        controls2.add(controls3);

        scrollPane1 = new JScrollPane(table);
        controls4.add(scrollPane1); //afisarea continutului tabelului proprietati
        controls2.add(controls4);
        scrollPane = new JScrollPane(controls2);
        c.add(scrollPane, BorderLayout.CENTER);
        // Handlers are attached only after all the buttons have been created above.
        initializare_butoane();
        Iesire.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                fereastra.dispose(); //Inchid fereastra proprietatilor
            }
        });
        // However the frame is closed, the shared label is set back to true so the window can be
        // opened again.
        fereastra.addInternalFrameListener(new InternalFrameAdapter() {
            @Override
            public void internalFrameClosed(InternalFrameEvent e) {
                fereastra_proprietatib.setText("true"); //in eticheta fereastra proprietati se scrie ca e deja inchisa
            }
        });
    }
    //se initializeaza butoanele curente
    public void initializare_butoane() {
        // Each flag is true while its dialog is closed. A click clears it before opening the
        // dialog, and success or closing the dialog sets it again, so repeated clicks open no
        // second copy.
        fereastra_adauga = true; //controleaza deschiderea ferestrei de adaugare denumiri proprietati
        fereastra_modifica = true; //operatie de modificare a denumirii / symbolului proprietatii
        fereastra_sterge = true; //operatie de stergere a proprietatii
            //Adaugare proprietati
        Adauga.addActionListener(new ActionListener() { //se incearca crearea unei noi ferestre separate unde se poate edita noua proprietate inainte de a fi inregistrata
            @Override
            public void actionPerformed(ActionEvent e) {
                if (fereastra_adauga == true) {
                    fereastra_adauga = false;
                    JDialog fram1 = new JDialog();
                    // APPLICATION_MODAL blocks input to the other windows while the add dialog is
                    // open, and setVisible waits until it closes.
                    fram1.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
                    fram1.setTitle("Adaugă o proprietate în baza de date!");
                    Container pane = fram1.getContentPane();
                    pane.setLayout(new BoxLayout(pane, BoxLayout.Y_AXIS));
                    JPanel panx = new JPanel();
                    // These panels use null layouts, so each component is placed only by its own
                    // size and location.
                    panx.setLayout(null);
                    JPanel panx3 = new JPanel();
                    panx3.setLayout(null);
                    JPanel panx4 = new JPanel();
                    panx4.setLayout(null);
                    JPanel panx5 = new JPanel();
                    panx5.setLayout(null);
                    numar_bx = new JTextField(20); // se defineste campul (fereastra) de tastare a cantitatii proprietatii
                    numar_bx.setSize(100, 30);
                    numar_bx.setLocation(210, 10);
                    proprietate_bx = new JTextField(20); // se defineste campul (fereastra) de tastare a denumirii proprietatii
                    proprietate_bx.setSize(270, 30);
                    proprietate_bx.setLocation(210, 10);
                    JLabel labelx = new JLabel("Adaugă o proprietate în baza de date a bisericii!");
                    labelx.setSize(380, 30);
                    labelx.setLocation(100, 10);
                    JLabel labelx2 = new JLabel("Proprietatea Bisericii: ");
                    labelx2.setSize(200, 30);
                    labelx2.setLocation(20, 10);
                    JLabel labelx3 = new JLabel("Cantitatea (numărul): ");
                    labelx3.setSize(200, 30);
                    labelx3.setLocation(20, 10);
                    panx3.add(labelx);
                    panx4.add(labelx2);
                    panx4.add(proprietate_bx);
                    JButton butonx = new JButton("Adaugă Denumirea Proprietăţii în Baza de Date a Bisericii");
                    butonx.setSize(470, 30);
                    butonx.setLocation(40, 10);
                    panx.add(labelx3);
                    panx.add(numar_bx);
                    panx5.add(butonx);
                    JScrollPane scrollPanex = new JScrollPane(panx);
                    JScrollPane scrollPanex2 = new JScrollPane(panx4);
                    pane.add(panx3);
                    pane.add(scrollPanex2);
                    pane.add(scrollPanex);
                    pane.add(panx5);
                    butonx.addActionListener(new ActionListener() { //se defineste butonul de adaugare proprietate
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            try {
                                // A separate connection is opened with the credentials decoded
                                // during the load, so this handler relies on
                                // Denumiri_proprietati_b having reached that point.
                                con2 = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
                                con2.createStatement();
                                //Se preia informatia tastată din field la declarația:
                                string = proprietate_bx.getText();
                                string2 = numar_bx.getText();
                                Inserare_proprietate_b = new Proprietati_B_mysql();
                                try {
                                    // Writes the new name and quantity into the selected church's
                                    // schema. Any exception is shown to the user with its message
                                    // instead of being rethrown.
                                    Inserare_proprietate_b.Inserare_proprietate_b2(name,string, string2);

                                } catch (Exception eroare) {
                                    Eroare1 = new JDialog();
                                    Eroare1.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
                                    Eroare1.setTitle("Eroare!");
                                    JPanel panx = new JPanel();
                                    JLabel labelx = new JLabel(eroare.getMessage());
                                    panx.add(labelx);
                                    JButton butonx = new JButton("Ieşire");
                                    butonx.addActionListener(new ActionListener() {
                                        @Override
                                        public void actionPerformed(ActionEvent e) {
                                            // The add flag is released only when the error dialog
                                            // closes, either through its button here or through
                                            // the window button below.
                                            fereastra_adauga = true;
                                            Eroare1.dispose();
                                        }
                                    });
                                    Eroare1.addWindowListener(new WindowAdapter() {
                                        @Override
                                        public void windowClosing(WindowEvent e) {
                                            fereastra_adauga = true;
                                        }
                                    }); 
                                    Eroare1.add(panx, BorderLayout.NORTH);
                                    Eroare1.add(butonx, BorderLayout.SOUTH);
                                    Eroare1.setResizable(false);
                                    Eroare1.pack();
                                    System.out.println("Eroare");
                                    Eroare1.setLocation(500, 200);
                                    Eroare1.setSize(250,90);
                                    Eroare1.setVisible(true);
                                    // The add dialog stays open after an error so the input can be
                                    // corrected. The return skips the table update.
                                    con2.close();
                                    return;
                                }
                                fereastra_adauga = true;
                                // f is the row count before the new row, so the new ordinal is f +
                                // 1; for example, 3 rows give ordinal 4.
                                int f = table.getRowCount();
                                int hj = 0;

                                // The arrays are reallocated to f entries and refilled from the
                                // table's first f rows. The loop's local i hides the field i.
                                proprietati_b = new String[f];
                                numar_b = new String[f];
                                int kit = table.getRowCount();
                                i = kit + 1;
                                Object[] data1 = {i, string, string2};
                                model.addRow(data1);
                                for (int i = 0; i < f; i++) {
                                    hj = i - 1;
                                    proprietati_b[i] = (String) table.getValueAt(i, 1);
                                    numar_b[i] = (String) table.getValueAt(i, 2);
                                }
                                // The dialog closes only after both the database insert and the
                                // table update have succeeded.
                                fram1.dispose();
                                con2.close();
                            } catch (SQLException ex) {
                                Logger.getLogger(Management_biserici.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        }
                    });
                    fram1.addWindowListener(new WindowAdapter() {
                        @Override
                        public void windowClosing(WindowEvent e) {
                            // Closing the dialog with the window button releases the flag without
                            // touching the database.
                            fereastra_adauga = true;
                        }
                    });
                    fram1.setResizable(false);
                    fram1.pack();
                    fram1.setLocation(500, 200);
                    fram1.setSize(550, 200);
                    fram1.setVisible(true);
                }
            }
        });
        //fereastra imprimare proprietati
        Imprimanta.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The PDF is produced from the table as currently shown, together with both church
                // names. Errors are only logged.
                Imprima = new Proprietati_B_pdf();
                try {
                    Imprima.Imprima_pdf(table,name,optional);
                } catch (Exception ex) {
                    Logger.getLogger(Management_biserici.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        
        //Stergere proprietate
        Sterge.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Rind is checked against the current row count, so a stale index beyond the last
                // row does nothing.
                if (fereastra_sterge == true && Rind < table.getRowCount()) {
                    fereastra_sterge = false;
                    JPanel panx = new JPanel();
                    panx.setLayout(null);
                    JPanel panx3 = new JPanel();
                    // The property is identified by its name, taken from column 1 of the selected
                    // row. The name is later read back from the label proprietate_bx3.
                    numeProprietate_b = table.getValueAt(Rind, 1).toString();
                    System.out.println(numeProprietate_b);
                    proprietate_bx3 = new JLabel(numeProprietate_b);
                    proprietate_bx3.setSize(300, 30);
                    proprietate_bx3.setLocation(50, 10);
                    JLabel labelx = new JLabel("Numele proprietăţii care va fi ştearsă din baza de date: " + numeProprietate_b + "");
                    panx3.add(labelx);
                    JButton butonx5 = new JButton("Şterge denumirea proprietăţii din baza de date a bisericii");
                    butonx5.setSize(270, 30);
                    butonx5.setLocation(300, 10);
                    panx.add(proprietate_bx3);
                    panx.add(butonx5);
                    JScrollPane scrollPanex = new JScrollPane(panx);
                    JDialog fram2 = new JDialog();
                    fram2.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
                    fram2.setTitle("Şterge proprietatea selectată");
                    butonx5.addActionListener(new ActionListener() { //se defineste butonul de stergere proprietate
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            // The label is read at click time and still holds the name of the row
                            // chosen when the dialog opened.
                            string25 = proprietate_bx3.getText();
                            System.out.println(string25);
                            Sterge_proprietate_b = new Proprietati_B_mysql();
                            // A church must keep at least one property. With a single row, only a
                            // warning opens and nothing is removed.
                            if (table.getRowCount() == 1) {
                                JPanel panx4 = new JPanel();
                                panx4.setLayout(null);
                                JPanel panx34 = new JPanel();
                                JLabel labelx = new JLabel("În baza de date mai există doar un tip de proprietate, ce nu poate fi ştearsă");
                                panx34.add(labelx);
                                JButton butonx6 = new JButton("OK");
                                butonx6.setSize(270, 30);
                                butonx6.setLocation(250, 10);
                                panx4.add(proprietate_bx3);
                                panx4.add(butonx6);
                                JScrollPane scrollPanex = new JScrollPane(panx4);
                                JDialog fram3 = new JDialog();
                                fram3.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
                                fram3.setTitle("Avertisment!");
                                
                                butonx6.addActionListener(new ActionListener() {
                                    @Override
                                    public void actionPerformed(ActionEvent e) {
                                        fereastra_sterge = true;
                                        fram3.dispose();
                                    }
                                });
                                fram3.addWindowListener(new WindowAdapter() {
                                    @Override
                                    public void windowClosing(WindowEvent e) {
                                        fereastra_sterge = true;
                                    }
                                });
                                fram3.add(scrollPanex, BorderLayout.CENTER);
                                fram3.add(panx34, BorderLayout.NORTH);
                                fram3.setResizable(false);
                                fram3.pack();
                                fram3.setLocation(500, 200);
                                fram3.setSize(650, 110);
                                // The warning is modal, so setVisible blocks here until it closes.
                                // After that, the renumbering and the closing of the confirmation
                                // dialog below still run.
                                fram3.setVisible(true);
                            } else if (table.getRowCount() >= 2) {
                                fereastra_sterge = true;
                                // No row sorter is installed, so the view row Rind is also the
                                // model row. The row leaves the table first, and then the database
                                // row with that name is deleted.
                                model.removeRow(Rind);
                                Sterge_proprietate_b.Sterge_proprietate_b(name, string25);
                            }
                            // Rewrites the ordinals after a removal. For example, deleting row 2
                            // of 1, 2, 3, 4 leaves 1, 3, 4, which become 1, 2, 3.
                            for (int i = 1; i <= table.getRowCount(); i++) {
                                table.setValueAt(i, i - 1, 0);
                            }
                            fram2.dispose();
                        }
                    });
                    fram2.addWindowListener(new WindowAdapter() {
                        @Override
                        public void windowClosing(WindowEvent e) {
                            fereastra_sterge = true;
                        }
                    });
                    fram2.add(scrollPanex, BorderLayout.CENTER);
                    fram2.add(panx3, BorderLayout.NORTH);
                    fram2.setResizable(false);
                    fram2.pack();
                    fram2.setLocation(500, 200);
                    fram2.setSize(650, 110);
                    fram2.setVisible(true);
                }
            }
        });
        //Fereastra modificare proprietati
        Modifica.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Same guard as delete: one dialog at a time, and a row index within the table.
                if (fereastra_modifica == true && Rind < table.getRowCount()) {
                    fereastra_modifica = false;
                    JPanel panx = new JPanel();
                    panx.setLayout(null);
                    JPanel panx3 = new JPanel();
                    panx3.setLayout(null);
                    JPanel panx4 = new JPanel();
                    panx4.setLayout(null);
                    JPanel panx5 = new JPanel();
                    panx5.setLayout(null);
                    numeProprietate_b = table.getValueAt(Rind, 1).toString();
                    Numar_b = table.getValueAt(Rind, 2).toString();
                    // This proprietate_bx3 is a local text field that hides the JLabel field of
                    // the same name. Both text fields start with the selected row's current
                    // values.
                    JTextField proprietate_bx2 = new JTextField(numeProprietate_b);
                    JTextField proprietate_bx3 = new JTextField(Numar_b);
                    proprietate_bx3.setSize(100, 30);
                    proprietate_bx3.setLocation(200, 10);
                    proprietate_bx2.setSize(200, 30);
                    proprietate_bx2.setLocation(200, 10);
                    JLabel labelx = new JLabel("Numele proprietăţii care va fi modificată: " + numeProprietate_b + "");
                    labelx.setSize(550, 30);
                    labelx.setLocation(30, 10);
                    JLabel labelx2 = new JLabel("Denumirea proprietăţii: ");
                    labelx2.setSize(200, 30);
                    labelx2.setLocation(20, 10);
                    JLabel labelx3 = new JLabel("Numărul (cantitatea): ");
                    labelx3.setSize(200, 30);
                    labelx3.setLocation(20, 10);
                    panx3.add(labelx);
                    JButton butonx = new JButton("Modifică datele proprietăţii");
                    butonx.setSize(300, 30);
                    butonx.setLocation(125, 10);
                    panx.add(labelx3);
                    panx.add(proprietate_bx3);
                    panx4.add(labelx2);
                    panx4.add(proprietate_bx2);
                    panx5.add(butonx);
                    JScrollPane scrollPanex = new JScrollPane(panx);
                    JScrollPane scrollPanex2 = new JScrollPane(panx4);
                    JDialog fram2 = new JDialog();
                    fram2.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
                    fram2.setTitle("Modifică proprietatea selectată");
                    Container pane = fram2.getContentPane();
                    pane.setLayout(new BoxLayout(pane, BoxLayout.Y_AXIS));
                    pane.add(panx3);
                    pane.add(scrollPanex);
                    pane.add(scrollPanex2);
                    pane.add(panx5);
                    butonx.addActionListener(new ActionListener() { //se defineste butonul de modificare proprietate
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            String denumireNoua = "", numarNou = "";
                            denumireNoua = proprietate_bx2.getText();
                            numarNou = proprietate_bx3.getText();
                            Inserare_proprietate_b2 = new Proprietati_B_mysql();
                            // The old name in numeProprietate_b identifies the row to change in
                            // the church's schema, while the new name and number become its
                            // values.
                            Inserare_proprietate_b2.Modificare_proprietate_b(name, denumireNoua, numeProprietate_b, numarNou);
                            // The previous values are read back into the fields before the cells
                            // are overwritten, so the fields keep the old name and number.
                            numeProprietate_b = table.getValueAt(Rind, 1).toString();
                            Numar_b = table.getValueAt(Rind, 2).toString();
                            // The edited cells mirror the database change without reloading the
                            // table.
                            table.setValueAt(denumireNoua, Rind, 1);
                            table.setValueAt(numarNou, Rind, 2);
                            fereastra_modifica = true;
                            fram2.dispose();
                        }
                    });
                    fram2.addWindowListener(new WindowAdapter() {
                        @Override
                        public void windowClosing(WindowEvent e) {
                            fereastra_modifica = true;
                        }
                    });
                    fram2.setResizable(false);
                    fram2.pack();
                    fram2.setLocation(500, 200);
                    fram2.setSize(550, 200);
                    fram2.setVisible(true);

                }
            }
        });
    }

    //Ascultatori pentru selectia randurilor si coloanelor in tabel:
    private class RowListener implements ListSelectionListener {

        /**
         * Adjusting events are skipped, so a click or drag is handled once, when the selection
         * settles.
         */
        public void valueChanged(ListSelectionEvent event) {
            if (event.getValueIsAdjusting()) {
                return;
            }
            System.out.println("ROW SELECTION EVENT. ");
            outputSelection();
        }
    }

    private class ColumnListener implements ListSelectionListener {

        /**
         * Column selection changes take the same path, so Rind is also refreshed when only the
         * column changes.
         */
        public void valueChanged(ListSelectionEvent event) {
            if (event.getValueIsAdjusting()) {
                return;
            }
            System.out.println("COLUMN SELECTION EVENT. ");
            outputSelection();
        }
    }

    // incadreaza un nume de baza de date ca identificator MySQL
    private static String identificator(String nume) {
        // Wraps a name in backticks and doubles any backtick inside it, so MySQL reads it as one
        // identifier; for example, a`b becomes `a``b`. String.valueOf turns null into the text
        // null.
        return "`" + String.valueOf(nume).replace("`", "``") + "`";
    }

    /**
     * Logs the lead indices and copies the selection into Rind and Coloana. If several indices are
     * reported, the last one is kept, and an empty selection leaves both values unchanged.
     */
    private void outputSelection() {
        System.out.println(String.format("Lead: %d, %d. ", table.getSelectionModel().getLeadSelectionIndex(), table.getColumnModel().getSelectionModel().getLeadSelectionIndex()));
        System.out.println("Rows:");
        for (int f : table.getSelectedRows()) {
            System.out.println(String.format(" %d", f));
            Rind = f;
        }
        System.out.println(". Columns:");
        for (int f : table.getSelectedColumns()) {
            System.out.println(String.format(" %d", f));
            Coloana = f;
        }
        System.out.println(".\n");
    }
}
