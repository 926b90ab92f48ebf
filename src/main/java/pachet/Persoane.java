/*
 * Builds a Swing internal frame that lists rows of the Persoane table from a local MySQL database
 * in a 77-column JTable, and lets the user search by name, filter by criteria and show or hide
 * columns. initializare_fereastra resolves the partition path and calls Denumiri_proprietati_b,
 * which reads the stored credentials, picks the schema, creates and fills the table; the panels
 * and combo boxes are built around that table afterwards. Every refresh empties the model, then
 * calls ActualizareTabel for the person rows and ActualizareTabel2 for values from
 * Proprietati_Persoane, Tabel_Ocupatii, Tabel_Slujitori, Tabel_Grupuri and Familii. All steps
 * share fields: the decrypted credentials, the schema name in name, the validare flag, the width
 * array and the running viewport width Dimensiune.
 */
package pachet;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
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
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class Persoane {
    public AddingActionCommandActionListenerSample Cautare;
    /**
     * Holds the second field of the last row returned by the initial filtered Persoane query. It
     * stays empty when that query finds no rows, and every refresh in this class then skips
     * filling the table.
     */
    public String validare;
    /**
     * Rezultat holds the search field text, read again on each key event before the prefix query
     * is built.
     */
    public String Rezultat, Rezultat2;
    public File fisier_poza;
    public String path;
    public Image newImg;
    public JLabel lbl;
    public ImageIcon icon;
    /**
     * An empty 0 by 77 array. It gives the model its column count at construction and is passed to
     * model.addRow; its zero length produces a blank row of null cells, which ActualizareTabel
     * then fills cell by cell.
     */
    public Object[][] data;
    public BufferedImage image;
    /**
     * Dates of the current result row, formatted as dd.MM.yyyy. They are rebuilt for every row in
     * ActualizareTabel and placed in the table only when they differ from 01.01.1800.
     */
    public StringBuilder dataNastere, dataTransferIn, dataTransferDin, dataBinecuvantarii,
            dataPlecare, dataCazSpecial, dataSlujitor, dataVenireGrup, dataBotez, dataMembru,
            dataDeces, dataExcludere;
    public int  contoarSearch;
    public JComboBox AddC, RemoveC, CautareSpecifica;
    public JTextField Search;
    /**
     * Preferred viewport width of the table in pixels. It starts at 610 and rises or falls by one
     * width entry whenever a column is shown or hidden, so showing and then hiding one column
     * brings it back to its earlier value.
     */
    public int index, Dimensiune;
    /**
     * Pixel widths indexed by size class. Each showable column uses the same entry when it is
     * shown and when it is hidden; for example Bloc, Scara and Etaj all use width[0] = 75.
     */
    public int[] width;
    /**
     * Number of rows in the Persoane table, counted by moving a result set to its last row; it
     * sizes proprietati_b and numar_b.
     */
    public int rowCount;
    /**
     * Column handles for all 77 model columns, filled once while the table is set up.
     */
    public TableColumn[] col;
    public String[] coloane;
    /**
     * name is the schema name taken from the biserici row picked by the stored index, and every
     * query in the class is built against it. When optionalul is not empty, it replaces name in
     * the header label.
     */
    public String Biserica_principala, Fotografie, name, optionalul;
    public int ceva, itemCount;
    public JLabel proprietate_bx3;
    public  String string25;
    public  String[] proprietati_b;
    public  String[] numar_b;
    public  JLabel proprietati_b2;
    /**
     * i is shared between several uses. ActualizareTabel uses it as the next row to fill, the
     * search key listener uses it as a flag that a character was typed, and a failed close in
     * Denumiri_proprietati_b sets it to 0.
     */
    public int i, k;
    public Persoane_Adauga Adaugare;
    public Persoane_Modifica Modificare;
    public Proprietati_B_mysql Inserare_proprietate_b, Inserare_proprietate_b2, Sterge_proprietate_b;
    public Proprietati_B_pdf Imprima;
    public JDialog Eroare1;
    /**
     * Last selected column and row, recorded by outputSelection. Rind is reset to -1 on each load
     * until a row is picked.
     */
    public int Coloana, Rind;
    public String numeProprietate_b,  Numar_b;
    public JScrollPane scrollPane1;
    public JButton Adauga, Modifica, Sterge, Iesire, Imprimanta;
    public JLabel Setare_proprietate_b;
    public JLabel reader;
    public JInternalFrame fereastra;
    public JComponent c;
    public JScrollPane scrollPane;
    public JTextArea textArea;
    public JPanel controls, controls2, controls3, controls4, controls5, controls6, controls7;
    public JTable table, table2, table1;
    public DefaultTableModel model;
    public Acces_mysql acces;
    /**
     * Each database task opens its own connection. con1 serves the initial load and the spouse
     * lookups, con2 the name search, and con3 the criteria filter.
     */
    public Connection con, con1, con2, con3;
    /**
     * decrypt1 and decrypt2 keep the user name and password after decryption and are reused for
     * every later connection. Denumiri_proprietati_b must therefore run before any search, filter,
     * photo reset or spouse lookup.
     */
    public  String decrypt1, decrypt2, string, string2;
    public JTextField proprietate_bx, numar_bx;
    public String user1, pass1, computername;
    public ResultSet rs, rs_test, resultset, resultsetx1, resultsetx2, resultsetx3, resultsetx4, resultsetx5, resultset2, resultset2x1, resultset2x2, resultset2x3, resultset2x4, resultset2x5, rs3, rs4, rs5, rs6, rs7, rs8;
    public Statement stmt, stmt_test, stmtrelation, stmtrelation2, stmtrelation3, stmtrelation4, stmtrelation5, stmt2, stmt3, stmt3x1, stmt3x2, stmt3x3, stmt3x4, stmt3x5, stmt4, stmt4x1, stmt4x2, stmt4x3, stmt4x4, stmt4x5;
    /**
     * Supplies Partitia1, the path prefix of the credentials file; initializare_fereastra sets it
     * before the load.
     */
    public CalePartitie partitia;
    public JLabel Utilizator;

    /**
     * Loads the credentials, selects the schema, builds the table with its renderers and hidden
     * columns, and fills it with rows whose În viaţă is 1, whose Transfer din biserică is empty
     * and whose Data excluderii equals 1800-01-01. Everything runs only when acces.i is 1 after
     * autentifica_din_fiser; otherwise the table, its labels and the credentials stay unset.
     * Driver and SQL failures inside the second try block are printed and swallowed, and the
     * finally block closes con1.
     */
    public void Denumiri_proprietati_b() throws Exception {
        // Reset so that the label choice below falls back to name when no biserici row supplies a
        // value.
        optionalul = "";
        con1 = null;
        acces = new Acces_mysql();
        Utilizator = new JLabel();
        acces.autentifica_din_fiser(Utilizator);
        // autentifica_din_fiser sets acces.i, and only the value 1 lets the load continue.
        if (acces.i == 1) {
            try {
                // The login name from user.name selects the per-user folder under Partitia1 that
                // holds the credentials file.
                computername = System.getProperty("user.name");
                // Open the file //
                BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1 + "/Users/" + computername + "/" + ".Evidenta_biserici/mysql_user"));
                // Line order matters: the first line is the encrypted user and the second the
                // encrypted password, and both are decrypted below.
                user1 = in.readLine().toString();
                pass1 = in.readLine().toString();
            } catch (IOException e) {
            }
            try {
                // index rand din selectie
                Rind = -1;

                decrypt1 = SimpleStringCipher.decrypt(user1);
                decrypt2 = SimpleStringCipher.decrypt(pass1);

                // Load the MySQL driver
                Class.forName("com.mysql.jdbc.Driver").newInstance();
                con1 = DriverManager.getConnection(
                        "jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
                if (con1.isClosed() == false) {
                    stmt = null;
                }
                stmt_test = null;
                rs = null;
                rs_test = null;
                ResultSet rs2 = null;
                // Create a statement
                stmt = con1.createStatement();
                stmt_test = con1.createStatement();
                stmtrelation = con1.createStatement();
                stmtrelation2 = con1.createStatement();
                stmtrelation3 = con1.createStatement();
                stmtrelation4 = con1.createStatement();
                stmtrelation5 = con1.createStatement();
                k = 0;
                // Reads the stored position of the main church. If several rows match, the last
                // one wins; with no row, k stays 0.
                rs = stmt.executeQuery("SELECT `index` FROM `Evidenţă_biserici`.`index_biserica` WHERE `ind` = 1");
                while (rs.next()) {

                    k = rs.getInt(1);
                    System.out.println("Indexul actual: " + k);
                }


                name = "";
                // LIMIT k,1 skips k rows in index order and takes the next one. For example, k = 0
                // picks the first biserici row and k = 2 picks the third.
                rs = stmt.executeQuery("SELECT `denumire`, `optional` FROM `Evidenţă_biserici`.`biserici` ORDER BY `index` LIMIT " + k + ",1");
                while (rs.next()) {
                    name = rs.getString(1);
                    optionalul = rs.getString(2);
                    System.out.println("Biserica principală: " + name);
                }
                // The label shows optionalul when it is set and the schema name otherwise.
                if (optionalul.equals("")) {
                    proprietati_b2 = new JLabel(name);
                } else {
                    proprietati_b2 = new JLabel(optionalul);
                }
                // rs2 is used only to count rows. last() moves to the final row and getRow()
                // returns its 1-based number, for example 42 for 42 persons.
                rs2 = stmt.executeQuery("SELECT * FROM `" + name + "`.`Persoane`");
                rs2.last();
                rowCount = rs2.getRow();
                System.out.println("Numărul de înregistrări: " + rowCount);
                proprietati_b = new String[rowCount];
                numar_b = new String[rowCount];

                // Fills numar_b with every Prenume in the order the server returns them. The loop
                // relies on this query returning no more rows than the count taken just above.
                rs3 = stmt.executeQuery("SELECT `Prenume` FROM `" + name + "`.`Persoane`");


                i = 0;
                while (rs3.next()) {
                    numar_b[i] = rs3.getString(1);
                    System.out.println(numar_b[i]);
                    i++;
                }


                int j = 1;

                // The model starts with zero rows, and its 77 columns come from the coloane
                // titles.
                data = new Object[0][77];
                // Titles are looked up by text in the table.getColumn calls and by position in the
                // fill methods. Position 76 holds the photo, 72 the person index and 71 the family
                // index, so the order must not change.
                coloane = new String[]{"Nr.", "Nume", "Prenume", "Data Naşterii", "Locul Naşterii", "Sexul", "Telefon Fix", "Telefon Mobil", "Detalii", "Starea financiară", "Starea civilă", "Tata", "Mama", "C.I. (B.I.) Seria", "C.I. (B.I.) Numărul", "C.N.P.", "Cartier", "Rude grad I Nemântuite", "Posesor autoturism", "Tip autoturism", "Locul de muncă", "Proprietăţi deţinute", "email", "Alte meserii cunoscute", "Limbi străine cunoscute", "Număr permis auto", "Serie permis auto", "Localitatea", "Strada", "Numărul", "Bloc", "Scara", "Etaj", "Nr. Apartament", "Zona", "Judeţul", "Venit lunar", "Adus(ă) la Binecuvântare", "Data Binecuvântării", "Transfer în biserică", "Dată transfer în biserică", "Transfer din biserică", "Data transfer din biserică", "Plecare temporară adresa", "Plecare temporară data", "Plecare temporară detalii", "Caz Special Detalii", "Caz Special Data", "Orar de muncă(schimb I, II, III)", "Slujitor data investirii", "Slujitor detalii", "Grupuri data venirii", "Grupuri detalii", "Botezat(ă)", "Data botezului", "Botezat de Slujitor", "Botezat în Biserica", "Membru din Data", "Modalitatea prin care a devenit membru", "Activităţi în Biserică", "Observaţii", "Botezat(ă) cu Duhul Sfânt", "Nebotezat(ă) cu Duhul Sfânt", "Tip locuinţă", "Data decesului", "Data excluderii", "Motivul excluderii", "Ocupaţia", "Slujitor", "Grupul", "Nume și Prenume Soț sau Soție", "index Familii", "index", "Alte Persoane Aflate în Întreținere", "Situații de Boală în Familie", "Mijloc de Transport Pentru Deplasarea la Biserică", "Fotografie"};
                System.out.println("Titlul coloanei numărul 3: " + coloane[2]);
                model = new DefaultTableModel(data, coloane);
                int fg = 1;
                Font font = new Font("Serif", Font.BOLD, 14);
                Font font2 = new Font("Serif", Font.BOLD, 16);

                // Cells are read-only; only code fills the table.
                table = new JTable(model) {
                    @Override
                    public boolean isCellEditable(int rowIndex, int vColIndex) {
                        return false;
                    }

                    @Override
                    public Class<?> getColumnClass(int column) {
                        // Declaring column 76 as Icon makes JTable use its icon renderer, so the
                        // ImageIcon values placed there are drawn as pictures instead of text.
                        if (column == 76) {
                            return Icon.class;
                        } else {
                            return String.class;
                        }
                    }

                    // JTable keeps one shared default renderer per column class, so the alignment
                    // must be set again on every call. The running number in column 0 is centred
                    // and every other column is left-aligned.
                    @Override
                    public TableCellRenderer getCellRenderer(int row, int col) {
                        //only alignment for those single column
                        TableCellRenderer renderer = super.getCellRenderer(row, col);
                        int alignment = (col == 0) ? DefaultTableCellRenderer.CENTER : DefaultTableCellRenderer.LEFT;
                        ((JLabel) renderer).setHorizontalAlignment(alignment);
                        return renderer;
                    }
                };
                // Only one row can be selected at a time, so outputSelection records at most one
                // row per event.
                table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
                //#######  Table renderer setup

                JTableHeader header = table.getTableHeader();
                DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
                renderer.setHorizontalAlignment(SwingConstants.CENTER);

                table.setFont(font);
                header.setFont(font2);

                //###### Population
                validare = "";
                // validare is read from a separate statement so the main result set below is still
                // unread when it is filled. It holds the second field of the last matching row and
                // stays empty when no row matches.
                rs_test = stmt_test.executeQuery("SELECT * FROM `" + name + "`.`Persoane` WHERE (`Persoane`.`În viaţă` LIKE '1' AND `Persoane`.`Transfer din biserică` LIKE '' AND `Persoane`.`Data excluderii` LIKE '1800-01-01') ORDER BY `Persoane`.`Nume` ASC");
                while (rs_test.next()) {
                    validare = rs_test.getString(2);
                }

                // The person query and the five relation queries run on separate statements, so
                // all six result sets are open together when the two fill methods read them.
                rs = stmt.executeQuery("SELECT * FROM `" + name + "`.`Persoane` WHERE (`Persoane`.`În viaţă` LIKE '1' AND `Persoane`.`Transfer din biserică` LIKE '' AND `Persoane`.`Data excluderii` LIKE '1800-01-01') ORDER BY `Persoane`.`Nume` ASC");
                // Each relation query returns the related value, the person's Nume and the
                // person's index for every person with a matching reference. ActualizareTabel2
                // matches them on the index stored in column 72.
                rs4 = stmtrelation.executeQuery("SELECT `Proprietati_Persoane`.`Proprietăţi`, `Persoane`.`Nume`, `Persoane`.`index` FROM `" + name + "`.Proprietati_Persoane, `" + name + "`.Persoane " + "WHERE (`Persoane`.`index_Proprietăţi` LIKE `Proprietati_Persoane`.`index`) ORDER BY `Persoane`.`Nume` ASC");
                rs5 = stmtrelation2.executeQuery("SELECT `Tabel_Ocupatii`.`Ocupaţii`, `Persoane`.`Nume`, `Persoane`.`index` FROM `" + name + "`.Tabel_Ocupatii, `" + name + "`.Persoane " + "WHERE (`Persoane`.`index_Ocupaţii` LIKE `Tabel_Ocupatii`.`index`) ORDER BY `Persoane`.`Nume` ASC");
                rs6 = stmtrelation3.executeQuery("SELECT `Tabel_Slujitori`.`Slujitori`, `Persoane`.`Nume`, `Persoane`.`index` FROM `" + name + "`.Tabel_Slujitori, `" + name + "`.Persoane " + "WHERE (`Persoane`.`index_Slujitori` LIKE `Tabel_Slujitori`.`index`) ORDER BY `Persoane`.`Nume` ASC");
                rs7 = stmtrelation4.executeQuery("SELECT `Tabel_Grupuri`.`Grupuri`, `Persoane`.`Nume`, `Persoane`.`index` FROM `" + name + "`.Tabel_Grupuri, `" + name + "`.Persoane " + "WHERE (`Persoane`.`index_Grupuri` LIKE `Tabel_Grupuri`.`index`) ORDER BY `Persoane`.`Nume` ASC");
                // For each person linked to a family, this returns the family name, the family
                // index, the Prenume soţ soţie field, both membership-number fields and the
                // person's Nume.
                rs8 = stmtrelation5.executeQuery("SELECT `Familii`.`Nume Familie`, `Familii`.`index`, `Familii`.`Prenume soţ soţie`, `Familii`.`Numărul fişei de membru a soţului`, `Familii`.`Numărul fişei de membru a soţiei`, `Persoane`.`Nume` FROM `" + name + "`.Familii, `" + name + "`.Persoane " + "WHERE (`Familii`.`index` LIKE `Persoane`.`index_Familii`) ORDER BY `Persoane`.`Nume` ASC");
                // Skipped when the check query found no rows, which leaves an empty table.
                if (!"".equals(validare)) {
                    ActualizareTabel(rs, data);
                    ActualizareTabel2(rs4, rs5, rs6, rs7, rs8);
                }
                //##################### Column Width ##################"
                Dimensiune = 610;
                col = new TableColumn[77];
                col[0] = table.getColumnModel().getColumn(0);
                // The entries are size classes shared by the show handler, the hide handler and
                // the filter branches, so changing one entry changes every column that uses it.
                width = new int[13];
                width[0] = 75;
                width[1] = 200;
                width[2] = 140;
                width[3] = 85;
                width[4] = 150;
                width[5] = 180;
                width[6] = 250;
                width[7] = 170;
                width[8] = 220;
                width[9] = 270;
                width[10] = 320;
                width[11] = 400;
                width[12] = 600;
                // Setting the maximum equal to the preferred width stops the running-number column
                // from being widened.
                col[0].setPreferredWidth(width[0]);
                col[0].setMaxWidth(width[0]);
                col[1] = table.getColumnModel().getColumn(1);
                col[1].setPreferredWidth(width[1]);
                col[1].setMaxWidth(width[1]);

                // Prenume reuses the 200-pixel class of Nume.
                col[2] = table.getColumnModel().getColumn(2);
                col[2].setPreferredWidth(width[1]);
                col[2].setMaxWidth(width[1]);


                // Columns 3 to 75 start hidden, with width, minimum and maximum all set to 0. The
                // show handler treats a width of 0 as hidden, so these three settings must change
                // together.
                for (int ij = 3; ij < 76; ij++) {
                    col[ij] = table.getColumnModel().getColumn(ij);
                    col[ij].setWidth(0);
                    col[ij].setMinWidth(0);
                    col[ij].setMaxWidth(0);
                }

                // Fotografie 
                col[76] = table.getColumnModel().getColumn(76);
                col[76].setPreferredWidth(width[2]);
                col[76].setMaxWidth(width[2]);


                // 320 is the fixed viewport height used everywhere the width is recomputed.
                table.setPreferredScrollableViewportSize(new Dimension(Dimensiune, 320));

                table.setFillsViewportHeight(true);

                // Both listeners only record the selection through outputSelection.
                table.getSelectionModel().addListSelectionListener(new RowListener());
                table.getColumnModel().getSelectionModel().
                        addListSelectionListener(new ColumnListener());
                //disable column reorder
                table.getTableHeader().setReorderingAllowed(false);

                //###################### Labels
                Setare_proprietate_b = new JLabel("Biserica Principală: ");


                System.out.println("Successfully connected to MySQL server using TCP/IP...fisier" + i);
                // Close the connection
                con1.close();
            } catch (Exception e) {
                // Driver and SQL failures are printed and swallowed, so the table is left built
                // only up to the step that failed.
                System.err.println("Exception: " + e.getMessage());
            } finally {
                // Close the connection if necessary
                try {
                    if (con1 != null) {
                        con1.close();
                    }
                } catch (SQLException e) {
                    // A failed close resets the shared counter i.
                    i = 0;
                }
            }
        } // acces

    } // Denumiri_Proprietati_b

    //########### Initializarea TABELULUI

    public void initializare_fereastra(String titlu, boolean x, boolean y, boolean z, boolean w) throws Exception {
        //#### Preia CalePartitie ####################
        partitia = new CalePartitie();
        // The partition path must be known before Denumiri_proprietati_b builds the credentials
        // file path from it.
        partitia.Partitia();
        //###### populare tabel database #############
        Denumiri_proprietati_b();

        // window for table
        fereastra = new JInternalFrame(titlu, x, y, z, w);
        //&&&&&& its size, location
        fereastra.setSize(1040, 550);

        fereastra.setLocation(75, 40);
        fereastra.setVisible(true);
        //buttons
        JLabel spatiu = new JLabel("    ");
        // Only Iesire receives an action listener in this method.
        Adauga = new JButton("Adaugă");
        Modifica = new JButton("Modifică");
        Sterge = new JButton("Şterge");
        Iesire = new JButton("Ieşire");
        Imprimanta = new JButton("Imprimantă");
        // Layout
        //------------------------------------------------------------------------------
        c = (JComponent) fereastra.getContentPane();

        // Vertical stack: the scrolled panel with labels, combo boxes and table above, and the
        // button row below.
        c.setLayout(new BoxLayout(c, BoxLayout.Y_AXIS));
        //-------------------------------------------------------------------------
        controls = new JPanel();
        controls2 = new JPanel();
        controls2.setLayout(new BoxLayout(controls2, BoxLayout.Y_AXIS));
        Search = new JTextField(20);
        Rezultat = "";
        //define the comboBox
        AddC = new JComboBox();
        // The listener is attached before the items exist. Any event raised while the first item,
        // Adaugă, is added finds the placeholder and does nothing, which matters because RemoveC
        // does not exist yet at that point.
        AddC.addActionListener(actionListener2);
        // Every entry after the placeholder must match a column title exactly, because the show
        // handler looks the column up by this text with table.getColumn.
        AddC.addItem("Adaugă");
        AddC.addItem("Data Naşterii");
        AddC.addItem("Locul Naşterii");
        AddC.addItem("Sexul");
        AddC.addItem("Telefon Fix");
        AddC.addItem("Telefon Mobil");
        AddC.addItem("Detalii");
        AddC.addItem("Starea financiară");
        AddC.addItem("Starea civilă");
        AddC.addItem("Tata");
        AddC.addItem("Mama");
        AddC.addItem("C.I. (B.I.) Seria");
        AddC.addItem("C.I. (B.I.) Numărul");
        AddC.addItem("C.N.P.");
        AddC.addItem("Cartier");
        AddC.addItem("Rude grad I Nemântuite");
        AddC.addItem("Posesor autoturism");
        AddC.addItem("Tip autoturism");
        AddC.addItem("Locul de muncă");
        AddC.addItem("Proprietăţi deţinute");
        AddC.addItem("email");
        AddC.addItem("Alte meserii cunoscute");
        AddC.addItem("Limbi străine cunoscute");
        AddC.addItem("Număr permis auto");
        AddC.addItem("Serie permis auto");
        AddC.addItem("Localitatea");
        AddC.addItem("Strada");
        AddC.addItem("Numărul");
        AddC.addItem("Bloc");
        AddC.addItem("Scara");
        AddC.addItem("Etaj");
        AddC.addItem("Nr. Apartament");
        AddC.addItem("Zona");
        AddC.addItem("Judeţul");
        AddC.addItem("Venit lunar");
        AddC.addItem("Adus(ă) la Binecuvântare");
        AddC.addItem("Data Binecuvântării");
        AddC.addItem("Transfer în biserică");
        AddC.addItem("Dată transfer în biserică");
        AddC.addItem("Transfer din biserică");
        AddC.addItem("Data transfer din biserică");
        AddC.addItem("Plecare temporară adresa");
        AddC.addItem("Plecare temporară data");
        AddC.addItem("Plecare temporară detalii");
        AddC.addItem("Caz Special Detalii");
        AddC.addItem("Caz Special Data");
        AddC.addItem("Orar de muncă(schimb I, II, III)");
        AddC.addItem("Slujitor data investirii");
        AddC.addItem("Slujitor detalii");
        AddC.addItem("Grupuri data venirii");
        AddC.addItem("Grupuri detalii");
        AddC.addItem("Botezat(ă)");
        AddC.addItem("Data botezului");
        AddC.addItem("Botezat de Slujitor");
        AddC.addItem("Botezat în Biserica");
        AddC.addItem("Membru din Data");
        AddC.addItem("Modalitatea prin care a devenit membru");
        AddC.addItem("Activităţi în Biserică");
        AddC.addItem("Observaţii");
        AddC.addItem("Botezat(ă) cu Duhul Sfânt");
        AddC.addItem("Nebotezat(ă) cu Duhul Sfânt");
        AddC.addItem("Tip locuinţă");

        // The death and exclusion columns are not in this list; only the Decedaţi and Excluși
        // criteria show them.
        AddC.addItem("Ocupaţia");
        AddC.addItem("Slujitor");
        AddC.addItem("Grupul");
        AddC.addItem("Nume și Prenume Soț sau Soție");
        AddC.addItem("Alte Persoane Aflate în Întreținere");
        AddC.addItem("Situații de Boală în Familie");
        AddC.addItem("Mijloc de Transport Pentru Deplasarea la Biserică");
        //-----------------------------------------------------------------
        CautareSpecifica = new JComboBox();
        CautareSpecifica.addItem("Criterii de căutare");
        CautareSpecifica.addItem("În viaţă");
        CautareSpecifica.addItem("Bărbaţi");
        CautareSpecifica.addItem("Femei");
        CautareSpecifica.addItem("Căsătoriţi");
        CautareSpecifica.addItem("Necăsătoriţi");
        CautareSpecifica.addItem("Văduvi(e)");
        CautareSpecifica.addItem("Divorţaţi");
        CautareSpecifica.addItem("Rude nemântuite");
        CautareSpecifica.addItem("Posesori autoturisme");
        CautareSpecifica.addItem("Fotografie");
        CautareSpecifica.addItem("Proprietăţi");
        CautareSpecifica.addItem("Transferaţi din biserică");
        CautareSpecifica.addItem("Decedaţi");
        CautareSpecifica.addItem("Excluși");

        //------------------------------------------------------------------
        KeyListener keyListener = new KeyListener() {// declare key event listener

            // Key events arrive as pressed, typed, released, and each handler calls printIt before
            // changing i. A character key therefore runs the query on release, when i is 1 from
            // keyTyped and the field already holds the new character. Keys that produce no typed
            // event, such as arrows, leave i at 0 and run no query.
            public void keyPressed(KeyEvent keyEvent) {
                printIt("Pressed", keyEvent);
                i = 0;
            }

            public void keyReleased(KeyEvent keyEvent) {
                printIt("Released", keyEvent);
                i = 0;
            }

            public void keyTyped(KeyEvent keyEvent) {
                printIt("Typed", keyEvent);
                i = 1;
            }

            private void printIt(String title, KeyEvent keyEvent) {
                // The text is read on every event but used only when the flag allows a query.
                Rezultat = Search.getText().toString();
                int keyCode = keyEvent.getKeyCode();
                String keyText = KeyEvent.getKeyText(keyCode);
                // Text containing an apostrophe is never searched.
                if (i == 1 && (!Rezultat.contains("'"))) {
                    System.out.println("Rezultatul : " + Rezultat);
                    try {
                        con2 = null;
                        resultset = null;
                        // Load the MySQL driver
                        Class.forName("com.mysql.jdbc.Driver").newInstance();
                        con2 = DriverManager.getConnection(
                                "jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
                        stmt3 = con2.createStatement();
                        stmt3x1 = con2.createStatement();
                        stmt3x2 = con2.createStatement();
                        stmt3x3 = con2.createStatement();
                        stmt3x4 = con2.createStatement();
                        stmt3x5 = con2.createStatement();
                        // Empties the model so ActualizareTabel can number rows from 0; the model
                        // must be empty before every fill.
                        model.getDataVector().removeAllElements();
                        // Resetting the criteria box fires its action listener, which runs with
                        // the placeholder selected and matches no filter.
                        CautareSpecifica.setSelectedIndex(0);
                        controls4.repaint();
                        controls4.validate();
                        // Matches names by prefix within the same default population as the
                        // initial load. The typed text is bound as a parameter with % appended, so
                        // Po matches every Nume that begins with Po.
                        PreparedStatement stmtCautare = con2.prepareStatement("SELECT * FROM `" + name + "`.`Persoane` WHERE ((`Persoane`.`Nume` LIKE ?)AND (`Persoane`.`În viaţă` LIKE '1') AND (`Persoane`.`Transfer din biserică` LIKE '')AND (`Persoane`.`Data excluderii` LIKE '1800-01-01')) ORDER BY `Persoane`.`Nume` ASC");
                        stmtCautare.setString(1, Rezultat + "%");
                        resultset = stmtCautare.executeQuery();
                        resultsetx1 = stmt3x1.executeQuery("SELECT `Proprietati_Persoane`.`Proprietăţi`, `Persoane`.`Nume`, `Persoane`.`index` FROM `" + name + "`.Proprietati_Persoane, `" + name + "`.Persoane " + "WHERE (`Persoane`.`index_Proprietăţi` LIKE `Proprietati_Persoane`.`index`) ORDER BY `Persoane`.`Nume` ASC");
                        resultsetx2 = stmt3x2.executeQuery("SELECT `Tabel_Ocupatii`.`Ocupaţii`, `Persoane`.`Nume`, `Persoane`.`index` FROM `" + name + "`.Tabel_Ocupatii, `" + name + "`.Persoane " + "WHERE (`Persoane`.`index_Ocupaţii` LIKE `Tabel_Ocupatii`.`index`) ORDER BY `Persoane`.`Nume` ASC");
                        resultsetx3 = stmt3x3.executeQuery("SELECT `Tabel_Slujitori`.`Slujitori`, `Persoane`.`Nume`, `Persoane`.`index` FROM `" + name + "`.Tabel_Slujitori, `" + name + "`.Persoane " + "WHERE (`Persoane`.`index_Slujitori` LIKE `Tabel_Slujitori`.`index`) ORDER BY `Persoane`.`Nume` ASC");
                        resultsetx4 = stmt3x4.executeQuery("SELECT `Tabel_Grupuri`.`Grupuri`, `Persoane`.`Nume`, `Persoane`.`index` FROM `" + name + "`.Tabel_Grupuri, `" + name + "`.Persoane " + "WHERE (`Persoane`.`index_Grupuri` LIKE `Tabel_Grupuri`.`index`) ORDER BY `Persoane`.`Nume` ASC");
                        resultsetx5 = stmt3x5.executeQuery("SELECT `Familii`.`Nume Familie`, `Familii`.`index`, `Familii`.`Prenume soţ soţie`, `Familii`.`Numărul fişei de membru a soţului`, `Familii`.`Numărul fişei de membru a soţiei`, `Persoane`.`Nume` FROM `" + name + "`.Familii, `" + name + "`.Persoane " + "WHERE (`Familii`.`index` LIKE `Persoane`.`index_Familii`) ORDER BY `Persoane`.`Nume` ASC");
                        // validare still holds the value from the initial load, so a search never
                        // fills the table if that load found no rows.
                        if (!"".equals(validare)) {
                            ActualizareTabel(resultset, data);
                            ActualizareTabel2(resultsetx1, resultsetx2, resultsetx3, resultsetx4, resultsetx5);
                        }
                        CautareSpecifica.setSelectedItem("Criterii de căutare");
                        // Hiding and showing the frame refreshes its display, and focus returns to
                        // the search field so typing can continue.
                        fereastra.hide();
                        fereastra.show();
                        Search.requestFocusInWindow();

                    } catch (Exception e) {
                        System.err.println("Exception: " + e.getMessage());
                    } finally {
                        // Close the connection if necessary
                        try {
                            if (con2 != null) {
                                resultset.close();
                            }
                            con2.close();
                        } catch (SQLException e) {
                        }
                    }
                }
                System.out.println(title + " : " + keyText);
            }
        };
        Search.addKeyListener(keyListener);
        // Each selection opens a new connection and runs the five relation queries first, then at
        // most one filter branch, because the branch texts all differ. The placeholder text
        // matches no branch and only costs the relation queries.
        ActionListener action = new ActionListener() {//CautareSpecifica

            @Override
            public void actionPerformed(ActionEvent actionEvent) {
                System.out.println("Command: " + actionEvent.getActionCommand());
                ItemSelectable is = (ItemSelectable) actionEvent.getSource();
                System.out.println(", Selected: " + selectedString(is));
                try {
                    con3 = null;
                    resultset2 = null;
                    // Load the MySQL driver
                    Class.forName("com.mysql.jdbc.Driver").newInstance();
                    con3 = DriverManager.getConnection(
                            "jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
                    stmt4 = con3.createStatement();
                    stmt4x1 = con3.createStatement();
                    stmt4x2 = con3.createStatement();
                    stmt4x3 = con3.createStatement();
                    stmt4x4 = con3.createStatement();
                    stmt4x5 = con3.createStatement();
                    resultset2x1 = stmt4x1.executeQuery("SELECT `Proprietati_Persoane`.`Proprietăţi`, `Persoane`.`Nume`, `Persoane`.`index` FROM `" + name + "`.Proprietati_Persoane, `" + name + "`.Persoane " + "WHERE (`Persoane`.`index_Proprietăţi` LIKE `Proprietati_Persoane`.`index`) ORDER BY `Persoane`.`Nume` ASC");
                    resultset2x2 = stmt4x2.executeQuery("SELECT `Tabel_Ocupatii`.`Ocupaţii`, `Persoane`.`Nume`, `Persoane`.`index` FROM `" + name + "`.Tabel_Ocupatii, `" + name + "`.Persoane " + "WHERE (`Persoane`.`index_Ocupaţii` LIKE `Tabel_Ocupatii`.`index`) ORDER BY `Persoane`.`Nume` ASC");
                    resultset2x3 = stmt4x3.executeQuery("SELECT `Tabel_Slujitori`.`Slujitori`, `Persoane`.`Nume`, `Persoane`.`index` FROM `" + name + "`.Tabel_Slujitori, `" + name + "`.Persoane " + "WHERE (`Persoane`.`index_Slujitori` LIKE `Tabel_Slujitori`.`index`) ORDER BY `Persoane`.`Nume` ASC");
                    resultset2x4 = stmt4x4.executeQuery("SELECT `Tabel_Grupuri`.`Grupuri`, `Persoane`.`Nume`, `Persoane`.`index` FROM `" + name + "`.Tabel_Grupuri, `" + name + "`.Persoane " + "WHERE (`Persoane`.`index_Grupuri` LIKE `Tabel_Grupuri`.`index`) ORDER BY `Persoane`.`Nume` ASC");
                    resultset2x5 = stmt4x5.executeQuery("SELECT `Familii`.`Nume Familie`, `Familii`.`index`, `Familii`.`Prenume soţ soţie`, `Familii`.`Numărul fişei de membru a soţului`, `Familii`.`Numărul fişei de membru a soţiei`, `Persoane`.`Nume` FROM `" + name + "`.Familii, `" + name + "`.Persoane " + "WHERE (`Familii`.`index` LIKE `Persoane`.`index_Familii`) ORDER BY `Persoane`.`Nume` ASC");
                    // Every branch follows the same order: query, clear the model, clear the
                    // search field, repaint, refill. Setting the search text from code raises no
                    // key events, so it does not start a name search. ActualizareTabel shows Sexul
                    // 1 as bărbat.
                    if (selectedString(is).equals("Bărbaţi")) {
                        resultset2 = stmt4.executeQuery("SELECT * FROM `" + name + "`.`Persoane` WHERE ((`Persoane`.`Sexul` LIKE '1')AND (`Persoane`.`În viaţă` LIKE '1') AND (`Persoane`.`Transfer din biserică` LIKE '')AND (`Persoane`.`Data excluderii` LIKE '1800-01-01')) ORDER BY `Persoane`.`Nume` ASC");
                        model.getDataVector().removeAllElements();
                        Search.setText("");
                        controls4.repaint();
                        controls4.validate();
                        if (!"".equals(validare)) {
                            ActualizareTabel(resultset2, data);
                            ActualizareTabel2(resultset2x1, resultset2x2, resultset2x3, resultset2x4, resultset2x5);
                        }
                    }
                    if (selectedString(is).equals("În viaţă")) {
                        // Returns the same rows as the initial load; the repeated condition does
                        // not change the result.
                        resultset2 = stmt4.executeQuery("SELECT * FROM `" + name + "`.`Persoane` WHERE ((`Persoane`.`În viaţă` LIKE '1')AND (`Persoane`.`În viaţă` LIKE '1') AND (`Persoane`.`Transfer din biserică` LIKE '')AND (`Persoane`.`Data excluderii` LIKE '1800-01-01')) ORDER BY `Persoane`.`Nume` ASC");
                        model.getDataVector().removeAllElements();
                        Search.setText("");
                        controls4.repaint();
                        controls4.validate();
                        if (!"".equals(validare)) {
                            ActualizareTabel(resultset2, data);
                            ActualizareTabel2(resultset2x1, resultset2x2, resultset2x3, resultset2x4, resultset2x5);
                        }
                    }

                    if (selectedString(is).equals("Femei")) {
                        // Sexul 0, which ActualizareTabel shows as femeie.
                        resultset2 = stmt4.executeQuery("SELECT * FROM `" + name + "`.`Persoane` WHERE ((`Persoane`.`Sexul` LIKE '0')AND (`Persoane`.`În viaţă` LIKE '1') AND (`Persoane`.`Transfer din biserică` LIKE '')AND (`Persoane`.`Data excluderii` LIKE '1800-01-01')) ORDER BY `Persoane`.`Nume` ASC");
                        model.getDataVector().removeAllElements();
                        Search.setText("");
                        controls4.repaint();
                        controls4.validate();
                        if (!"".equals(validare)) {
                            ActualizareTabel(resultset2, data);
                            ActualizareTabel2(resultset2x1, resultset2x2, resultset2x3, resultset2x4, resultset2x5);
                        }

                    }
                    if (selectedString(is).equals("Posesori autoturisme")) {
                        resultset2 = stmt4.executeQuery("SELECT * FROM `" + name + "`.`Persoane` WHERE ((`Persoane`.`Posesor autoturism` LIKE '1')AND (`Persoane`.`În viaţă` LIKE '1') AND (`Persoane`.`Transfer din biserică` LIKE '')AND (`Persoane`.`Data excluderii` LIKE '1800-01-01')) ORDER BY `Persoane`.`Nume` ASC");

                        model.getDataVector().removeAllElements();
                        Search.setText("");
                        controls4.repaint();
                        controls4.validate();
                        if (!"".equals(validare)) {
                            ActualizareTabel(resultset2, data);
                            ActualizareTabel2(resultset2x1, resultset2x2, resultset2x3, resultset2x4, resultset2x5);
                        }

                    }

                    if (selectedString(is).equals("Căsătoriţi")) {
                        // Starea civilă is compared as exact text, so the stored values must match
                        // these strings.
                        resultset2 = stmt4.executeQuery("SELECT * FROM `" + name + "`.`Persoane` WHERE ((`Persoane`.`Starea civilă` LIKE 'căsătorit(ă)')AND (`Persoane`.`În viaţă` LIKE '1') AND (`Persoane`.`Transfer din biserică` LIKE '')AND (`Persoane`.`Data excluderii` LIKE '1800-01-01')) ORDER BY `Persoane`.`Nume` ASC");
                        model.getDataVector().removeAllElements();
                        Search.setText("");
                        controls4.repaint();
                        controls4.validate();
                        if (!"".equals(validare)) {
                            ActualizareTabel(resultset2, data);
                            ActualizareTabel2(resultset2x1, resultset2x2, resultset2x3, resultset2x4, resultset2x5);
                        }
                    }

                    if (selectedString(is).equals("Necăsătoriţi")) {

                        resultset2 = stmt4.executeQuery("SELECT * FROM `" + name + "`.`Persoane` WHERE ((`Persoane`.`Starea civilă` LIKE 'necăsătorit(ă)')AND (`Persoane`.`În viaţă` LIKE '1') AND (`Persoane`.`Transfer din biserică` LIKE '')AND (`Persoane`.`Data excluderii` LIKE '1800-01-01')) ORDER BY `Persoane`.`Nume` ASC");
                        model.getDataVector().removeAllElements();
                        Search.setText("");
                        controls4.repaint();
                        controls4.validate();
                        if (!"".equals(validare)) {
                            ActualizareTabel(resultset2, data);
                            ActualizareTabel2(resultset2x1, resultset2x2, resultset2x3, resultset2x4, resultset2x5);
                        }
                    }

                    if (selectedString(is).equals("Văduvi(e)")) {
                        resultset2 = stmt4.executeQuery("SELECT * FROM `" + name + "`.`Persoane` WHERE ((`Persoane`.`Starea civilă` LIKE 'văduv(ă)')AND (`Persoane`.`În viaţă` LIKE '1') AND (`Persoane`.`Transfer din biserică` LIKE '')AND (`Persoane`.`Data excluderii` LIKE '1800-01-01')) ORDER BY `Persoane`.`Nume` ASC");
                        model.getDataVector().removeAllElements();
                        Search.setText("");
                        controls4.repaint();
                        controls4.validate();
                        if (!"".equals(validare)) {
                            ActualizareTabel(resultset2, data);
                            ActualizareTabel2(resultset2x1, resultset2x2, resultset2x3, resultset2x4, resultset2x5);
                        }
                    }
                    if (selectedString(is).equals("Divorţaţi")) {
                        resultset2 = stmt4.executeQuery("SELECT * FROM `" + name + "`.`Persoane` WHERE ((`Persoane`.`Starea civilă` LIKE 'divorţat(ă)')AND (`Persoane`.`În viaţă` LIKE '1') AND (`Persoane`.`Transfer din biserică` LIKE '')AND (`Persoane`.`Data excluderii` LIKE '1800-01-01')) ORDER BY `Persoane`.`Nume` ASC");
                        model.getDataVector().removeAllElements();
                        Search.setText("");
                        controls4.repaint();
                        controls4.validate();
                        if (!"".equals(validare)) {
                            ActualizareTabel(resultset2, data);
                            ActualizareTabel2(resultset2x1, resultset2x2, resultset2x3, resultset2x4, resultset2x5);
                        }
                    }

                    if (selectedString(is).equals("Rude nemântuite")) {
                        // Rows are listed when this field holds anything other than a single dash.
                        resultset2 = stmt4.executeQuery("SELECT * FROM `" + name + "`.`Persoane` WHERE ((`Persoane`.`Rude grad I Nemântuite` NOT LIKE '-')AND (`Persoane`.`În viaţă` LIKE '1') AND (`Persoane`.`Transfer din biserică` LIKE '')AND (`Persoane`.`Data excluderii` LIKE '1800-01-01')) ORDER BY `Persoane`.`Nume` ASC");
                        model.getDataVector().removeAllElements();
                        Search.setText("");
                        controls4.repaint();
                        controls4.validate();
                        if (!"".equals(validare)) {
                            ActualizareTabel(resultset2, data);
                            ActualizareTabel2(resultset2x1, resultset2x2, resultset2x3, resultset2x4, resultset2x5);
                        }
                    }

                    if (selectedString(is).equals("Fotografie")) {
                        // Lists rows with a non-empty Fotografie path. Paths whose file no longer
                        // exists are cleared in the database by ActualizareTabel during this fill.
                        resultset2 = stmt4.executeQuery("SELECT * FROM `" + name + "`.`Persoane` WHERE ((`Persoane`.`Fotografie` NOT LIKE '')AND (`Persoane`.`În viaţă` LIKE '1') AND (`Persoane`.`Transfer din biserică` LIKE '')AND (`Persoane`.`Data excluderii` LIKE '1800-01-01')) ORDER BY `Persoane`.`Nume` ASC");
                        model.getDataVector().removeAllElements();
                        Search.setText("");
                        controls4.repaint();
                        controls4.validate();
                        if (!"".equals(validare)) {
                            ActualizareTabel(resultset2, data);
                            ActualizareTabel2(resultset2x1, resultset2x2, resultset2x3, resultset2x4, resultset2x5);
                        }
                    }

                    if (selectedString(is).equals("Proprietăţi")) {

                        // Filters on the Terenuri deţinute field of Persoane, which has no column
                        // of its own in the table.
                        resultset2 = stmt4.executeQuery("SELECT * FROM `" + name + "`.`Persoane` WHERE ((`Persoane`.`Terenuri deţinute` NOT LIKE '-') AND (`Persoane`.`În viaţă` LIKE '1') AND (`Persoane`.`Transfer din biserică` LIKE '')AND (`Persoane`.`Data excluderii` LIKE '1800-01-01')) ORDER BY `Persoane`.`Nume` ASC");
                        model.getDataVector().removeAllElements();
                        Search.setText("");
                        controls4.repaint();
                        controls4.validate();
                        if (!"".equals(validare)) {
                            ActualizareTabel(resultset2, data);
                            ActualizareTabel2(resultset2x1, resultset2x2, resultset2x3, resultset2x4, resultset2x5);
                        }
                    }

                    if (selectedString(is).equals("Transferaţi din biserică")) {
                        // Only this branch reverses the empty-transfer condition.
                        resultset2 = stmt4.executeQuery("SELECT * FROM `" + name + "`.`Persoane` WHERE (`Persoane`.`În viaţă` LIKE '1' AND `Persoane`.`Transfer din biserică` NOT LIKE '' AND `Persoane`.`Data excluderii` LIKE '1800-01-01') ORDER BY `Persoane`.`Nume` ASC");
                        model.getDataVector().removeAllElements();
                        Search.setText("");
                        controls4.repaint();
                        controls4.validate();
                        if (!"".equals(validare)) {
                            ActualizareTabel(resultset2, data);
                            ActualizareTabel2(resultset2x1, resultset2x2, resultset2x3, resultset2x4, resultset2x5);
                        }
                    }

                    if (selectedString(is).equals("Decedaţi")) {
                        // Rows with În viaţă 0 and the 1800-01-01 exclusion date; the transfer
                        // field is not checked here.
                        resultset2 = stmt4.executeQuery("SELECT * FROM `" + name + "`.`Persoane` WHERE `Persoane`.`În viaţă` LIKE '0' AND `Persoane`.`Data excluderii` LIKE '1800-01-01'" + "ORDER BY `Persoane`.`Nume` ASC");
                        model.getDataVector().removeAllElements();
                        Search.setText("");
                        controls4.repaint();
                        controls4.validate();
                        if (!"".equals(validare)) {
                            ActualizareTabel(resultset2, data);
                            ActualizareTabel2(resultset2x1, resultset2x2, resultset2x3, resultset2x4, resultset2x5);
                        }
                        // afiseaza coloana data decesului daca este ascunsa
                        if (table.getColumn("Data decesului").getWidth() == 0) {
                            table.getColumn("Data decesului").setWidth(width[4]);
                            table.getColumn("Data decesului").setMinWidth(width[4]);
                            table.getColumn("Data decesului").setMaxWidth(width[4]);
                            Dimensiune = Dimensiune + width[4];
                            table.setPreferredScrollableViewportSize(new Dimension(Dimensiune, 320));
                            table.setFillsViewportHeight(true);
                            table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
                            RemoveC.addItem("Data decesului");
                            fereastra.hide();
                            fereastra.show();
                        }
                    }

                    if (selectedString(is).equals("Excluși")) {
                        // Rows with În viaţă 1 whose exclusion date differs from 1800-01-01.
                        resultset2 = stmt4.executeQuery("SELECT * FROM `" + name + "`.`Persoane` WHERE `Persoane`.`În viaţă` LIKE '1' AND `Persoane`.`Data excluderii` NOT LIKE '1800-01-01'" + "ORDER BY `Persoane`.`Nume` ASC");
                        model.getDataVector().removeAllElements();
                        Search.setText("");
                        controls4.repaint();
                        controls4.validate();
                        if (!"".equals(validare)) {
                            ActualizareTabel(resultset2, data);
                            ActualizareTabel2(resultset2x1, resultset2x2, resultset2x3, resultset2x4, resultset2x5);
                        }
                        // afiseaza coloanele excluderii daca sunt ascunse
                        if (table.getColumn("Data excluderii").getWidth() == 0) {
                            table.getColumn("Data excluderii").setWidth(width[4]);
                            table.getColumn("Data excluderii").setMinWidth(width[4]);
                            table.getColumn("Data excluderii").setMaxWidth(width[4]);
                            table.getColumn("Motivul excluderii").setWidth(width[11]);
                            table.getColumn("Motivul excluderii").setMinWidth(width[11]);
                            table.getColumn("Motivul excluderii").setMaxWidth(width[11]);
                            Dimensiune = Dimensiune + width[4] + width[11];
                            table.setPreferredScrollableViewportSize(new Dimension(Dimensiune, 320));
                            table.setFillsViewportHeight(true);
                            table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
                            RemoveC.addItem("Data excluderii");
                            RemoveC.addItem("Motivul excluderii");

                            fereastra.hide();
                            fereastra.show();
                        }
                    }

                } catch (Exception e) {
                    System.err.println("Exception: " + e.getMessage());
                } finally {
                    // Close the connection if necessary
                    try {
                        if (con3 != null) {
                            con3.close();
                        }
                    } catch (SQLException e) {
                    }
                }
            }
        };//CautareSpecifica
        CautareSpecifica.addActionListener(action);
        // Starts with only the placeholder and Fotografie, the one optional column visible at
        // load. The show handler and the filter branches append each column they make visible.
        RemoveC = new JComboBox();
        RemoveC.addItem("Şterge");
        RemoveC.addItem("Fotografie");
        RemoveC.addActionListener(actionListener);
        // controls4 wraps the table. The search and filter handlers repaint and revalidate it
        // after clearing the model.
        controls3 = new JPanel();
        controls6 = new JPanel();
        controls7 = new JPanel();
        controls5 = new JPanel();
        controls4 = new JPanel();
        JLabel textAdd = new JLabel("Adaugă o coloană în tabel: ");
        JLabel textRemove = new JLabel(" Şterge o coloană din tabel: ");
        JLabel textCautare = new JLabel("Caută numele persoanelor în funcţie de literele cu care încep: ");
        JLabel textCautareS = new JLabel("Caută numele persoanelor în funcţie de criteriile din listă: ");

        controls7.add(textCautareS);
        controls7.add(CautareSpecifica);

        controls6.add(textCautare);
        controls6.add(Search);

        controls5.add(textAdd);
        controls5.add(AddC);
        controls5.add(textRemove);
        controls5.add(RemoveC);

        controls.add(Adauga);
        controls.add(Modifica);
        controls.add(Sterge);
        controls.add(Imprimanta);
        controls.add(spatiu);
        controls.add(Iesire);
        textArea = new JTextArea(5, 35);
        //--> add control pane to layout

        controls3.add(Setare_proprietate_b);
        controls3.add(proprietati_b2);

        controls2.add(controls3);

        controls2.add(controls5);
        controls2.add(controls7);
        controls2.add(controls6);

        // The table has its own scroll pane inside controls4, and the whole control column is
        // scrolled again as one pane.
        scrollPane1 = new JScrollPane(table);
        controls4.add(scrollPane1);
        controls2.add(controls4);


        scrollPane = new JScrollPane(controls2);
        c.add(scrollPane);
        c.add(controls);

        //-----------------------------------------------------------------------
        Iesire.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Closing disposes the internal frame.
                fereastra.dispose();
            }
        });
    }

    private class RowListener implements ListSelectionListener {

        public void valueChanged(ListSelectionEvent event) {
            // Ignores intermediate events while the user drags, so outputSelection runs once per
            // finished selection change.
            if (event.getValueIsAdjusting()) {
                return;
            }
            System.out.println("ROW SELECTION EVENT. ");
            outputSelection();
        }
    }

    private class ColumnListener implements ListSelectionListener {

        public void valueChanged(ListSelectionEvent event) {
            // Same filtering as RowListener, applied to the column selection model.
            if (event.getValueIsAdjusting()) {
                return;
            }
            System.out.println("COLUMN SELECTION EVENT. ");
            outputSelection();
        }
    }

    /**
     * Prints the lead indices and copies the last selected row and column into Rind and Coloana.
     * With single row selection the row loop sets Rind at most once; with nothing selected, Rind
     * keeps its previous value.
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
        System.out.println("Rand " + Rind);
        System.out.println("Coloana " + Coloana);
        System.out.println(".\n");
    }

    //########################### Update
    // === Acţionarea comboboxurilor ===========================

    ActionListener actionListener = new ActionListener() {//Remove

        // Hides the column chosen in RemoveC and subtracts its size class from Dimensiune. It then
        // offers the title in AddC again, except for Data decesului, removes it from RemoveC and
        // resets RemoveC to its placeholder.
        public void actionPerformed(ActionEvent actionEvent) {
            System.out.println("Command: " + actionEvent.getActionCommand());
            ItemSelectable is = (ItemSelectable) actionEvent.getSource();
            System.out.println(", Selected: " + selectedString(is));

            String Remove = RemoveC.getSelectedItem().toString();
            System.out.println(", Selected index: " + RemoveC.getSelectedIndex());
            // The index test lets the final reset to the placeholder pass without effect, and the
            // width test skips columns that are already hidden.
            if (RemoveC.getSelectedIndex() > 0 && table.getColumn(Remove).getWidth() > 0) {
                System.out.println(" NUMELE 14---- ");
                // Hidden means width, minimum and maximum all 0, the same state the show handler
                // tests for.
                table.getColumn(Remove).setWidth(0);
                table.getColumn(Remove).setMinWidth(0);
                table.getColumn(Remove).setMaxWidth(0);

                // Each group subtracts the size class the show handler adds for the same titles;
                // for example Bloc, Scara and Etaj each give back 75 pixels.
                if (Remove.equals("Bloc") || Remove.equals("Scara") || Remove.equals("Etaj")) {
                    Dimensiune = Dimensiune - width[0];
                }
                // Hiding the photos also resets every row to 20 pixels, since the 100-pixel rows
                // exist only to fit the images.
                if (Remove.equals("Fotografie")) {
                    Dimensiune = Dimensiune - width[2];
                    for (int i = 0; i < table.getRowCount(); i++) {
                        table.setRowHeight(i, 20);
                    }
                }
                if (Remove.equals("Data Naşterii") || Remove.equals("Locul Naşterii") || Remove.equals("Sexul") || Remove.equals("Telefon Fix") || Remove.equals("Telefon Mobil") || Remove.equals("Starea civilă") || Remove.equals("Numărul") || Remove.equals("Venit lunar") || Remove.equals("Botezat(ă)") || Remove.equals("Tip locuinţă") || Remove.equals("Ocupaţia") || Remove.equals("Slujitor") || Remove.equals("Grupul") || Remove.equals("Familia")) {
                    Dimensiune = Dimensiune - width[2];
                }

                if (Remove.equals("Starea financiară") || Remove.equals("Tata") || Remove.equals("Mama") || Remove.equals("Posesor autoturism") || Remove.equals("Număr permis auto") || Remove.equals("Serie permis auto") || Remove.equals("Strada") || Remove.equals("Zona") || Remove.equals("Data Binecuvântării") || Remove.equals("Caz Special Detalii") || Remove.equals("Grupuri data venirii") || Remove.equals("Botezat de Slujitor") || Remove.equals("Botezat în Biserica") || Remove.equals("Membru din Data") || Remove.equals("email") || Remove.equals("Localitatea") || Remove.equals("Judeţul")) {
                    Dimensiune = Dimensiune - width[1];
                }

                // The death and exclusion dates use the 150-pixel class, matching what the filter
                // branches added when they showed them.
                if (Remove.equals("C.I. (B.I.) Seria") || Remove.equals("Data botezului") || Remove.equals("Data decesului") || Remove.equals("Data excluderii")) {
                    Dimensiune = Dimensiune - width[4];
                }

                if (Remove.equals("C.I. (B.I.) Numărul") || Remove.equals("C.N.P.") || Remove.equals("Cartier") || Remove.equals("Caz Special Data")) {
                    Dimensiune = Dimensiune - width[5];
                }

                if (Remove.equals("Rude grad I Nemântuite") || Remove.equals("Alte meserii cunoscute") || Remove.equals("Limbi străine cunoscute") || Remove.equals("Adus(ă) la Binecuvântare") || Remove.equals("Dată transfer în biserică") || Remove.equals("Plecare temporară adresa") || Remove.equals("Plecare temporară data") || Remove.equals("Plecare temporară detalii") || Remove.equals("Slujitor data investirii")) {
                    Dimensiune = Dimensiune - width[6];
                }
                if (Remove.equals("Tip autoturism") || Remove.equals("Locul de muncă") || Remove.equals("Nr. Apartament")) {
                    Dimensiune = Dimensiune - width[7];
                }
                if (Remove.equals("Transfer în biserică")) {
                    Dimensiune = Dimensiune - width[8];
                }
                if (Remove.equals("Data transfer din biserică") || Remove.equals("Slujitor detalii") || Remove.equals("Grupuri detalii") || Remove.equals("Botezat(ă) cu Duhul Sfânt")) {
                    Dimensiune = Dimensiune - width[9];
                }
                if (Remove.equals("Orar de muncă(schimb I, II, III)") || Remove.equals("Activităţi în Biserică") || Remove.equals("Observaţii") || Remove.equals("Nebotezat(ă) cu Duhul Sfânt") || Remove.equals("Transfer din biserică") || Remove.equals("Detalii")) {
                    Dimensiune = Dimensiune - width[10];
                }
                if (Remove.equals("Proprietăţi deţinute") || Remove.equals("Modalitatea prin care a devenit membru")) {
                    Dimensiune = Dimensiune - width[11];
                }


                // Motivul excluderii gives back width[11], the 400 pixels the Excluși branch
                // added.
                if (Remove.equals("Nume și Prenume Soț sau Soție") || Remove.equals("Motivul excluderii") || Remove.equals("Alte Persoane Aflate în Întreținere") || Remove.equals("Situații de Boală în Familie") || Remove.equals("Mijloc de Transport Pentru Deplasarea la Biserică")) {
                    Dimensiune = Dimensiune - width[11];
                }

                // Recomputes the preferred viewport size from the adjusted Dimensiune;
                // AUTO_RESIZE_ALL_COLUMNS spreads any leftover space across the columns.
                table.setPreferredScrollableViewportSize(new Dimension(Dimensiune, 320));
                table.setFillsViewportHeight(true);
                table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
                // For every title except Data decesului the first operand is true, so the title is
                // offered in AddC again. Data decesului gives false or false and is not offered.
                if (!(Remove.equals("Data decesului")) || Remove.equals("Data excluderii")) {
                    AddC.addItem(Remove);
                }

                // Takes the title out of RemoveC and returns the box to its placeholder, which the
                // index test ignores.
                RemoveC.removeItem(Remove);
                RemoveC.setSelectedIndex(0);

                fereastra.hide();
                fereastra.show();
                RemoveC.setSelectedIndex(0);

            }
        }
    };
    /**
     * Shows the column chosen in AddC when its width is 0. It sets width, minimum and maximum to
     * the column's size class, adds that class to Dimensiune, moves the title to RemoveC and
     * resets AddC to the placeholder.
     */
    ActionListener actionListener2 = new ActionListener() {//Add
        public void actionPerformed(ActionEvent actionEvent) {
            System.out.println("Command: " + actionEvent.getActionCommand());
            ItemSelectable is = (ItemSelectable) actionEvent.getSource();
            System.out.println(", Selected: " + selectedString(is));
            String Add = AddC.getSelectedItem().toString();
            // The text test comes first, so the placeholder is never passed to getColumn,
            // including while items are added during setup.
            if (!(Add.equals("Adaugă")) && table.getColumn(Add).getWidth() == 0) {
                System.out.println(" NUMELE2---- ");
                if (Add.equals("Bloc") || Add.equals("Scara") || Add.equals("Etaj")) {
                    table.getColumn(Add).setWidth(width[0]);
                    table.getColumn(Add).setMinWidth(width[0]);
                    table.getColumn(Add).setMaxWidth(width[0]);
                    Dimensiune = Dimensiune + width[0];
                }
                // Rows with a picture in column 76 get their 100-pixel height back; rows without
                // an icon keep their current height.
                if (Add.equals("Fotografie")) {
                    table.getColumn(Add).setWidth(width[2]);
                    table.getColumn(Add).setMinWidth(width[2]);
                    table.getColumn(Add).setMaxWidth(width[2]);
                    Dimensiune = Dimensiune + width[2];
                    Object value = new Object();
                    for (int i = 0; i < table.getRowCount(); i++) {

                        if (table.getValueAt(i, 76) != null) {
                            table.setRowHeight(i, 100);
                        }
                    }
                }
                // Each size-class group mirrors the remove handler. A title listed in one
                // handler's group but not the other's would leave Dimensiune off by that width
                // after a show and a hide.
                if (Add.equals("Data Naşterii") || Add.equals("Locul Naşterii") || Add.equals("Sexul") || Add.equals("Telefon Fix") || Add.equals("Telefon Mobil") || Add.equals("Starea civilă") || Add.equals("Numărul") || Add.equals("Venit lunar") || Add.equals("Botezat(ă)") || Add.equals("Tip locuinţă") || Add.equals("Ocupaţia") || Add.equals("Slujitor") || Add.equals("Grupul") || Add.equals("Familia")) {
                    table.getColumn(Add).setWidth(width[2]);
                    table.getColumn(Add).setMinWidth(width[2]);
                    table.getColumn(Add).setMaxWidth(width[2]);
                    Dimensiune = Dimensiune + width[2];
                }

                if (Add.equals("Starea financiară") || Add.equals("Tata") || Add.equals("Mama") || Add.equals("Posesor autoturism") || Add.equals("Număr permis auto") || Add.equals("Serie permis auto") || Add.equals("Strada") || Add.equals("Zona") || Add.equals("Data Binecuvântării") || Add.equals("Caz Special Detalii") || Add.equals("Grupuri data venirii") || Add.equals("Botezat de Slujitor") || Add.equals("Botezat în Biserica") || Add.equals("Membru din Data") || Add.equals("email") || Add.equals("Localitatea") || Add.equals("Judeţul")) {
                    table.getColumn(Add).setWidth(width[1]);
                    table.getColumn(Add).setMinWidth(width[1]);
                    table.getColumn(Add).setMaxWidth(width[1]);

                    Dimensiune = Dimensiune + width[1];
                }

                // Unlike the remove handler, this group has no death or exclusion date entries;
                // only the filter branches show those columns.
                if (Add.equals("C.I. (B.I.) Seria") || Add.equals("Data botezului")) {
                    table.getColumn(Add).setWidth(width[4]);
                    table.getColumn(Add).setMinWidth(width[4]);
                    table.getColumn(Add).setMaxWidth(width[4]);
                    Dimensiune = Dimensiune + width[4];
                }

                if (Add.equals("C.I. (B.I.) Numărul") || Add.equals("C.N.P.") || Add.equals("Cartier") || Add.equals("Caz Special Data")) {
                    table.getColumn(Add).setWidth(width[5]);
                    table.getColumn(Add).setMinWidth(width[5]);
                    table.getColumn(Add).setMaxWidth(width[5]);
                    Dimensiune = Dimensiune + width[5];

                }

                if (Add.equals("Rude grad I Nemântuite") || Add.equals("Alte meserii cunoscute") || Add.equals("Limbi străine cunoscute") || Add.equals("Adus(ă) la Binecuvântare") || Add.equals("Dată transfer în biserică") || Add.equals("Plecare temporară adresa") || Add.equals("Plecare temporară data") || Add.equals("Plecare temporară detalii") || Add.equals("Slujitor data investirii")) {
                    table.getColumn(Add).setWidth(width[6]);
                    table.getColumn(Add).setMinWidth(width[6]);
                    table.getColumn(Add).setMaxWidth(width[6]);
                    Dimensiune = Dimensiune + width[6];
                }

                if (Add.equals("Tip autoturism") || Add.equals("Locul de muncă") || Add.equals("Nr. Apartament")) {
                    table.getColumn(Add).setWidth(width[7]);
                    table.getColumn(Add).setMinWidth(width[7]);
                    table.getColumn(Add).setMaxWidth(width[7]);

                    Dimensiune = Dimensiune + width[7];
                }
                if (Add.equals("Transfer în biserică")) {
                    table.getColumn(Add).setWidth(width[8]);
                    table.getColumn(Add).setMinWidth(width[8]);
                    table.getColumn(Add).setMaxWidth(width[8]);
                    Dimensiune = Dimensiune + width[8];
                }
                if (Add.equals("Data transfer din biserică") || Add.equals("Slujitor detalii") || Add.equals("Grupuri detalii") || Add.equals("Botezat(ă) cu Duhul Sfânt")) {
                    table.getColumn(Add).setWidth(width[9]);

                    table.getColumn(Add).setMinWidth(width[9]);
                    table.getColumn(Add).setMaxWidth(width[9]);
                    Dimensiune = Dimensiune + width[9];
                }
                // Example: showing Observaţii adds 320, raising Dimensiune from 610 to 930, and
                // hiding it again returns it to 610.
                if (Add.equals("Orar de muncă(schimb I, II, III)") || Add.equals("Activităţi în Biserică") || Add.equals("Observaţii") || Add.equals("Nebotezat(ă) cu Duhul Sfânt") || Add.equals("Transfer din biserică") || Add.equals("Detalii")) {
                    table.getColumn(Add).setWidth(width[10]);
                    table.getColumn(Add).setMinWidth(width[10]);
                    table.getColumn(Add).setMaxWidth(width[10]);
                    Dimensiune = Dimensiune + width[10];
                }
                if (Add.equals("Proprietăţi deţinute") || Add.equals("Modalitatea prin care a devenit membru")) {
                    table.getColumn(Add).setWidth(width[11]);
                    table.getColumn(Add).setMinWidth(width[11]);
                    table.getColumn(Add).setMaxWidth(width[11]);
                    Dimensiune = Dimensiune + width[11];
                }
                // Same 400-pixel class as Proprietăţi deţinute and Modalitatea prin care a devenit
                // membru.
                if (Add.equals("Nume și Prenume Soț sau Soție") || Add.equals("Alte Persoane Aflate în Întreținere") || Add.equals("Situații de Boală în Familie") || Add.equals("Mijloc de Transport Pentru Deplasarea la Biserică")) {
                    table.getColumn(Add).setWidth(width[11]);
                    table.getColumn(Add).setMinWidth(width[11]);
                    table.getColumn(Add).setMaxWidth(width[11]);
                    Dimensiune = Dimensiune + width[11];
                }

                table.setPreferredScrollableViewportSize(new Dimension(Dimensiune, 320));
                table.setFillsViewportHeight(true);
                table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);


                // The title moves to RemoveC; resetting AddC to the placeholder raises an event
                // that the first test ignores.
                RemoveC.addItem(Add);

                AddC.removeItem(Add);
                AddC.setSelectedIndex(0);
                fereastra.hide();
                fereastra.show();
            }
        }
    };

    /**
     * Appends one table row for each result row with a non-empty Nume, numbering them 1, 2, 3 in
     * column 0 and copying result fields into fixed table positions. The caller must empty the
     * model first, because i restarts at 0 and serves as the row index. Dates equal to 01.01.1800
     * are left blank, and Sexul and the yes/no fields become text. Photo paths are loaded, scaled
     * and set as icons, and paths whose file is missing are cleared in the database. SQL errors
     * are logged, and i ends equal to the number of rows added.
     */
    public void ActualizareTabel(ResultSet set1, Object[][] data2) {

        Date now = new Date();

        SimpleDateFormat dateformatDDMMYYYY = new SimpleDateFormat(
                "dd.MM.yyyy");

        // ###################### Tabelul de Persoane
        try {
            i = 0;
            lbl = new JLabel();
            lbl.setSize(100, 100);
            lbl.setLocation(490, 0);
            String value = "";
            path = "";
            while (set1.next()) {

                // Field 19 holds the photo path; an empty string means no photo, so the file check
                // is skipped.
                if (!set1.getString(19).equals("")) {
                    path = set1.getString(19);
                    fisier_poza = new File(path);
                    // Only existing files are read. ImageIO returns null for a format it cannot
                    // read; icon then stays null and the row gets no picture.
                    if (fisier_poza.exists() == true) {

                        image = null;
                        try {
                            image = ImageIO.read(fisier_poza);
                        } catch (IOException ex) {
                            Logger.getLogger(Persoane.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        icon = null;
                        if (image != null) {
                            // Scaled to 140 by 100 pixels, matching the photo column's size class
                            // and the 100-pixel row height set below.
                            newImg = image.getScaledInstance(140, 100, Image.SCALE_SMOOTH);
                            icon = new ImageIcon(newImg);
                            lbl.setText(value);
                            lbl.setIcon(icon);
                        }
                    }
                    // A stored path whose file is missing is cleared in the database by the row's
                    // index, so later loads no longer try it. The row still appears, without a
                    // photo.
                    if (fisier_poza.exists() == false && !path.equals("")) {
                        Sterge_poza(set1.getString(1), name);
                    }
                }

                // Rows with an empty Nume are skipped and do not advance i, so numbering stays
                // contiguous: result rows A, empty, B become table rows 1 and 2.
                if (!set1.getString(3).equals("")) {

                    // Adds a blank row of 77 null cells at position i, which the setValueAt calls
                    // below fill.
                    model.addRow(data2);
                    // The path check comes first, so a fisier_poza left over from an earlier row
                    // is not consulted for a row without a path.
                    if (!set1.getString(19).equals("") && fisier_poza.exists() == true && icon != null) {
                        table.setValueAt(icon, i, 76);
                        table.setRowHeight(i, 100);
                    }
                    // Running number i + 1, centred by the renderer.
                    table.setValueAt(i + 1, i, 0);
                    table.setValueAt(set1.getString(3), i, 1);
                    table.setValueAt(set1.getString(4), i, 2);
                    // Each date field is formatted as dd.MM.yyyy. A stored 1800-01-01 becomes
                    // 01.01.1800, which the checks below treat as no date, leaving the cell empty.
                    dataNastere = new StringBuilder(
                            dateformatDDMMYYYY.format(set1.getDate(5)));
                    dataBinecuvantarii = new StringBuilder(
                            dateformatDDMMYYYY.format(set1.getDate(41)));
                    dataTransferIn = new StringBuilder(
                            dateformatDDMMYYYY.format(set1.getDate(43)));
                    dataTransferDin = new StringBuilder(
                            dateformatDDMMYYYY.format(set1.getDate(45)));
                    dataPlecare = new StringBuilder(
                            dateformatDDMMYYYY.format(set1.getDate(47)));
                    dataCazSpecial = new StringBuilder(
                            dateformatDDMMYYYY.format(set1.getDate(50)));
                    dataSlujitor = new StringBuilder(
                            dateformatDDMMYYYY.format(set1.getDate(52)));
                    dataVenireGrup = new StringBuilder(
                            dateformatDDMMYYYY.format(set1.getDate(54)));
                    dataBotez = new StringBuilder(
                            dateformatDDMMYYYY.format(set1.getDate(57)));
                    dataMembru = new StringBuilder(
                            dateformatDDMMYYYY.format(set1.getDate(60)));
                    dataDeces = new StringBuilder(
                            dateformatDDMMYYYY.format(set1.getDate(66)));
                    dataExcludere = new StringBuilder(
                            dateformatDDMMYYYY.format(set1.getDate(67)));

                    if (!(dataNastere.toString().equals("01.01.1800"))) {
                        table.setValueAt(dataNastere, i, 3);
                    }

                    table.setValueAt(set1.getString(6), i, 4);//locul nastere

                    // Only 1 and 0 are turned into text; any other value leaves the cell empty.
                    if (set1.getString(7).equals("1")) {
                        table.setValueAt("bărbat", i, 5);
                    }
                    if (set1.getString(7).equals("0")) {
                        table.setValueAt("femeie", i, 5);
                    }

                    table.setValueAt(set1.getString(8), i, 6);//tel fix
                    table.setValueAt(set1.getString(9), i, 7);//tel mobil
                    table.setValueAt(set1.getString(10), i, 8);//detalii
                    table.setValueAt(set1.getString(11), i, 9);//stare financiara
                    table.setValueAt(set1.getString(12), i, 10); // stare civila

                    table.setValueAt(set1.getString(13), i, 11);//tata
                    table.setValueAt(set1.getString(14), i, 12);//mama
                    table.setValueAt(set1.getString(15), i, 13);//B.I. seria
                    table.setValueAt(set1.getString(16), i, 14);//C.I. Nr
                    table.setValueAt(set1.getString(17), i, 15);//C.N.P.

                    table.setValueAt(set1.getString(18), i, 16);//Cartierul
                    table.setValueAt(set1.getString(20), i, 17);//rude grad I
                    if (set1.getString(21).equals("1")) {
                        table.setValueAt("DA", i, 18);//Posesor Autoturism
                    }
                    if (set1.getString(21).equals("0")) {
                        table.setValueAt("NU", i, 18);//Posesor Autoturism
                    }

                    // Field 27 goes to column 19 and fields 22 to 26 go to columns 20 to 24, so
                    // result order and column order differ here.
                    table.setValueAt(set1.getString(27), i, 19);

                    table.setValueAt(set1.getString(22), i, 20);
                    table.setValueAt(set1.getString(23), i, 21);
                    table.setValueAt(set1.getString(24), i, 22);
                    table.setValueAt(set1.getString(25), i, 23);
                    table.setValueAt(set1.getString(26), i, 24);

                    table.setValueAt(set1.getString(28), i, 25);
                    table.setValueAt(set1.getString(29), i, 26);
                    table.setValueAt(set1.getString(30), i, 27);
                    table.setValueAt(set1.getString(31), i, 28);
                    table.setValueAt(set1.getString(32), i, 29);

                    table.setValueAt(set1.getString(33), i, 30);
                    table.setValueAt(set1.getString(34), i, 31);
                    table.setValueAt(set1.getString(35), i, 32);
                    table.setValueAt(set1.getString(36), i, 33);
                    table.setValueAt(set1.getString(37), i, 34);

                    table.setValueAt(set1.getString(38), i, 35);
                    table.setValueAt(set1.getString(39), i, 36);//Venit lunar
                    table.setValueAt(set1.getString(40), i, 37);

                    if (!(dataBinecuvantarii.toString().equals("01.01.1800"))) {
                        table.setValueAt(dataBinecuvantarii, i, 38);
                    }
                    table.setValueAt(set1.getString(42), i, 39);
                    if (!(dataTransferIn.toString().equals("01.01.1800"))) {
                        table.setValueAt(dataTransferIn, i, 40);
                    }
                    table.setValueAt(set1.getString(44), i, 41);
                    if (!(dataTransferDin.toString().equals("01.01.1800"))) {
                        table.setValueAt(dataTransferDin, i, 42);
                    }

                    table.setValueAt(set1.getString(46), i, 43);
                    if (!(dataPlecare.toString().equals("01.01.1800"))) {
                        table.setValueAt(dataPlecare, i, 44);
                    }

                    table.setValueAt(set1.getString(48), i, 45);//Plecare temporara: detalii
                    table.setValueAt(set1.getString(49), i, 46);//Caz special detalii

                    if (!(dataCazSpecial.toString().equals("01.01.1800"))) {
                        table.setValueAt(dataCazSpecial, i, 47);
                    }

                    table.setValueAt(set1.getString(51), i, 48);//Orar de muncă(schimb I, II, III)
                    if (!(dataSlujitor.toString().equals("01.01.1800"))) {
                        table.setValueAt(dataSlujitor, i, 49);
                    }

                    table.setValueAt(set1.getString(53), i, 50);
                    if (!(dataVenireGrup.toString().equals("01.01.1800"))) {
                        table.setValueAt(dataVenireGrup, i, 51);
                    }

                    table.setValueAt(set1.getString(55), i, 52);

                    if (set1.getString(56).equals("1")) {
                        table.setValueAt("DA", i, 53);
                    }
                    if (set1.getString(56).equals("0")) {
                        table.setValueAt("NU", i, 53);
                    }
                    if (!(dataBotez.toString().equals("01.01.1800"))) {
                        table.setValueAt(dataBotez, i, 54);
                    }

                    table.setValueAt(set1.getString(58), i, 55);//Botezat de slujitor

                    table.setValueAt(set1.getString(59), i, 56);//Botezat în biserica

                    if (!(dataMembru.toString().equals("01.01.1800"))) {
                        table.setValueAt(dataMembru, i, 57);
                    }

                    table.setValueAt(set1.getString(61), i, 58);//Metoda de atragere a noilor membrii
                    table.setValueAt(set1.getString(62), i, 59);//Activitati in biserica
                    table.setValueAt(set1.getString(63), i, 60);//Observatii

                    if (set1.getString(64).equals("1")) {
                        table.setValueAt("DA", i, 61);
                    }
                    if (set1.getString(64).equals("0")) {
                        table.setValueAt("NU", i, 61);//Botezat cu Duhul Sfant
                    }
                    if (set1.getString(65).equals("1")) {
                        table.setValueAt("DA", i, 62);
                    }
                    if (set1.getString(65).equals("0")) {
                        table.setValueAt("NU", i, 62);//Nebotezat cu Duhul Sfant
                    }

                    //########
                    //index
                    table.setValueAt(set1.getString(1), i, 72);
                    // Column 72 gets the person index from field 1 and column 71 the family index
                    // from field 73. ActualizareTabel2 matches related rows against these two
                    // columns.
                    table.setValueAt(set1.getString(73), i, 71);//index Familie
                    // data deces
                    if (!(dataDeces.toString().equals("01.01.1800"))) {
                        // Column 64 is filled only for a real death date. Columns 65 and 66 are
                        // both filled only for a real exclusion date, so the reason stays blank
                        // otherwise.
                        table.setValueAt(dataDeces, i, 64);
                    }
                    // data excluderii
                    if (!(dataExcludere.toString().equals("01.01.1800"))) {
                        table.setValueAt(dataExcludere, i, 65);
                        // Motivul excluderii
                        table.setValueAt(set1.getString(68), i, 66);
                    }
                    // Fields 74 to 76 go to columns 73 to 75.
                    table.setValueAt(set1.getString(74), i, 73);
                    table.setValueAt(set1.getString(75), i, 74);
                    table.setValueAt(set1.getString(76), i, 75);
                    //###################################
                    i++;
                }

            }
            // When the photo column is hidden, every row goes back to 20 pixels, including rows
            // just given 100.
            if (table.getColumn("Fotografie").getWidth() == 0) {
                for (int x = 0; x < table.getRowCount(); x++) {
                    table.setRowHeight(x, 20);
                }
            }
            // Clears any selection left after the rows were added; the guard avoids an interval
            // ending at -1 on an empty model.
            if (model.getRowCount() > 0) {
                table.removeRowSelectionInterval(0, model.getRowCount() - 1);
            }

        } catch (SQLException ex) {
            Logger.getLogger(Persoane.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//ActualizareTabel

    /**
     * Sets Fotografie to an empty string for the Persoane row in schema numeBiserica whose index
     * equals the given value, using its own connection. Any failure is ignored, and the table on
     * screen is not touched.
     */
    public void Sterge_poza(String index, String numeBiserica) {
        Connection con10 = null;
        ResultSet rs10 = null;
        try {
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            con10 = DriverManager.getConnection(
                    "jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            PreparedStatement stmt10 = con10.prepareStatement("UPDATE `" + numeBiserica + "`.`Persoane`" + "SET `Fotografie` = '' " + " WHERE `Persoane`.`index` = ?");
            stmt10.setString(1, index);
            stmt10.executeUpdate();
            if (rs10 != null) {
                rs10.close();
            }
            con10.close();
        } catch (Exception er) {
        }
    }

    /**
     * Fills the columns that come from related tables by comparing each related row's person index
     * with column 72 of every table row, so the work is related rows times table rows.
     * Proprietati_Persoane values go to column 63, Tabel_Ocupatii to 67, Tabel_Slujitori to 68,
     * Tabel_Grupuri to 69, and a spouse name from Familii to 70. It must run after
     * ActualizareTabel, because it only writes into rows that already exist.
     */
    public void ActualizareTabel2(ResultSet set1, ResultSet set2, ResultSet set3, ResultSet set4, ResultSet set5) {
        // #################### RELATIONAL TABLES ######################
        try {
            String ind = "";

            while (set1.next()) {
                //Proprietăţi
                for (int j = 0; j < table.getRowCount(); j++) {

                    // The related rows cover every person in the schema, not only the current
                    // filter; persons missing from the table simply find no match.
                    if (table.getValueAt(j, 72).toString().equals(set1.getString(3))) {
                        table.setValueAt(set1.getString(1), j, 63);
                    }
                }
            }
            while (set2.next()) {
                //Ocupaţii
                for (int j = 0; j < table.getRowCount(); j++) {

                    if (table.getValueAt(j, 72).toString().equals(set2.getString(3))) {
                        table.setValueAt(set2.getString(1), j, 67);
                    }
                }
            }
            // Slujitor si Grup
            for (int j = 0; j < table.getRowCount(); j++) {
                // Preset before matching, so a person with no servant or group row shows a dash
                // instead of an empty cell.
                table.setValueAt("-", j, 68);
                table.setValueAt("-", j, 69);
            }

            while (set3.next()) {
                for (int j = 0; j < table.getRowCount(); j++) {

                    if (table.getValueAt(j, 72).toString().equals(set3.getString(3))) {//Slujitor
                        table.setValueAt(set3.getString(1), j, 68);
                    }
                }
            }

            while (set4.next()) {
                for (int j = 0; j < table.getRowCount(); j++) {
                    if (table.getValueAt(j, 72).toString().equals(set4.getString(3))) {//Grup
                        table.setValueAt(set4.getString(1), j, 69);
                    }
                }
            }

            //Familii
            //Nume Partener // index Soţ // index Soţie
            int ks = -1;
            String km = "";
            String km2 = "";
            int index1234 = 0;

            // For each family row, the first loop builds km2 from the Nume in column 1 of a
            // matching member plus the family's Prenume soţ soţie field; for example Pop and Ana
            // give Pop Ana. If several members match, the last one's Nume is used.
            while (set5.next()) {

                for (int j = 0; j < table.getRowCount(); j++) {
                    // Column 71 is parsed as an integer and compared with the family index in
                    // field 2.
                    ks = Integer.parseInt(table.getValueAt(j, 71).toString());
                    if (ks == set5.getInt(2)) {// indexul Familii al persoanei egal cu indexul familiei
                        System.out.println("ks este egal cu: " + ks);
                        System.out.println("set5.getInt(2) este egal cu: " + set5.getInt(2));
                        System.out.println("set5.getInt(2) este egal cu: " + set5.getString(1));
                        km2 = table.getValueAt(j, 1).toString() + " " + set5.getString(3);
                    }

                }

                for (int j = 0; j < table.getRowCount(); j++) {
                    ks = Integer.parseInt(table.getValueAt(j, 71).toString());
                    // A man gets km2 when the fifth field of his family row is 0; a woman gets km2
                    // when the fourth field is 0.
                    if (ks == set5.getInt(2) && table.getValueAt(j, 5).toString().equals("bărbat") && set5.getString(5).equals("0")) {
                        table.setValueAt(km2, j, 70);
                    }
                    if (ks == set5.getInt(2) && table.getValueAt(j, 5).toString().equals("femeie") && set5.getString(4).equals("0")) {
                        table.setValueAt(km2, j, 70);
                    }

                    // Otherwise the fifth field for a man, or the fourth for a woman, goes to
                    // ObtineSotSotie, which looks it up as a Persoane index. Each such lookup
                    // opens a new connection.
                    if (ks == set5.getInt(2) && table.getValueAt(j, 5).toString().equals("bărbat") && !set5.getString(5).equals("0")) {
                        String nume1234 = ObtineSotSotie(set5.getString(5));
                        table.setValueAt(nume1234, j, 70);
                    }
                    if (ks == set5.getInt(2) && table.getValueAt(j, 5).toString().equals("femeie") && !set5.getString(4).equals("0")) {
                        String nume1234 = ObtineSotSotie(set5.getString(4));
                        table.setValueAt(nume1234, j, 70);
                    }

                }
                // Reset so a family with no matching member row cannot reuse the previous family's
                // composed name.
                km2 = "";
            }//index familii
        } catch (SQLException ex) {
            Logger.getLogger(Persoane.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Returns the first selected object of a combo box as a string, or the text null when nothing
     * is selected.
     */
    private static String selectedString(ItemSelectable is) {
        Object selected[] = is.getSelectedObjects();
        return ((selected.length == 0) ? "null" : (String) selected[0]);
    }

    /**
     * Repaints the frame without reloading any data.
     */
    public void ModificaTabel() {
        fereastra.repaint();
    }

    /**
     * Looks up Nume and Prenume of the Persoane row whose index equals indexSot and returns them
     * joined by a space. It returns an empty string when no row matches or an error occurs. It
     * reassigns the shared con1, stmt and rs fields.
     */
    public String ObtineSotSotie(String indexSot) {
        String NumePrenumeSot = "";
        try {
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            con1 = null;
            rs = null;
            con1 = DriverManager.getConnection(
                    "jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            // Create a statement
            stmt = con1.createStatement();
            if (con1 != null) {
                PreparedStatement stmtSot = con1.prepareStatement("SELECT `Persoane`.`Nume`, `Persoane`.`Prenume` FROM `" + name + "`.`Persoane` WHERE `index` = ?");
                stmtSot.setString(1, indexSot);
                rs = stmtSot.executeQuery();
            }
            // If several rows share the index, the last row's name is returned.
            while (rs.next()) {
                NumePrenumeSot = rs.getString(1) + " " + rs.getString(2);
                System.out.println("Nume Prenume Sot membru: " + NumePrenumeSot);
            }
            rs.close();
            con1.close();

            return NumePrenumeSot;
        } catch (Exception e) {
            System.err.println("Exception: " + e.getMessage());
        }
        return NumePrenumeSot;
    }
}
