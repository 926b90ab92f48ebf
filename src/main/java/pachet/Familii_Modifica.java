/*
 * Builds a modal dialog that edits one family chosen in the caller's families table, writes the
 * changes to MySQL, and then reloads the caller's tables. The constructor reads the chosen row,
 * where columns 15 and 16 hold the husband's and wife's member numbers and column 17 the Familii
 * index. From these it picks one of three membership modes and stores a snapshot of the loaded
 * values, so switching modes can put them back. Member spouses are chosen in a second modal
 * dialog, Persoane1, which writes its choice into shared fields such as indexSot, dataNSot and the
 * two name labels. The save button validates the form, sets one mysqlN flag and calls
 * rutina_mysql, which updates Familii and Persoane and shows a success dialog through O_fereastra.
 * ActualizeazaPersoane and ActualizeazaFamilii then rebuild the caller's tables, and caller
 * JLabels whose text is "true" or "false" act as flags between the windows.
 */
package pachet;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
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
import java.text.DateFormat;
import java.text.ParseException;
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
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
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

/**
 * Silences the unchecked warnings raised by the raw JComboBox type, whose addItem and
 * setSelectedItem calls are used throughout the form.
 */
@SuppressWarnings("unchecked")
public class Familii_Modifica {

    public String NumeFamilie, dataNSot, dataNSotie, religieSot, religieSotie, frecventaSot, frecventaSotie,
            prenumeSot, prenumeSotie, numeFamilie, indexSot, indexSotie, indexActual;
    public ResultSet rs8xyz;
    /**
     * Each save path sets one of mysql1 to mysql4 to true right before calling rutina_mysql and
     * resets it right after; rutina_mysql reads these flags to choose which UPDATE block runs.
     */
    public boolean mysql1, mysql2, mysql3, mysql4;
    //variabile pentru optiunile actiunii de selectare
    public boolean selectie1, selectie2, selectie3;
    //declarare variabile pentru diverse actiuni
    public String fF, Unnume, Unprenume;
    /**
     * Dates formatted as dd.MM.yyyy that are rebuilt for each person row in ActualizeazaPersoane.
     * A value of 01.01.1800 is the placeholder for "no date", and the matching table cell is then
     * left unset.
     */
    public StringBuilder dataNastere, dataBinecuvantarii, dataTransferIn, dataTransferDin, dataPlecare, dataCazSpecial, dataSlujitor,
            dataVenireGrup, dataBotez, dataMembru, dataDeces, dataExcludere;
    /**
     * Scratch photo and scaled icon for the person row that ActualizeazaPersoane is loading. They
     * are reset to null before each read, so a failed read leaves that row without an icon.
     */
    public Image image;
    public Icon icon;
    //variabile booleene pentru apreierea modului de selectie bifat
    public boolean singular, singular2, singular3, singular4, SelectieSot, SelectieSotie, SelectieSot1, SelectieSotie2;
    //declarare conexiuni,statemente speciale
    public Statement stmt6x;
    /**
     * Connections opened per operation: con6x by Execut_selectiex, and con6y by rutina_mysql,
     * OData and OData2. Each is closed by the method that opened it, on that method's normal path.
     */
    public Connection con6x, con6y;
    public Connection cony;
    public Statement stmt6y, stmt8xyz;
    public int rezultatIndex;
    public ResultSet rs6x, resultsetx;
    /**
     * Picker dialog, created anew by each Persoane1 call. Both the Adauga button and the window's
     * close box clear SelectieSot and SelectieSotie.
     */
    public JDialog fereastrax;
    /**
     * Search box of the picker. Its key listener reruns the surname query as the user types, and
     * the listener is attached when Persoane1 builds the picker.
     */
    public JTextField Searchx;
    public Connection con2x;
    /**
     * Text of the picker's search box at the last key event. The search query matches Nume values
     * that start with this text.
     */
    public String Rezultatx;
    public Connection con3x;
    public ResultSet resultset2x;
    //variabile pentru imagine
    public File fis2;
    /**
     * Photo read for the picker row being built, together with its 140×100 scaled icon. fis2 above
     * keeps the File, so the row-adding step can check again that it exists.
     */
    public BufferedImage imagex;
    public ImageIcon iconx;
    public StringBuilder dataNasterex;
    /**
     * Persoane index of the last row loaded into the picker table.
     */
    public String index_selectat;
    public Statement stmt3x;
    //declarari componente fereastra adaugare
    public JButton Adaugax;
    public JPanel controls23, controls33, controls43;
    public JScrollPane scrollPane13;
    /**
     * Supplies Partitia1, the path prefix for the credential file at
     * Users/<login>/.Evidenta_biserici/mysql_user. Every method that connects to the database
     * reads this file first.
     */
    public CalePartitie partitia;
    /**
     * Login name from the user.name system property. It is the per-user folder name in the
     * credential file path.
     */
    public String computername3;
    /**
     * Shared counter with two roles. In the picker's key listener it is set to 1 on keyTyped, so
     * the following keyReleased runs the search. In ActualizareTabelx it is reset to 0 and then
     * used as the row index while rows are appended.
     */
    public int i3;
    /**
     * First and second lines of the credential file, still encrypted. SimpleStringCipher.decrypt
     * turns them into decrypt13 and decrypt23 before a connection is opened.
     */
    public String user13, pass13;
    /**
     * Empty row template for the picker. DefaultTableModel pads a shorter row to the column count,
     * so each addRow(datax) appends a blank row that ActualizareTabelx then fills cell by cell.
     */
    public Object[][] datax; //date tabel
    public String[] coloanex;  //coloane tabel
    public JTable tablex;   //declarare tabel
    public DefaultTableModel modelx;     //declarare model tabel
    /**
     * Preferred viewport width in pixels for the picker table. It equals the visible column widths
     * 75 + 200 + 200 + 140 + 140 = 755.
     */
    public int Dimensiunex;
    /**
     * Picker column widths: [0] is the counter column, [1] the Nume and Prenume columns, and [2]
     * the birth date and photo columns.
     */
    public int widthx[];
    /**
     * Handles for all eight picker columns. Columns 5 to 7 are pinned to width 0, so the index,
     * sex and age values stay in the model for Adauga but are not shown.
     */
    public TableColumn[] colx;
    //declarari privind tabelul
    public int Rindx;
    /**
     * Last selected picker column, recorded by outputSelectionx alongside Rindx.
     */
    public int Coloanax;

    //declarare variabile decriptare
    public String decrypt13;
    /**
     * decrypt13 and decrypt23 hold the decrypted database user and password. Execut_selectiex and
     * ObtineSotSotie1 connect with whatever values an earlier credential read left here.
     */
    public String decrypt23;

    //generare fereastra familie
    public JDialog fram1;
    /**
     * Field labels. Denumiri[0] labels the mode combo; Denumiri[k] for k from 1 to 8 labels
     * Casute[k-1]; [9] and [10] label Combo2 and Combo3; [11] and [12] label Casute[8] and
     * Casute[9]. A red foreground marks a field that the last save attempt flagged.
     */
    public JLabel Denumiri[];
    /**
     * Text fields of the form. Only indexes 0 to 9 are created, one for each form row that takes
     * free text.
     */
    public JTextField Casute[];
    /**
     * Snapshot of the values loaded from the selected family row, indexed like Casute. The mode
     * combo listener copies these back when the user returns to the row's original mode. Slots 0
     * to 9 start as "".
     */
    public String Casute2[];
    /**
     * Combo1 picks the membership mode. Combo2 holds the wife's church attendance and Combo3 the
     * husband's; in each combo, ALEGE means that no choice has been made.
     */
    public JComboBox Combo1, Combo2;
    /**
     * Husband's original attendance, read from table column 5 in wife-only mode and restored into
     * Combo3, the husband's combo.
     */
    public String Combo2_2;
    public JComboBox Combo3;
    /**
     * Wife's original attendance, read from table column 9 in husband-only mode and restored into
     * Combo2.
     */
    public String Combo3_2;
    public JButton butonx;
    public JScrollPane scrollPane, scrollPane3;
    public JButton selectSot, selectSotie;
    /**
     * sot_sotie1 shows the chosen member wife in row panx[2], and sot_sotie2 shows the chosen
     * member husband in row panx[3]. The save checks treat empty label text as "no spouse
     * selected".
     */
    public JLabel sot_sotie1, sot_sotie2;
    /**
     * sot_sotie1_1 holds the husband's original display text, shown in sot_sotie2, and
     * sot_sotie2_2 holds the wife's, shown in sot_sotie1. Mode switches use them to put the names
     * back.
     */
    public String sot_sotie1_1, sot_sotie2_2;
    /**
     * panel is the scrolling column of form rows. The loop below creates panx[1] to panx[15] as
     * fixed-size rows with absolute layout, and each mode adds a different subset of them to
     * panel.
     */
    public JPanel panel, panx[];
    public Container pane;
    /**
     * South strip of the form that holds the save button.
     */
    public JPanel panxx5;
    //numire biserica
    public String numeBiserica;
    /**
     * Save-check flags. conditie is set when no mode is chosen. conditie2, conditie3 and conditie4
     * are set when a required field is empty in husband-only, wife-only and both-members mode.
     * valid becomes false when any checked date is malformed.
     */
    public boolean conditie, valid, conditie2, valid2, conditie3, valid3, conditie4, valid4;
    /**
     * Dialog that lists missing fields. It is a field so the anonymous Exit listener can dispose
     * it.
     */
    public JDialog frame_date;

    /**
     * Receives the caller's family table and selected row (tableF, RindF), the people table and
     * its search widgets, and several JLabels whose text serves as a flag. It builds the form,
     * loads the row, attaches listeners and finally shows the modal dialog, so the constructor
     * returns only after the dialog closes.
     */
    public Familii_Modifica(JTable tableF, DefaultTableModel model, final JScrollPane scrollPaneF, String name_biserica,final JLabel fereastra_modifica,
            JTable tableP, JInternalFrame fereastra, DefaultTableModel modelP, int RindF, int Rind,
            Object[][] dataF, Object[][] dataP,JScrollPane scrollPaneP, JComboBox CautareSpecifica, JTextField Search,
            JComboBox CautareSpecificaF, JTextField SearchF,JLabel fereastra_persoane, JLabel conditie_selectie, JLabel FamiliaC){
            // numeBiserica is the MySQL schema name that every query places, backticked, in front
            // of its table names.
            this.numeBiserica = name_biserica;
            computername3 = System.getProperty("user.name");
            // Partitia() runs here, before the first credential read that uses partitia.Partitia1
            // (inside OData2 or OData, called from the mode branches below).
            partitia = new CalePartitie();
            partitia.Partitia();
            fram1 = new JDialog();
            // Application-modal, so setVisible(true) at the end blocks the constructor and other
            // windows until this dialog is disposed or closed.
            fram1.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
            fram1.setTitle("Modifică familia selectată în baza de date!");
            pane = fram1.getContentPane();
            pane.setLayout(new BorderLayout());
            panel = new JPanel();
            scrollPane = new JScrollPane(panel);
            panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
            panxx5 = new JPanel();

            // Column 17 of the families table holds the Familii index. It is the WHERE key for
            // every UPDATE in rutina_mysql and the lookup key for OData.
            indexActual = tableF.getValueAt(RindF, 17).toString();
            NumeFamilie = "";
            dataNSot = "";
            dataNSotie = "";
            religieSot = "";
            religieSotie = "";
            frecventaSot = "";
            frecventaSotie = "";
            prenumeSot = "";
            prenumeSotie = "";
            numeFamilie = "";
            Combo2_2 = "ALEGE";
            Combo3_2 = "ALEGE";
            sot_sotie1_1 = "";
            sot_sotie2_2 = "";
            mysql1 = false;
            mysql2 = false;
            mysql3 = false;
            mysql4 = false;
            selectie1 = false;
            selectie2 = false;
            selectie3 = false;

            panx = new JPanel[16];
            Denumiri = new JLabel[13];
            Casute = new JTextField[12];
            Casute2 = new String[12];
            // Only the ten slots that match created text fields start as ""; slots 10 and 11 stay
            // null.
            for (int i = 0; i < 10; i++) {
                Casute2[i] = "";
            }
            // The order of the items sets the indexes used below: 0 is ALEGE, 1 is husband-only, 2
            // is wife-only and 3 is both-members. The listener compares the item text, so the
            // listener strings must match these exactly.
            Combo1 = new JComboBox();
            Combo1.setSize(225, 30);
            Combo1.setLocation(235, 10);
            Combo1.addItem("ALEGE");
            Combo1.addItem("Doar soțul este membru");
            Combo1.addItem("Doar soția este membră");
            Combo1.addItem("Soțul si soția sunt amândoi membri");
            Denumiri[0] = new JLabel("Situația membrală a soțului și a soției:");
            Denumiri[0].setSize(230, 30);
            Denumiri[0].setLocation(10, 10);

            // Every row has the same fixed size and a null layout, so each child is placed by its
            // own setSize and setLocation. The vertical BoxLayout of panel then stacks the rows at
            // their fixed size.
            for (int i = 1; i < 16; i++) {
                panx[i] = new JPanel();
                panx[i].setLayout(null);
                panx[i].setPreferredSize(new Dimension(590, 40));
                panx[i].setMaximumSize(new Dimension(590, 40));
                panx[i].setMinimumSize(new Dimension(590, 40));
            }
            // Row 1, which holds the mode combo, is in every layout; the other rows are added per
            // mode.
            panx[1].add(Denumiri[0]);
            panx[1].add(Combo1);
            panel.add(panx[1]);

            // panx[2] is the member-wife row: the button opens the picker for a wife, and
            // sot_sotie1 shows the chosen name.
            selectSotie = new JButton("Selectează soţia dintre membri");
            selectSotie.setSize(320, 30);
            selectSotie.setLocation(20, 10);
            JLabel sotie = new JLabel("Soţia:");
            sotie.setSize(90, 30);
            sotie.setLocation(350, 10);
            sot_sotie1 = new JLabel("");
            sot_sotie1.setSize(200, 30);
            sot_sotie1.setLocation(415, 10);
            panx[2].add(selectSotie);
            panx[2].add(sotie);
            panx[2].add(sot_sotie1);

            // panx[3] is the member-husband row: the button opens the picker for a husband, and
            // sot_sotie2 shows the chosen name.
            selectSot = new JButton("Selectează soţul dintre membri");
            selectSot.setSize(320, 30);
            selectSot.setLocation(20, 10);
            JLabel sotul = new JLabel("Soţul:");
            sotul.setSize(90, 30);
            sotul.setLocation(350, 10);
            sot_sotie2 = new JLabel("");
            sot_sotie2.setSize(200, 30);
            sot_sotie2.setLocation(415, 10);
            panx[3].add(selectSot);
            panx[3].add(sotul);
            panx[3].add(sot_sotie2);

            // Name row for a wife who is not a member, used in husband-only mode. The text has the
            // form "surname first-names", and rutina_mysql splits off the first word.
            Denumiri[1] = new JLabel("Numele și prenumele soţiei (nu dintre membri):");
            Denumiri[1].setSize(270, 30);
            Denumiri[1].setLocation(10, 10);
            Casute[0] = new JTextField(20);
            Casute[0].setSize(240, 30);
            Casute[0].setLocation(295, 10);
            panx[4].add(Denumiri[1]);
            panx[4].add(Casute[0]);
            // Name row for a husband who is not a member, used in wife-only mode. rutina_mysql
            // takes the first word of this field as the family name.
            Denumiri[2] = new JLabel("Numele și prenumele soţului (nu dintre membri):");
            Denumiri[2].setSize(275, 30);
            Denumiri[2].setLocation(10, 10);
            Casute[1] = new JTextField(20);
            Casute[1].setSize(240, 30);
            Casute[1].setLocation(295, 10);
            panx[5].add(Denumiri[2]);
            panx[5].add(Casute[1]);

            // The two service-date rows appear in every mode, and on save both are checked with
            // isValidDate against dd.MM.yyyy.
            Denumiri[3] = new JLabel("Data serviciului civil (zz.ll.aaaa):");
            Denumiri[3].setSize(300, 30);
            Denumiri[3].setLocation(10, 10);
            Casute[2] = new JTextField(20);
            Casute[2].setSize(200, 30);
            Casute[2].setLocation(200, 10);
            panx[6].add(Denumiri[3]);
            panx[6].add(Casute[2]);

            Denumiri[4] = new JLabel("Data serviciului religios (zz.ll.aaaa):");
            Denumiri[4].setSize(300, 30);
            Denumiri[4].setLocation(10, 10);
            Casute[3] = new JTextField(20);
            Casute[3].setSize(200, 30);
            Casute[3].setLocation(220, 10);
            panx[7].add(Denumiri[4]);
            panx[7].add(Casute[3]);

            // Religion rows for a spouse who is not a member. For a member spouse the religion
            // comes from the table row or from the picker instead.
            Denumiri[5] = new JLabel("Cultul religios al soţiei:");
            Denumiri[5].setSize(150, 30);
            Denumiri[5].setLocation(10, 10);
            Casute[4] = new JTextField(20);
            Casute[4].setSize(200, 30);
            Casute[4].setLocation(160, 10);
            panx[8].add(Denumiri[5]);
            panx[8].add(Casute[4]);
            Denumiri[6] = new JLabel("Cultul religios al soţului:");
            Denumiri[6].setSize(150, 30);
            Denumiri[6].setLocation(10, 10);
            Casute[5] = new JTextField(20);
            Casute[5].setSize(200, 30);
            Casute[5].setLocation(160, 10);
            panx[9].add(Denumiri[6]);
            panx[9].add(Casute[5]);

            // Birth-date rows for a spouse who is not a member. Casute[6] is the wife's date and
            // is checked only in husband-only mode; Casute[7] is the husband's date and is checked
            // only in wife-only mode.
            Denumiri[7] = new JLabel("Data naşterii soţiei (zz.ll.aaaa):");
            Denumiri[7].setSize(200, 30);
            Denumiri[7].setLocation(10, 10);
            Casute[6] = new JTextField(20);
            Casute[6].setSize(200, 30);
            Casute[6].setLocation(205, 10);
            panx[10].add(Denumiri[7]);
            panx[10].add(Casute[6]);
            Denumiri[8] = new JLabel("Data naşterii soţului (zz.ll.aaaa):");
            Denumiri[8].setSize(200, 30);
            Denumiri[8].setLocation(10, 10);
            Casute[7] = new JTextField(20);
            Casute[7].setSize(200, 30);
            Casute[7].setLocation(205, 10);
            panx[11].add(Denumiri[8]);
            panx[11].add(Casute[7]);


            // Attendance combos for a spouse who is not a member. ALEGE counts as unanswered
            // during the save checks.
            Denumiri[9] = new JLabel("Soţia frecventează biserica:");
            Denumiri[9].setSize(200, 30);
            Denumiri[9].setLocation(10, 10);
            Combo2 = new JComboBox();
            Combo2.setSize(110, 30);
            Combo2.setLocation(180, 10);
            Combo2.addItem("ALEGE");
            Combo2.addItem("DA");
            Combo2.addItem("NU");
            panx[12].add(Denumiri[9]);
            panx[12].add(Combo2);

            Denumiri[10] = new JLabel("Soţul frecventează biserica:");
            Denumiri[10].setSize(200, 30);
            Denumiri[10].setLocation(10, 10);
            Combo3 = new JComboBox();
            Combo3.setSize(110, 30);
            Combo3.setLocation(180, 10);
            Combo3.addItem("ALEGE");
            Combo3.addItem("DA");
            Combo3.addItem("NU");
            panx[13].add(Denumiri[10]);
            panx[13].add(Combo3);

            Denumiri[11] = new JLabel("Alte detalii:");
            Denumiri[11].setSize(70, 30);
            Denumiri[11].setLocation(10, 10);
            Casute[8] = new JTextField(20);
            Casute[8].setSize(200, 30);
            Casute[8].setLocation(80, 10);
            panx[14].add(Denumiri[11]);
            panx[14].add(Casute[8]);

            Denumiri[12] = new JLabel("Alte persoane aflate în întreținere:");
            Denumiri[12].setSize(200, 30);
            Denumiri[12].setLocation(10, 10);
            Casute[9] = new JTextField(20);
            Casute[9].setSize(200, 30);
            Casute[9].setLocation(210, 10);
            panx[15].add(Denumiri[12]);
            panx[15].add(Casute[9]);
            // The listener attached further down runs validation and, if everything passes, the
            // database write.
            butonx = new JButton("Modifică Familia în Baza de Date a Bisericii");
            butonx.setSize(470, 30);
            butonx.setLocation(40, 10);
            panxx5.add(butonx);
            // This starting layout shows only panx[1]. It stays in place when neither
            // member-number column of the row holds a non-zero value, because none of the three
            // branches below then runs.
            pane.add(scrollPane);
            pane.add(panxx5, BorderLayout.SOUTH);

            // Husband number "0" with a non-zero wife number selects wife-only mode. The three
            // conditions are mutually exclusive. setSelectedIndex runs before comboListener is
            // attached, so no listener fires; this branch does its own layout and saves each
            // loaded value into Casute2 and the *_2 strings.
            if (tableF.getValueAt(RindF, 15).toString().equals("0") && !tableF.getValueAt(RindF, 16).toString().equals("0")) {
                Combo1.setSelectedIndex(2);
                selectie2 = true;
                // Clears the fields and labels before the rebuild, the same way the mode listener
                // does, so the form starts in the state a mode switch would leave it in.
                pane.removeAll();
                panel.removeAll();
                for (int i = 0; i < 10; i++) {
                    Casute[i].setText("");
                }
                for (int i = 0; i < 13; i++) {
                    Denumiri[i].setForeground(Color.black);
                }
                Combo2.setSelectedItem("ALEGE");
                Combo3.setSelectedItem("ALEGE");
                sot_sotie1.setText("");
                sot_sotie2.setText("");
                // Member-wife data for the UPDATE: her member number, her religion from column 8,
                // and her birth date fetched from Persoane by that number through OData2, which
                // returns dd.MM.yyyy text.
                indexSotie = tableF.getValueAt(RindF, 16).toString();
                religieSotie = tableF.getValueAt(RindF, 8).toString();
                dataNSotie = OData2(tableF.getValueAt(RindF, 16).toString(), "Data Nașterii");
                panel.add(panx[1]);
                // The wife's display text is the family name (column 1) plus her first name
                // (column 6), and it goes into the member-wife label.
                sot_sotie2_2 = tableF.getValueAt(RindF, 1).toString() + " " + tableF.getValueAt(RindF, 6).toString();
                sot_sotie1.setText(sot_sotie2_2);
                panel.add(panx[2]);
                // The non-member husband's name field gets the family name plus column 2. This is
                // the "first word, then first names" form that rutina_mysql splits.
                Casute2[1] = tableF.getValueAt(RindF, 1).toString() + " " + tableF.getValueAt(RindF, 2).toString();
                Casute[1].setText(Casute2[1]);
                panel.add(panx[5]);
                Casute2[2] = tableF.getValueAt(RindF, 10).toString();
                Casute[2].setText(Casute2[2]);
                panel.add(panx[6]);
                Casute2[3] = tableF.getValueAt(RindF, 11).toString();
                Casute[3].setText(Casute2[3]);
                panel.add(panx[7]);
                Casute2[5] = tableF.getValueAt(RindF, 4).toString();
                Casute[5].setText(Casute2[5]);
                panel.add(panx[9]);
                // The non-member husband's birth date is read from this family's Familii column
                // "Data_n corespunzătoare", looked up by the family index, and not taken from the
                // table row.
                Casute2[7] = OData(tableF.getValueAt(RindF, 17).toString(), "Data_n corespunzătoare");
                Casute[7].setText(Casute2[7]);
                panel.add(panx[11]);
                // Column 5 is the husband's attendance. It is kept in Combo2_2 and selected in
                // Combo3; a value that matches no item leaves the combo on ALEGE.
                Combo2_2 = tableF.getValueAt(RindF, 5).toString();
                Combo3.setSelectedItem(Combo2_2);
                panel.add(panx[13]);
                Casute2[8] = tableF.getValueAt(RindF, 13).toString();
                Casute[8].setText(Casute2[8]);
                panel.add(panx[14]);
                Casute2[9] = tableF.getValueAt(RindF, 14).toString();
                Casute[9].setText(Casute2[9]);
                panel.add(panx[15]);
                pane.add(scrollPane);
                pane.add(panxx5, BorderLayout.SOUTH);
                // The content pane was emptied and refilled after it was first laid out.
                // revalidate recomputes the layout, and repaint shows the new rows at once.
                pane.revalidate();
                pane.repaint();
            }
            // Wife number "0" with a non-zero husband number selects husband-only mode. It mirrors
            // the branch above, with the roles of the spouses swapped.
            if (tableF.getValueAt(RindF, 16).toString().equals("0") && !tableF.getValueAt(RindF, 15).toString().equals("0")) {
                Combo1.setSelectedIndex(1);
                selectie1 = true;
                pane.removeAll();
                panel.removeAll();
                for (int i = 0; i < 10; i++) {
                    Casute[i].setText("");
                }
                for (int i = 0; i < 13; i++) {
                    Denumiri[i].setForeground(Color.black);
                }
                Combo2.setSelectedItem("ALEGE");
                Combo3.setSelectedItem("ALEGE");
                sot_sotie1.setText("");
                sot_sotie2.setText("");
                indexSot = tableF.getValueAt(RindF, 15).toString();
                sot_sotie2.setText(sot_sotie1_1);
                Casute[0].setText(Casute2[0]);
                // numeFamilie, religieSot and dataNSot feed the husband columns of the UPDATE, and
                // numeFamilie is written back as the family name.
                numeFamilie = tableF.getValueAt(RindF, 1).toString();
                religieSot = tableF.getValueAt(RindF, 4).toString();
                dataNSot =OData2(tableF.getValueAt(RindF, 15).toString(),"Data Nașterii");
                panel.add(panx[1]);
                // The husband's display text is the family name plus his first name from column 2.
                sot_sotie1_1 = tableF.getValueAt(RindF, 1).toString() + " " + tableF.getValueAt(RindF, 2).toString();
                sot_sotie2.setText(sot_sotie1_1);
                panel.add(panx[3]);
                // The non-member wife's name field gets the family name plus column 6, so
                // rutina_mysql can drop the first word to recover her first names.
                Casute2[0] = tableF.getValueAt(RindF, 1).toString() + " " + tableF.getValueAt(RindF, 6).toString();
                Casute[0].setText(Casute2[0]);
                panel.add(panx[4]);
                Casute2[2] = tableF.getValueAt(RindF, 10).toString();
                Casute[2].setText(Casute2[2]);
                panel.add(panx[6]);
                Casute2[3] = tableF.getValueAt(RindF, 11).toString();
                Casute[3].setText(Casute2[3]);
                panel.add(panx[7]);
                Casute2[4] = tableF.getValueAt(RindF, 8).toString();
                Casute[4].setText(Casute2[4]);
                panel.add(panx[8]);
                // The non-member wife's birth date, read from the family's "Data_n
                // corespunzătoare" column by its index.
                Casute2[6] = OData(tableF.getValueAt(RindF, 17).toString(), "Data_n corespunzătoare");
                Casute[6].setText(Casute2[6]);
                panel.add(panx[10]);
                // Column 9 is the wife's attendance. It is kept in Combo3_2 and selected in
                // Combo2.
                Combo3_2 = tableF.getValueAt(RindF, 9).toString();
                Combo2.setSelectedItem(Combo3_2);
                panel.add(panx[12]);
                Casute2[8] = tableF.getValueAt(RindF, 13).toString();
                Casute[8].setText(Casute2[8]);
                panel.add(panx[14]);
                Casute2[9] = tableF.getValueAt(RindF, 14).toString();
                Casute[9].setText(Casute2[9]);
                panel.add(panx[15]);
                pane.add(scrollPane);
                pane.add(panxx5, BorderLayout.SOUTH);
                pane.revalidate();
                pane.repaint();
            }
            // Both member numbers are non-zero, so both spouses are members. The layout then shows
            // only the two selection rows, the service dates and the two detail rows. Religion,
            // birth dates and member numbers for both spouses are stored for the UPDATE.
            if (!tableF.getValueAt(RindF, 16).toString().equals("0") && !tableF.getValueAt(RindF, 15).toString().equals("0")) {
                Combo1.setSelectedIndex(3);
                selectie3 = true;
                pane.removeAll();
                panel.removeAll();
                for (int i = 0; i < 10; i++) {
                    Casute[i].setText("");
                }
                for (int i = 0; i < 13; i++) {
                    Denumiri[i].setForeground(Color.black);
                }
                Combo2.setSelectedItem("ALEGE");
                Combo3.setSelectedItem("ALEGE");
                sot_sotie1.setText("");
                sot_sotie2.setText("");
                dataNSotie = OData2(tableF.getValueAt(RindF, 16).toString(), "Data Nașterii");
                religieSotie = tableF.getValueAt(RindF, 8).toString();
                numeFamilie = tableF.getValueAt(RindF, 1).toString();
                religieSot = tableF.getValueAt(RindF, 4).toString();
                dataNSot = OData2(tableF.getValueAt(RindF, 15).toString(), "Data Nașterii");
                indexSot = tableF.getValueAt(RindF, 15).toString();
                indexSotie = tableF.getValueAt(RindF, 16).toString();
                dataNSotie = OData2(tableF.getValueAt(RindF, 16).toString(), "Data Nașterii");
                // prenumeSot is written to the family's first-names column in the both-members
                // UPDATE.
                prenumeSot = tableF.getValueAt(RindF, 2).toString();
                panel.add(panx[1]);
                sot_sotie2_2 = tableF.getValueAt(RindF, 1).toString() + " " + tableF.getValueAt(RindF, 6).toString();
                sot_sotie1.setText(sot_sotie2_2);
                panel.add(panx[2]);
                sot_sotie1_1 = tableF.getValueAt(RindF, 1).toString() + " " + tableF.getValueAt(RindF, 2).toString();
                sot_sotie2.setText(sot_sotie1_1);
                panel.add(panx[3]);
                Casute2[2] = tableF.getValueAt(RindF, 10).toString();
                Casute[2].setText(Casute2[2]);
                panel.add(panx[6]);
                Casute2[3] = tableF.getValueAt(RindF, 11).toString();
                Casute[3].setText(Casute2[3]);
                panel.add(panx[7]);
                Casute2[8] = tableF.getValueAt(RindF, 13).toString();
                Casute[8].setText(Casute2[8]);
                panel.add(panx[14]);
                Casute2[9] = tableF.getValueAt(RindF, 14).toString();
                Casute[9].setText(Casute2[9]);
                panel.add(panx[15]);
                pane.add(scrollPane);
                pane.add(panxx5, BorderLayout.SOUTH);
                pane.revalidate();
                pane.repaint();
            }
            //execuția
            ActionListener comboListener = new ActionListener() {

                // Runs on each Combo1 selection change. Every mode clears all fields and rebuilds
                // panel with its own set of rows. When the chosen mode is the one the row was
                // loaded in (its selectieN flag is true), the mode also copies back the Casute2
                // snapshot and the saved spouse data. Choosing another mode leaves the fields
                // blank for new input.
                @Override
                public void actionPerformed(ActionEvent actionEvent) {
                    ItemSelectable sursa = (ItemSelectable) actionEvent.getSource();
                    try {
                        // Husband-only shows rows 1, 3, 4, 6, 7, 8, 10, 12, 14 and 15: the
                        // member-husband selector plus the name, religion, birth date and
                        // attendance of a non-member wife.
                        if (Combo1.getSelectedItem().toString().equals("Doar soțul este membru")) {
                            System.out.println("S-a selectat 'Doar soțul este membru'");
                            pane.removeAll();
                            panel.removeAll();
                            for (int i = 0; i < 10; i++) {
                                Casute[i].setText("");
                            }
                            for (int i = 0; i < 13; i++) {
                                Denumiri[i].setForeground(Color.black);
                            }
                            Combo2.setSelectedItem("ALEGE");
                            Combo3.setSelectedItem("ALEGE");
                            sot_sotie1.setText("");
                            sot_sotie2.setText("");
                            // Restores the loaded husband-only data, including indexSot, which the
                            // UPDATE needs. Because of this, switching away from this mode and
                            // back returns the original values instead of empty fields.
                            if (selectie1) {
                                indexSot = tableF.getValueAt(RindF, 15).toString();
                                sot_sotie2.setText(sot_sotie1_1);
                                Casute[0].setText(Casute2[0]);
                                numeFamilie = tableF.getValueAt(RindF, 1).toString();
                                religieSot = tableF.getValueAt(RindF, 4).toString();
                                dataNSot =OData2(tableF.getValueAt(RindF, 15).toString(),"Data Nașterii");
                                Casute[2].setText(Casute2[2]);
                                Casute[3].setText(Casute2[3]);
                                Casute[4].setText(Casute2[4]);
                                Casute[6].setText(Casute2[6]);
                                Combo2.setSelectedItem(Combo3_2);
                                Casute[8].setText(Casute2[8]);
                                Casute[9].setText(Casute2[9]);
                            }

                            // BoxLayout stacks rows in the order they are added, so the order of
                            // these add calls is the on-screen order.
                            panel.add(panx[1]);
                            panel.add(panx[3]);
                            panel.add(panx[4]);
                            panel.add(panx[6]);
                            panel.add(panx[7]);
                            panel.add(panx[8]);
                            panel.add(panx[10]);
                            panel.add(panx[12]);
                            panel.add(panx[14]);
                            panel.add(panx[15]);
                            pane.add(scrollPane);
                            pane.add(panxx5, BorderLayout.SOUTH);
                            pane.revalidate();
                            pane.repaint();
                        }
                        // Wife-only shows rows 1, 2, 5, 6, 7, 9, 11, 13, 14 and 15: the
                        // member-wife selector plus the fields of a non-member husband.
                        if (Combo1.getSelectedItem().toString().equals("Doar soția este membră")) {
                            System.out.println("S-a selectat 'Doar soția este membră'");
                            pane.removeAll();
                            panel.removeAll();
                            for (int i = 0; i < 10; i++) {
                                Casute[i].setText("");
                            }
                            for (int i = 0; i < 13; i++) {
                                Denumiri[i].setForeground(Color.black);
                            }
                            Combo2.setSelectedItem("ALEGE");
                            Combo3.setSelectedItem("ALEGE");
                            sot_sotie1.setText("");
                            sot_sotie2.setText("");
                            // Restores the loaded wife-only data and the husband's attendance
                            // (Combo2_2) into Combo3.
                            if (selectie2) {
                                indexSotie = tableF.getValueAt(RindF, 16).toString();
                                religieSotie = tableF.getValueAt(RindF, 8).toString();
                                dataNSotie = OData2(tableF.getValueAt(RindF, 16).toString(), "Data Nașterii");
                                sot_sotie1.setText(sot_sotie2_2);
                                Casute[1].setText(Casute2[1]);
                                Casute[2].setText(Casute2[2]);
                                Casute[3].setText(Casute2[3]);
                                Casute[5].setText(Casute2[5]);
                                Casute[7].setText(Casute2[7]);
                                Combo3.setSelectedItem(Combo2_2);
                                Casute[8].setText(Casute2[8]);
                                Casute[9].setText(Casute2[9]);
                            }
                            panel.add(panx[1]);
                            panel.add(panx[2]);
                            panel.add(panx[5]);
                            panel.add(panx[6]);
                            panel.add(panx[7]);
                            panel.add(panx[9]);
                            panel.add(panx[11]);
                            panel.add(panx[13]);
                            panel.add(panx[14]);
                            panel.add(panx[15]);
                            pane.add(scrollPane);
                            pane.add(panxx5, BorderLayout.SOUTH);
                            pane.revalidate();
                            pane.repaint();
                        }
                        // Both-members shows rows 1, 2, 3, 6, 7, 14 and 15; the spouses' own
                        // details then come from the table row or from the picker.
                        if (Combo1.getSelectedItem().toString().equals("Soțul si soția sunt amândoi membri")) {
                            System.out.println("S-a selectat 'Soțul si soția sunt amândoi membri'");
                            pane.removeAll();
                            panel.removeAll();
                            for (int i = 0; i < 10; i++) {
                                Casute[i].setText("");
                            }
                            for (int i = 0; i < 13; i++) {
                                Denumiri[i].setForeground(Color.black);
                            }
                            Combo2.setSelectedItem("ALEGE");
                            Combo3.setSelectedItem("ALEGE");
                            sot_sotie1.setText("");
                            sot_sotie2.setText("");
                            // Restores both spouses' numbers, religions, birth dates and display
                            // names when the row was loaded in both-members mode.
                            if (selectie3) {
                                indexSotie = tableF.getValueAt(RindF, 16).toString();
                                indexSot = tableF.getValueAt(RindF, 15).toString();
                                numeFamilie = tableF.getValueAt(RindF, 1).toString();
                                religieSotie = tableF.getValueAt(RindF, 8).toString();
                                religieSot = tableF.getValueAt(RindF, 4).toString();
                                dataNSot = OData2(tableF.getValueAt(RindF, 15).toString(), "Data Nașterii");
                                dataNSotie = OData2(tableF.getValueAt(RindF, 16).toString(), "Data Nașterii");
                                prenumeSot = tableF.getValueAt(RindF, 2).toString();
                                sot_sotie1.setText(sot_sotie2_2);
                                sot_sotie2.setText(sot_sotie1_1);
                                Casute[2].setText(Casute2[2]);
                                Casute[3].setText(Casute2[3]);
                                Casute[8].setText(Casute2[8]);
                                Casute[9].setText(Casute2[9]);
                            }
                            panel.add(panx[1]);
                            panel.add(panx[2]);
                            panel.add(panx[3]);
                            panel.add(panx[6]);
                            panel.add(panx[7]);
                            panel.add(panx[14]);
                            panel.add(panx[15]);
                            pane.add(scrollPane);
                            pane.add(panxx5, BorderLayout.SOUTH);
                            pane.revalidate();
                            pane.repaint();
                        }
                        // With ALEGE chosen, only the mode row stays visible, and a save in this
                        // state is reported as a missing mode.
                        if (Combo1.getSelectedItem().toString().equals("ALEGE")) {
                            System.out.println("S-a selectat 'ALEGE'");
                            pane.removeAll();
                            panel.removeAll();
                            panel.add(panx[1]);
                            pane.add(scrollPane);
                            pane.add(panxx5, BorderLayout.SOUTH);
                            pane.revalidate();
                            pane.repaint();
                        }
                    }
                    catch (Exception e) {
                        // Any exception thrown during a rebuild is printed to stderr, and the
                        // listener returns.
                        System.err.println("Exception: " + e.getMessage());
                    }
                }
            };
            // The listener is attached only after the starting mode was applied, so the
            // constructor's setSelectedIndex calls did not trigger it.
            Combo1.addActionListener(comboListener);
            // Closing the form writes "true" into the caller's fereastra_modifica label. The same
            // text is also written by componentHidden, by a successful save and by O_fereastra.
            fram1.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    fereastra_modifica.setText("true");
                }
            });
            // Apart from logging, only componentHidden acts: hiding the dialog also marks it
            // closed through fereastra_modifica.
            fram1.addComponentListener(new ComponentListener() {

                @Override
                public void componentResized(ComponentEvent arg0) {
                    System.out.println("dialog resized");

                }

                @Override
                public void componentMoved(ComponentEvent arg0) {
                    System.out.println("dialog moved");
                }

                @Override
                public void componentShown(ComponentEvent arg0) {
                    System.out.println("dialog shown");
                }

                @Override
                public void componentHidden(ComponentEvent arg0) {
                    fereastra_modifica.setText("true");
                }
            });
            // The picker's queries and its Adauga handler read SelectieSot and SelectieSotie to
            // know which spouse is being chosen, so the flag must be set before Persoane1 runs.
            selectSot.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    SelectieSot = true;
                    Persoane1();
                }
            });

            selectSotie.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    SelectieSotie = true;
                    Persoane1();
                }
            });
            //sesiunea in care se fac verificarile pentru ca datele sa intre
            butonx.addActionListener(new ActionListener() {

                // Save handler. It resets its flags, builds two message panels (one for empty
                // fields, one for malformed dates) and checks the fields of the current mode. It
                // then takes at most one outcome: a missing-fields dialog, a bad-dates dialog, or
                // the database write followed by a refresh of the caller's tables. The singular*
                // flags stop a later branch from opening another dialog for the same click.
                @Override
                public void actionPerformed(ActionEvent e) {
                    // These are fields, so they are reset on every click. Clearing SelectieSot and
                    // SelectieSotie also stops a leftover picker flag from steering later queries.
                    singular = false;
                    singular2 = false;
                    singular3 = false;
                    singular4 = false;
                    valid = true;
                    conditie = false;
                    conditie2 = false;
                    conditie3 = false;
                    conditie4 = false;
                    SelectieSot = false;
                    SelectieSotie = false;

                    // panelNecesar collects one red line per empty required field, and it is shown
                    // only when at least one such field was found.
                    JPanel panelNecesar = new JPanel();
                    JScrollPane Scroll = new JScrollPane(panelNecesar);
                    panelNecesar.setLayout(new BoxLayout(panelNecesar, BoxLayout.Y_AXIS));
                    JLabel titlu = new JLabel("Următoarele elemente sunt necompletate:");
                    titlu.setSize(330, 30);
                    titlu.setLocation(10, 10);
                    JPanel panelTitlu = new JPanel();
                    panelTitlu.setLayout(null);
                    panelTitlu.setPreferredSize(new Dimension(330, 50));
                    panelTitlu.setMaximumSize(new Dimension(330, 50));
                    panelTitlu.setMinimumSize(new Dimension(330, 50));
                    panelTitlu.add(titlu);
                    panelNecesar.add(panelTitlu);

                    // panelNecesar2 collects one line per date that fails isValidDate, and it is
                    // shown only when the required fields are all filled.
                    JPanel panelNecesar2 = new JPanel();
                    JScrollPane Scroll2 = new JScrollPane(panelNecesar2);
                    panelNecesar2.setLayout(new BoxLayout(panelNecesar2, BoxLayout.Y_AXIS));
                    JLabel titlu2 = new JLabel("Următoarele date sunt introduse incorect:");
                    titlu2.setSize(330, 30);
                    titlu2.setLocation(10, 10);
                    JPanel panelTitlu2 = new JPanel();
                    panelTitlu2.setLayout(null);
                    panelTitlu2.setPreferredSize(new Dimension(330, 50));
                    panelTitlu2.setMaximumSize(new Dimension(330, 50));
                    panelTitlu2.setMinimumSize(new Dimension(330, 50));
                    panelTitlu2.add(titlu2);
                    panelNecesar2.add(panelTitlu2);
                    
                    // Each message starts as "- " and is reset to that after use, so every line is
                    // built fresh.
                    String mesaj = "- ";
                    JLabel eticheta = new JLabel();
                    String mesaj2 = "- ";
                    JLabel eticheta2 = new JLabel();

                    // Clears the red mark on fields that are now filled. Casute[i] is labelled by
                    // Denumiri[i+1] for i from 0 to 7, and Casute[8] and Casute[9] by Denumiri[11]
                    // and Denumiri[12]. For example, a filled Casute[2] turns Denumiri[3] black.
                    for (int i = 0; i < 8; i++) {
                        if (!Casute[i].getText().toString().equals("") && Denumiri[i + 1].getForeground().equals(Color.red)) {
                            Denumiri[i + 1].setForeground(Color.black);
                        }
                    }
                    for (int i = 8; i < 10; i++) {
                        if (!Casute[i].getText().toString().equals("") && Denumiri[i + 3].getForeground().equals(Color.red)) {
                            Denumiri[i + 3].setForeground(Color.black);
                        }
                    }
                    // Husband-only checks. A member husband must be chosen (sot_sotie2 non-empty),
                    // and the non-member wife's name, religion and birth date, both service dates,
                    // both detail fields and the wife's attendance must be filled. Any miss sets
                    // conditie2 and turns its label red.
                    if (Combo1.getSelectedItem().toString().equals("Doar soțul este membru")) {

                        if (sot_sotie2.getText().toString().equals("")) {
                            mesaj += "Nu s-a selectat sotul";
                            eticheta = new JLabel(mesaj);
                            eticheta.setForeground(Color.red);
                            panelNecesar.add(eticheta);
                            mesaj = "- ";
                            fram1.repaint();
                            conditie2 = true;
                        }
                        // verificari pentru casuta soției      
                        if (Casute[0].isEditable() && Casute[0].getText().toString().equals("")) {
                            Denumiri[1].setForeground(Color.red);
                            mesaj += Denumiri[1].getText().toString();
                            eticheta = new JLabel(mesaj);
                            eticheta.setForeground(Color.red);
                            panelNecesar.add(eticheta);
                            mesaj = "- ";
                            fram1.repaint();
                            conditie2 = true;
                        }
                        if (Casute[2].isEditable() && Casute[2].getText().toString().equals("")) {
                            Denumiri[3].setForeground(Color.red);
                            mesaj += Denumiri[3].getText().toString();
                            eticheta = new JLabel(mesaj);
                            eticheta.setForeground(Color.red);
                            panelNecesar.add(eticheta);
                            mesaj = "- ";
                            fram1.repaint();
                            conditie2 = true;
                        }
                        if (Casute[3].isEditable() && Casute[3].getText().toString().equals("")) {
                            Denumiri[4].setForeground(Color.red);
                            mesaj += Denumiri[4].getText().toString();
                            eticheta = new JLabel(mesaj);
                            eticheta.setForeground(Color.red);
                            panelNecesar.add(eticheta);
                            mesaj = "- ";
                            fram1.repaint();
                            conditie2 = true;
                        }
                        if (Casute[4].isEditable() && Casute[4].getText().toString().equals("")) {
                            Denumiri[5].setForeground(Color.red);
                            mesaj += Denumiri[5].getText().toString();
                            eticheta = new JLabel(mesaj);
                            eticheta.setForeground(Color.red);
                            panelNecesar.add(eticheta);
                            mesaj = "- ";
                            fram1.repaint();
                            conditie2 = true;
                        }
                        if (Casute[6].isEditable() && Casute[6].getText().toString().equals("")) {
                            Denumiri[7].setForeground(Color.red);
                            mesaj += Denumiri[7].getText().toString();
                            eticheta = new JLabel(mesaj);
                            eticheta.setForeground(Color.red);
                            panelNecesar.add(eticheta);
                            mesaj = "- ";
                            fram1.repaint();
                            conditie2 = true;
                        }
                       
                        if (Casute[8].isEditable() && Casute[8].getText().toString().equals("")) {
                            Denumiri[11].setForeground(Color.red);
                            mesaj += Denumiri[11].getText().toString();
                            eticheta = new JLabel(mesaj);
                            eticheta.setForeground(Color.red);
                            panelNecesar.add(eticheta);
                            mesaj = "- ";
                            fram1.repaint();
                            conditie2 = true;
                        }
                        if (Casute[9].isEditable() && Casute[9].getText().toString().equals("")) {
                            Denumiri[12].setForeground(Color.red);
                            mesaj += Denumiri[12].getText().toString();
                            eticheta = new JLabel(mesaj);
                            eticheta.setForeground(Color.red);
                            panelNecesar.add(eticheta);
                            mesaj = "- ";
                            fram1.repaint();
                            conditie2 = true;
                        }
                        // verificari pentru combo soției
                        if (Combo2.getSelectedItem().toString().equals("ALEGE")) {
                            Denumiri[9].setForeground(Color.red);
                            mesaj += Denumiri[9].getText().toString();
                            eticheta = new JLabel(mesaj);
                            eticheta.setForeground(Color.red);
                            panelNecesar.add(eticheta);
                            mesaj = "- ";
                            fram1.repaint();
                            conditie2 = true;
                        }
                        // A combo answered on this attempt loses a red mark left by an earlier
                        // attempt.
                        if (!Combo2.getSelectedItem().toString().equals("ALEGE") && Denumiri[9].getForeground().equals(Color.red)) {
                            Denumiri[9].setForeground(Color.black);
                        }
                    }
                    // Wife-only checks mirror the husband-only ones: a member wife must be chosen,
                    // and the non-member husband's fields are required. Any miss sets conditie3.
                    if (Combo1.getSelectedItem().toString().equals("Doar soția este membră")) {
                        if (sot_sotie1.getText().toString().equals("")) {
                            mesaj += "Nu s-a selectat sotia";
                            eticheta = new JLabel(mesaj);
                            eticheta.setForeground(Color.red);
                            panelNecesar.add(eticheta);
                            mesaj = "- ";
                            fram1.repaint();
                            conditie3 = true;
                        }
                        // verificari pentru casuta soțului      
                        if (Casute[1].isEditable() && Casute[1].getText().toString().equals("")) {
                            Denumiri[2].setForeground(Color.red);
                            mesaj += Denumiri[2].getText().toString();
                            eticheta = new JLabel(mesaj);
                            eticheta.setForeground(Color.red);
                            panelNecesar.add(eticheta);
                            mesaj = "- ";
                            fram1.repaint();
                            conditie3 = true;
                        }
                        if (Casute[2].isEditable() && Casute[2].getText().toString().equals("")) {
                            Denumiri[3].setForeground(Color.red);
                            mesaj += Denumiri[3].getText().toString();
                            eticheta = new JLabel(mesaj);
                            eticheta.setForeground(Color.red);
                            panelNecesar.add(eticheta);
                            mesaj = "- ";
                            fram1.repaint();
                            conditie3 = true;
                        }
                        if (Casute[3].isEditable() && Casute[3].getText().toString().equals("")) {
                            Denumiri[4].setForeground(Color.red);
                            mesaj += Denumiri[4].getText().toString();
                            eticheta = new JLabel(mesaj);
                            eticheta.setForeground(Color.red);
                            panelNecesar.add(eticheta);
                            mesaj = "- ";
                            fram1.repaint();
                            conditie3 = true;
                        }
                       
                        if (Casute[5].isEditable() && Casute[5].getText().toString().equals("")) {
                            Denumiri[6].setForeground(Color.red);
                            mesaj += Denumiri[6].getText().toString();
                            eticheta = new JLabel(mesaj);
                            eticheta.setForeground(Color.red);
                            panelNecesar.add(eticheta);
                            mesaj = "- ";
                            fram1.repaint();
                            conditie3 = true;
                        }
                        if (Casute[7].isEditable() && Casute[7].getText().toString().equals("")) {
                            Denumiri[8].setForeground(Color.red);
                            mesaj += Denumiri[8].getText().toString();
                            eticheta = new JLabel(mesaj);
                            eticheta.setForeground(Color.red);
                            panelNecesar.add(eticheta);
                            mesaj = "- ";
                            fram1.repaint();
                            conditie3 = true;
                        }
                        if (Casute[8].isEditable() && Casute[8].getText().toString().equals("")) {
                            Denumiri[11].setForeground(Color.red);
                            mesaj += Denumiri[11].getText().toString();
                            eticheta = new JLabel(mesaj);
                            eticheta.setForeground(Color.red);
                            panelNecesar.add(eticheta);
                            mesaj = "- ";
                            fram1.repaint();
                            conditie3 = true;
                        }
                        if (Casute[9].isEditable() && Casute[9].getText().toString().equals("")) {
                            Denumiri[12].setForeground(Color.red);
                            mesaj += Denumiri[12].getText().toString();
                            eticheta = new JLabel(mesaj);
                            eticheta.setForeground(Color.red);
                            panelNecesar.add(eticheta);
                            mesaj = "- ";
                            fram1.repaint();
                            conditie3 = true;
                        }
                        
                        // verificari pentru combo soțului
                        if (Combo3.getSelectedItem().toString().equals("ALEGE")) {
                            Denumiri[10].setForeground(Color.red);
                            mesaj += Denumiri[10].getText().toString();
                            eticheta = new JLabel(mesaj);
                            eticheta.setForeground(Color.red);
                            panelNecesar.add(eticheta);
                            mesaj = "- ";
                            fram1.repaint();
                            conditie3 = true;
                        }
                        if (!Combo3.getSelectedItem().toString().equals("ALEGE") && Denumiri[10].getForeground().equals(Color.red)) {
                            Denumiri[10].setForeground(Color.black);
                        }
                    }
                    // Both-members checks require both selection labels plus the service dates and
                    // the two detail fields. The spouses' religion, birth dates and attendance are
                    // not asked for here. Any miss sets conditie4.
                    if (Combo1.getSelectedItem().toString().equals("Soțul si soția sunt amândoi membri")) {
                        System.out.println("Se executa linia");
                        if (sot_sotie1.getText().toString().equals("")) {
                            System.out.println("Se executa linia");
                            mesaj += "Nu s-a selectat sotul";
                            eticheta = new JLabel(mesaj);
                            eticheta.setForeground(Color.red);
                            panelNecesar.add(eticheta);
                            mesaj = "- ";
                            fram1.repaint();
                            conditie4 = true;
                        }
                        if (sot_sotie2.getText().toString().equals("")) {
                            mesaj += "Nu s-a selectat sotia";
                            eticheta = new JLabel(mesaj);
                            eticheta.setForeground(Color.red);
                            panelNecesar.add(eticheta);
                            mesaj = "- ";
                            fram1.repaint();
                            conditie4 = true;
                        }

                        if (Casute[2].isEditable() && Casute[2].getText().toString().equals("")) {
                            Denumiri[3].setForeground(Color.red);
                            mesaj += Denumiri[3].getText().toString();
                            eticheta = new JLabel(mesaj);
                            eticheta.setForeground(Color.red);
                            panelNecesar.add(eticheta);
                            mesaj = "- ";
                            fram1.repaint();
                            conditie4 = true;
                        }
                        if (Casute[3].isEditable() && Casute[3].getText().toString().equals("")) {
                            Denumiri[4].setForeground(Color.red);
                            mesaj += Denumiri[4].getText().toString();
                            eticheta = new JLabel(mesaj);
                            eticheta.setForeground(Color.red);
                            panelNecesar.add(eticheta);
                            mesaj = "- ";
                            fram1.repaint();
                            conditie4 = true;
                        }
                        if (Casute[8].isEditable() && Casute[8].getText().toString().equals("")) {
                            Denumiri[11].setForeground(Color.red);
                            mesaj += Denumiri[11].getText().toString();
                            eticheta = new JLabel(mesaj);
                            eticheta.setForeground(Color.red);
                            panelNecesar.add(eticheta);
                            mesaj = "- ";
                            fram1.repaint();
                            conditie4 = true;
                        }
                        if (Casute[9].isEditable() && Casute[9].getText().toString().equals("")) {
                            Denumiri[12].setForeground(Color.red);
                            mesaj += Denumiri[12].getText().toString();
                            eticheta = new JLabel(mesaj);
                            eticheta.setForeground(Color.red);
                            panelNecesar.add(eticheta);
                            mesaj = "- ";
                            fram1.repaint();
                            conditie4 = true;
                        }

                    }
                    // With no mode chosen, only the mode label is reported. conditie then sends
                    // the outcome to the missing-fields dialog at the end of the handler.
                    if (Combo1.getSelectedItem().toString().equals("ALEGE")) {
                        Denumiri[0].setForeground(Color.red);
                        mesaj += Denumiri[0].getText().toString();
                        eticheta = new JLabel(mesaj);
                        eticheta.setForeground(Color.red);
                        panelNecesar.add(eticheta);
                        fram1.repaint();
                        conditie = true;
                    }
                    // Clears a red mode label left by an earlier attempt once a mode has been
                    // chosen.
                    if (!Combo1.getSelectedItem().toString().equals("ALEGE") && Denumiri[0].getForeground().equals(Color.red)) {
                        Denumiri[0].setForeground(Color.black);
                    }

                    //verificarile sunt gata
                    if (!isValidDate(Casute[2].getText().toString())) {
                        valid = false;
                        Denumiri[3].setForeground(Color.red);
                        mesaj2 += Denumiri[3].getText().toString();
                        eticheta2 = new JLabel(mesaj2);
                        eticheta2.setForeground(Color.red);
                        panelNecesar2.add(eticheta2);
                        mesaj2 = "- ";
                    } else {
                        Denumiri[3].setForeground(Color.black);
                    }
                    if (!isValidDate(Casute[3].getText().toString())) {
                        valid = false;
                        Denumiri[4].setForeground(Color.red);
                        mesaj2 += Denumiri[4].getText().toString();
                        eticheta2 = new JLabel(mesaj2);
                        eticheta2.setForeground(Color.red);
                        panelNecesar2.add(eticheta2);
                        mesaj2 = "- ";
                    } else {
                        Denumiri[4].setForeground(Color.black);
                    }
                    // The else branch also runs in every other mode, so outside husband-only the
                    // label stays black whatever Casute[6] holds.
                    if (!isValidDate(Casute[6].getText().toString()) && Combo1.getSelectedItem().toString().equals("Doar soțul este membru")) {
                        valid = false;
                        Denumiri[7].setForeground(Color.red);
                        mesaj2 += Denumiri[7].getText().toString();
                        eticheta2 = new JLabel(mesaj2);
                        eticheta2.setForeground(Color.red);
                        panelNecesar2.add(eticheta2);
                        mesaj2 = "- ";
                    } else {
                        Denumiri[7].setForeground(Color.black);
                    }
                    if (!isValidDate(Casute[7].getText().toString()) && Combo1.getSelectedItem().toString().equals("Doar soția este membră")) {
                        valid = false;
                        Denumiri[8].setForeground(Color.red);
                        mesaj2 += Denumiri[8].getText().toString();
                        eticheta2 = new JLabel(mesaj2);
                        eticheta2.setForeground(Color.red);
                        panelNecesar2.add(eticheta2);
                    } else {
                        Denumiri[8].setForeground(Color.black);
                    }

                    //ordinea verificarilor pentru a nu fi generate multe ferestre
                    if (Combo1.getSelectedItem().toString().equals("Doar soțul este membru") && conditie2 == false && singular == false) {
                        singular = true;
                        // conditie, conditie3 and conditie4 are set only by the checks of other
                        // modes, so in this mode the test comes down to valid being false.
                        if (valid == false && conditie == false && conditie3 == false && conditie4 == false) {

                            // Modal, so the handler waits here until the user presses Exit or
                            // closes the dialog; the form stays open for corrections.
                            JDialog framexx = new JDialog();
                            framexx.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
                            framexx.setTitle("Date necompletate1!");
                            Container pan2 = framexx.getContentPane();
                            JButton butonx2 = new JButton("  Ieşire  ");
                            // The Exit button is added to panelNecesar2 only when this dialog is
                            // actually shown.
                            panelNecesar2.add(butonx2);
                            butonx2.addActionListener(new ActionListener() {

                                @Override
                                public void actionPerformed(ActionEvent e) {
                                    framexx.dispose();
                                }
                            });
                            pan2.add(Scroll2);
                            framexx.pack();
                            framexx.setLocation(500, 50);
                            framexx.setSize(400, 550);
                            framexx.setVisible(true);
                        } else {
                            if (conditie == false && conditie3 == false && conditie4 == false) {
                                //scrierea datelor in baza de date
                                System.out.println("EXECUTIE SIGURA!!!!!");
                                // rutina_mysql reads mysql1 to choose the husband-only UPDATE, and
                                // the flag is cleared right after so a later call does not repeat
                                // it.
                                mysql1 = true;
                                rutina_mysql(fereastra_modifica);
                                mysql1 = false;
                                // On success, rutina_mysql reaches O_fereastra, which disposes
                                // fram1. If fram1 is still displayable, the update threw, so the
                                // refresh is skipped and the form stays open.
                                if (fram1.isDisplayable()) {
                                    return;
                                }
                                // The people table is refreshed only when the caller's
                                // fereastra_persoane label reads "false". Its search combo and box
                                // are then reset, so the reloaded rows are not filtered.
                                if (fereastra_persoane.getText().toString().equals("false")) {
                                    ActualizeazaPersoane(tableP, dataP);
                                    CautareSpecifica.setSelectedIndex(0);
                                    Search.setText("");
                                }
                                conditie_selectie.setText("false");
                                // ActualizeazaFamilii rebuilds tableF from the database, and
                                // conditie_selectie is left at "false" on this path.
                                ActualizeazaFamilii(tableF, dataF);
                                conditie_selectie.setText("false");
                                CautareSpecificaF.setSelectedIndex(0);
                                SearchF.setText("");
                                // Resets the caller's family caption and marks the form closed
                                // before disposing it.
                                FamiliaC.setText("Familia:");
                                fereastra_modifica.setText("true");
                                fram1.dispose();
                            }
                        }
                    } else if (Combo1.getSelectedItem().toString().equals("Doar soțul este membru") && singular == false) {
                        singular = true;
                        //fereastra necompletari
                        frame_date = new JDialog();
                        frame_date.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
                        frame_date.setTitle("Date necompletate!");
                        Container pan = frame_date.getContentPane();
                        JButton butonx = new JButton("  Ieşire  ");
                        panelNecesar.add(butonx);
                        butonx.addActionListener(new ActionListener() {

                            @Override
                            public void actionPerformed(ActionEvent e) {
                                frame_date.dispose();
                            }
                        });
                        pan.add(Scroll);
                        frame_date.pack();
                        frame_date.setLocation(500, 50);
                        frame_date.setSize(400, 550);
                        frame_date.setVisible(true);
                    }
                    // ordinea pentru doar soția membră
                    if (Combo1.getSelectedItem().toString().equals("Doar soția este membră") && conditie3 == false && singular2 == false) {
                        singular2 = true;
                        if (valid == false && conditie == false && conditie2 == false && conditie4 == false) {

                            JDialog framexx = new JDialog();
                            framexx.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
                            framexx.setTitle("Date necompletate!");
                            Container pan2 = framexx.getContentPane();
                            JButton butonx2 = new JButton("  Ieşire  ");
                            panelNecesar2.add(butonx2);
                            butonx2.addActionListener(new ActionListener() {

                                @Override
                                public void actionPerformed(ActionEvent e) {
                                    framexx.dispose();
                                }
                            });
                            pan2.add(Scroll2);
                            framexx.pack();
                            framexx.setLocation(500, 50);
                            framexx.setSize(400, 550);
                            framexx.setVisible(true);
                        } else {
                            if (conditie == false && conditie2 == false && conditie4 == false) {
                                //scrierea datelor in baza de date
                                mysql2 = true;
                                // mysql2 selects the wife-only UPDATE inside rutina_mysql.
                                rutina_mysql(fereastra_modifica);
                                mysql2 = false;
                                if (fram1.isDisplayable()) {
                                    return;
                                }
                                if (fereastra_persoane.getText().toString().equals("false")) {
                                    ActualizeazaPersoane(tableP, dataP);
                                    CautareSpecifica.setSelectedIndex(0);
                                    Search.setText("");
                                }
                                conditie_selectie.setText("false");
                                ActualizeazaFamilii(tableF, dataF);
                                conditie_selectie.setText("false");
                                CautareSpecificaF.setSelectedIndex(0);
                                SearchF.setText("");
                                FamiliaC.setText("Familia:");
                                fereastra_modifica.setText("true");
                                fram1.dispose();
                            }
                        }
                    } else if (Combo1.getSelectedItem().toString().equals("Doar soția este membră") && singular2 == false) {
                        singular2 = true;
                        //fereastra necompletari
                        frame_date = new JDialog();
                        frame_date.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
                        frame_date.setTitle("Date necompletate!");
                        Container pan = frame_date.getContentPane();
                        JButton butonx = new JButton("  Ieşire  ");
                        panelNecesar.add(butonx);
                        butonx.addActionListener(new ActionListener() {

                            @Override
                            public void actionPerformed(ActionEvent e) {
                                frame_date.dispose();
                            }
                        });
                        pan.add(Scroll);
                        frame_date.pack();
                        frame_date.setLocation(500, 50);
                        frame_date.setSize(400, 550);
                        frame_date.setVisible(true);
                    }
                    // ordinea pentru doar soția si soțul membră
                    if (Combo1.getSelectedItem().toString().equals("Soțul si soția sunt amândoi membri") && conditie4 == false && singular3 == false) {
                        singular3 = true;
                        if (valid == false && conditie == false && conditie3 == false && conditie2 == false) {

                            JDialog framexx = new JDialog();
                            framexx.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
                            framexx.setTitle("Date necompletate!");
                            Container pan2 = framexx.getContentPane();
                            JButton butonx2 = new JButton("  Ieşire  ");
                            panelNecesar2.add(butonx2);
                            butonx2.addActionListener(new ActionListener() {

                                @Override
                                public void actionPerformed(ActionEvent e) {
                                    framexx.dispose();
                                }
                            });
                            pan2.add(Scroll2);
                            framexx.pack();
                            framexx.setLocation(500, 50);
                            framexx.setSize(400, 550);
                            framexx.setVisible(true);
                        } else {
                            if (conditie == false && conditie3 == false && conditie2 == false) {
                                //scrierea datelor in baza de date
                                mysql3 = true;
                                // mysql3 selects the both-members UPDATE, which links both spouses
                                // to the family.
                                rutina_mysql(fereastra_modifica);
                                mysql3 = false;
                                if (fram1.isDisplayable()) {
                                    return;
                                }
                                if (fereastra_persoane.getText().toString().equals("false")) {
                                    ActualizeazaPersoane(tableP, dataP);
                                    CautareSpecifica.setSelectedIndex(0);
                                    Search.setText("");
                                }
                                conditie_selectie.setText("false");
                                ActualizeazaFamilii(tableF, dataF);
                                // Unlike the single-member paths, this path leaves
                                // conditie_selectie at "true" after the families refresh.
                                conditie_selectie.setText("true");
                                CautareSpecificaF.setSelectedIndex(0);
                                SearchF.setText("");
                                FamiliaC.setText("Familia:");
                                fereastra_modifica.setText("true");
                                fram1.dispose();
                            }
                        }
                    } else if (Combo1.getSelectedItem().toString().equals("Soțul si soția sunt amândoi membri") && singular3 == false) {
                        singular3 = true;
                        //fereastra necompletari
                        frame_date = new JDialog();
                        frame_date.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
                        frame_date.setTitle("Date necompletate!");
                        Container pan = frame_date.getContentPane();
                        JButton butonx = new JButton("  Ieşire  ");
                        panelNecesar.add(butonx);
                        butonx.addActionListener(new ActionListener() {

                            @Override
                            public void actionPerformed(ActionEvent e) {
                                frame_date.dispose();
                            }
                        });
                        pan.add(Scroll);
                        frame_date.pack();
                        frame_date.setLocation(500, 50);
                        frame_date.setSize(400, 550);
                        frame_date.setVisible(true);
                    }
                    // singular4 records whether one of the three mode blocks already handled this
                    // click, so the blocks below act only when none did.
                    singular4 = singular || singular2 || singular3;
                    if (conditie == false && singular4 == false) {
                        singular4 = true;
                        
                        if (valid == false && conditie2 == false && conditie3 == false && conditie4 == false) {
                            //fereastra care va fi afisata datele introduse incorect
                            JDialog framexx = new JDialog();
                            framexx.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
                            framexx.setTitle("Date necompletate!");
                            Container pan2 = framexx.getContentPane();
                            JButton butonx2 = new JButton("  Ieşire  ");
                            panelNecesar2.add(butonx2);
                            butonx2.addActionListener(new ActionListener() {

                                @Override
                                public void actionPerformed(ActionEvent e) {
                                    framexx.dispose();
                                }
                            });
                            pan2.add(Scroll2);
                            framexx.pack();
                            framexx.setLocation(500, 50);
                            framexx.setSize(400, 550);
                            framexx.setVisible(true);
                        } else {
                            if (conditie2 == false && conditie3 == false && conditie4 == false) {
                                //scrierea datelor in baza de date
                                mysql4 = true;
                                rutina_mysql(fereastra_modifica);
                                mysql4 = false;
                                if (fereastra_persoane.getText().toString().equals("false")) {
                                    ActualizeazaPersoane(tableP, dataP);
                                    CautareSpecifica.setSelectedIndex(0);
                                    Search.setText("");
                                }
                                conditie_selectie.setText("false");
                                ActualizeazaFamilii(tableF, dataF);
                                conditie_selectie.setText("true");
                                CautareSpecificaF.setSelectedIndex(0);
                                SearchF.setText("");
                                FamiliaC.setText("Familia:");
                                fereastra_modifica.setText("true");
                                fram1.dispose();
                            }
                        }
                    } else if (singular4 == false) {
                        singular4 = true;
                        //fereastra necompletari
                        frame_date = new JDialog();
                        frame_date.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
                        frame_date.setTitle("Date necompletate!");
                        Container pan = frame_date.getContentPane();
                        JButton butonx = new JButton("  Ieşire  ");
                        panelNecesar.add(butonx);
                        butonx.addActionListener(new ActionListener() {

                            @Override
                            public void actionPerformed(ActionEvent e) {
                                frame_date.dispose();
                            }
                        });
                        pan.add(Scroll);
                        frame_date.pack();
                        frame_date.setLocation(500, 50);
                        frame_date.setSize(400, 550);
                        frame_date.setVisible(true);
                    }
                }
            });
            // pack runs first and then the fixed 600×470 size replaces the packed size. Because
            // the dialog is modal, setVisible(true) blocks here until it closes.
            fram1.setResizable(false);
            fram1.pack();
            fram1.setLocation(250, 40);
            fram1.setSize(600, 470);
            fram1.setVisible(true);


    }

    /**
     * Accepts only text that is exactly ten characters after trimming and that parses strictly as
     * dd.MM.yyyy. For example, "01.01.1800" passes, "1.1.1800" fails the length test, and
     * "32.01.1800" has the right length but fails the strict parse. null and "" both return false.
     */
    public boolean isValidDate(String inDate) {

        if (inDate == null) {
            return false;
        }
        //set the format to use as a constructor argument
        SimpleDateFormat dateFormat
                = new SimpleDateFormat("dd.MM.yyyy");
        // The length test also rejects extra trailing text, which parse(String) would otherwise
        // ignore after reading a valid date.
        if (inDate.trim().length() != dateFormat.toPattern().length()) {
            return false;
        }
        // Non-lenient, so out-of-range days or months throw instead of rolling over; "32.01.1800"
        // would otherwise be read as 01.02.1800.
        dateFormat.setLenient(false);
        try {
            //parse the in Date string
            dateFormat.parse(inDate.trim());
        } catch (ParseException pe) {
            return false;
        }
        return true;
    }

    /**
     * Opens the picker for the spouse marked by SelectieSot or SelectieSotie. It reads the
     * credentials, builds an eight-column read-only table, loads every eligible person, then
     * builds the search dialog, whose keystrokes reload the table by surname prefix. Adauga writes
     * the chosen row into the spouse fields and labels. The dialog is modal, so this call returns
     * after the picker closes.
     */
    public void Persoane1() {
        /* Citeste username si parola din fisierele criptate, si obine accesul la baza de date*/
        try {
            // The credential file holds the encrypted user on its first line and the encrypted
            // password on its second. An IOException is ignored, which leaves user13 and pass13
            // with their earlier values.
            BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1 + "/Users/" + computername3 + "/.Evidenta_biserici/mysql_user"));
            user13 = in.readLine().toString();
            pass13 = in.readLine().toString();
        } catch (IOException e) {
        }
        //generare fereastra principală
        datax = new Object[][]{

        };
        // Columns 5 to 7 hold the person index, sex and age that Adauga and Execut_selectiex need;
        // they are hidden further down.
        coloanex = new String[]{"Nr.", "Nume", "Prenume", "Data Naşterii", "Fotografie", "index", "sexul", "varsta"};//coloane
        modelx = new DefaultTableModel(datax, coloanex);
        
        int fg = 1;
        Font font = new Font("Serif", Font.BOLD, 14);
        Font font2 = new Font("Serif", Font.BOLD, 16);
        // Anonymous JTable subclass in which no cell is editable, column 4 is typed as Icon so the
        // default renderer draws the photo, and column 0 is centred.
        tablex = new JTable(modelx) {

            @Override
            public boolean isCellEditable(int rowIndex, int vColIndex) {
                return false;
            }

            // Declaring Icon for column 4 makes JTable use its icon renderer there; every other
            // column renders as text.
            public Class<?> getColumnClass(int column) { //necsesar pentru afisarea iconului
                if (column == 4) {
                    return Icon.class;
                } else {
                    return String.class;
                }
            }

            // JTable shares one default renderer per class, so the alignment is set on every call;
            // this keeps column 0 centred and every other column left-aligned.
            public TableCellRenderer getCellRenderer(int row, int col) { // necesar pentru afisarea iconului
                TableCellRenderer renderer = super.getCellRenderer(row, col);
                int alignment = (col == 0) ? JLabel.CENTER : JLabel.LEFT;
                ((JLabel) renderer).setHorizontalAlignment(alignment);
                return renderer;
            }
        };
        // Single selection applies to both the row and column selection models, so
        // outputSelectionx sees at most one row.
        tablex.setSelectionMode(ListSelectionModel.SINGLE_SELECTION); //necesar pentru selectarea doar a unei sigure valori
        JTableHeader header = tablex.getTableHeader();
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setHorizontalAlignment(SwingConstants.CENTER);
        tablex.setFont(font); //setare font pentru tabel
        header.setFont(font2);// setare font pentru header
        //setarea latimii coloanelor si a tabelului
        Dimensiunex = 755;
        colx = new TableColumn[8];
        colx[0] = tablex.getColumnModel().getColumn(0);
        widthx = new int[3];
        widthx[0] = 75;
        widthx[1] = 200;
        widthx[2] = 140;
        colx[0].setPreferredWidth(widthx[0]);
        colx[0].setMaxWidth(widthx[0]);
        colx[1] = tablex.getColumnModel().getColumn(1);
        colx[1].setPreferredWidth(widthx[1]);
        colx[1].setMaxWidth(widthx[1]);
        colx[2] = tablex.getColumnModel().getColumn(2);
        colx[2].setPreferredWidth(widthx[1]);
        colx[2].setMaxWidth(widthx[1]);
        colx[3] = tablex.getColumnModel().getColumn(3);
        // The date column is pinned to exactly 140 pixels by giving it the same minimum and
        // maximum width.
        colx[3].setWidth(widthx[2]);
        colx[3].setMinWidth(widthx[2]);
        colx[3].setMaxWidth(widthx[2]);
        colx[4] = tablex.getColumnModel().getColumn(4);
        colx[4].setPreferredWidth(widthx[2]);
        colx[4].setMaxWidth(widthx[2]);
        colx[5] = tablex.getColumnModel().getColumn(5);
        // Width 0 with a maximum of 0 hides these columns while their values stay readable through
        // getValueAt.
        colx[5].setWidth(0);
        colx[5].setMinWidth(0);
        colx[5].setMaxWidth(0);
        colx[6] = tablex.getColumnModel().getColumn(6);
        colx[6].setWidth(0);
        colx[6].setMinWidth(0);
        colx[6].setMaxWidth(0);
        colx[7] = tablex.getColumnModel().getColumn(7);
        colx[7].setWidth(0);
        colx[7].setMinWidth(0);
        colx[7].setMaxWidth(0);
        // Fixes the visible area at 755×320 pixels, and the table fills that height even when it
        // has few rows.
        tablex.setPreferredScrollableViewportSize(new Dimension(Dimensiunex, 320));
        tablex.setFillsViewportHeight(true);
        /* se adauga listener pentru linii si coloane */
        ListSelectionModel lsm = tablex.getSelectionModel();
        // Row and column selection listeners both end in outputSelectionx, which records the
        // selected row in Rindx for Adauga.
        lsm.addListSelectionListener(new RowListenerx());
        lsm = tablex.getColumnModel().getSelectionModel();
        lsm.addListSelectionListener(new ColumnListenerx());
        tablex.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        try {        //luare date din baza de date
            // The decrypted credentials are stored in fields, where Execut_selectiex later finds
            // them.
            decrypt13 = SimpleStringCipher.decrypt(user13);
            decrypt23 = SimpleStringCipher.decrypt(pass13);
            // Loads the MySQL JDBC driver class so DriverManager can open the jdbc:mysql URL
            // below.
            Class.forName("com.mysql.jdbc.Driver").newInstance();

            //conexiunea la baza de date
            con3x = null;
            resultset2x = null;
            // The URL names the shared database, and the queries qualify their tables with the
            // numeBiserica schema.
            con3x = DriverManager.getConnection("jdbc:mysql://localhost/"
                    + "Evidenţă_biserici?characterEncoding=UTF-8", decrypt13, decrypt23);
            Statement stmt4x = con3x.createStatement();
            // Candidate husbands: alive ('1'), not transferred out (''), Sexul '1' (the value
            // ActualizeazaPersoane shows as bărbat), not yet in a family (index_Familii '0'), and
            // with exclusion date 1800-01-01, the placeholder for "no date". Results are sorted by
            // surname.
            if (SelectieSot) {
                resultset2x = stmt4x.executeQuery("SELECT * FROM `" + numeBiserica + "`.`Persoane` WHERE "
                        +                "((`Persoane`.`În viaţă` LIKE '1') AND (`Persoane`.`Transfer din biserică` LIKE '') "
                        + "AND (`Persoane`.`Sexul` LIKE '1') AND (`Persoane`.`index_Familii` LIKE '0')"
                        + "AND (`Persoane`.`Data excluderii` LIKE '1800-01-01')) ORDER BY `Persoane`.`Nume` ASC");
            }
            // Candidate wives use the same filter with Sexul '0', the value shown as femeie.
            if (SelectieSotie) {
                resultset2x = stmt4x.executeQuery("SELECT * FROM `" + numeBiserica + "`.`Persoane` WHERE "
                        +                "((`Persoane`.`În viaţă` LIKE '1') AND (`Persoane`.`Transfer din biserică` LIKE '') "
                        + "AND (`Persoane`.`Sexul` LIKE '0') AND (`Persoane`.`index_Familii` LIKE '0')"
                        + "AND (`Persoane`.`Data excluderii` LIKE '1800-01-01')) ORDER BY `Persoane`.`Nume` ASC");
            }
            // Fills the picker table from the result set before the result set and connection are
            // closed in finally.
            ActualizareTabelx(resultset2x, datax);
            Searchx.requestFocusInWindow();
        } catch (Exception e) {
        } finally {
            try {
                // Closing in finally releases the result set and connection even when loading
                // fails; close errors are ignored.
                if (resultset2x != null) {
                    resultset2x.close();
                }
                if (con3x != null) {
                    con3x.close();
                }
            } catch (SQLException et) {
            }
        }

        //declarare componente fereastra de selectie
        Searchx = new JTextField(20);

        // A new modal picker dialog is created on every call.
        fereastrax = new JDialog();
        fereastrax.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        fereastrax.setTitle("Adaugare soţ sau soţie prin slecţie");

        // The search runs on the key release that follows a typed character. keyPressed leaves i3
        // at 0; keyTyped calls printIt with i3 at 0 and then sets it to 1; keyReleased calls
        // printIt with i3 at 1, so the query sees the text including the new character. Keys with
        // no typed event, such as arrows, never set i3 to 1 and run no query.
        KeyListener keyListener = new KeyListener() {

            public void keyPressed(KeyEvent keyEvent) {
                printIt("Pressed", keyEvent);
                i3 = 0;
            }

            public void keyReleased(KeyEvent keyEvent) {
                printIt("Released", keyEvent);
                i3 = 0;
            }

            public void keyTyped(KeyEvent keyEvent) {
                printIt("Typed", keyEvent);
                i3 = 1;
            }

            // Called by all three key handlers. Only the call made while i3 is 1 reloads the
            // table; every call logs the key.
            private void printIt(String title, KeyEvent keyEvent) {
                // Reads the field at each event; only the keyReleased call uses the value for a
                // query.
                Rezultatx = Searchx.getText().toString();
                int keyCode = keyEvent.getKeyCode();
                String keyText = KeyEvent.getKeyText(keyCode);
                {
                    //luare date din baza de date
                    if (i3 == 1) {
                        System.out.println("Rezultatul : " + Rezultatx);

                        try {
                            decrypt13 = SimpleStringCipher.decrypt(user13);
                            decrypt23 = SimpleStringCipher.decrypt(pass13);
                            Class.forName("com.mysql.jdbc.Driver").newInstance();

                            //conexiunea la baza de date
                            con2x = null;
                            resultsetx = null;
                            // A new connection is opened for each search and closed in the finally
                            // block below.
                            con2x = DriverManager.getConnection("jdbc:mysql://localhost/"
                                    + "Evidenţă_biserici?characterEncoding=UTF-8", decrypt13, decrypt23);
                            // The surname filter is a bound LIKE parameter made of the typed text
                            // plus '%', so "Po" matches surnames starting with "Po". A '%' or '_'
                            // typed by the user acts as a wildcard.
                            if (SelectieSot) {
                                PreparedStatement cautareSot = con2x.prepareStatement("SELECT * FROM `" + numeBiserica + "`.`Persoane` WHERE "
                                        + "((`Persoane`.`Nume` LIKE ?)"
                                        + "AND (`Persoane`.`În viaţă` LIKE '1') AND (`Persoane`.`Transfer din biserică` LIKE '')"
                                        + "AND (`Persoane`.`Sexul` LIKE '1') AND (`Persoane`.`index_Familii` LIKE '0')"
                                        + "AND (`Persoane`.`Data excluderii` LIKE '1800-01-01')) ORDER BY `Persoane`.`Nume` ASC");
                                // The eligibility filters are the same as in the initial husband
                                // query, with Nume added.
                                cautareSot.setString(1, Rezultatx + "%");
                                stmt3x = cautareSot;
                                resultsetx = cautareSot.executeQuery();
                            }

                            if (SelectieSotie) {
                                PreparedStatement cautareSotie = con2x.prepareStatement("SELECT * FROM `" + numeBiserica + "`.`Persoane` WHERE "
                                        + "((`Persoane`.`Nume` LIKE ?)"
                                        + "AND (`Persoane`.`În viaţă` LIKE '1') AND (`Persoane`.`Transfer din biserică` LIKE '')"
                                        + "AND (`Persoane`.`Sexul` LIKE '0') AND (`Persoane`.`index_Familii` LIKE '0')"
                                        + "AND (`Persoane`.`Data excluderii` LIKE '1800-01-01')) ORDER BY `Persoane`.`Nume` ASC");
                                cautareSotie.setString(1, Rezultatx + "%");
                                stmt3x = cautareSotie;
                                resultsetx = cautareSotie.executeQuery();
                            }
                            // Drops the old rows and notifies the table before reloading.
                            // ActualizareTabelx restarts i3 at 0, which matches the now empty
                            // model, and Rindx goes to -1 so a selection made before this search
                            // cannot be added.
                            modelx.getDataVector().removeAllElements();
                            modelx.fireTableDataChanged();
                            Rindx = -1;
                            ActualizareTabelx(resultsetx, datax);
                            fereastrax.repaint();
                            Searchx.requestFocusInWindow();
                        } catch (Exception e) {
                            System.err.println("Exception: " + e.getMessage());
                        } finally {
                            try {
                                if (resultsetx != null) {
                                    resultsetx.close();
                                }
                                if (con2x != null) {
                                    con2x.close();
                                }
                            } catch (SQLException et) {
                            }
                        }
                    }
                }
                System.out.println(title + " : " + keyText);
            }
        };

        Searchx.requestFocusInWindow();
        // The listener acts on the field that the picker shows, because it is attached after
        // Searchx is created for this call.
        Searchx.addKeyListener(keyListener);

        JLabel cautare = new JLabel("    ");
        Adaugax = new JButton("Adaugă");

        Container c2 = fereastrax.getContentPane();
        c2.setLayout(new BorderLayout());
        JPanel panelButonAdauga = new JPanel();
        // controls23 stacks the prompt and search-box row above the table's scroll pane. The whole
        // stack scrolls inside scrollPane3 in the centre, with Adauga at the bottom.
        this.controls23 = new JPanel();
        controls23.setLayout(new BoxLayout(controls23, BoxLayout.Y_AXIS));
        this.controls33 = new JPanel();
        this.controls43 = new JPanel();
        panelButonAdauga.add(Adaugax);
        this.controls33.add(new JLabel("Alegeţi soţul sau soţia, tastând iniţialele corepunzatoare "));
        controls33.add(Searchx);
        this.controls23.add(controls33);
        this.scrollPane13 = new JScrollPane(tablex);
        // This later AUTO_RESIZE_OFF replaces the ALL_COLUMNS mode set earlier, so columns keep
        // their set widths and the scroll pane scrolls sideways.
        tablex.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        this.controls43.add(scrollPane13);
        controls23.add(controls43);
        scrollPane3 = new JScrollPane(controls23);

        // Copies the selected picker row into the spouse state for the mode being edited, then
        // closes the picker.
        Adaugax.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Does nothing when no row has been selected since the last reload.
                if (Rindx < 0) return;
                // Records the chosen person in the one-row Selectii table using surname, first
                // name, sex, age and index from columns 1, 2, 6, 7 and 5, before the spouse fields
                // are set.
                Execut_selectiex(tablex.getValueAt(Rindx, 1).toString(), tablex.getValueAt(Rindx, 2).toString(),
                        numeBiserica, tablex.getValueAt(Rindx, 6).toString(), tablex.getValueAt(Rindx, 7).toString(),
                        tablex.getValueAt(Rindx, 5).toString());
                Unnume = tablex.getValueAt(Rindx, 1).toString();
                Unprenume = tablex.getValueAt(Rindx, 2).toString();
                // For a husband it takes the birth date from column 3, the member number from
                // column 5, and the first name and surname; religion is stored as "-" and
                // attendance as "DA". The label then shows "surname first-name", which the save
                // check reads as a completed selection.
                if (SelectieSot == true) {
                    dataNSot = tablex.getValueAt(Rindx, 3).toString();
                    religieSot = "-";
                    frecventaSot = "DA";
                    indexSot = tablex.getValueAt(Rindx, 5).toString();
                    prenumeSot = tablex.getValueAt(Rindx, 2).toString();
                    numeFamilie = tablex.getValueAt(Rindx, 1).toString();
                    System.out.println("RANDUL: "+Rindx+" DATANSOT: "+dataNSot+" INDEX SOT "+indexSot+
                            " PRENUME SOT "+prenumeSot+" NUME FAMILIE "+numeFamilie);
                    sot_sotie2.setText(tablex.getValueAt(Rindx, 1).toString() + " " + tablex.getValueAt(Rindx, 2).toString());  
                }
                // For a wife it sets the same fields for the wife and leaves numeFamilie
                // unchanged, so the family name keeps coming from the husband or the table row.
                if (SelectieSotie == true) {
                    dataNSotie = tablex.getValueAt(Rindx, 3).toString();
                    religieSotie = "-";
                    frecventaSotie = "DA";
                    indexSotie = tablex.getValueAt(Rindx, 5).toString();
                    prenumeSotie = tablex.getValueAt(Rindx, 2).toString();
                    sot_sotie1.setText(tablex.getValueAt(Rindx, 1).toString() + " " + tablex.getValueAt(Rindx, 2).toString());
                }
                // Both flags are cleared, so the next query or Adauga does not act on the old
                // choice.
                SelectieSot = false;
                SelectieSotie = false;
                fereastrax.dispose();
            }
        });

        // Closing without choosing clears both flags as well, so no later picker action uses them.
        fereastrax.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                SelectieSot = false;
                SelectieSotie = false;
            }
        });
        // The BorderLayout constraints are given as the strings "South" and "Center", which have
        // the same values as BorderLayout.SOUTH and BorderLayout.CENTER.
        c2.add(panelButonAdauga, "South");
        c2.add(scrollPane3, "Center");

        fereastrax.setResizable(false);
        fereastrax.setSize(910, 350);
        fereastrax.setLocation(10, 50);
        fereastrax.setVisible(true);
    }

    /**
     * Appends one picker row per result row with a non-empty surname (result column 3), filling
     * the counter, surname, first name, birth date, photo and the hidden index, sex and age.
     * Result column 19 is the photo path, 5 the birth date, 7 the sex and 1 the index. i3 is the
     * row cursor, so rows land at 0, 1, 2 and so on in the freshly cleared model.
     */
    private void ActualizareTabelx(ResultSet rezultat, Object[][] randuri) {
        Date dat = new Date();
        SimpleDateFormat dateformatDDMMYYYY = new SimpleDateFormat("dd.MM.yyyy");
        try {

            i3 = 0;
            JLabel lblImagine = new JLabel();
            String textGol = "";
            String caleImagine = "";
            while (rezultat.next()) {
                // If the photo path names an existing file, the file is read here. A read error is
                // logged and leaves iconx null, which shows as an empty cell.
                if (!rezultat.getString(19).equals("")) { //incărcari imagini
                    caleImagine = rezultat.getString(19);
                    fis2 = new File(caleImagine);

                    if (fis2.exists()) {
                        imagex = null;
                        try {
                            imagex = ImageIO.read(fis2);
                        } catch (IOException ex) {
                            Logger.getLogger(Persoane.class.getName()).log(Level.SEVERE, null, ex);
                        }
                       
                        iconx = null;
                        if (imagex != null) {
                            // Scaled to 140×100 to match the photo column width and the 100-pixel
                            // row height.
                            Image imagineRedim = imagex.getScaledInstance(140, 100, Image.SCALE_SMOOTH);
                            iconx = new ImageIcon(imagineRedim);
                        }
                        lblImagine.setText(textGol);
                        lblImagine.setIcon(iconx);
                    }

                }

                // Rows without a surname are skipped entirely and do not advance the counter.
                if (!rezultat.getString(3).equals("")) { // adaugare randuri la tabel
                    modelx.addRow(randuri);
                    // fis2 points to this row's file here, because the path test above sets it for
                    // every row with a non-empty path.
                    if (!rezultat.getString(19).equals("") && fis2.exists()) {
                        tablex.setValueAt(iconx, i3, 4);
                        // Rows with a photo become 100 pixels high so the 140×100 icon fits.
                        tablex.setRowHeight(i3, 100);
                    }
                    tablex.setValueAt(i3 + 1, i3, 0);
                    tablex.setValueAt(rezultat.getString(3), i3, 1);
                    tablex.setValueAt(rezultat.getString(4), i3, 2);
                    Date dateNow = new Date();
                    // Age in whole years: the milliseconds between birth and now, divided by
                    // 86,400,000 per day and then by 365, truncated. For example, a birth 10,000
                    // days ago gives 10,000 / 365 = 27.39, stored as 27. Math.abs keeps a future
                    // date from giving a negative age.
                    long diferenta = Math.abs(rezultat.getDate(5).getTime() - dateNow.getTime());
                    diferenta = diferenta / (24 * 60 * 60 * 1000) / 365;
                    String varstaText = String.valueOf(diferenta);
                    dataNasterex = new StringBuilder(dateformatDDMMYYYY.format(rezultat.getDate(5)));
                    // 01.01.1800 is the placeholder for an unknown birth date, so such rows leave
                    // the date cell empty.
                    if (!dataNasterex.toString().equals("01.01.1800")) {
                        tablex.setValueAt(dataNasterex, i3, 3);
                    }
                    index_selectat = rezultat.getString(1);
                    // Index, sex and age go into the hidden columns that Adauga reads.
                    tablex.setValueAt(rezultat.getString(1), i3, 5);
                    tablex.setValueAt(rezultat.getInt(7), i3, 6);
                    tablex.setValueAt(varstaText, i3, 7);
                    i3 = i3 + 1;
                }
            }
            // If the photo column has been squeezed to zero width, every row returns to 20 pixels
            // so rows with photos leave no tall empty gaps.
            if (tablex.getColumn("Fotografie").getWidth() == 0) {
                for (int rand = 0; rand < tablex.getRowCount(); rand++) {
                    tablex.setRowHeight(rand, 20);
                }
            }
        } catch (SQLException ex) {
            Logger.getLogger(Persoane.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Overwrites the single Selectii row whose index is '1' with the chosen person's surname,
     * first name, sex, age and member number. It connects with the values already in decrypt13 and
     * decrypt23. Any error, including a failed connection, is printed and otherwise ignored.
     */
    public void Execut_selectiex(String Nume, String Prenume, String numeBiserica, String Sexul, String Varsta, String Index) {
        try {
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            //conexiunea la baza de date
            con6x = null;
            rs6x = null;
            con6x = DriverManager.getConnection("jdbc:mysql://localhost/"
                    + "Evidenţă_biserici?characterEncoding=UTF-8", decrypt13, decrypt23);
            // Every value is a bound parameter; only the schema name is placed into the SQL text.
            PreparedStatement actualizareSelectie = con6x.prepareStatement("UPDATE `" + numeBiserica + "`.`Selectii`"
                    + "SET `Numele` = ?, "
                    + "`Prenumele` = ?,"
                    + "`Sexul` = ?, `Vârsta` = ?,"
                    + "`index soţ/soţie` = ? "
                    + "WHERE `Selectii`.`index` = '1'");
            stmt6x = actualizareSelectie;
            actualizareSelectie.setString(1, Nume);
            actualizareSelectie.setString(2, Prenume);
            actualizareSelectie.setString(3, Sexul);
            actualizareSelectie.setString(4, Varsta);
            actualizareSelectie.setString(5, Index);
            actualizareSelectie.executeUpdate();
            System.out.println(Varsta);
            if (rs6x != null) {
                rs6x.close();
            }
            con6x.close();
        } catch (Exception e) {
            System.err.println("Exception: " + e.getMessage());
        }
    }
    //clasele pentru interceptarea evenimentelor din tablex

    private class RowListenerx implements ListSelectionListener {

        /**
         * Ignores events while the selection is still being adjusted, so outputSelectionx runs
         * once per settled selection.
         */
        public void valueChanged(ListSelectionEvent event) {
            if (event.getValueIsAdjusting()) {
                return;
            }
            System.out.println("ROW SELECTION EVENT. ");
            outputSelectionx();
        }
    }

    private class ColumnListenerx implements ListSelectionListener {

        /**
         * Changes to the column selection also go through outputSelectionx, which refreshes Rindx
         * from the current row selection.
         */
        public void valueChanged(ListSelectionEvent event) {
            if (event.getValueIsAdjusting()) {
                return;
            }
            System.out.println("COLUMN SELECTION EVENT. ");
            outputSelectionx();
        }
    }

    /**
     * Logs the lead indexes and copies the selected row and column into Rindx and Coloanax.
     * Selection is single, so each loop sees at most one index; when nothing is selected the
     * earlier values stay.
     */
    private void outputSelectionx() {
        System.out.println(String.format("Lead: %d, %d. ",
                tablex.getSelectionModel().getLeadSelectionIndex(),
                tablex.getColumnModel().getSelectionModel().
                getLeadSelectionIndex()));
        System.out.println("Rows:");
        for (int c : tablex.getSelectedRows()) {
            System.out.println(String.format(" %d", c));
            Rindx = c;
        }

        System.out.println(". Columns:");
        for (int c : tablex.getSelectedColumns()) {
            System.out.println(String.format(" %d", c));
            Coloanax = c;
        }
        System.out.println(".\n");
    }

    /**
     * Rebuilds the caller's people table from scratch. It first loads current members (alive, not
     * transferred out, exclusion date 1800-01-01), then overlays properties, occupations, servant
     * roles, groups and each person's spouse from five further queries. Each overlay matches on
     * the person index stored in hidden column 72; column 71 holds the value compared with the
     * family index.
     */
    public void ActualizeazaPersoane(JTable tabel, Object[][] data) {

        DefaultTableModel dm = (DefaultTableModel) tabel.getModel();
        // Rows are removed straight from the model's data vector. The addRow calls below then
        // notify the table as new rows arrive.
        dm.getDataVector().removeAllElements();
        try {
            /* Citeste username si parola din fisierele criptate, si obine accesul la baza de date*/
            BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1 + "/Users/" + computername3 + "/.Evidenta_biserici/mysql_user"));
            // The credentials are re-read and decrypted here, and the decrypted values are left in
            // the fields for ObtineSotSotie1.
            user13 = in.readLine().toString();
            pass13 = in.readLine().toString();
            decrypt13 = SimpleStringCipher.decrypt(user13);
            decrypt23 = SimpleStringCipher.decrypt(pass13);

            Class.forName("com.mysql.jdbc.Driver").newInstance();
            Connection conAux = DriverManager.getConnection("jdbc:mysql://localhost/"
                    + "Evidenţă_biserici?characterEncoding=UTF-8", decrypt13, decrypt23);
            // Six statements on one connection, because a JDBC Statement keeps only one open
            // ResultSet; this lets all six result sets stay open while the rows are filled.
            Statement stmtLocal = conAux.createStatement();
            Statement stmtProprietati = conAux.createStatement();
            Statement stmtOcupatii = conAux.createStatement();
            Statement stmtSlujitori = conAux.createStatement();
            Statement stmtGrupuri = conAux.createStatement();
            Statement stmtFamilii = conAux.createStatement();
            // Main list of people. Its result columns are copied by position into the table
            // columns below.
            ResultSet rs = stmtLocal.executeQuery("SELECT * FROM `" + numeBiserica + "`.`Persoane` WHERE "
                    + "(`Persoane`.`În viaţă` LIKE '1' AND `Persoane`.`Transfer din biserică` LIKE ''"
                    + "AND `Persoane`.`Data excluderii` LIKE '1800-01-01') ORDER BY `Persoane`.`Nume` ASC");

            // Each side query returns the value, the surname and the person index for every person
            // whose foreign key matches; result column 3 (the index) is the match key in the
            // overlay loops.
            ResultSet rsProprietati = stmtProprietati.executeQuery("SELECT `Proprietati_Persoane`.`Proprietăţi`, `Persoane`.`Nume`, `Persoane`.`index`"
                    + " FROM `" + numeBiserica + "`.Proprietati_Persoane, `" + numeBiserica + "`.Persoane "
                    + "WHERE (`Persoane`.`index_Proprietăţi` LIKE `Proprietati_Persoane`.`index`) ORDER BY `Persoane`.`Nume` ASC");
            ResultSet rsOcupatii = stmtOcupatii.executeQuery("SELECT `Tabel_Ocupatii`.`Ocupaţii`, `Persoane`.`Nume`, `Persoane`.`index`"
                    + " FROM `" + numeBiserica + "`.Tabel_Ocupatii, `" + numeBiserica + "`.Persoane "
                    + "WHERE (`Persoane`.`index_Ocupaţii` LIKE `Tabel_Ocupatii`.`index`) ORDER BY `Persoane`.`Nume` ASC");
            ResultSet rsSlujitori = stmtSlujitori.executeQuery("SELECT `Tabel_Slujitori`.`Slujitori`, `Persoane`.`Nume`, `Persoane`.`index`"
                    + " FROM `" + numeBiserica + "`.Tabel_Slujitori, `" + numeBiserica + "`.Persoane "
                    + "WHERE (`Persoane`.`index_Slujitori` LIKE `Tabel_Slujitori`.`index`) ORDER BY `Persoane`.`Nume` ASC");
            ResultSet rsGrupuri = stmtGrupuri.executeQuery("SELECT `Tabel_Grupuri`.`Grupuri`, `Persoane`.`Nume`, `Persoane`.`index`"
                    + " FROM `" + numeBiserica + "`.Tabel_Grupuri, `" + numeBiserica + "`.Persoane "
                    + "WHERE (`Persoane`.`index_Grupuri` LIKE `Tabel_Grupuri`.`index`) ORDER BY `Persoane`.`Nume` ASC");

            // One row per person linked to a family: family name, family index, the non-member
            // spouse's first names, the husband and wife member numbers, and the person's surname.
            ResultSet rsFamiliiPersoane = stmtFamilii.executeQuery("SELECT `Familii`.`Nume Familie`, `Familii`.`index`, `Familii`."
                    + "`Prenume soţ soţie`, `Familii`.`Numărul fişei de membru a soţului`, `Familii`.`Numărul fişei de membru a soţiei`, "
                    + "`Persoane`.`Nume`"
                    + " FROM `" + numeBiserica + "`.Familii, `" + numeBiserica + "`.Persoane "
                    + "WHERE (`Familii`.`index` LIKE `Persoane`.`index_Familii`) ORDER BY `Persoane`.`Nume` ASC");

            Date dat = new Date();
            SimpleDateFormat dateformatDDMMYYYY = new SimpleDateFormat("dd.MM.yyyy");
            try {
                int i = 0;
                JLabel lbl = new JLabel();
                lbl.setSize(100, 100);
                lbl.setLocation(490, 0);
                String value = "";
                String path = "";
                // Photo loading mirrors ActualizareTabelx. A read error leaves icon null for this
                // row.
                while (rs.next()) {
                    if (!rs.getString(19).equals("")) {
                        path = rs.getString(19);
                        File file = new File(path);

                        image = null;
                        try {
                            image = ImageIO.read(file);
                        } catch (IOException ex) {
                            Logger.getLogger(Persoane.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        icon = null;
                        if (image != null) {
                            Image newImg = image.getScaledInstance(140, 100, java.awt.Image.SCALE_SMOOTH);
                            icon = new ImageIcon(newImg);
                        }
                        lbl.setText(value);
                        lbl.setIcon(icon);
                    }

                    // Only people with a surname get a row, and i counts only those rows.
                    if (!rs.getString(3).equals("")) { // adaugare randuri la tabel
                        dm.addRow(data);
                        if (!rs.getString(19).equals("")) {
                            // The photo goes to column 76 of the people table, and the row is made
                            // 100 pixels high.
                            dm.setValueAt(icon, i, 76);
                            tabel.setRowHeight(i, 100);
                        }
                        dm.setValueAt(i + 1, i, 0);
                        dm.setValueAt(rs.getString(3), i, 1);
                        dm.setValueAt(rs.getString(4), i, 2);
                        // Every date column is formatted once here; the 01.01.1800 placeholder
                        // leaves the matching cell unset below.
                        dataNastere = new StringBuilder(dateformatDDMMYYYY.format(rs.getDate(5)));
                        dataBinecuvantarii = new StringBuilder(dateformatDDMMYYYY.format(rs.getDate(41)));
                        dataTransferIn = new StringBuilder(dateformatDDMMYYYY.format(rs.getDate(43)));
                        dataTransferDin = new StringBuilder(dateformatDDMMYYYY.format(rs.getDate(45)));
                        dataPlecare = new StringBuilder(dateformatDDMMYYYY.format(rs.getDate(47)));
                        dataCazSpecial = new StringBuilder(dateformatDDMMYYYY.format(rs.getDate(50)));
                        dataSlujitor = new StringBuilder(dateformatDDMMYYYY.format(rs.getDate(52)));
                        dataVenireGrup = new StringBuilder(dateformatDDMMYYYY.format(rs.getDate(54)));
                        dataBotez = new StringBuilder(dateformatDDMMYYYY.format(rs.getDate(57)));
                        dataMembru = new StringBuilder(dateformatDDMMYYYY.format(rs.getDate(60)));
                        dataDeces = new StringBuilder(dateformatDDMMYYYY.format(rs.getDate(66)));
                        dataExcludere = new StringBuilder(dateformatDDMMYYYY.format(rs.getDate(67)));
                        if (!dataNastere.toString().equals("01.01.1800")) {
                            dm.setValueAt(dataNastere, i, 3);
                        }
                        dm.setValueAt(rs.getString(6), i, 4);
                        // Sex '1' is shown as bărbat and '0' as femeie. Later code compares these
                        // words to find husbands and wives.
                        if (rs.getString(7).equals("1")) {
                            dm.setValueAt("bărbat", i, 5);
                        }
                        if (rs.getString(7).equals("0")) {
                            dm.setValueAt("femeie", i, 5);
                        }
                        dm.setValueAt(rs.getString(8), i, 6);
                        dm.setValueAt(rs.getString(9), i, 7);
                        dm.setValueAt(rs.getString(10), i, 8);
                        dm.setValueAt(rs.getString(11), i, 9);
                        dm.setValueAt(rs.getString(12), i, 10);
                        dm.setValueAt(rs.getString(13), i, 11);
                        dm.setValueAt(rs.getString(14), i, 12);
                        dm.setValueAt(rs.getString(15), i, 13);
                        dm.setValueAt(rs.getString(16), i, 14);
                        dm.setValueAt(rs.getString(17), i, 15);
                        dm.setValueAt(rs.getString(18), i, 16);
                        dm.setValueAt(rs.getString(20), i, 17);
                        // Flag '1' becomes DA and '0' becomes NU; any other value leaves the cell
                        // unset by this code.
                        if (rs.getString(21).equals("1")) {
                            dm.setValueAt("DA", i, 18);
                        }
                        if (rs.getString(21).equals("0")) {
                            dm.setValueAt("NU", i, 18);
                        }
                        dm.setValueAt(rs.getString(27), i, 19);
                        dm.setValueAt(rs.getString(22), i, 20);
                        dm.setValueAt(rs.getString(23), i, 21);
                        dm.setValueAt(rs.getString(24), i, 22);
                        dm.setValueAt(rs.getString(25), i, 23);
                        dm.setValueAt(rs.getString(26), i, 24);
                        dm.setValueAt(rs.getString(28), i, 25);
                        dm.setValueAt(rs.getString(29), i, 26);
                        dm.setValueAt(rs.getString(30), i, 27);
                        dm.setValueAt(rs.getString(31), i, 28);
                        dm.setValueAt(rs.getString(32), i, 29);
                        dm.setValueAt(rs.getString(33), i, 30);
                        dm.setValueAt(rs.getString(34), i, 31);
                        dm.setValueAt(rs.getString(35), i, 32);
                        dm.setValueAt(rs.getString(36), i, 33);
                        dm.setValueAt(rs.getString(37), i, 34);
                        dm.setValueAt(rs.getString(38), i, 35);
                        dm.setValueAt(rs.getString(39), i, 36);
                        dm.setValueAt(rs.getString(40), i, 37);
                        //Adaugare binecuvantari
                        if (!dataBinecuvantarii.toString().equals("01.01.1800")) {
                            dm.setValueAt(dataBinecuvantarii, i, 38);
                        }
                        dm.setValueAt(rs.getString(42), i, 39);
                        if (!dataTransferIn.toString().equals("01.01.1800")) {
                            dm.setValueAt(dataTransferIn, i, 40);
                        }
                        dm.setValueAt(rs.getString(44), i, 41);
                        if (!dataTransferDin.toString().equals("01.01.1800")) {
                            dm.setValueAt(dataTransferDin, i, 42);
                        }
                        dm.setValueAt(rs.getString(46), i, 43);
                        if (!dataPlecare.toString().equals("01.01.1800")) {
                            dm.setValueAt(dataPlecare, i, 44);
                        }
                        dm.setValueAt(rs.getString(48), i, 45);
                        dm.setValueAt(rs.getString(49), i, 46);
                        if (!dataCazSpecial.toString().equals("01.01.1800")) {
                            dm.setValueAt(dataCazSpecial, i, 47);
                        }
                        dm.setValueAt(rs.getString(51), i, 48);
                        if (!dataSlujitor.toString().equals("01.01.1800")) {
                            dm.setValueAt(dataSlujitor, i, 49);
                        }
                        dm.setValueAt(rs.getString(53), i, 50);
                        if (!dataVenireGrup.toString().equals("01.01.1800")) {
                            dm.setValueAt(dataVenireGrup, i, 51);
                        }
                        dm.setValueAt(rs.getString(55), i, 52);
                        if (rs.getString(56).equals("1")) {
                            dm.setValueAt("DA", i, 53);
                        }
                        if (rs.getString(56).equals("0")) {
                            dm.setValueAt("NU", i, 53);
                        }
                        if (!dataBotez.toString().equals("01.01.1800")) {
                            dm.setValueAt(dataBotez, i, 54);
                        }
                        dm.setValueAt(rs.getString(58), i, 55);
                        dm.setValueAt(rs.getString(59), i, 56);
                        if (!dataMembru.toString().equals("01.01.1800")) {
                            dm.setValueAt(dataMembru, i, 57);
                        }
                        dm.setValueAt(rs.getString(61), i, 58);
                        dm.setValueAt(rs.getString(62), i, 59);
                        dm.setValueAt(rs.getString(63), i, 60);
                        if (rs.getString(64).equals("1")) {
                            dm.setValueAt("DA", i, 61);
                        }
                        if (rs.getString(64).equals("0")) {
                            dm.setValueAt("NU", i, 61);
                        }
                        if (rs.getString(65).equals("1")) {
                            dm.setValueAt("DA", i, 62);
                        }
                        if (rs.getString(65).equals("0")) {
                            dm.setValueAt("NU", i, 62);
                        }
                        // Column 72 gets the person index and column 71 result column 73; these
                        // are the keys the overlay passes compare against.
                        dm.setValueAt(rs.getString(1), i, 72);
                        dm.setValueAt(rs.getString(73), i, 71);
                        if (!dataDeces.toString().equals("01.01.1800")) {
                            dm.setValueAt(dataDeces, i, 64);
                        }
                        if (!dataExcludere.toString().equals("01.01.1800")) {
                            dm.setValueAt(dataExcludere, i, 65);
                            dm.setValueAt(rs.getString(68), i, 66);
                        }
                        dm.setValueAt(rs.getString(74), i, 73);
                        dm.setValueAt(rs.getString(75), i, 74);
                        dm.setValueAt(rs.getString(76), i, 75);
                        i = i + 1;
                    }
                }
                // Rows become 20 pixels high when the photo column is zero-width, as in the
                // picker.
                if (tabel.getColumn("Fotografie").getWidth() == 0) {
                    for (int rand = 0; rand < dm.getRowCount(); rand++) {
                        tabel.setRowHeight(rand, 20);
                    }
                }
                // Clears any row selection carried over from before the reload.
                tabel.removeRowSelectionInterval(0, dm.getRowCount() - 1);
            } catch (SQLException ex) {
                Logger.getLogger(Persoane.class.getName()).log(Level.SEVERE, null, ex);
            }
            // partea de mai jos de adaugare Proprietati
            try {
                String ind = "";
                // Each overlay is a nested scan: every side row is compared with every table row
                // by person index, so the work grows with the number of table rows times side
                // rows.
                while (rsProprietati.next()) {
                    for (int j = 0; j < dm.getRowCount(); j++) {
                        if (dm.getValueAt(j, 72).toString().equals(rsProprietati.getString(3))) {
                            dm.setValueAt(rsProprietati.getString(1), j, 63);
                        }
                    }
                }
                while (rsOcupatii.next()) {
                    for (int j = 0; j < dm.getRowCount(); j++) {
                        if (dm.getValueAt(j, 72).toString().equals(rsOcupatii.getString(3))) {
                            dm.setValueAt(rsOcupatii.getString(1), j, 67);
                        }
                    }
                }
                // Servant and group columns default to "-" for people with no matching row.
                for (int j = 0; j < dm.getRowCount(); j++) {
                    dm.setValueAt("-", j, 68);
                    dm.setValueAt("-", j, 69);
                }
                while (rsSlujitori.next()) {
                    for (int j = 0; j < dm.getRowCount(); j++) {
                        if (dm.getValueAt(j, 72).toString().equals(rsSlujitori.getString(3))) {
                            dm.setValueAt(rsSlujitori.getString(1), j, 68);
                        }
                    }
                }
                while (rsGrupuri.next()) {
                    for (int j = 0; j < dm.getRowCount(); j++) {
                        if (dm.getValueAt(j, 72).toString().equals(rsGrupuri.getString(3))) {
                            dm.setValueAt(rsGrupuri.getString(1), j, 69);
                        }
                    }
                }
                int ks = -1;
                String km = "";
                String km2 = "";
                int indexCautare = 0;
                int j = 0;
                // For each family, the first scan builds km2 from the surname (column 1) of a row
                // linked to that family plus the family's stored non-member first names. The
                // second scan writes each linked person's spouse into column 70. A man whose wife
                // number is "0", or a woman whose husband number is "0", gets km2. Otherwise the
                // spouse's name is fetched by member number through ObtineSotSotie1, one query per
                // row.
                while (rsFamiliiPersoane.next()) {
                    for ( j = 0; j < dm.getRowCount(); j++) {
                        // Parses column 71 as an int. A non-numeric value throws
                        // NumberFormatException, which this SQLException catch does not handle, so
                        // it ends the whole refresh in the outer catch.
                        ks = Integer.parseInt(dm.getValueAt(j, 71).toString());

                        if (ks == rsFamiliiPersoane.getInt(2)) {
                            System.out.println("ks este egal cu: " + ks);
                            System.out.println("set5.getInt(2) este egal cu: " + rsFamiliiPersoane.getInt(2));
                            System.out.println("set5.getInt(2) este egal cu: " + rsFamiliiPersoane.getString(1));
                            km2 = dm.getValueAt(j, 1).toString() + " " + rsFamiliiPersoane.getString(3);

                        }

                    }
                    for ( j = 0; j < dm.getRowCount(); j++) {
                        ks = Integer.parseInt(dm.getValueAt(j, 71).toString());

                        // A man whose family records no member wife gets the non-member wife's
                        // name built in km2.
                        if (ks == rsFamiliiPersoane.getInt(2) && dm.getValueAt(j, 5).toString().equals("bărbat")
                                && rsFamiliiPersoane.getString(5).equals("0")) {
                            dm.setValueAt(km2, j, 70);
                        }

                        if (ks == rsFamiliiPersoane.getInt(2) && dm.getValueAt(j, 5).toString().equals("femeie")
                                && rsFamiliiPersoane.getString(4).equals("0")) {
                            dm.setValueAt(km2, j, 70);
                        }

                        // A man whose family has a member wife gets that wife's name from
                        // Persoane, looked up by her member number.
                        if (ks == rsFamiliiPersoane.getInt(2) && dm.getValueAt(j, 5).toString().equals("bărbat")
                                && !rsFamiliiPersoane.getString(5).equals("0")) {
                            String numeSot = ObtineSotSotie1(rsFamiliiPersoane.getString(5));
                            dm.setValueAt(numeSot, j, 70);
                        }
                        if (ks == rsFamiliiPersoane.getInt(2) && dm.getValueAt(j, 5).toString().equals("femeie")
                                && !rsFamiliiPersoane.getString(4).equals("0")) {
                            String numeSot = ObtineSotSotie1(rsFamiliiPersoane.getString(4));
                            dm.setValueAt(numeSot, j, 70);
                        }

                    }
                    // Reset so a family with no matching row does not reuse the previous family's
                    // text.
                    km2 = "";

                }
            } catch (SQLException ex) {
                Logger.getLogger(Persoane.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Closing the connection also closes its six statements and their result sets.
            conAux.close();

        } catch (Exception e) {
            // Any failure, including a missing credential file or bad column data, is printed, and
            // the table keeps whatever rows were filled up to that point.
            System.err.println("Exception: cvx " + e.getMessage());
        }
    }

    /**
     * Returns "surname first-name" of the Persoane row with the given index, or "" when no row
     * matches or any error occurs; if several rows match, the last one wins. It opens a new
     * connection per call with decrypt13 and decrypt23, so those must already be set.
     */
    public String ObtineSotSotie1(String indexSot) {
        String NumePrenumeSot1 = "";
        try {
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            Connection con1 = null;
            ResultSet rs = null;
            con1 = DriverManager.getConnection("jdbc:mysql://localhost/"
                    + "Evidenţă_biserici?characterEncoding=UTF-8", decrypt13, decrypt23);
            PreparedStatement stmt = con1.prepareStatement("SELECT `Persoane`.`Nume`, `Persoane`.`Prenume` FROM `" + numeBiserica + "`.`Persoane` WHERE `index` = ?");
            if (con1 != null) {
                stmt.setString(1, indexSot);
                rs = stmt.executeQuery();
            }
            while (rs.next()) {
                NumePrenumeSot1 = rs.getString(1) + " " + rs.getString(2);
                System.out.println("Nume Prenume Sot membru: " + NumePrenumeSot1);
            }
            rs.close();
            con1.close();
        } catch (Exception e) {
            System.err.println("Exception: " + e.getMessage());
        }
        return NumePrenumeSot1;
    }

    /**
     * Rebuilds the families table: one row per Familii record, sorted by family name. Two later
     * passes fill in the member husband's and member wife's first name and age from Persoane.
     * Spouses who are not members get their first names and age from the Familii record itself.
     */
    public void ActualizeazaFamilii(JTable tabel, Object[][] data) {
        Connection conFamilii;
        Connection conFamilii2;
        Connection conFamilii3;
        try {
            // If reading the credentials fails, the error is printed and the connections below use
            // whatever decrypt13 and decrypt23 already hold.
            BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1 + "/Users/" + computername3 + "/.Evidenta_biserici/mysql_user"));
            user13 = in.readLine().toString();
            pass13 = in.readLine().toString();
            decrypt13 = SimpleStringCipher.decrypt(user13);
            decrypt23 = SimpleStringCipher.decrypt(pass13);
        } catch (Exception e) {
            System.err.println("Exception: cvx " + e.getMessage());
        }
        try {
            // Rows are removed straight from the model's data vector, and the addRow calls that
            // follow notify the table.
            DefaultTableModel modelF = (DefaultTableModel) tabel.getModel();
            modelF.getDataVector().removeAllElements();
            // Three connections each hold one of the three result sets.
            conFamilii = DriverManager.getConnection("jdbc:mysql://localhost/"
                    + "Evidenţă_biserici?characterEncoding=UTF-8", decrypt13, decrypt23);
            conFamilii2 = DriverManager.getConnection("jdbc:mysql://localhost/"
                    + "Evidenţă_biserici?characterEncoding=UTF-8", decrypt13, decrypt23);
            conFamilii3 = DriverManager.getConnection("jdbc:mysql://localhost/"
                    + "Evidenţă_biserici?characterEncoding=UTF-8", decrypt13, decrypt23); //conexiunea la baza de date

            Statement stmtFamilii = conFamilii.createStatement();
            Statement stmtFamilii2 = conFamilii2.createStatement();
            Statement stmtFamilii3 = conFamilii3.createStatement();
            ResultSet resultFamilii1 = stmtFamilii.executeQuery("SELECT * FROM `" + numeBiserica + "`.`Familii` ORDER BY `Familii`.`Nume Familie` ASC");
            ResultSet resultFamilii2 = stmtFamilii2.executeQuery("SELECT `Persoane`.`data Nașterii`, `Persoane`.`index`, `Persoane`.`Prenume`, "
                    + "`Familii`.`Nume Familie` FROM `" + numeBiserica + "`.`Persoane`, `" + numeBiserica + "`.`Familii` "
                    + "WHERE (`Persoane`.`index` LIKE `Familii`.`Numărul fişei de membru a soţului`) ORDER BY `Familii`.`Nume Familie` ASC");
            ResultSet resultFamilii3 = stmtFamilii3.executeQuery("SELECT `Persoane`.`data Nașterii`, `Persoane`.`index`, `Persoane`.`Prenume`, "
                    + "`Familii`.`Nume Familie` FROM `" + numeBiserica + "`.`Persoane`, `" + numeBiserica + "`.`Familii` "
                    + "WHERE (`Persoane`.`index` LIKE `Familii`.`Numărul fişei de membru a soţiei`) ORDER BY `Familii`.`Nume Familie` ASC");
            Date dat = new Date();
            SimpleDateFormat dateformatDDMMYYYY = new SimpleDateFormat("dd.MM.yyyy");
            try {
                int i = 0; //indexul pentru iterare tabel familii
                boolean conditieSot = true;
                boolean conditieSotie = true;
                // Every Familii record becomes a row. "-" is placed in the four first-name and age
                // cells first, so they are never empty when no spouse data fills them.
                while (resultFamilii1.next()) {
                    modelF.addRow(data);
                    modelF.setValueAt("-", i, 2);
                    modelF.setValueAt("-", i, 3);
                    modelF.setValueAt("-", i, 6);
                    modelF.setValueAt("-", i, 7);
                    // Result columns map to table columns as follows: 3 and then 2 go to column 1
                    // (the later write is kept), 4→4, 5→5, 8→8, 9→9, 11 and 12 → dates in 10 and
                    // 11, 13→12, 16→13, 14→14, 6→15 (husband number), 10→16 (wife number) and 1→17
                    // (family index).
                    modelF.setValueAt(i + 1, i, 0);
                    modelF.setValueAt(resultFamilii1.getString(3), i, 1);
                    modelF.setValueAt(resultFamilii1.getString(4), i, 4);
                    modelF.setValueAt(resultFamilii1.getString(5), i, 5);
                    modelF.setValueAt(resultFamilii1.getString(8), i, 8);
                    modelF.setValueAt(resultFamilii1.getString(9), i, 9);
                    // format_Converter2F leaves its result in the shared field fF, so the value is
                    // read straight after each call. For example, "1800-01-01" becomes
                    // "01.01.1800".
                    format_Converter2F(resultFamilii1.getString(11));
                    modelF.setValueAt(fF, i, 10);
                    format_Converter2F(resultFamilii1.getString(12));
                    modelF.setValueAt(fF, i, 11);
                    modelF.setValueAt(resultFamilii1.getString(16), i, 13);
                    modelF.setValueAt(resultFamilii1.getString(14), i, 14);
                    modelF.setValueAt(resultFamilii1.getString(2), i, 1);
                    modelF.setValueAt(resultFamilii1.getString(13), i, 12);
                    modelF.setValueAt(resultFamilii1.getString(6), i, 15);
                    modelF.setValueAt(resultFamilii1.getString(10), i, 16);
                    modelF.setValueAt(resultFamilii1.getString(1), i, 17);
                    // Husband number 0 means the husband is not a member. Column 2 then gets the
                    // stored non-member first names (result column 15), and column 3 an age
                    // computed from the stored birth date (result column 17, dd.MM.yyyy), which is
                    // converted to yyyy-MM-dd first.
                    if (resultFamilii1.getInt(6) == 0) {
                        conditieSot = false;
                        modelF.setValueAt(resultFamilii1.getString(15), i, 2);
                        try {
                            format_ConverterF(resultFamilii1.getString(17));
                            // The age uses the same days/365 arithmetic as elsewhere. A parse
                            // failure is logged and leaves the age cell at "-".
                            Date datex = myStringToDateF(fF);
                            Date datay = new Date();
                            long diferenta = Math.abs(datay.getTime() - datex.getTime());
                            long varsta = diferenta / (24 * 60 * 60 * 1000) / 365;
                            modelF.setValueAt(varsta, i, 3);
                        } catch (ParseException ex) {
                            Logger.getLogger(Familii.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                    // Wife number 0 means the wife is not a member, and the same stored name and
                    // birth date fill columns 6 and 7.
                    if (resultFamilii1.getInt(10) == 0) {
                        conditieSotie = false;
                        modelF.setValueAt(resultFamilii1.getString(15), i, 6);
                        try {
                            format_ConverterF(resultFamilii1.getString(17));
                            Date datex = myStringToDateF(fF);
                            Date datay = new Date();
                            long diferenta = Math.abs(datay.getTime() - datex.getTime());
                            long varsta = diferenta / (24 * 60 * 60 * 1000) / 365;
                            modelF.setValueAt(varsta, i, 7);
                        } catch (ParseException ex) {
                            Logger.getLogger(Familii.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                    i = i + 1;

                }
                i = 0;
                resultFamilii1.close();
            } catch (SQLException ex) {
                Logger.getLogger(Persoane.class.getName()).log(Level.SEVERE, null, ex);
            }
            try {
                // Member husbands: each Persoane row joined on the husband number is matched to
                // the table rows whose column 15 equals its index as decimal text (index 12
                // matches the cell "12"). The match then gets its age and first name.
                while (resultFamilii2.next()) {
                    for (int j = 0; j < modelF.getRowCount(); j++) {
                        if (modelF.getValueAt(j, 15).toString().equals(Integer.toString(resultFamilii2.getInt(2)))) {
                            Date datex = resultFamilii2.getDate(1);
                            Date datay = new Date();
                            long diferenta = Math.abs(datay.getTime() - datex.getTime());
                            long varsta = diferenta / (24 * 60 * 60 * 1000) / 365;
                            modelF.setValueAt(varsta, j, 3);
                            modelF.setValueAt(resultFamilii2.getString(3), j, 2);
                        }
                    }
                }
                resultFamilii2.close();
            } catch (SQLException ex) {
                System.out.println("Eroarea 1: " + ex);
            }
            try {
                // Member wives are matched the same way, on column 16, and fill columns 6 and 7.
                while (resultFamilii3.next()) {
                    for (int j = 0; j < modelF.getRowCount(); j++) {
                        if (modelF.getValueAt(j, 16).toString().equals(Integer.toString(resultFamilii3.getInt(2)))) {
                            Date datex = resultFamilii3.getDate(1);
                            Date datay = new Date();
                            long diferenta = Math.abs(datay.getTime() - datex.getTime());
                            long varsta = diferenta / (24 * 60 * 60 * 1000) / 365;
                            modelF.setValueAt(varsta, j, 7);
                            modelF.setValueAt(resultFamilii3.getString(3), j, 6);
                        }
                    }
                }
                resultFamilii3.close();
            } catch (SQLException ex) {
                System.out.println("Eroarea2: " + ex);
            }
            // The connections are closed only on this path; an SQLException raised earlier in the
            // outer block goes straight to the catch.
            conFamilii.close();
            conFamilii2.close();
            conFamilii3.close();
        } catch (SQLException ex) {
            System.out.println("Exception: " + ex.getMessage());
        }
    }

    /**
     * Rewrites a yyyy-MM-dd string as dd.MM.yyyy into fF by fixed character positions; positions 4
     * and 7 are skipped without checking. For example, "1800-01-01" becomes "01.01.1800". Strings
     * shorter than 10 characters throw StringIndexOutOfBoundsException.
     */
    public void format_Converter2F(String s) {
        String an, luna, zi;
        an = s.substring(0, 4);
        luna = s.substring(5, 7);
        zi = s.substring(8, 10);
        fF = zi + "." + luna + "." + an;
    }

    /**
     * Reverse of format_Converter2F: dd.MM.yyyy at fixed positions becomes yyyy-MM-dd in fF, so
     * "01.01.1800" becomes "1800-01-01". It does no validation; on the save path, isValidDate
     * checks the form dates first.
     */
    public void format_ConverterF(String s) {
        String an, luna, zi;
        zi = s.substring(0, 2);
        luna = s.substring(3, 5);
        an = s.substring(6, 10);
        fF = an + "-" + luna + "-" + zi;
    }

    /**
     * Parses yyyy-MM-dd using the default DateFormat cast to SimpleDateFormat. The format stays
     * lenient, so "1800-13-01" rolls over to 1 January 1801. Text it cannot read throws
     * ParseException.
     */
    public java.util.Date myStringToDateF(String s) throws ParseException {
        DateFormat df = DateFormat.getInstance();
        SimpleDateFormat sdf = (SimpleDateFormat) df;
        sdf.applyPattern("yyyy-MM-dd");
        java.util.Date date2 = df.parse(s);
        return date2;
    }

    /**
     * Writes the edited family to MySQL in the mode chosen by mysql1, mysql2 or mysql3. It runs
     * one UPDATE on Familii keyed by indexActual, then one UPDATE on Persoane per member spouse
     * that sets index_Familii to this family. On success it calls O_fereastra, which disposes the
     * form. On any exception it prints the error and returns without calling O_fereastra, so the
     * caller finds fram1 still displayable.
     */
    public void rutina_mysql(final JLabel fereastra_adauga) {
        try {
            // The credentials are re-read for every write, so a changed credential file takes
            // effect without restarting.
            BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1 + "/Users/" + computername3 + "/.Evidenta_biserici/mysql_user"));
            user13 = in.readLine().toString();
            pass13 = in.readLine().toString();
            decrypt13 = SimpleStringCipher.decrypt(user13);
            decrypt23 = SimpleStringCipher.decrypt(pass13);
        } catch (Exception e) {
            System.err.println("Exception: cvx " + e.getMessage());
        }

        //tipul 1 care se executa pentru selectie numai sot
        if (mysql1 == true) {
            // Husband-only write: the husband comes from the saved member state, and the wife
            // entirely from the form.
            try {
                Class.forName("com.mysql.jdbc.Driver").newInstance();
                //conexiunea la baza de date
                con6y = null;
                ResultSet rsModifica = null;
                con6y = DriverManager.getConnection("jdbc:mysql://localhost/"
                        + "Evidenţă_biserici?characterEncoding=UTF-8", decrypt13, decrypt23);
                stmt6y = con6y.createStatement();
                // Husband's age from his dd.MM.yyyy birth date: the date is converted with
                // format_ConverterF, parsed, and turned into whole years as milliseconds /
                // 86,400,000 / 365.
                format_ConverterF(dataNSot);
                Date datex = myStringToDateF(fF);
                Date datay = new Date();
                long diferenta = Math.abs(datay.getTime() - datex.getTime());
                long varsta = diferenta / (24 * 60 * 60 * 1000) / 365;
                String o_varsta = String.valueOf(varsta);
                // Service dates are stored as yyyy-MM-dd. Each format_ConverterF call overwrites
                // fF, so each result is copied out at once.
                format_ConverterF(Casute[2].getText().toString());
                String civil1=fF;
                format_ConverterF(Casute[3].getText().toString());
                String religios1=fF;
                // The non-member wife's birth date is stored unchanged as dd.MM.yyyy in "Data_n
                // corespunzătoare", while her age is computed from the converted copy in fF.
                format_ConverterF(Casute[6].getText().toString());
                String Data_nastere= Casute[6].getText().toString();
                datex = myStringToDateF(fF);
                datay = new Date();
                diferenta = Math.abs(datay.getTime() - datex.getTime());
                varsta = diferenta / (24 * 60 * 60 * 1000) / 365;
                String Varstav = String.valueOf(varsta);
                String NumePrenume="";
                
                // Splits the wife's name field on spaces and removes every occurrence of "first
                // word + space" with a regex replaceAll. For example, "A B C" gives "B C", which
                // is stored as the first names. A single word has no following space, so it is
                // stored whole.
                String words[] = Casute[0].getText().toString().split(" ");
                String primulCuvant = words[0]+" ";
                NumePrenume = Casute[0].getText().toString().replaceAll(primulCuvant,NumePrenume);
                System.out.println("Cuvantul obtinut: "+NumePrenume);
                
                
                // The wife's member number is written as the literal '0' and the husband's
                // attendance as 'DA'; every other value is a bound parameter, bound in the order
                // of the placeholders.
                PreparedStatement actualizareFamilie = con6y.prepareStatement("UPDATE `" + numeBiserica + "`.`Familii` SET "
                        + "`Nume Familie` = ?, `Vârstă Soţ` = ?, "
                        + "`Religie Soţ` = ?, `Soţul frecventează biserica` = 'DA', "
                        + "`Numărul fişei de membru a soţului` = ?, `Vârstă Soţie` = ?, "
                        + "`Religie Soţie` = ?,"
                        + "`Soţia frecventează biserica` = ?, "
                        + "`Numărul fişei de membru a soţiei` = '0',"
                        + "`Data Serviciului Civil` = ?, "
                        + "`Data Serviciului Religios` = ?,"
                        + "`Alte persoane aflate în întreţinere` = ?, "
                        + "`Prenume soţ soţie` = ?,"
                        + "`Alte Detalii` = ?, "
                        + "`Data_n corespunzătoare` = ?" + " WHERE `Familii`.`index` = ?"
                );
                actualizareFamilie.setString(1, numeFamilie);
                actualizareFamilie.setString(2, o_varsta);
                actualizareFamilie.setString(3, religieSot);
                actualizareFamilie.setString(4, indexSot);
                actualizareFamilie.setString(5, Varstav);
                actualizareFamilie.setString(6, Casute[4].getText().toString());
                actualizareFamilie.setString(7, Combo2.getSelectedItem().toString());
                actualizareFamilie.setString(8, civil1);
                actualizareFamilie.setString(9, religios1);
                actualizareFamilie.setString(10, Casute[9].getText().toString());
                actualizareFamilie.setString(11, NumePrenume);
                actualizareFamilie.setString(12, Casute[8].getText().toString());
                actualizareFamilie.setString(13, Data_nastere);
                // The last placeholder is the WHERE key; indexActual came from column 17 of the
                // edited row.
                actualizareFamilie.setString(14, indexActual);
                actualizareFamilie.executeUpdate();

                // Links the member husband to this family through his index_Familii.
                PreparedStatement actualizarePersoana = con6y.prepareStatement("UPDATE `" + numeBiserica + "`.`Persoane`"
                        + "SET `index_Familii` = ? "
                        + " WHERE `Persoane`.`index` = ?"
                );
                actualizarePersoana.setString(1, indexActual);
                actualizarePersoana.setString(2, indexSot);
                actualizarePersoana.executeUpdate();

                if (con6y != null) {
                    con6y.close();
                }
            } catch (Exception e) {
                System.err.println("Exception: xx " + e.getMessage());
                // Returning here skips O_fereastra, which leaves fram1 open; the save handler uses
                // that to skip the refresh.
                return;
            }



            // Reached only after both UPDATEs succeeded.
            O_fereastra(fereastra_adauga);

        }

        //tipul 2 care se executa pentru selectie numai sotie
        if (mysql2 == true) {

            try {

                Class.forName("com.mysql.jdbc.Driver").newInstance();
                //conexiunea la baza de date
                con6y = null;
                ResultSet rsModifica = null;
                con6y = DriverManager.getConnection("jdbc:mysql://localhost/"
                        + "Evidenţă_biserici?characterEncoding=UTF-8", decrypt13, decrypt23);
                stmt6y = con6y.createStatement();
                
                // Wife-only write: the wife's age comes from dataNSotie, and the non-member
                // husband's age and stored birth date come from Casute[7].
                format_ConverterF(dataNSotie);
                Date datex = myStringToDateF(fF);
                Date datay = new Date();
                long diferenta = Math.abs(datay.getTime() - datex.getTime());
                long varsta = diferenta / (24 * 60 * 60 * 1000) / 365;
                String o_varsta = String.valueOf(varsta);
                format_ConverterF(Casute[2].getText().toString());
                String civil1=fF;
                format_ConverterF(Casute[3].getText().toString());
                String religios1=fF;
                // The husband's birth date is kept unchanged as dd.MM.yyyy for "Data_n
                // corespunzătoare"; the converted copy in fF is only used for his age.
                format_ConverterF(Casute[7].getText().toString());
                String Data_nastere= Casute[7].getText().toString();
                datex = myStringToDateF(fF);
                datay = new Date();
                diferenta = Math.abs(datay.getTime() - datex.getTime());
                varsta = diferenta / (24 * 60 * 60 * 1000) / 365;
                String Varstav = String.valueOf(varsta);
                String NumePrenume="";
                
                // The family name written is the first word of the husband's name field, and the
                // first names are the rest; "A B" gives family name "A" and first names "B".
                String words[] = Casute[1].getText().toString().split(" ");
                String primulCuvant = words[0]+" ";
                NumePrenume = Casute[1].getText().toString().replaceAll(primulCuvant,NumePrenume);
                System.out.println("Cuvantul obtinut: "+NumePrenume);
               
                PreparedStatement actualizareFamilie = con6y.prepareStatement("UPDATE `" + numeBiserica + "`.`Familii` set "
                        + "`Nume Familie` = ?, `Vârstă Soţ` = ?, "
                        + "`Religie Soţ` = ?, "
                        + "`Soţul frecventează biserica` = ?, "
                        + "`Numărul fişei de membru a soţului` = '0', "
                        + "`Vârstă Soţie` = ?, "
                        + "`Religie Soţie` = ?,"
                        + "`Soţia frecventează biserica` = 'DA', "
                        + "`Numărul fişei de membru a soţiei` = ?,"
                        + "`Data Serviciului Civil` = ?, "
                        + "`Data Serviciului Religios` = ?,"
                        + "`Alte persoane aflate în întreţinere` = ?, "
                        + "`Prenume soţ soţie` = ?,"
                        + "`Alte Detalii` = ?, "
                        + "`Data_n corespunzătoare` = ? "+ " WHERE `Familii`.`index` = ?"
                );
                // Placeholders are bound in SQL order: name, husband age, husband religion,
                // husband attendance, wife age, wife religion, wife number, civil date, religious
                // date, dependents, first names, details, birth date, family index.
                actualizareFamilie.setString(1, words[0]);
                actualizareFamilie.setString(2, Varstav);
                actualizareFamilie.setString(3, Casute[5].getText().toString());
                actualizareFamilie.setString(4, Combo3.getSelectedItem().toString());
                actualizareFamilie.setString(5, o_varsta);
                actualizareFamilie.setString(6, religieSotie);
                actualizareFamilie.setString(7, indexSotie);
                actualizareFamilie.setString(8, civil1);
                actualizareFamilie.setString(9, religios1);
                actualizareFamilie.setString(10, Casute[9].getText().toString());
                actualizareFamilie.setString(11, NumePrenume);
                actualizareFamilie.setString(12, Casute[8].getText().toString());
                actualizareFamilie.setString(13, Data_nastere);
                actualizareFamilie.setString(14, indexActual);
                actualizareFamilie.executeUpdate();

                // Links the member wife to this family.
                PreparedStatement actualizarePersoana = con6y.prepareStatement("UPDATE `" + numeBiserica + "`.`Persoane`"
                        + "SET `index_Familii` = ? "
                        + " WHERE `Persoane`.`index` = ?"
                );
                actualizarePersoana.setString(1, indexActual);
                actualizarePersoana.setString(2, indexSotie);
                actualizarePersoana.executeUpdate();

                if (con6y != null) {
                    con6y.close();
                }
            } catch (Exception e) {
                System.err.println("Exception: " + e.getMessage());
                return;
            }


            O_fereastra(fereastra_adauga);
        }
       

        //tipul 3 care se executa pentru selectie sot si sotie
        if (mysql3 == true) {
            // Both-members write: both ages come from the saved birth dates, the first-names
            // column gets prenumeSot, "Data_n corespunzătoare" gets dataNSot, and both spouses are
            // linked to the family.
            try {
                Class.forName("com.mysql.jdbc.Driver").newInstance();
                //conexiunea la baza de date
                con6y = null;
               
                con6y = DriverManager.getConnection("jdbc:mysql://localhost/"
                        + "Evidenţă_biserici?characterEncoding=UTF-8", decrypt13, decrypt23);
                stmt6y = con6y.createStatement();
                Statement stmtSelecteaza = con6y.createStatement();
                // dataNSot and dataNSotie are dd.MM.yyyy text from OData2 or the picker, converted
                // to yyyy-MM-dd before parsing.
                format_ConverterF(dataNSot);
                Date datex = myStringToDateF(fF);
                Date datay = new Date();
                long diferenta = Math.abs(datay.getTime() - datex.getTime());
                long varsta = diferenta / (24 * 60 * 60 * 1000) / 365;
                String o_varsta = String.valueOf(varsta);
                format_ConverterF(Casute[2].getText().toString());
                String civil1=fF;
                format_ConverterF(Casute[3].getText().toString());
                String religios1=fF;
                // The wife's age is computed from her own birth date, and the result goes into the
                // "Vârstă Soţie" placeholder.
                format_ConverterF(dataNSotie);
               
                datex = myStringToDateF(fF);
                datay = new Date();
                diferenta = Math.abs(datay.getTime() - datex.getTime());
                varsta = diferenta / (24 * 60 * 60 * 1000) / 365;
                String Varstav = String.valueOf(varsta);
                String NumePrenume="";
                
                String words[] = Casute[1].getText().toString().split(" ");
                String primulCuvant = words[0]+" ";
                NumePrenume = Casute[1].getText().toString().replaceAll(primulCuvant,NumePrenume);
                System.out.println("Cuvantul obtinut: "+NumePrenume);
                
                PreparedStatement actualizareFamilie = con6y.prepareStatement("UPDATE `" + numeBiserica + "`.`Familii` SET "
                        + "`Nume Familie` = ?, `Vârstă Soţ` = ?, "
                        + "`Religie Soţ` = ?, "
                        + "`Soţul frecventează biserica` = 'DA', "
                        + "`Numărul fişei de membru a soţului` = ?, "
                        + "`Vârstă Soţie` = ?, "
                        + "`Religie Soţie` = ?,"
                        + "`Soţia frecventează biserica` = 'DA', "
                        + "`Numărul fişei de membru a soţiei` = ?,"
                        + "`Data Serviciului Civil` = ?, "
                        + "`Data Serviciului Religios` = ?,"
                        + "`Alte persoane aflate în întreţinere` = ?, "
                        + "`Prenume soţ soţie` = ?,"
                        + "`Alte Detalii` = ?, "
                        + "`Data_n corespunzătoare` = ?" +" WHERE `Familii`.`index` = ?"
                        );
                // Both member numbers and religions come from the saved spouse state, and only the
                // dates and detail fields are read from the form.
                actualizareFamilie.setString(1, numeFamilie);
                actualizareFamilie.setString(2, o_varsta);
                actualizareFamilie.setString(3, religieSot);
                actualizareFamilie.setString(4, indexSot);
                actualizareFamilie.setString(5, Varstav);
                actualizareFamilie.setString(6, religieSotie);
                actualizareFamilie.setString(7, indexSotie);
                actualizareFamilie.setString(8, civil1);
                actualizareFamilie.setString(9, religios1);
                actualizareFamilie.setString(10, Casute[9].getText().toString());
                actualizareFamilie.setString(11, prenumeSot);
                actualizareFamilie.setString(12, Casute[8].getText().toString());
                // Stores the husband's birth date text in "Data_n corespunzătoare" for this mode.
                actualizareFamilie.setString(13, dataNSot);
                actualizareFamilie.setString(14, indexActual);
                actualizareFamilie.executeUpdate();

                PreparedStatement actualizarePersoana = con6y.prepareStatement("UPDATE `" + numeBiserica + "`.`Persoane`"
                        + "SET `index_Familii` = ? "
                        + " WHERE `Persoane`.`index` = ?"
                  );
                // The same prepared UPDATE runs twice with new parameters, once for the husband
                // and then once for the wife.
                actualizarePersoana.setString(1, indexActual);
                actualizarePersoana.setString(2, indexSot);
                actualizarePersoana.executeUpdate();
                actualizarePersoana.setString(1, indexActual);
                actualizarePersoana.setString(2, indexSotie);
                actualizarePersoana.executeUpdate();

                if (con6y != null) {
                    con6y.close();
                }
            } catch (Exception e) {
                System.err.println("Exception: " + e.getMessage());
                return;
            }
            
            // Reached only after the family UPDATE and both person UPDATEs succeeded.
            O_fereastra(fereastra_adauga);

        }
      
    }

    /**
     * Returns one column of the Familii record whose index matches, as text, or "" if no record
     * matches or an error occurs. camp is placed into the SQL as a backticked column name, and the
     * callers pass fixed names. The index is bound and compared with LIKE, so '%' or '_' in it act
     * as wildcards.
     */
    private String OData(String index, String camp) {
      String data="";

        try {
            BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1 + "/Users/" + computername3 + "/.Evidenta_biserici/mysql_user"));
            user13 = in.readLine().toString();
            pass13 = in.readLine().toString();
            decrypt13 = SimpleStringCipher.decrypt(user13);
            decrypt23 = SimpleStringCipher.decrypt(pass13);
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            //conexiunea la baza de date
            con6y = null;
            ResultSet rsOData = null;
       
            con6y = DriverManager.getConnection("jdbc:mysql://localhost/"
                        + "Evidenţă_biserici?characterEncoding=UTF-8", decrypt13, decrypt23);

            //Instrucțiunile pentru a comunica cu baza de date
            PreparedStatement cautareData = con6y.prepareStatement("SELECT `"+camp+"` FROM `" + numeBiserica + "`.`Familii` "
                    + "WHERE `Familii`.`index` LIKE ?");
            stmt6y = cautareData;
            // The index is bound as a parameter; only the column and schema names are placed into
            // the SQL text.
            cautareData.setString(1, index);
            rsOData = cautareData.executeQuery();
            // Each row overwrites data, so when several rows match the last one is returned.
            while (rsOData.next()) {
                data = rsOData.getString(1);
                
            }
            // The result set and connection are closed on the normal path; after an exception only
            // the message is printed.
            if (con6y != null) {
                rsOData.close();
                con6y.close();
            }
            
        } catch (Exception e) {
            System.err.println("Exception: " + e.getMessage());
        }
        return data;
    }

    /**
     * Same lookup on Persoane, but the column is read as a date and returned as dd.MM.yyyy; a
     * stored 1800-01-01 becomes "01.01.1800". It returns "" when no row matches or an error
     * occurs.
     */
    private String OData2(String index, String camp) {
        String data="";
          SimpleDateFormat dateformatDDMMYYYY = new SimpleDateFormat("dd.MM.yyyy");
                
        try {
            BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1 + "/Users/" + computername3 + "/.Evidenta_biserici/mysql_user"));
            user13 = in.readLine().toString();
            pass13 = in.readLine().toString();
            decrypt13 = SimpleStringCipher.decrypt(user13);
            decrypt23 = SimpleStringCipher.decrypt(pass13);
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            //conexiunea la baza de date
            con6y = null;
            ResultSet rsOData2 = null;
            con6y = DriverManager.getConnection("jdbc:mysql://localhost/"
                        + "Evidenţă_biserici?characterEncoding=UTF-8", decrypt13, decrypt23);

            //Instrucțiunile pentru a comunica cu baza de date
            PreparedStatement cautareData2 = con6y.prepareStatement("SELECT `"+camp+"` FROM `" + numeBiserica + "`.`Persoane` "
                    + "WHERE `Persoane`.`index` LIKE ?");
            stmt6y = cautareData2;
            cautareData2.setString(1, index);
            rsOData2 = cautareData2.executeQuery();
           
            while (rsOData2.next()) {
                // A NULL date makes format throw inside the loop; the catch prints it and the
                // method returns whatever data already held.
                StringBuilder dataNastereF = new StringBuilder(dateformatDDMMYYYY.format(rsOData2.getDate(1)));
                data=dataNastereF.toString();
            }
            
            if (con6y != null) {
                rsOData2.close();
                con6y.close();
            }
            
        } catch (Exception e) {
            System.err.println("Exception: " + e.getMessage());
        }
        return data;
    }
        
    /**
     * Disposes the edit form and then shows a small modal success dialog. Its Exit button and its
     * close box both set the passed label to "true". Being modal, the call returns only after the
     * user dismisses it, so the save handler's table refresh runs afterwards.
     */
    public void O_fereastra(final JLabel fereastra_adauga){
        // fram1 is disposed first; the save handler relies on fram1 no longer being displayable to
        // tell that the write succeeded.
        fram1.dispose();
        JDialog framexx = new JDialog();
        framexx.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        framexx.setTitle("Succes!!");
        JLabel felicitari = new JLabel("       Felicitări! Ați modificat familia în baza de date!");
        JButton butonx2 = new JButton("  Ieşire  ");
        JPanel panouButon = new JPanel();
        panouButon.add(butonx2);
        JPanel panelNecesar2 = new JPanel();
        JScrollPane Scroll2 = new JScrollPane(panelNecesar2);
        panelNecesar2.setLayout(new BoxLayout(panelNecesar2, BoxLayout.Y_AXIS));
        Container pan2 = framexx.getContentPane();
        panelNecesar2.add(felicitari);
        butonx2.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Marks the form closed for the caller before closing this dialog.
                fereastra_adauga.setText("true");
                framexx.dispose();
            }
        });
        pan2.add(Scroll2, BorderLayout.CENTER);
        pan2.add(panouButon, BorderLayout.SOUTH);
        // Closing through the window's close box marks the form closed as well, so the caller sees
        // the same flag either way.
        framexx.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                fereastra_adauga.setText("true");
            }
        });
        framexx.pack();
        framexx.setLocation(450, 220);
        framexx.setSize(340, 110);
        // This call blocks until the success dialog is dismissed, because the dialog is
        // application-modal.
        framexx.setVisible(true);

    }
}
