/*
 * Builds and runs a modal dialog that edits one person row of a church-membership JTable, then
 * writes the changes back to a MySQL schema named after the church. Initializare_fereastra2 reads
 * login values from a per-user file and loads lookup lists of occupations, properties, servant
 * roles and groups. It fills four tabs of text fields and combos from the row's columns and wires
 * checkboxes and combos that unlock or clear dependent fields. Its save button validates required
 * and date fields, detaches marriage links through CorectareStareCivila, ModificaIndexFamilie and
 * ModificaPersoanaDecedata, and hands the form to Persoane_Modifica_mysql. It then reloads the
 * table model and rebuilds the monthly anniversary panel. The spouse picker runs through
 * Persoane1, ActualizareTabelx and Execut_selectiex, which share one row of the Selectii table,
 * and Cauta_index_Familie fills the family tab.
 */
package pachet;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.imageio.ImageIO;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JInternalFrame;
import javax.swing.table.TableModel;
import org.apache.commons.io.FileUtils;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.sql.PreparedStatement;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

public class Persoane_Modifica extends Persoane
{
	
	/**
	 * Supplies the drive or partition prefix in Partitia1. Every read of the per-user mysql_user
	 * credential file builds its path from it, so Partitia() must run before any such read; the
	 * first lines of Initializare_fereastra2 make that call.
	 */
	public CalePartitie partitia;
	
    /**
     * Passed to Acces_mysql.autentifica_din_fiser when the editor opens and again before each
     * save. The save only goes ahead when that object's i field equals 1 afterwards.
     */
    public JLabel Utilizator;
    
	/**
	 * Created fresh on each successful save. Its Persoane2 call receives every label, field and
	 * combo array, plus the photo, spouse and index data gathered in this class.
	 */
	public Persoane_Modifica_mysql Mysql;
	public Persoane_Modifica_mysql Mysql2;
	public Persoane_Modifica_mysql Mysql3;
	
	public File fis2;
	public Image imagex2;
	public Connection con65;
	/**
	 * Six statements opened on con65 during the reload after saving. stmt65 lists the persons to
	 * show, and the stmtrel statements run the property, occupation, servant, group and family
	 * joins whose results are matched to model rows by person index.
	 */
	public Statement stmt65, stmtrel, stmtrel2, stmtrel3, stmtrel4, stmtrel5;	
	
	/**
	 * index_selectat ends up holding the index of the last row written by ActualizareTabelx. The
	 * casuteNN strings keep a date loaded from the table row, so a listener can put that value
	 * back when its checkbox or combo is re-enabled after being cleared. casutexyz keeps the
	 * original value of the Holy Spirit baptism combo for the same purpose.
	 */
	public String index_selectat, casute40, casute39, casute53, casute55,
	casute41, casute43, casute44, casute45,
	casute48, casutexyz;
	public JDialog framxx;
	public JLabel label2;

	/**
	 * Hold the death date, exclusion date and exclusion reason read from columns 64, 65 and 66.
	 * The death and exclusion combo listeners copy them back into their fields when DA is chosen
	 * again, and empty the fields for ALEGE or NU.
	 */
	public String Data_deces, Data_excluderii, Motivul_excluderii;

	public String index_Pers;
	
    public JButton Sterge_poza;
    
	/**
	 * Set to an empty string when the editor opens and passed unchanged into Persoane2.
	 */
	public String NumePrenumeSot;
	
	/**
	 * filex is the image file most recently picked through alege or alege2 and is handed to
	 * Persoane2 on save. It stays null when no new picture was chosen in this session.
	 */
	public File filex, desc;
	/**
	 * File name, without directory, of the newly chosen photo. The delete-photo button empties it
	 * before asking for confirmation, so a save after clearing passes an empty name.
	 */
	public String numePoza;
	/**
	 * Photo row of the identity tab. It holds two overlapping 140×100 labels at x=390: label shows
	 * a newly chosen image and label2 shows the stored icon taken from table column 76. alege and
	 * alege2 remove both before adding the new preview.
	 */
	public JPanel panx3;
	public JLabel label;
	
    public Acces_mysql acces3;
	
    /**
     * numeFotografie is the absolute path returned by the file chooser and is reset to an empty
     * string before each choice, so empty means the user cancelled. Unnume and Unprenume hold the
     * surname and first name of the spouse picked in the selection table and are passed to
     * Persoane2.
     */
    public String decrypt13,numeFotografie, Unnume, Unprenume;
    /**
     * Size of the chosen image in whole kilobytes: File.length() divided by 1024 with integer
     * truncation. A 512,000-byte file gives 500, and a 1,023-byte file gives 0.
     */
    public long fiile;
    /**
     * decrypt13 and decrypt23 are the MySQL user name and password obtained by passing the two
     * lines of the credential file through SimpleStringCipher.decrypt. Every helper here that
     * calls DriverManager.getConnection reads them, so they must be set before Select_baza or
     * Cauta_index_Familie run. computername3 is the operating-system user name that forms part of
     * the credential file path.
     */
    public String decrypt23, user13, pass13, computername3;
    public Connection con13;
	public Connection 	con6, con10;
    public JDialog frame;
    
    /**
     * numeBiserica names the church schema that prefixes every table in the queries here.
     * indexFamilie starts as the family index from table column 71 and is replaced by
     * Cauta_index_Familie when a Familii row lists this person. The save step treats the string
     * "0" as no family.
     */
    public String numeBiserica, indexFamilie;
    /**
     * Shared counter. ActualizareTabelx uses it as the next model row and resets it to 0 on entry.
     * The search field's key listener sets it to 1 after keyTyped and to 0 after pressed or
     * released, which decides when a search runs.
     */
    public int i3;
    public JDialog fereastrax;
    public JButton Adaugax;
    
	public File descx;

	public Statement stmt3x;
	public Statement stmt4x;
	public ResultSet resultsetx;
	public Connection con2x;
	public ResultSet resultset2x;
	public Connection con3x;

	public String calePozax;
	/**
	 * Column names and initial data for the spouse-selection table built in Persoane1. datax is a
	 * zero-length outer array, so each addRow(datax) appends a row of eight nulls that
	 * ActualizareTabelx then overwrites cell by cell.
	 */
	public String[] coloanex ;
	public Object[][] datax ;
	public BufferedImage imagex;
	public ImageIcon iconx;
	public DefaultTableModel modelx;
	public JTable tablex;
	
	public int Dimensiunex;
	public int [] widthx;
	
	public TableColumn[] colx;
	
	/**
	 * Rindx is the selected row of the spouse-selection table. outputSelectionx updates it, and
	 * each search sets it to -1 so the Modifică button ignores clicks until a row is chosen again.
	 * Coloanax keeps the last selected column.
	 */
	public int Rindx, Coloanax;
	public StringBuilder dataNasterex;
	public String Rezultatx;
	public JTextField Searchx;

	public Connection con6x;
	public Statement stmt6x;
	public ResultSet rs6x;
	
   /**
    * Panels of the spouse picker. controls33 holds the prompt and the search field, controls43
    * holds the scrolling table, and controls23 stacks the two vertically inside scrollPane3.
    */
   public JPanel controls23, controls33, controls43;
   public JScrollPane scrollPane3;
   public JScrollPane scrollPane13;
    
   	/**
   	 * Holds the 140×100 scaled preview produced by alege2.
   	 */
   	public Image newImg4;
	public ImageIcon iconx2;

	/**
	 * Result of the date checks in the save handler; it becomes false as soon as any checked date
	 * field fails isValidDate.
	 */
	public boolean valid;
	/**
	 * Denumiri and Casute are parallel: label i names field i. The save handler relies on that
	 * pairing to colour the label and list its text when field i is editable but empty. Every
	 * index from 0 to 62 is filled in Initializare_fereastra2 before the save loop can run.
	 */
	public JLabel[] Denumiri;
	public JTextField[] Casute;
	/**
	 * Denumiri2 and Combo pair the same way for the 16 combo boxes, indices 0 to 15, and all of
	 * them exist before saving. An enabled combo still showing ALEGE counts as missing.
	 */
	public JLabel[] Denumiri2;
	public JComboBox[] Combo;
	/**
	 * Fixed-size row panels for the first tab; only indices 0 to 11 are created.
	 */
	public JPanel[] panCasute;
	public JDialog fram1;

    public JTextField Numele, Prenumele, Data_N, Locul_N,CNP1, CI_Seria, CI_Numarul,
    Localitatea, Strada, Numarul,Blocul, Scara, Etaj, Nr_Apartament,
    Zona_Locuintei, Cartierul, Judetul,Mama, Tata,Telefon_Fix, Telefon_Mobil,
    Detalii;
   public JComboBox Sexul;
                    
    /**
     * butonx saves the person, butonFotografie adds or replaces the photo, and selectSot opens the
     * spouse picker; selectSot is enabled only while the civil status reads married.
     */
    public JButton butonx, butonFotografie, selectSot;
    public TableColumn coloana;    
	public JTabbedPane tabbedPane;
	
    public Statement stmt33, stmt23, stmt6, stmt10;
    
    public ResultSet rs33, rs63, rs10;

    /**
     * select_venit toggles the monthly income field on the financial tab.
     */
    public JCheckBox select_sot, select_venit;
    public JTextField select_sotie, Serviciu_civil,Serviciu_religios;
    public JLabel sot_sotie2;
    public JTextField Data_civil, Varsta_sot; 
    public JComboBox Frecventeaza;
    
	public String[] Oc, Loc, Sl, Gr;
	
    public JComboBox Ocupatie;
    
    /**
     * Each of these checkboxes guards one optional text field or combo in the financial and
     * other-details tabs. Ticking unlocks the field and restores its loaded value; unticking locks
     * and empties it.
     */
    public JCheckBox loc_munca, orar_munca, prop_detinute, data_invest,
    data_grup, rude_nemantuite,
    alte_meserii, email, limbi_straine, caz_special, slujitor,
    grupuri, botezat, data_botez, botezat_slujitor, botezat_biserica,
    membru_data, mod_membru, activitati, obs, botezat2;

    public String cale_Foto;

    public String index_Persoana;

	public boolean contoar_f;

    /**
     * Spouse data filled by Cauta_index_Familie, with dates already converted to dd.MM.yyyy. A
     * non-empty Nume_pre makes the civil-status listener call Cauta_index_Familie again when
     * married is re-selected, so the cleared spouse fields are refilled. f is the output slot of
     * format_Converter.
     */
    public String Nume_pre, Data_civ,Data_rel, Cult_rel,Data_nas_so_sotie,Frecv_so_sotie,f;
    
    /**
     * Model row of the person being edited. It is set again after the row-range check so it
     * matches the row used to fill the fields. Listeners use it because they cannot read the
     * reassigned parameter rind.
     */
    public int Rind3;
    
    public JTable tabel2;
    
    /**
     * Membru_familie shows whether the spouse is registered as a member. The civil-status listener
     * empties it when the person is not married.
     */
    public JLabel Membru_familie;
    
    public JPanel membru_familie, panel1, panel2;
    
    public boolean casatorit;
 
    /**
     * Report helper, rebuilt after each save, that reads the church name and this month's
     * celebrants.
     */
    public Rapoarte raportul;
    
    /**
     * Person index of the husband or wife, set when Cauta_index_Familie finds that spouse
     * registered as a member.
     */
    public String indexSot, indexSotie;
    
    /**
     * Checkboxes guarding further optional fields. Each unlocks its field and restores the loaded
     * value when ticked, and locks and empties it when unticked.
     */
    public JCheckBox boala, mijloc, botezat3, auto1, auto2, adus, alte,
    temporar1, temporar2, temporar3;
    


    /**
     * Builds and shows the modal editor for table row rind. tabel supplies all current values by
     * fixed column position, and nume_biserica is the schema name. modelx receives photo changes,
     * fereastra1 is repainted after saving, and text and coom are reset after saving.
     * panel_onomastici is rebuilt with this month's anniversaries. fereastra_modifica is a flag
     * label set to "false" while the editor is open and to "true" when it closes.
     */
    public void Initializare_fereastra2(JTable tabel, int coloana, int rind, JInternalFrame fereastra1, String nume_biserica,
            TableModel modelx, JTextField text, JComboBox coom, JPanel panel_onomastici, JLabel[] membri_onomastica,
            JLabel fereastra_modifica) {

        // Partitia() must run before any use of Partitia1, which prefixes the credential file path
        // read just below.
        partitia = new CalePartitie();
        Utilizator = new JLabel();
        partitia.Partitia();

        // tabel2 ends up referring to the caller's table; the civil-status listener reads it
        // together with Rind3.
        tabel2 = new JTable();
        tabel2 = tabel;
        Rind3 = rind;

        // Spouse and status strings start empty, so the combo listeners and Persoane2 never see
        // values left from an earlier editing session of this object.
        Nume_pre = "";
        Data_civ = "";
        Data_rel = "";
        Cult_rel= "";
        Data_nas_so_sotie = "";
        Data_deces = "";
        Data_excluderii = "";
        Motivul_excluderii = "";
        Frecv_so_sotie = "";
        f = "";
        indexSot = "";
        indexSotie = "";
        numeBiserica = new String();
        numeBiserica = nume_biserica;

        // Column 72 holds the person's database index and column 71 the family index. The reload
        // after saving writes them from Persoane columns 1 and 73.
        index_Persoana = tabel.getValueAt(rind, 72).toString();
        contoar_f = false;
        indexFamilie = tabel.getValueAt(rind, 71).toString();

        index_selectat = "";

        /* Se verifica accesul in GUI */
        computername3 = System.getProperty("user.name");
        // The result of this first authentication is not inspected, and exceptions are ignored so
        // the editor still opens. The save handler authenticates again and checks acces3.i before
        // writing.
        acces3 = new Acces_mysql();

        try {
            acces3.autentifica_din_fiser(Utilizator);
        } catch (Exception ex) {
        }

        /* Se preia numele si parola de acces la mysql din fisier */
        try {

            computername3 = System.getProperty("user.name");
            // The file holds the encoded user name on its first line and the encoded password on
            // its second. If it cannot be read, the IOException is ignored and user13 and pass13
            // keep whatever values they had before.
            BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1 + "/Users/" + computername3 + "/.Evidenta_biserici/mysql_user"));
            user13 = in.readLine().toString();
            pass13 = in.readLine().toString();

        } catch (IOException e) {
        }

        try {

            decrypt13 = SimpleStringCipher.decrypt(user13);
            decrypt23 = SimpleStringCipher.decrypt(pass13);

            // Loads the MySQL JDBC driver class by name so DriverManager can find it.
            Class.forName("com.mysql.jdbc.Driver").newInstance();

            con13 = DriverManager.getConnection("jdbc:mysql://localhost/" + "Eviden\u0163\u0103_biserici" + "?characterEncoding=UTF-8", decrypt13, decrypt23);

            if (!con13.isClosed()) {
                stmt33 = null;
            }
            stmt23 = null;
            rs33 = null;
            ResultSet rs2 = null;
            ResultSet rs333 = null;
            ResultSet rs44 = null;
            ResultSet rs55 = null;
            rs63 = null;
            ResultSet rs77 = null;
            ResultSet rs88 = null;

            // Each lookup list is built the same way: count the rows with last() and getRow(),
            // allocate count + 1 slots, put ALEGE at index 0 and copy the names from a second
            // query into slots 1 onward. With three occupations the array becomes {ALEGE, first,
            // second, third}. The same Statement is reused, and running a new query closes its
            // previous ResultSet, so each count is read before the next query runs.
            int rowCount1, rowCount2, rowCount3;
            stmt33 = con13.createStatement();
            rs2 = stmt33.executeQuery("SELECT * FROM `" + nume_biserica + "`.`Tabel_Ocupatii`");
            rs2.last();
            rowCount1 = rs2.getRow();
            System.out.println("Numarul Ocupatiilor " + rowCount1);
            rs33 = stmt33.executeQuery("SELECT `Ocupa\u0163ii` FROM `" + nume_biserica + "`.`Tabel_Ocupatii`");
            int i1 = 1;
            Oc = new String[rowCount1 + 1];
            Oc[0] = "ALEGE";
            while (rs33.next()) {
                Oc[i1] = rs33.getString(1);
                i1++;
            }

            i1 = 1;
            // Property names feed the housing-type combo, Combo[3].
            rs333 = stmt33.executeQuery("SELECT * FROM `" + nume_biserica + "`.`Proprietati_Persoane`");
            rs333.last();
            rowCount2 = rs333.getRow();
            System.out.println("Numar Proprietati persoane " + rowCount2);
            Loc = new String[rowCount2 + 1];
            Loc[0] = "ALEGE";
            rs44 = stmt33.executeQuery("SELECT `Propriet\u0103\u0163i` FROM `" + nume_biserica + "`.`Proprietati_Persoane`");
            while (rs44.next()) {
                Loc[i1] = rs44.getString(1);
                i1++;
            }

            i1 = 1;
            // Servant roles feed Combo[7], which the servant checkbox unlocks.
            rs55 = stmt33.executeQuery("SELECT * FROM `" + nume_biserica + "`.`Tabel_Slujitori`");
            rs55.last();
            rowCount3 = rs55.getRow();
            System.out.println("Numar slujitori " + rowCount3);
            Sl = new String[rowCount3 + 1];
            Sl[0] = "ALEGE";
            rs63 = stmt33.executeQuery("SELECT `Slujitori` FROM `" + nume_biserica + "`.`Tabel_Slujitori`");
            while (rs63.next()) {
                Sl[i1] = rs63.getString(1);
                i1++;
            }

            i1 = 1;
            // Group names feed Combo[8], which the group checkbox unlocks.
            rs77 = stmt33.executeQuery("SELECT * FROM `" + nume_biserica + "`.`Tabel_Grupuri`");
            rs77.last();
            rowCount3 = rs77.getRow();
            System.out.println("Numarul de grupuri " + rowCount3);
            Gr = new String[rowCount3 + 1];
            Gr[0] = "ALEGE";
            rs88 = stmt33.executeQuery("SELECT `Grupuri` FROM `" + nume_biserica + "`.`Tabel_Grupuri`");
            while (rs88.next()) {
                Gr[i1] = rs88.getString(1);
                i1++;
            }

            // Only the lookup connection is closed here; the helpers below open their own
            // connections with the decrypted credentials. Any exception in this block is printed,
            // and the arrays not yet built stay unassigned.
            con13.close();

        } catch (Exception e) {
            System.err.println("Exception: " + e.getMessage());
        }

        tabbedPane = new JTabbedPane();

        panel1 = new JPanel();
        JScrollPane scrollPanex1 = new JScrollPane(panel1);
        // Each tab's panel stacks fixed-size rows vertically with BoxLayout. Every row panel sets
        // its preferred, minimum and maximum sizes to the same value, so BoxLayout neither
        // stretches nor shrinks it.
        panel1.setLayout(new BoxLayout(panel1, BoxLayout.Y_AXIS));

        panel2 = new JPanel();
        JScrollPane scrollPanex2 = new JScrollPane(panel2);
        panel2.setLayout(new BoxLayout(panel2, BoxLayout.Y_AXIS));

        JPanel panel3 = new JPanel();
        panel3.setLayout(new BoxLayout(panel3, BoxLayout.Y_AXIS));
        JScrollPane scrollPanex3 = new JScrollPane(panel3);

        JPanel panel4 = new JPanel();
        panel4.setLayout(new BoxLayout(panel4, BoxLayout.Y_AXIS));
        JScrollPane scrollPanex4 = new JScrollPane(panel4);

        // Tells the caller the editor is open. It flips to "true" on close, on hide and when the
        // success dialog is dismissed.
        fereastra_modifica.setText("false");

        // APPLICATION_MODAL blocks input to the rest of the application while the editor is shown.
        fram1 = new JDialog();
        fram1.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        fram1.setTitle("Modific\u0103 detaliile persoanei selectate!");
        Container pane = fram1.getContentPane();
        pane.setLayout(new BorderLayout());
        JPanel panx = new JPanel();
        panx.setLayout(null);

        NumePrenumeSot = "";
        // 63 text fields with their labels and 16 combo boxes with their labels. The indices are
        // fixed, and the save handler loops over exactly these counts.
        Casute = new JTextField[63];

        Denumiri = new JLabel[63];
        panCasute = new JPanel[12];

        numePoza = new String();
        Denumiri2 = new JLabel[16]; 
        Combo = new JComboBox[16];

        // Row panels use absolute positioning through a null layout, so each label and field is
        // placed by setSize and setLocation.
        panCasute[0] = new JPanel();
        panCasute[0].setLayout(null);
        panCasute[0].setPreferredSize(new Dimension(625, 45));
        panCasute[0].setMaximumSize(new Dimension(625, 45));
        panCasute[0].setMinimumSize(new Dimension(625, 45));

        panCasute[1] = new JPanel();
        panCasute[1].setLayout(null);
        panCasute[1].setPreferredSize(new Dimension(625, 45));
        panCasute[1].setMaximumSize(new Dimension(625, 45));
        panCasute[1].setMinimumSize(new Dimension(625, 45));

        // If rind lies past the last row, the fields are filled from row 0 instead.
        if (tabel.getRowCount() < rind + 1) {
            rind = 0;
        }

        Denumiri[0] = new JLabel("Numele");
        Denumiri[0].setSize(60, 30);
        Denumiri[0].setLocation(20, 10);
        panCasute[0].add(Denumiri[0]);
        Casute[0] = new JTextField(20);
        // Every column read with toString() must hold a non-null value; a null cell would throw
        // NullPointerException and stop the editor from opening.
        Casute[0].setText(tabel.getValueAt(rind, 1).toString());
        Casute[0].setSize(200, 30);
        Casute[0].setLocation(80, 10);

        Denumiri[1] = new JLabel("Prenumele");
        Denumiri[1].setSize(85, 30);
        Denumiri[1].setLocation(20, 10);
        Casute[1] = new JTextField(20);
        Casute[1].setText(tabel.getValueAt(rind, 2).toString());
        Casute[1].setSize(200, 30);
        Casute[1].setLocation(90, 10);

        Denumiri[2] = new JLabel("Data Na\u015fterii (zz.ll.aaaa):");
        Denumiri[2].setSize(250, 30);
        Denumiri[2].setLocation(20, 10);
        Casute[2] = new JTextField(20);
        Casute[2].setText(tabel.getValueAt(rind, 3).toString());
        Casute[2].setSize(200, 30);
        Casute[2].setLocation(165, 10);

        Denumiri[3] = new JLabel("Locul Na\u015fterii");
        Denumiri[3].setSize(100, 30);
        Denumiri[3].setLocation(20, 10);
        Casute[3] = new JTextField(20);
        Casute[3].setText(tabel.getValueAt(rind, 4).toString());
        Casute[3].setSize(200, 30);
        Casute[3].setLocation(110, 10);

        Denumiri[4] = new JLabel("C.N.P.");
        Denumiri[4].setSize(60, 30);
        Denumiri[4].setLocation(20, 10);
        Casute[4] = new JTextField(20);
        Casute[4].setText(tabel.getValueAt(rind, 15).toString());
        Casute[4].setSize(200, 30);
        Casute[4].setLocation(65, 10);

        Denumiri[5] = new JLabel("C.I. (B.I.) Seria");
        Denumiri[5].setSize(130, 30);
        Denumiri[5].setLocation(20, 10);
        Casute[5] = new JTextField(20);
        Casute[5].setText(tabel.getValueAt(rind, 13).toString());
        Casute[5].setSize(200, 30);
        Casute[5].setLocation(125, 10);

        Denumiri[6] = new JLabel("C.I. (B.I.) Num\u0103rul");
        Denumiri[6].setSize(130, 30);
        Denumiri[6].setLocation(20, 10);
        Casute[6] = new JTextField(20);
        Casute[6].setText(tabel.getValueAt(rind, 14).toString());
        Casute[6].setSize(200, 30);
        Casute[6].setLocation(125, 10);

        Denumiri2[0] = new JLabel("Sexul");
        Denumiri2[0].setSize(60, 30);
        Denumiri2[0].setLocation(20, 10);
        Combo[0] = new JComboBox<String>();
        Combo[0].setSize(110, 30);
        Combo[0].setLocation(65, 10);
        Combo[0].addItem("ALEGE");
        Combo[0].addItem("Femeie");
        Combo[0].addItem("B\u0103rbat");

        // The reload stores gender in column 5 as bărbat or femeie. Anything other than bărbat
        // selects Femeie, so ALEGE is never preselected here.
        if (tabel.getValueAt(rind, 5).toString().equals("b\u0103rbat")) {
            Combo[0].setSelectedIndex(2);
        } else {
            Combo[0].setSelectedIndex(1);
        }

        Denumiri[7] = new JLabel("Localitatea");
        Denumiri[7].setSize(90, 30);
        Denumiri[7].setLocation(20, 10);
        Casute[7] = new JTextField(20);
        Casute[7].setText(tabel.getValueAt(rind, 27).toString());
        Casute[7].setSize(200, 30);
        Casute[7].setLocation(95, 10);

        Denumiri[8] = new JLabel("Strada");
        Denumiri[8].setSize(60, 30);
        Denumiri[8].setLocation(20, 10);
        Casute[8] = new JTextField(20);
        Casute[8].setText(tabel.getValueAt(rind, 28).toString());
        Casute[8].setSize(200, 30);
        Casute[8].setLocation(85, 10);

        Denumiri[9] = new JLabel("Num\u0103rul");
        Denumiri[9].setSize(60, 30);
        Denumiri[9].setLocation(20, 10);
        Casute[9] = new JTextField(20);
        Casute[9].setText(tabel.getValueAt(rind, 29).toString());
        Casute[9].setSize(200, 30);
        Casute[9].setLocation(85, 10);

        Denumiri[10] = new JLabel("Blocul");
        Denumiri[10].setSize(60, 30);
        Denumiri[10].setLocation(20, 10);
        Casute[10] = new JTextField(20);
        Casute[10].setText(tabel.getValueAt(rind, 30).toString());
        Casute[10].setSize(200, 30);
        Casute[10].setLocation(85, 10);

        Denumiri[11] = new JLabel("Scara");
        Denumiri[11].setSize(60, 30);
        Denumiri[11].setLocation(20, 10);
        Casute[11] = new JTextField(20);
        Casute[11].setText(tabel.getValueAt(rind, 31).toString());
        Casute[11].setSize(200, 30);
        Casute[11].setLocation(85, 10);

        Denumiri[12] = new JLabel("Etaj");
        Denumiri[12].setSize(60, 30);
        Denumiri[12].setLocation(20, 10);
        Casute[12] = new JTextField(20);
        Casute[12].setText(tabel.getValueAt(rind, 32).toString());
        Casute[12].setSize(200, 30);
        Casute[12].setLocation(85, 10);

        Denumiri[13] = new JLabel("Nr. apartament:");
        Denumiri[13].setSize(140, 30);
        Denumiri[13].setLocation(20, 10);
        Casute[13] = new JTextField(20);
        Casute[13].setText(tabel.getValueAt(rind, 33).toString());
        Casute[13].setSize(200, 30);
        Casute[13].setLocation(125, 10);
        
        Denumiri[14] = new JLabel("Zona Locuin\u0163ei:");
        Denumiri[14].setSize(140, 30);
        Denumiri[14].setLocation(20, 10);
        Casute[14] = new JTextField(20);
        Casute[14].setText(tabel.getValueAt(rind, 34).toString());
        Casute[14].setSize(200, 30);
        Casute[14].setLocation(125, 10);
        
        Denumiri[15] = new JLabel("Cartierul");
        Denumiri[15].setSize(80, 30);
        Denumiri[15].setLocation(20, 10);
        Casute[15] = new JTextField(20);
        Casute[15].setText(tabel.getValueAt(rind, 16).toString());
        Casute[15].setSize(200, 30);
        Casute[15].setLocation(80, 10);

        Denumiri[16] = new JLabel("Jude\u0163ul");
        Denumiri[16].setSize(80, 30);
        Denumiri[16].setLocation(20, 10);
        Casute[16] = new JTextField(20);
        Casute[16].setText(tabel.getValueAt(rind, 35).toString());
        Casute[16].setSize(200, 30);
        Casute[16].setLocation(80, 10);

        Denumiri[17] = new JLabel("Mama");
        Denumiri[17].setSize(80, 30);
        Denumiri[17].setLocation(20, 10);
        Casute[17] = new JTextField(20);
        Casute[17].setText(tabel.getValueAt(rind, 12).toString());
        Casute[17].setSize(200, 30);
        Casute[17].setLocation(80, 10);

        Denumiri[18] = new JLabel("Tata");
        Denumiri[18].setSize(80, 30);
        Denumiri[18].setLocation(20, 10);
        Casute[18] = new JTextField(20);
        Casute[18].setText(tabel.getValueAt(rind, 11).toString());
        Casute[18].setSize(200, 30);
        Casute[18].setLocation(80, 10);

        Denumiri[19] = new JLabel("Telefon Fix:");
        Denumiri[19].setSize(140, 30);
        Denumiri[19].setLocation(20, 10);
        Casute[19] = new JTextField(20);
        Casute[19].setText(tabel.getValueAt(rind, 6).toString());
        Casute[19].setSize(200, 30);
        Casute[19].setLocation(110, 10);

        Denumiri[20] = new JLabel("Telefon Mobil:");
        Denumiri[20].setSize(140, 30);
        Denumiri[20].setLocation(20, 10);
        Casute[20] = new JTextField(20);
        Casute[20].setText(tabel.getValueAt(rind, 7).toString());
        Casute[20].setSize(200, 30);
        Casute[20].setLocation(110, 10);

        Denumiri[21] = new JLabel("Detalii");
        Denumiri[21].setSize(80, 30);
        Denumiri[21].setLocation(20, 10);
        Casute[21] = new JTextField(20);
        Casute[21].setText(tabel.getValueAt(rind, 8).toString());
        Casute[21].setSize(450, 30);
        Casute[21].setLocation(70, 10);

        //Decedat
        Denumiri2[12] = new JLabel("Membrul a decedat:");
        Denumiri2[12].setSize(170, 30);
        Denumiri2[12].setLocation(10, 10);
        Combo[12] = new JComboBox<String>();
        Combo[12].setSize(110, 30);
        Combo[12].setLocation(135, 10);
        Combo[12].addItem("ALEGE");
        Combo[12].addItem("DA");
        Combo[12].addItem("NU");

        JPanel panx033x = new JPanel();
        panx033x.setLayout(null);
        panx033x.setPreferredSize(new Dimension(640, 40));
        panx033x.setMaximumSize(new Dimension(640, 40));
        panx033x.setMinimumSize(new Dimension(640, 40));
        panx033x.add(Denumiri2[12]);
        panx033x.add(Combo[12]);

        //Data decesului
        Denumiri[52] = new JLabel("Data decesului (zz.ll.aaaa):");
        Denumiri[52].setSize(245, 30);
        Denumiri[52].setLocation(10, 10);
        Casute[52] = new JTextField(20);
        Casute[52].setSize(200, 30);
        Casute[52].setLocation(175, 10);
        Casute[52].setEditable(false);

        // Column 64 is null when the stored death date was the 01.01.1800 placeholder, which the
        // reload leaves unset. Null selects NU with the date field locked. A value selects DA,
        // unlocks the field and keeps the date in Data_deces for the listener.
        Object value = tabel.getValueAt(rind, 64);

        if (value == null) {
            Combo[12].setSelectedIndex(2);
        } else {
            Combo[12].setSelectedIndex(1);
            Casute[52].setEditable(true);
            Data_deces = tabel.getValueAt(rind, 64).toString();
            Casute[52].setText(Data_deces);
        }

        JPanel panx034x = new JPanel();
        panx034x.setLayout(null);
        panx034x.setPreferredSize(new Dimension(640, 40));
        panx034x.setMaximumSize(new Dimension(640, 40));
        panx034x.setMinimumSize(new Dimension(640, 40));
        panx034x.add(Denumiri[52]);
        panx034x.add(Casute[52]);

        //Exclus
        Denumiri2[15] = new JLabel("Membrul este exclus:");
        Denumiri2[15].setSize(170, 30);
        Denumiri2[15].setLocation(10, 10);
        Combo[15] = new JComboBox<String>();
        Combo[15].setSize(110, 30);
        Combo[15].setLocation(140, 10);
        Combo[15].addItem("ALEGE");
        Combo[15].addItem("DA");
        Combo[15].addItem("NU");

        JPanel panx0333x = new JPanel();
        panx0333x.setLayout(null);
        panx0333x.setPreferredSize(new Dimension(640, 40));
        panx0333x.setMaximumSize(new Dimension(640, 40));
        panx0333x.setMinimumSize(new Dimension(640, 40));
        panx0333x.add(Denumiri2[15]);
        panx0333x.add(Combo[15]);

        //Data excluderii
        Denumiri[58] = new JLabel("Data excluderii (zz.ll.aaaa):");
        Denumiri[58].setSize(245, 30);
        Denumiri[58].setLocation(10, 10);
        Casute[58] = new JTextField(20);
        Casute[58].setSize(200, 30);
        Casute[58].setLocation(175, 10);
        Casute[58].setEditable(false);

        JPanel panx03333x = new JPanel();
        panx03333x.setLayout(null);
        panx03333x.setPreferredSize(new Dimension(640, 40));
        panx03333x.setMaximumSize(new Dimension(640, 40));
        panx03333x.setMinimumSize(new Dimension(640, 40));

        //Motiv excluderii
        Denumiri[59] = new JLabel("Motivul excluderii:");
        Denumiri[59].setSize(245, 30);
        Denumiri[59].setLocation(10, 10);
        Casute[59] = new JTextField(20);
        Casute[59].setSize(440, 30);
        Casute[59].setLocation(120, 10);
        Casute[59].setEditable(false);
        panx03333x.add(Denumiri[59]);
        panx03333x.add(Casute[59]);

        // Column 65, the exclusion date, decides the exclusion state the same way. When it is set,
        // column 66 supplies the reason and both fields become editable.
        Object value22 = tabel.getValueAt(rind, 65);

        if (value22 == null) {
            Combo[15].setSelectedIndex(2);
        } else {
            Combo[15].setSelectedIndex(1);
            Casute[58].setEditable(true);
            Casute[59].setEditable(true);
            Data_excluderii = tabel.getValueAt(rind, 65).toString();
            Motivul_excluderii = tabel.getValueAt(rind, 66).toString();
            Casute[58].setText(Data_excluderii);
            Casute[59].setText(Motivul_excluderii);
        }

        JPanel panx0334x = new JPanel();
        panx0334x.setLayout(null);
        panx0334x.setPreferredSize(new Dimension(640, 40));
        panx0334x.setMaximumSize(new Dimension(640, 40));
        panx0334x.setMinimumSize(new Dimension(640, 40));
        panx0334x.add(Denumiri[58]);
        panx0334x.add(Casute[58]);

        // Added after the initial selection above, so setting the index during construction does
        // not trigger it. Any choice other than ALEGE or NU, that is DA, reopens the death date
        // with the loaded value. Otherwise the field is locked and emptied, so the save step
        // neither requires nor validates it.
        ActionListener action2x = new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent actionEvent) {

                // The event source is the JComboBox, which implements ItemSelectable, so
                // selectedString can read its current item.
                final ItemSelectable is = (ItemSelectable) actionEvent.getSource();

                try {
                    if (!selectedString(is).equals("ALEGE") && (!selectedString(is).equals("NU"))) {
                        Casute[52].setEditable(true);
                        Casute[52].setText(Data_deces);
                    } else {
                        Casute[52].setEditable(false);
                        Casute[52].setText("");
                    }

                } catch (Exception e) {
                    System.err.println("Exception: " + e.getMessage());
                }
            }

        };

        /* Actionarea combo cu privire la moartea membrului */
        Combo[12].addActionListener(action2x);

        // Same pattern for exclusion: DA restores both the date and the reason loaded from the
        // row, while ALEGE or NU locks and clears them.
        ActionListener action22x = new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent actionEvent) {

                final ItemSelectable is = (ItemSelectable) actionEvent.getSource();

                try {
                    if (!selectedString(is).equals("ALEGE") && (!selectedString(is).equals("NU"))) {
                        Casute[58].setEditable(true);
                        Casute[58].setText(Data_excluderii);
                        Casute[59].setEditable(true);
                        Casute[59].setText(Motivul_excluderii);
                    } else {
                        Casute[58].setEditable(false);
                        Casute[58].setText("");
                        Casute[59].setEditable(false);
                        Casute[59].setText("");
                    }

                } catch (Exception e) {
                    System.err.println("Exception: " + e.getMessage());
                }
            }

        };

        /* Actionarea combo cu privire la excluderea membrului */
        Combo[15].addActionListener(action22x);

        butonFotografie = new JButton("Adaug\u0103 o fotografie");
        butonFotografie.setSize(350, 30);
        butonFotografie.setLocation(20, 40);

        Sterge_poza = new JButton("\u015eterge fotografia");
        Sterge_poza.setSize(350, 30);
        Sterge_poza.setLocation(20, 40);

        // Select_baza overwrites cale_Foto with the stored photo path when a Persoane row with
        // this index exists; otherwise it stays empty. It needs decrypt13 and decrypt23, which are
        // set above.
        cale_Foto = "";
        Select_baza(tabel.getValueAt(rind, 72).toString(), nume_biserica);

        // With a stored photo, the user must first confirm deleting it, and DA calls alege, which
        // removes the old file before choosing a new one. Without a stored photo, alege2 opens the
        // chooser directly.
        butonFotografie.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {

                if (!cale_Foto.equals("")) {

                    framxx = new JDialog();
                    // TOOLKIT_MODAL blocks every window from the same toolkit, including the
                    // application-modal editor, until this confirmation closes.
                    framxx.setModalityType(Dialog.ModalityType.TOOLKIT_MODAL);
                    Container panePoza1 = framxx.getContentPane();
                    panePoza1.setLayout(new BorderLayout());

                    System.out.println("Calea pentru fotografie " + cale_Foto);
                    JPanel panx = new JPanel();
                    JPanel panx2 = new JPanel();
                    JLabel labelx = new JLabel("Sunte\u0163i sigur(\u0103) c\u0103 dori\u0163i s\u0103 \u015fterge\u0163i poza curent\u0103? Aceasta va fi \u015ftears\u0103 definitiv!");
                    panx.add(labelx);
                    JButton butonx1 = new JButton(" DA ");
                    JButton butonx2 = new JButton(" NU ");
                    panx2.add(butonx1);
                    panx2.add(butonx2);
                    JScrollPane scrollPanex = new JScrollPane(panx);

                    butonx1.addActionListener(new ActionListener() {

                        @Override
                        public void actionPerformed(ActionEvent e) {
                            alege();
                        }
                    });

                    butonx2.addActionListener(new ActionListener() {

                        @Override
                        public void actionPerformed(ActionEvent e) {
                            framxx.dispose();
                        }
                    });

                    panePoza1.add(scrollPanex, BorderLayout.CENTER);
                    panePoza1.add(panx2, BorderLayout.SOUTH);

                    framxx.setResizable(false);
                    framxx.pack();
                    // pack() computes a natural size, which setSize below then replaces with a
                    // fixed 595×110.
                    framxx.setLocation(500, 200);
                    framxx.setSize(595, 110);
                    framxx.setTitle("Selec\u0163ie poz\u0103!");
                    framxx.setVisible(true);

                } else {
                    alege2();
                }

            }
        });

        Font font = new Font("Serif", Font.BOLD, 14);

        // Banner telling the user that every box must be filled, even with a single dash. A stored
        // '-' is the convention the loading code below treats as no value.
        JLabel titlu = new JLabel("Se vor completa obligatoriu toate casu\u0163ele, chiar \u015fi cu o singur\u0103 liniu\u0163\u0103!");
        titlu.setForeground(Color.BLUE);
        titlu.setFont(font);
        titlu.setSize(600, 30);
        titlu.setLocation(25, 10);

        JPanel paneltitlu = new JPanel();
        paneltitlu.setLayout(null);
        paneltitlu.setPreferredSize(new Dimension(640, 40));
        paneltitlu.setMaximumSize(new Dimension(640, 40));
        paneltitlu.setMinimumSize(new Dimension(640, 40));
        paneltitlu.add(titlu);

        JPanel sterge_p = new JPanel();
        sterge_p.setLayout(null);
        sterge_p.setPreferredSize(new Dimension(640, 70));
        sterge_p.setMaximumSize(new Dimension(640, 70));
        sterge_p.setMinimumSize(new Dimension(640, 70));
        sterge_p.add(Sterge_poza);

        panx3 = new JPanel();
        panx3.setLayout(null);
        panx3.setPreferredSize(new Dimension(640, 100));
        panx3.setMaximumSize(new Dimension(640, 100));
        panx3.setMinimumSize(new Dimension(640, 100));
        panx3.add(butonFotografie);

        label = new JLabel("");
        label.setSize(140, 100);
        label.setLocation(390, 0);

        // Column 76 carries the stored photo as an Icon put there by the reload. The cell is cast
        // directly, and a null cell yields an empty label.
        Object lbl1 = tabel.getValueAt(rind, 76);
        Icon ic = (Icon) lbl1;
        label2 = new JLabel(ic);
        label2.setSize(140, 100);
        label2.setLocation(390, 0);
        panx3.add(label);
        panx3.add(label2);

        panCasute[2] = new JPanel();
        panCasute[2].setLayout(null);
        panCasute[2].setPreferredSize(new Dimension(640, 40));
        panCasute[2].setMaximumSize(new Dimension(640, 40));
        panCasute[2].setMinimumSize(new Dimension(640, 40));
        panCasute[2].add(Denumiri[2]);
        panCasute[2].add(Casute[2]);

        panCasute[3] = new JPanel();
        panCasute[3].setLayout(null);
        panCasute[3].setPreferredSize(new Dimension(640, 40));
        panCasute[3].setMaximumSize(new Dimension(640, 40));
        panCasute[3].setMinimumSize(new Dimension(640, 40));
        panCasute[3].add(Denumiri[3]);
        panCasute[3].add(Casute[3]);

        panCasute[4] = new JPanel();
        panCasute[4].setLayout(null);
        panCasute[4].setPreferredSize(new Dimension(640, 40));
        panCasute[4].setMaximumSize(new Dimension(640, 40));
        panCasute[4].setMinimumSize(new Dimension(640, 40));
        panCasute[4].add(Denumiri[4]);
        panCasute[4].add(Casute[4]);

        panCasute[5] = new JPanel();
        panCasute[5].setLayout(null);
        panCasute[5].setPreferredSize(new Dimension(640, 40));
        panCasute[5].setMaximumSize(new Dimension(640, 40));
        panCasute[5].setMinimumSize(new Dimension(640, 40));
        panCasute[5].add(Denumiri[5]);
        panCasute[5].add(Casute[5]);

        panCasute[6] = new JPanel();
        panCasute[6].setLayout(null);
        panCasute[6].setPreferredSize(new Dimension(640, 40));
        panCasute[6].setMaximumSize(new Dimension(640, 40));
        panCasute[6].setMinimumSize(new Dimension(640, 40));
        panCasute[6].add(Denumiri[6]);
        panCasute[6].add(Casute[6]);

        JPanel panx10 = new JPanel();
        panx10.setLayout(null);
        panx10.setPreferredSize(new Dimension(640, 40));
        panx10.setMaximumSize(new Dimension(640, 40));
        panx10.setMinimumSize(new Dimension(640, 40));
        panx10.add(Denumiri2[0]);
        panx10.add(Combo[0]);

        panCasute[7] = new JPanel();
        panCasute[7].setLayout(null);
        panCasute[7].setPreferredSize(new Dimension(640, 40));
        panCasute[7].setMaximumSize(new Dimension(640, 40));
        panCasute[7].setMinimumSize(new Dimension(640, 40));
        panCasute[7].add(Denumiri[7]);
        panCasute[7].add(Casute[7]);

        panCasute[8] = new JPanel();
        panCasute[8].setLayout(null);
        panCasute[8].setPreferredSize(new Dimension(640, 40));
        panCasute[8].setMaximumSize(new Dimension(640, 40));
        panCasute[8].setMinimumSize(new Dimension(640, 40));
        panCasute[8].add(Denumiri[8]);
        panCasute[8].add(Casute[8]);

        panCasute[9] = new JPanel();
        panCasute[9].setLayout(null);
        panCasute[9].setPreferredSize(new Dimension(640, 40));
        panCasute[9].setMaximumSize(new Dimension(640, 40));
        panCasute[9].setMinimumSize(new Dimension(640, 40));
        panCasute[9].add(Denumiri[9]);
        panCasute[9].add(Casute[9]);

        panCasute[10] = new JPanel();
        panCasute[10].setLayout(null);
        panCasute[10].setPreferredSize(new Dimension(640, 40));
        panCasute[10].setMaximumSize(new Dimension(640, 40));
        panCasute[10].setMinimumSize(new Dimension(640, 40));
        panCasute[10].add(Denumiri[10]);
        panCasute[10].add(Casute[10]);

        panCasute[11] = new JPanel();
        panCasute[11].setLayout(null);
        panCasute[11].setPreferredSize(new Dimension(640, 40));
        panCasute[11].setMaximumSize(new Dimension(640, 40));
        panCasute[11].setMinimumSize(new Dimension(640, 40));
        panCasute[11].add(Denumiri[11]);
        panCasute[11].add(Casute[11]);

        JPanel panx16 = new JPanel();
        panx16.setLayout(null);
        panx16.setPreferredSize(new Dimension(640, 40));
        panx16.setMaximumSize(new Dimension(640, 40));
        panx16.setMinimumSize(new Dimension(640, 40));
        panx16.add(Denumiri[12]);
        panx16.add(Casute[12]);

        JPanel panx17 = new JPanel();
        panx17.setLayout(null);
        panx17.setPreferredSize(new Dimension(640, 40));
        panx17.setMaximumSize(new Dimension(640, 40));
        panx17.setMinimumSize(new Dimension(640, 40));
        panx17.add(Denumiri[13]);
        panx17.add(Casute[13]);
        
        JPanel panx18 = new JPanel();
        panx18.setLayout(null);
        panx18.setPreferredSize(new Dimension(640, 40));
        panx18.setMaximumSize(new Dimension(640, 40));
        panx18.setMinimumSize(new Dimension(640, 40));
        panx18.add(Denumiri[14]);
        panx18.add(Casute[14]);
        
        JPanel panx19 = new JPanel();
        panx19.setLayout(null);
        panx19.setPreferredSize(new Dimension(640, 40));
        panx19.setMaximumSize(new Dimension(640, 40));
        panx19.setMinimumSize(new Dimension(640, 40));
        panx19.add(Denumiri[15]);
        panx19.add(Casute[15]);
        
        JPanel panx20 = new JPanel();
        panx20.setLayout(null);
        panx20.setPreferredSize(new Dimension(640, 40));
        panx20.setMaximumSize(new Dimension(640, 40));
        panx20.setMinimumSize(new Dimension(640, 40));
        panx20.add(Denumiri[16]);
        panx20.add(Casute[16]);
        
        JPanel panx21 = new JPanel();
        panx21.setLayout(null);
        panx21.setPreferredSize(new Dimension(640, 40));
        panx21.setMaximumSize(new Dimension(640, 40));
        panx21.setMinimumSize(new Dimension(640, 40));
        panx21.add(Denumiri[17]);
        panx21.add(Casute[17]);
        
        JPanel panx22 = new JPanel();
        panx22.setLayout(null);
        panx22.setPreferredSize(new Dimension(640, 40));
        panx22.setMaximumSize(new Dimension(640, 40));
        panx22.setMinimumSize(new Dimension(640, 40));
        panx22.add(Denumiri[18]);
        panx22.add(Casute[18]);
        
        JPanel panx23 = new JPanel();
        panx23.setLayout(null);
        panx23.setPreferredSize(new Dimension(640, 40));
        panx23.setMaximumSize(new Dimension(640, 40));
        panx23.setMinimumSize(new Dimension(640, 40));
        panx23.add(Denumiri[19]);
        panx23.add(Casute[19]);
        
        JPanel panx24 = new JPanel();
        panx24.setLayout(null);
        panx24.setPreferredSize(new Dimension(640, 40));
        panx24.setMaximumSize(new Dimension(640, 40));
        panx24.setMinimumSize(new Dimension(640, 40));
        panx24.add(Denumiri[20]);
        panx24.add(Casute[20]);
        
        JPanel panx25 = new JPanel();
        panx25.setLayout(null);
        panx25.setPreferredSize(new Dimension(640, 40));
        panx25.setMaximumSize(new Dimension(640, 40));
        panx25.setMinimumSize(new Dimension(640, 40));
        panx25.add(Denumiri[21]);
        panx25.add(Casute[21]);

        panCasute[0].add(Casute[0]);

        panCasute[1].add(Denumiri[1]);
        panCasute[1].add(Casute[1]);

        JPanel panx5 = new JPanel();

        panel1.add(paneltitlu);
        panel1.add(panCasute[0]);
        panel1.add(panCasute[1]);
        panel1.add(sterge_p);
        panel1.add(panx3);
        panel1.add(panCasute[2]);
        panel1.add(panCasute[3]);
        panel1.add(panCasute[4]);
        panel1.add(panCasute[5]);
        panel1.add(panCasute[6]);
        panel1.add(panx10);
        panel1.add(panCasute[7]);
        panel1.add(panCasute[8]);
        panel1.add(panCasute[9]);
        panel1.add(panCasute[10]);
        panel1.add(panCasute[11]);
        panel1.add(panx16);
        panel1.add(panx17);
        panel1.add(panx18);
        panel1.add(panx19);
        panel1.add(panx20);
        panel1.add(panx21);
        panel1.add(panx22);
        panel1.add(panx23);
        panel1.add(panx24);
        panel1.add(panx25);
        panel1.add(panx033x);
        panel1.add(panx034x);
        panel1.add(panx0333x);
        panel1.add(panx0334x);
        panel1.add(panx03333x);

        numeFotografie = "";

        // Clears any newly picked preview and numePoza first. Then, only if a stored photo path
        // exists, it asks before erasing that photo for good.
        Sterge_poza.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {

                String num = "";
                numePoza = num;

                panx3.remove(label);
                label = new JLabel("");
                label.setSize(140, 100);
                label.setLocation(390, 0);
                panx3.add(label);
                panel1.repaint();

                if (!cale_Foto.equals("")) {

                    System.out.println("Calea pentru fotografie " + cale_Foto);
                    framxx = new JDialog();
                    framxx.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
                    framxx.setTitle("\u015eterge\u0163i poza!");
                    JPanel panx = new JPanel();
                    JPanel panx2 = new JPanel();
                    JLabel labelx = new JLabel("Sunte\u0163i sigur(\u0103) c\u0103 dori\u0163i s\u0103 \u015fterge\u0163i poza curent\u0103? Aceasta va fi \u015ftears\u0103 definitiv!");
                    panx.add(labelx);
                    JButton butonx1 = new JButton(" DA ");
                    JButton butonx2 = new JButton(" NU ");
                    panx2.add(butonx1);
                    panx2.add(butonx2);
                    JScrollPane scrollPanex = new JScrollPane(panx);

                    butonx1.addActionListener(new ActionListener() {

                        @Override
                        public void actionPerformed(ActionEvent e) {

                            numeFotografie = "";

                            // Clears the Fotografie column in the database before deleting the
                            // file. cale_Foto is then emptied, so a later photo choice goes
                            // through alege2 and deletes nothing. A failed file delete is ignored.
                            Sterge_poza(index_Persoana, numeBiserica, cale_Foto);

                            /* Sterge poza din compartimentul respectiv */
                            File fisier_poza = new File(cale_Foto);

                            try {
                                FileUtils.forceDelete(fisier_poza);
                            } catch (IOException ex) {
                            }

                            cale_Foto = "";

                            panx3.remove(label2);
                            label2 = new JLabel("");
                            label2.setSize(140, 100);
                            label2.setLocation(390, 0);
                            // modelx here is the TableModel parameter of Initializare_fereastra2,
                            // which shadows the field of the same name. Storing an empty string in
                            // column 76 and restoring the 20-pixel row height makes the list stop
                            // showing the removed photo.
                            modelx.setValueAt("", Rind3, 76);
                            tabel.setRowHeight(Rind3, 20);
                            panx3.add(label2);
                            panel1.repaint();
                            framxx.dispose();

                        }
                    });

                    butonx2.addActionListener(new ActionListener() {

                        @Override
                        public void actionPerformed(ActionEvent e) {
                            framxx.dispose();
                        }
                    });

                    framxx.add(scrollPanex, BorderLayout.CENTER);
                    framxx.add(panx2, BorderLayout.SOUTH);

                    framxx.setResizable(false);
                    framxx.pack();
                    framxx.setLocation(500, 200);
                    framxx.setSize(595, 110);
                    framxx.setVisible(true);

                }

            }
        });

        Component[] components = panel1.getComponents();
        Component component9 = null;
        Component component10 = null;
        for (int ix = 0; ix < components.length; ix++) {
            component9 = components[ix].getComponentAt(new Point(0, 1));
            if (component9 instanceof JTextField) {
                component9.setForeground(Color.red);
            }
        }

        // Starts disabled; the civil-status listener enables it only for married.
        selectSot = new JButton("Selecteaz\u0103 so\u0163/so\u0163ie dintre membrii");
        selectSot.setSize(320, 30);
        selectSot.setLocation(20, 10);
        selectSot.setEnabled(false);
        JLabel sot_sotie = new JLabel("So\u0163/So\u0163ie:");
        sot_sotie.setSize(90, 30);
        sot_sotie.setLocation(350, 10);
        sot_sotie2 = new JLabel("");
        sot_sotie2.setSize(200, 30);
        sot_sotie2.setLocation(415, 10);

        JPanel panx011 = new JPanel();
        panx011.setLayout(null);
        panx011.setPreferredSize(new Dimension(640, 40));
        panx011.setMaximumSize(new Dimension(640, 40));
        panx011.setMinimumSize(new Dimension(640, 40));
        panx011.add(selectSot);
        panx011.add(sot_sotie);
        panx011.add(sot_sotie2);

        // select_sot lets the user type a spouse name by hand. It is disabled until married is
        // selected.
        select_sot = new JCheckBox();
        select_sot.setSize(30, 20);
        select_sot.setLocation(10, 15);
        select_sot.setEnabled(false);
        Denumiri[22] = new JLabel("Nume, prenume so\u0163/so\u0163ie:");
        Denumiri[22].setSize(350, 30);
        Denumiri[22].setLocation(45, 10);
        Casute[22] = new JTextField(20);
        Casute[22].setSize(200, 30);
        Casute[22].setLocation(200, 10);
        Casute[22].setEditable(false);

        JPanel panx012 = new JPanel();
        panx012.setLayout(null);
        panx012.setPreferredSize(new Dimension(640, 40));
        panx012.setMaximumSize(new Dimension(640, 40));
        panx012.setMinimumSize(new Dimension(640, 40));
        panx012.add(select_sot);
        panx012.add(Denumiri[22]);
        panx012.add(Casute[22]);

        Denumiri[23] = new JLabel("Data serviciului civil (zz.ll.aaaa):");
        Denumiri[23].setSize(300, 30);
        Denumiri[23].setLocation(10, 10);
        Casute[23] = new JTextField(20);
        Casute[23].setSize(200, 30);
        Casute[23].setLocation(200, 10);
        Casute[23].setEditable(false);

        JPanel panx013 = new JPanel();
        panx013.setLayout(null);
        panx013.setPreferredSize(new Dimension(640, 40));
        panx013.setMaximumSize(new Dimension(640, 40));
        panx013.setMinimumSize(new Dimension(640, 40));
        panx013.add(Denumiri[23]);
        panx013.add(Casute[23]);

        Denumiri[24] = new JLabel("Data serviciului religios (zz.ll.aaaa):");
        Denumiri[24].setSize(300, 30);
        Denumiri[24].setLocation(10, 10);
        Casute[24] = new JTextField(20);
        Casute[24].setSize(200, 30);
        Casute[24].setLocation(215, 10);
        Casute[24].setEditable(false);

        JPanel panx014 = new JPanel();
        panx014.setLayout(null);
        panx014.setPreferredSize(new Dimension(640, 40));
        panx014.setMaximumSize(new Dimension(640, 40));
        panx014.setMinimumSize(new Dimension(640, 40));
        panx014.add(Denumiri[24]);
        panx014.add(Casute[24]);

        Combo[11] = new JComboBox<String>();
        Combo[11].setSize(150, 30);
        Combo[11].setLocation(95, 10);
        Combo[11].addItem("ALEGE");
        Combo[11].addItem("c\u0103s\u0103torit(\u0103)");
        Combo[11].addItem("nec\u0103s\u0103torit(\u0103)");
        Combo[11].addItem("divor\u0163at(\u0103)");
        Combo[11].addItem("v\u0103duv(\u0103)");

        Denumiri2[11] = new JLabel("Starea civil\u0103:");
        Denumiri2[11].setSize(120, 30);
        Denumiri2[11].setLocation(10, 10);

        JPanel panx010 = new JPanel();
        panx010.setLayout(null);
        panx010.setPreferredSize(new Dimension(640, 40));
        panx010.setMaximumSize(new Dimension(640, 40));
        panx010.setMinimumSize(new Dimension(640, 40));
        panx010.add(Denumiri2[11]);
        panx010.add(Combo[11]);

        // Blue status line naming whether the spouse is a registered member; Cauta_index_Familie
        // writes it and the civil-status listener clears it.
        Membru_familie = new JLabel("");
        Membru_familie.setSize(400, 30);
        Membru_familie.setLocation(10, 10);
        Membru_familie.setForeground(Color.BLUE);

        membru_familie = new JPanel();
        membru_familie.setLayout(null);
        membru_familie.setPreferredSize(new Dimension(640, 40));
        membru_familie.setMaximumSize(new Dimension(640, 40));
        membru_familie.setMinimumSize(new Dimension(640, 40));
        membru_familie.add(Membru_familie);

        Denumiri[25] = new JLabel("Cultul religios al so\u0163ului/so\u0163iei:");
        Denumiri[25].setSize(250, 30);
        Denumiri[25].setLocation(10, 10);
        Casute[25] = new JTextField(20);
        Casute[25].setSize(200, 30);
        Casute[25].setLocation(190, 10);
        Casute[25].setEditable(false);

        JPanel panx015 = new JPanel();
        panx015.setLayout(null);
        panx015.setPreferredSize(new Dimension(640, 40));
        panx015.setMaximumSize(new Dimension(640, 40));
        panx015.setMinimumSize(new Dimension(640, 40));
        panx015.add(Denumiri[25]);
        panx015.add(Casute[25]);

        Denumiri[26] = new JLabel("Data na\u015fterii so\u0163/so\u0163ie (zz.ll.aaaa):");
        Denumiri[26].setSize(260, 30);
        Denumiri[26].setLocation(10, 10);
        Casute[26] = new JTextField(20);
        Casute[26].setSize(200, 30);
        Casute[26].setLocation(210, 10);
        Casute[26].setEditable(false);

        JPanel panx016 = new JPanel();
        panx016.setLayout(null);
        panx016.setPreferredSize(new Dimension(640, 40));
        panx016.setMaximumSize(new Dimension(640, 40));
        panx016.setMinimumSize(new Dimension(640, 40));
        panx016.add(Denumiri[26]);
        panx016.add(Casute[26]);

        Denumiri2[1] = new JLabel("So\u0163ul/so\u0163ia frecventeaz\u0103 biserica:");
        Denumiri2[1].setSize(250, 30);
        Denumiri2[1].setLocation(10, 10);
        Combo[1] = new JComboBox<String>();
        Combo[1].setSize(110, 30);
        Combo[1].setLocation(210, 10);
        Combo[1].addItem("ALEGE");
        Combo[1].addItem("DA");
        Combo[1].addItem("NU");
        Combo[1].setEnabled(false);

        JPanel panx017 = new JPanel();
        panx017.setLayout(null);
        panx017.setPreferredSize(new Dimension(640, 40));
        panx017.setMaximumSize(new Dimension(640, 40));
        panx017.setMinimumSize(new Dimension(640, 40));
        panx017.add(Denumiri2[1]);
        panx017.add(Combo[1]);

        // Ticking clears the spouse label and unlocks manual entry in Casute[22]. Unticking locks
        // the field but keeps its text.
        select_sot.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                if (select_sot.isSelected()) {
                    sot_sotie2.setText("");
                    Casute[22].setEditable(true);
                } else {
                    Casute[22].setEditable(false);
                }
            }
        });

        // listener must be of type ActionListener
        final ActionListener actionxx1 = new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent actionEvent) {

                final ItemSelectable is = (ItemSelectable) actionEvent.getSource();

                try {
                    if (select_sot.isSelected()) {
                        sot_sotie2.setText("");
                        Casute[22].setEditable(true);
                    } else {
                        Casute[22].setEditable(false);
                    }

                    // The chained tests exclude ALEGE, necăsătorit(ă), văduv(ă) and divorțat(ă),
                    // so only căsătorit(ă) unlocks the spouse fields. Any other choice locks and
                    // empties fields 22 to 26, resets the frequency combo to ALEGE and unticks
                    // manual entry, so none of them are required at save time.
                    if (!selectedString(is).equals("ALEGE") && (!selectedString(is).equals("nec\u0103s\u0103torit(\u0103)")) && (!selectedString(is).equals("v\u0103duv(\u0103)") && (!selectedString(is).equals("divor\u0163at(\u0103)")))) {

                        Casute[23].setEditable(true);
                        selectSot.setEnabled(true);
                        select_sot.setEnabled(true);
                        Casute[24].setEditable(true);
                        Casute[25].setEditable(true);
                        Casute[26].setEditable(true);
                        Combo[1].setEnabled(true);

                        // Nume_pre is non-empty only after Cauta_index_Familie found a family, so
                        // switching back to married refills the spouse data that the other branch
                        // cleared.
                        if (!Nume_pre.equals("")) {
                            Cauta_index_Familie(tabel2, Rind3);
                        }

                    } else {
                        Casute[23].setEditable(false);
                        Casute[23].setText("");
                        Denumiri[23].setForeground(Color.black);
                        selectSot.setEnabled(false);
                        Casute[24].setEditable(false);
                        Casute[24].setText("");
                        Denumiri[24].setForeground(Color.black);
                        Casute[22].setEditable(false);
                        Casute[22].setText("");
                        Denumiri[22].setForeground(Color.black);
                        select_sot.setSelected(false);
                        select_sot.setEnabled(false);
                        sot_sotie2.setText("");
                        Casute[25].setEditable(false);
                        Casute[25].setText("");
                        Denumiri[25].setForeground(Color.black);
                        Casute[26].setEditable(false);
                        Casute[26].setText("");
                        Denumiri[26].setForeground(Color.black);
                        Combo[1].setEnabled(false);
                        Combo[1].setSelectedIndex(0);
                        Denumiri2[1].setForeground(Color.black);
                        Membru_familie.setText("");
                        panel2.repaint();
                    }

                } catch (Exception e) {
                    System.err.println("Exception: " + e.getMessage());
                }
            }
        };

        // Registered before Cauta_index_Familie runs, so when that method selects the stored civil
        // status or căsătorit(ă), this listener fires and unlocks or clears the spouse fields.
        // Nume_pre is still empty at those moments, so the listener does not call
        // Cauta_index_Familie again.
        Combo[11].addActionListener(actionxx1);

        // Fills the family tab from the Persoane and Familii tables; it may replace indexFamilie.
        Cauta_index_Familie(tabel, rind);

        // rind may have been reset to 0 above, and Rind3 follows it so the listeners and the save
        // step address the row that was shown.
        Rind3 = rind;

        panel2.add(membru_familie);
        panel2.add(panx010);
        panel2.add(panx011);
        panel2.add(panx012);
        panel2.add(panx013);
        panel2.add(panx014);
        panel2.add(panx015);
        panel2.add(panx016);
        panel2.add(panx017);

        Denumiri2[2] = new JLabel("Ocupa\u0163ie:");
        Denumiri2[2].setSize(70, 30);
        Denumiri2[2].setLocation(10, 10);
        // Oc comes from Tabel_Ocupatii with ALEGE first. Column 67 holds the occupation name
        // joined in by person index during the reload, and null keeps ALEGE. setSelectedItem on a
        // non-editable combo ignores a name that is not in the list and keeps the previous
        // selection.
        Combo[2] = new JComboBox<String>(Oc);
        Combo[2].setSize(170, 30);
        Combo[2].setLocation(75, 10);

        /* Cele de la index menite sa aduca numele ocupatiei */
        if (tabel.getModel().getValueAt(rind, 67) == null) {
            Combo[2].setSelectedItem("ALEGE");
        } else {
            Combo[2].setSelectedItem(tabel.getValueAt(rind, 67).toString());
        }

        JPanel panx018 = new JPanel();
        panx018.setLayout(null);
        panx018.setPreferredSize(new Dimension(640, 40));
        panx018.setMaximumSize(new Dimension(640, 40));
        panx018.setMinimumSize(new Dimension(640, 40));
        panx018.add(Denumiri2[2]);
        panx018.add(Combo[2]);

        loc_munca = new JCheckBox();
        loc_munca.setSize(30, 20);
        loc_munca.setLocation(10, 15);
        Denumiri[27] = new JLabel("Locul de munc\u0103:");
        Denumiri[27].setSize(140, 30);
        Denumiri[27].setLocation(40, 10);
        Casute[27] = new JTextField(20);
        Casute[27].setSize(200, 30);
        Casute[27].setLocation(145, 10);
        Casute[27].setEditable(false);

        JPanel panx019 = new JPanel();
        panx019.setLayout(null);
        panx019.setPreferredSize(new Dimension(640, 40));
        panx019.setMaximumSize(new Dimension(640, 40));
        panx019.setMinimumSize(new Dimension(640, 40));
        panx019.add(loc_munca);
        panx019.add(Denumiri[27]);
        panx019.add(Casute[27]);

        // A stored '-' means the value is absent: the box stays unticked and the field locked and
        // empty. Any other text ticks the box and shows the text. The local copy is captured by
        // the listener below, so re-ticking restores the original text rather than an empty one.
        String casute27 = tabel.getValueAt(rind, 20).toString(); //locul de munca

        if (!casute27.equals("-")) {
            loc_munca.setSelected(true);
            Casute[27].setEditable(true);
            Casute[27].setText(casute27);
        }

        // Unticking empties the field, so the save loop, which checks only editable fields, skips
        // it.
        loc_munca.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {

                if (loc_munca.isSelected()) {
                    Casute[27].setText(casute27);
                    Casute[27].setEditable(true);
                } else {
                    Casute[27].setEditable(false);
                    Casute[27].setText("");
                }
            }
        });

        orar_munca = new JCheckBox();
        orar_munca.setSize(30, 20);
        orar_munca.setLocation(10, 15);
        Denumiri[28] = new JLabel("Orar de munc\u0103 (Schimb I, II, III, etc.):");
        Denumiri[28].setSize(260, 30);
        Denumiri[28].setLocation(40, 10);
        Casute[28] = new JTextField(20);
        Casute[28].setSize(200, 30);
        Casute[28].setLocation(255, 10);
        Casute[28].setEditable(false);

        JPanel panx020 = new JPanel();
        panx020.setLayout(null);
        panx020.setPreferredSize(new Dimension(640, 40));
        panx020.setMaximumSize(new Dimension(640, 40));
        panx020.setMinimumSize(new Dimension(640, 40));
        panx020.add(orar_munca);
        panx020.add(Denumiri[28]);
        panx020.add(Casute[28]);

        // Column 48 holds the work schedule, with the same '-' convention.
        String casute28 = tabel.getValueAt(rind, 48).toString(); //orarul de munca

        if (!casute28.equals("-")) {
            orar_munca.setSelected(true);
            Casute[28].setEditable(true);
            Casute[28].setText(casute28);
        }

        orar_munca.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {

                if (orar_munca.isSelected()) {
                    Casute[28].setEditable(true);
                    Casute[28].setText(casute28);
                } else {
                    Casute[28].setEditable(false);
                    Casute[28].setText("");
                }
            }
        });

        select_venit = new JCheckBox();
        select_venit.setSize(30, 20);
        select_venit.setLocation(10, 15);
        Denumiri[29] = new JLabel("Venit lunar:");
        Denumiri[29].setSize(140, 30);
        Denumiri[29].setLocation(40, 10);
        Casute[29] = new JTextField(20);
        Casute[29].setSize(200, 30);
        Casute[29].setLocation(120, 10);
        Casute[29].setEditable(false);

        JPanel panx021 = new JPanel();
        panx021.setLayout(null);
        panx021.setPreferredSize(new Dimension(640, 40));
        panx021.setMaximumSize(new Dimension(640, 40));
        panx021.setMinimumSize(new Dimension(640, 40));
        panx021.add(select_venit);
        panx021.add(Denumiri[29]);
        panx021.add(Casute[29]);

        // Column 36 holds the monthly income, with the same '-' convention.
        String casute29 = tabel.getValueAt(rind, 36).toString(); //venitul mediu lunar

        if (!casute29.equals("-")) {
            select_venit.setSelected(true);
            Casute[29].setEditable(true);
            Casute[29].setText(casute29);
        }

        select_venit.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {

                if (select_venit.isSelected()) {
                    Casute[29].setEditable(true);
                    Casute[29].setText(casute29);
                } else {
                    Casute[29].setEditable(false);
                    Casute[29].setText("");
                }
            }
        });

        prop_detinute = new JCheckBox();
        prop_detinute.setSize(30, 20);
        prop_detinute.setLocation(10, 15);
        Denumiri[30] = new JLabel("Propriet\u0103\u0163i de\u0163inute:");
        Denumiri[30].setSize(150, 30);
        Denumiri[30].setLocation(40, 10);
        Casute[30] = new JTextField(20);
        Casute[30].setSize(200, 30);
        Casute[30].setLocation(160, 10);
        Casute[30].setEditable(false);

        JPanel panx022 = new JPanel();
        panx022.setLayout(null);
        panx022.setPreferredSize(new Dimension(640, 40));
        panx022.setMaximumSize(new Dimension(640, 40));
        panx022.setMinimumSize(new Dimension(640, 40));
        panx022.add(prop_detinute);
        panx022.add(Denumiri[30]);
        panx022.add(Casute[30]);

        // Column 21 holds the properties owned, with the same '-' convention.
        String casute30 = tabel.getValueAt(rind, 21).toString(); //proprietatile detinute

        if (!casute30.equals("-")) {
            prop_detinute.setSelected(true);
            Casute[30].setEditable(true);
            Casute[30].setText(casute30);
        }

        prop_detinute.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {

                if (prop_detinute.isSelected()) {
                    Casute[30].setEditable(true);
                    Casute[30].setText(casute30);
                } else {
                    Casute[30].setEditable(false);
                    Casute[30].setText("");
                }
            }
        });

        Denumiri2[3] = new JLabel("Tipul locuin\u0163ei (\u00een care locuie\u015fte):");
        Denumiri2[3].setSize(240, 30);
        Denumiri2[3].setLocation(10, 10);
        // Loc lists housing types with ALEGE first. Column 63 holds the name joined in from
        // Proprietati_Persoane, and a null cell leaves ALEGE selected.
        Combo[3] = new JComboBox<String>(Loc);
        Combo[3].setSize(170, 30);
        Combo[3].setLocation(210, 10);

        /* Cele de la index menite sa aduca locuinta aflata in proprietate */
        if (tabel.getModel().getValueAt(rind, 63) == null) {
            Combo[3].setSelectedItem("ALEGE");
        } else {
            Combo[3].setSelectedItem(tabel.getValueAt(rind, 63).toString());
        }

        JPanel panx023 = new JPanel();
        panx023.setLayout(null);
        panx023.setPreferredSize(new Dimension(640, 40));
        panx023.setMaximumSize(new Dimension(640, 40));
        panx023.setMinimumSize(new Dimension(640, 40));
        panx023.add(Denumiri2[3]);
        panx023.add(Combo[3]);

        panel3.add(panx018);
        panel3.add(panx019);
        panel3.add(panx020);
        panel3.add(panx021);
        panel3.add(panx022);
        panel3.add(panx023);

        Denumiri[31] = new JLabel("Starea Financiar\u0103:");
        Denumiri[31].setSize(145, 30);
        Denumiri[31].setLocation(10, 10);
        Casute[31] = new JTextField(20);
        Casute[31].setSize(200, 30);
        Casute[31].setLocation(125, 10);
        // The financial state from column 9 is always editable, so the save loop always requires
        // it.
        Casute[31].setText(tabel.getValueAt(rind, 9).toString());

        JPanel panx024 = new JPanel();
        panx024.setLayout(null);
        panx024.setPreferredSize(new Dimension(640, 40));
        panx024.setMaximumSize(new Dimension(640, 40));
        panx024.setMinimumSize(new Dimension(640, 40));
        panx024.add(Denumiri[31]);
        panx024.add(Casute[31]);

        rude_nemantuite = new JCheckBox();
        rude_nemantuite.setSize(30, 20);
        rude_nemantuite.setLocation(10, 15);
        Denumiri[32] = new JLabel("Rude de gradul I nem\u00e2ntuite:");
        Denumiri[32].setSize(210, 30);
        Denumiri[32].setLocation(40, 10);
        Casute[32] = new JTextField(20);
        Casute[32].setSize(200, 30);
        Casute[32].setLocation(215, 10);
        Casute[32].setEditable(false);

        JPanel panx025 = new JPanel();
        panx025.setLayout(null);
        panx025.setPreferredSize(new Dimension(640, 40));
        panx025.setMaximumSize(new Dimension(640, 40));
        panx025.setMinimumSize(new Dimension(640, 40));
        panx025.add(rude_nemantuite);
        panx025.add(Denumiri[32]);
        panx025.add(Casute[32]);

        // Column 17 holds the unconverted first-degree relatives; '-' means none recorded.
        String casute32 = tabel.getValueAt(rind, 17).toString(); //rudele nemantuite

        if (!casute32.equals("-")) {
            rude_nemantuite.setSelected(true);
            Casute[32].setEditable(true);
            Casute[32].setText(casute32);
        }

        rude_nemantuite.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {

                if (rude_nemantuite.isSelected()) {
                    Casute[32].setEditable(true);
                    Casute[32].setText(casute32);
                } else {
                    Casute[32].setEditable(false);
                    Casute[32].setText("");
                }
            }
        });

        Denumiri2[4] = new JLabel("Posesor autoturism:");
        Denumiri2[4].setSize(150, 30);
        Denumiri2[4].setLocation(10, 10);
        Combo[4] = new JComboBox<String>();
        Combo[4].setSize(110, 30);
        Combo[4].setLocation(145, 10);
        Combo[4].addItem("ALEGE");
        Combo[4].addItem("NU");
        Combo[4].addItem("DA");
        // Column 18 holds DA or NU from the reload. NU is listed before DA here, unlike most DA/NU
        // combos in this form, so code must select by text rather than index.
        Combo[4].setSelectedItem(tabel.getValueAt(rind, 18).toString());

        JPanel panx026 = new JPanel();
        panx026.setLayout(null);
        panx026.setPreferredSize(new Dimension(640, 40));
        panx026.setMaximumSize(new Dimension(640, 40));
        panx026.setMinimumSize(new Dimension(640, 40));
        panx026.add(Denumiri2[4]);
        panx026.add(Combo[4]);

        Denumiri[33] = new JLabel("Tipul autoturismului:");
        Denumiri[33].setSize(150, 30);
        Denumiri[33].setLocation(10, 10);
        Casute[33] = new JTextField(20);
        Casute[33].setSize(200, 30);
        Casute[33].setLocation(145, 10);
        Casute[33].setEditable(false);

        String casute33 = tabel.getValueAt(rind, 19).toString(); //tipul autoturismului

        JPanel panx027 = new JPanel();
        panx027.setLayout(null);
        panx027.setPreferredSize(new Dimension(640, 40));
        panx027.setMaximumSize(new Dimension(640, 40));
        panx027.setMinimumSize(new Dimension(640, 40));
        panx027.add(Denumiri[33]);
        panx027.add(Casute[33]);

        // auto1 and auto2 start disabled. They are enabled only when the licence number or series
        // exists, or when the car-owner combo reads DA.
        auto1 = new JCheckBox();
        auto1.setSize(30, 20);
        auto1.setLocation(10, 15);
        auto1.setEnabled(false);
        Denumiri[34] = new JLabel("Num\u0103rul permisului auto:");
        Denumiri[34].setSize(190, 30);
        Denumiri[34].setLocation(40, 10);
        Casute[34] = new JTextField(20);
        Casute[34].setSize(200, 30);
        Casute[34].setLocation(200, 10);
        Casute[34].setEditable(false);

        String casute34 = tabel.getValueAt(rind, 25).toString();
        JPanel panx028 = new JPanel();
        panx028.setLayout(null);
        panx028.setPreferredSize(new Dimension(640, 40));
        panx028.setMaximumSize(new Dimension(640, 40));
        panx028.setMinimumSize(new Dimension(640, 40));
        panx028.add(auto1);
        panx028.add(Denumiri[34]);
        panx028.add(Casute[34]);

        if (!casute34.equals("-")) {
            auto1.setSelected(true);
            auto1.setEnabled(true);
            Casute[34].setEditable(true);
            Casute[34].setText(casute34);
        }

        auto1.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {

                if (auto1.isSelected()) {
                    Casute[34].setEditable(true);
                    Casute[34].setText(casute34);
                } else {
                    Casute[34].setEditable(false);
                    Casute[34].setText("");
                }
            }
        });

        auto2 = new JCheckBox();
        auto2.setSize(30, 20);
        auto2.setLocation(10, 15);
        auto2.setEnabled(false);
        Denumiri[35] = new JLabel("Seria permisului auto:");
        Denumiri[35].setSize(190, 30);
        Denumiri[35].setLocation(40, 10);
        Casute[35] = new JTextField(20);
        Casute[35].setSize(200, 30);
        Casute[35].setLocation(180, 10);
        Casute[35].setEditable(false);

        String casute35 = tabel.getValueAt(rind, 26).toString();
        JPanel panx029 = new JPanel();
        panx029.setLayout(null);
        panx029.setPreferredSize(new Dimension(640, 40));
        panx029.setMaximumSize(new Dimension(640, 40));
        panx029.setMinimumSize(new Dimension(640, 40));
        panx029.add(auto2);
        panx029.add(Denumiri[35]);
        panx029.add(Casute[35]);

        if (!casute35.equals("-")) {
            auto2.setSelected(true);
            auto2.setEnabled(true);
            Casute[35].setEditable(true);
            Casute[35].setText(casute35);
        }

        auto2.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {

                if (auto2.isSelected()) {
                    Casute[35].setEditable(true);
                    Casute[35].setText(casute35);
                } else {
                    Casute[35].setEditable(false);
                    Casute[35].setText("");
                }
            }
        });

        // Car owner DA unlocks the car type with its stored value and enables both licence boxes.
        // Their fields keep the state set by the blocks above.
        if (Combo[4].getSelectedItem().equals("DA")) {
            Casute[33].setEditable(true);
            Casute[33].setText(casute33);
            auto1.setEnabled(true);
            auto2.setEnabled(true);
        }

        // On DA the car type is restored, and each licence field is re-ticked only if its stored
        // value is not '-'. ALEGE or NU empties and locks all three fields and disables both
        // boxes, so none of them are checked at save time.
        ActionListener action1 = new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent actionEvent) {

                final ItemSelectable is = (ItemSelectable) actionEvent.getSource();

                try {
                    if (!selectedString(is).equals("ALEGE") && (!selectedString(is).equals("NU"))) {
                        Casute[33].setEditable(true);
                        Casute[33].setText(casute33);
                        auto1.setEnabled(true);
                        auto2.setEnabled(true);

                        if (!casute35.equals("-")) {
                            auto2.setSelected(true);
                            auto2.setEnabled(true);
                            Casute[35].setEditable(true);
                            Casute[35].setText(casute35);
                        }

                        if (!casute34.equals("-")) {
                            auto1.setSelected(true);
                            auto1.setEnabled(true);
                            Casute[34].setEditable(true);
                            Casute[34].setText(casute34);
                        }

                    } else {
                        Casute[33].setEditable(false);
                        Casute[34].setEditable(false);
                        Casute[35].setEditable(false);
                        Casute[33].setText("");
                        Casute[34].setText("");
                        Casute[35].setText("");
                        auto1.setSelected(false);
                        auto2.setSelected(false);
                        auto1.setEnabled(false);
                        auto2.setEnabled(false);
                    }

                } catch (Exception e) {
                    System.err.println("Exception: " + e.getMessage());
                }
            }
        };

        Combo[4].addActionListener(action1);

        email = new JCheckBox();
        email.setSize(30, 20);
        email.setLocation(10, 15);
        Denumiri[36] = new JLabel("Email:");
        Denumiri[36].setSize(50, 30);
        Denumiri[36].setLocation(40, 10);
        Casute[36] = new JTextField(20);
        Casute[36].setSize(200, 30);
        Casute[36].setLocation(85, 10);
        Casute[36].setEditable(false);

        // Column 22 holds the email address, with the same '-' convention.
        String casute36 = tabel.getValueAt(rind, 22).toString(); //email
        JPanel panx030 = new JPanel();
        panx030.setLayout(null);
        panx030.setPreferredSize(new Dimension(640, 40));
        panx030.setMaximumSize(new Dimension(640, 40));
        panx030.setMinimumSize(new Dimension(640, 40));
        panx030.add(email);
        panx030.add(Denumiri[36]);
        panx030.add(Casute[36]);

        if (!casute36.equals("-")) {
            email.setSelected(true);
            Casute[36].setEditable(true);
            Casute[36].setText(casute36);
        }

        email.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {

                if (email.isSelected()) {
                    Casute[36].setEditable(true);
                    Casute[36].setText(casute36);
                } else {
                    Casute[36].setEditable(false);
                    Casute[36].setText("");
                }
            }
        });

        alte_meserii = new JCheckBox();
        alte_meserii.setSize(30, 20);
        alte_meserii.setLocation(10, 15);
        Denumiri[37] = new JLabel("Alte meserii cunoscute:");
        Denumiri[37].setSize(170, 30);
        Denumiri[37].setLocation(40, 10);
        Casute[37] = new JTextField(20);
        Casute[37].setSize(200, 30);
        Casute[37].setLocation(190, 10);
        Casute[37].setEditable(false);

        // Column 23 lists other known trades.
        String casute37 = tabel.getValueAt(rind, 23).toString(); //alte meserii
        JPanel panx031 = new JPanel();
        panx031.setLayout(null);
        panx031.setPreferredSize(new Dimension(640, 40));
        panx031.setMaximumSize(new Dimension(640, 40));
        panx031.setMinimumSize(new Dimension(640, 40));
        panx031.add(alte_meserii);
        panx031.add(Denumiri[37]);
        panx031.add(Casute[37]);

        if (!casute37.equals("-")) {
            alte_meserii.setSelected(true);
            Casute[37].setEditable(true);
            Casute[37].setText(casute37);
        }

        alte_meserii.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {

                if (alte_meserii.isSelected()) {
                    Casute[37].setEditable(true);
                    Casute[37].setText(casute37);
                } else {
                    Casute[37].setEditable(false);
                    Casute[37].setText("");
                }
            }
        });

        limbi_straine = new JCheckBox();
        limbi_straine.setSize(30, 20);
        limbi_straine.setLocation(10, 15);
        Denumiri[38] = new JLabel("Limbi str\u0103ine cunoscute:");
        Denumiri[38].setSize(180, 30);
        Denumiri[38].setLocation(40, 10);
        Casute[38] = new JTextField(20);
        Casute[38].setSize(200, 30);
        Casute[38].setLocation(195, 10);
        Casute[38].setEditable(false);

        String casute38 = tabel.getValueAt(rind, 24).toString(); //Limbile straine
        JPanel panx032 = new JPanel();
        panx032.setLayout(null);
        panx032.setPreferredSize(new Dimension(640, 40));
        panx032.setMaximumSize(new Dimension(640, 40));
        panx032.setMinimumSize(new Dimension(640, 40));
        panx032.add(limbi_straine);
        panx032.add(Denumiri[38]);
        panx032.add(Casute[38]);

        if (!casute38.equals("-")) {
            limbi_straine.setSelected(true);
            Casute[38].setEditable(true);
            Casute[38].setText(casute38);
        }

        limbi_straine.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {

                if (limbi_straine.isSelected()) {
                    Casute[38].setEditable(true);
                    Casute[38].setText(casute38);
                } else {
                    Casute[38].setEditable(false);
                    Casute[38].setText("");
                }
            }
        });

        Denumiri2[5] = new JLabel("Adus la binecuv\u00e2ntare:");
        Denumiri2[5].setSize(170, 30);
        Denumiri2[5].setLocation(10, 10);
        Combo[5] = new JComboBox<String>();
        Combo[5].setSize(110, 30);
        Combo[5].setLocation(155, 10);
        Combo[5].addItem("ALEGE");
        Combo[5].addItem("DA");
        Combo[5].addItem("NU");
        // Column 37 holds whether the person was brought for blessing, as DA or NU.
        Combo[5].setSelectedItem(tabel.getValueAt(rind, 37).toString());

        JPanel panx033 = new JPanel();
        panx033.setLayout(null);
        panx033.setPreferredSize(new Dimension(640, 40));
        panx033.setMaximumSize(new Dimension(640, 40));
        panx033.setMinimumSize(new Dimension(640, 40));
        panx033.add(Denumiri2[5]);
        panx033.add(Combo[5]);

        adus = new JCheckBox();
        adus.setSize(30, 20);
        adus.setLocation(10, 15);
        adus.setEnabled(false);
        Denumiri[39] = new JLabel("Data binecuv\u00e2nt\u0103rii (zz.ll.aaaa):");
        Denumiri[39].setSize(245, 30);
        Denumiri[39].setLocation(40, 10);
        Casute[39] = new JTextField(20);
        Casute[39].setSize(200, 30);
        Casute[39].setLocation(230, 10);
        Casute[39].setEditable(false);

        casute39 = "";
        Object value2 = tabel.getValueAt(rind, 38);
        JPanel panx034 = new JPanel();
        panx034.setLayout(null);
        panx034.setPreferredSize(new Dimension(640, 40));
        panx034.setMaximumSize(new Dimension(640, 40));
        panx034.setMinimumSize(new Dimension(640, 40));
        panx034.add(adus);
        panx034.add(Denumiri[39]);
        panx034.add(Casute[39]);

        // The blessing date in column 38 is shown only when the combo already reads DA and the
        // cell is non-null. casute39 keeps the date for the listener. With NU, or with no date,
        // the box stays disabled and the field locked.
        if (Combo[5].getSelectedItem().equals("DA") && value2 != null) { 
            casute39 = tabel.getValueAt(rind, 38).toString();

            if (!casute39.equals("")) {
                adus.setSelected(true);
                adus.setEnabled(true);
                Casute[39].setEditable(true);
                Casute[39].setText(tabel.getValueAt(rind, 38).toString());
            }
        }

        // DA enables the date box and, if a date was loaded, ticks it and restores the date. ALEGE
        // or NU unticks and disables the box and clears the field.
        ActionListener action2 = new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent actionEvent) {

                final ItemSelectable is = (ItemSelectable) actionEvent.getSource();

                try {
                    if (!selectedString(is).equals("ALEGE") && (!selectedString(is).equals("NU"))) {
                        adus.setEnabled(true);

                        if (!casute39.equals("")) {
                            adus.setSelected(true);
                            adus.setEnabled(true);
                            Casute[39].setEditable(true);
                            Casute[39].setText(casute39);
                        }

                    } else {
                        Casute[39].setEditable(false);
                        Casute[39].setText("");
                        adus.setSelected(false);
                        adus.setEnabled(false);
                    }

                } catch (Exception e) {
                    System.err.println("Exception: " + e.getMessage());
                }
            }
        };

        // Ticking restores casute39 even when it is empty. That leaves an editable empty field,
        // which the save loop then reports as missing.
        adus.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {

                if (adus.isSelected()) {
                    Casute[39].setEditable(true);
                    Casute[39].setText(casute39);
                } else {
                    Casute[39].setEditable(false);
                    Casute[39].setText("");
                }
            }
        });

        Combo[5].addActionListener(action2);

        //Transfer
        Denumiri2[6] = new JLabel("Transferat(\u0103) \u00een biseric\u0103:");
        Denumiri2[6].setSize(200, 30);
        Denumiri2[6].setLocation(10, 10);
        Combo[6] = new JComboBox<String>();
        Combo[6].setSize(110, 30);
        Combo[6].setLocation(165, 10);
        Combo[6].addItem("ALEGE");
        Combo[6].addItem("DA");
        Combo[6].addItem("NU");
        // Column 39 holds the transfer-in flag and column 40 its date.
        Combo[6].setSelectedItem(tabel.getValueAt(rind, 39).toString());

        JPanel panx035 = new JPanel();
        panx035.setLayout(null);
        panx035.setPreferredSize(new Dimension(640, 40));
        panx035.setMaximumSize(new Dimension(640, 40));
        panx035.setMinimumSize(new Dimension(640, 40));
        panx035.add(Denumiri2[6]);
        panx035.add(Combo[6]);

        Denumiri[40] = new JLabel("Data transfer\u0103rii \u00een biseric\u0103 (zz.ll.aaaa):");
        Denumiri[40].setSize(345, 30);
        Denumiri[40].setLocation(10, 10);
        Casute[40] = new JTextField(20);
        Casute[40].setSize(200, 30);
        Casute[40].setLocation(240, 10);
        Casute[40].setEditable(false);

        casute40 = "";
        Object value3 = tabel.getValueAt(rind, 40);
        JPanel panx036 = new JPanel();
        panx036.setLayout(null);
        panx036.setPreferredSize(new Dimension(640, 40));
        panx036.setMaximumSize(new Dimension(640, 40));
        panx036.setMinimumSize(new Dimension(640, 40));
        panx036.add(Denumiri[40]);
        panx036.add(Casute[40]);

        // On DA the date field becomes editable even when column 40 is null, so the save step then
        // asks for a date.
        if (Combo[6].getSelectedItem().equals("DA")) {
            Casute[40].setEditable(true);

            if (value3 != null) {
                Casute[40].setText(tabel.getValueAt(rind, 40).toString());
                casute40 = tabel.getValueAt(rind, 40).toString();
            }
        }

        // DA reopens the transfer-in date with the loaded value; ALEGE or NU locks and empties it.
        ActionListener action3 = new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent actionEvent) {

                final ItemSelectable is = (ItemSelectable) actionEvent.getSource();

                try {
                    if (!selectedString(is).equals("ALEGE") && (!selectedString(is).equals("NU"))) {
                        Casute[40].setEditable(true);
                        Casute[40].setText(casute40);
                    } else {
                        Casute[40].setEditable(false);
                        Casute[40].setText("");
                    }

                } catch (Exception e) {
                    System.err.println("Exception: " + e.getMessage());
                }
            }
        };

        Combo[6].addActionListener(action3);
        Combo[5].addActionListener(action2);

        //Transferat din biserica
        Denumiri2[13] = new JLabel("Transferat(\u0103) din biseric\u0103:");
        Denumiri2[13].setSize(200, 30);
        Denumiri2[13].setLocation(10, 10);
        Combo[13] = new JComboBox<String>();
        Combo[13].setSize(110, 30);
        Combo[13].setLocation(170, 10);
        Combo[13].addItem("ALEGE");
        Combo[13].addItem("DA");
        Combo[13].addItem("NU");

        JPanel panx035x = new JPanel();
        panx035x.setLayout(null);
        panx035x.setPreferredSize(new Dimension(640, 40));
        panx035x.setMaximumSize(new Dimension(640, 40));
        panx035x.setMinimumSize(new Dimension(640, 40));
        panx035x.add(Denumiri2[13]);
        panx035x.add(Combo[13]);

        Denumiri[53] = new JLabel("Data transfer\u0103rii din biseric\u0103 (zz.ll.aaaa):");
        Denumiri[53].setSize(345, 30);
        Denumiri[53].setLocation(10, 10);
        Casute[53] = new JTextField(20);
        Casute[53].setSize(200, 30);
        Casute[53].setLocation(250, 10);
        Casute[53].setEditable(false);

        casute53 = "";
        Object value4 = tabel.getValueAt(rind, 42);
        JPanel panx036x = new JPanel();
        panx036x.setLayout(null);
        panx036x.setPreferredSize(new Dimension(640, 40));
        panx036x.setMaximumSize(new Dimension(640, 40));
        panx036x.setMinimumSize(new Dimension(640, 40));
        panx036x.add(Denumiri[53]);
        panx036x.add(Casute[53]);

        Denumiri[54] = new JLabel("Transfer din biseric\u0103 detalii:");
        Denumiri[54].setSize(345, 30);
        Denumiri[54].setLocation(10, 10);
        Casute[54] = new JTextField(20);
        Casute[54].setSize(300, 30);
        Casute[54].setLocation(185, 10);
        Casute[54].setEditable(false);

        // Column 41 holds the transfer-out details and column 42 the transfer-out date.
        String casute54 = tabel.getValueAt(rind, 41).toString(); //detalii transferat

        if (Combo[13].getSelectedItem().equals("DA")) {
            Casute[53].setEditable(true);
            Casute[54].setEditable(true);

            if (value4 != null) {
                Casute[53].setText(tabel.getValueAt(rind, 42).toString());
                casute53 = tabel.getValueAt(rind, 42).toString();
                Casute[54].setText(tabel.getValueAt(rind, 41).toString());

            }
        }

        // Non-empty details mean the person was transferred out, so DA is chosen; otherwise NU is
        // chosen. The listener is attached afterwards, so these selections fire nothing.
        if (!casute54.equals("")) {
            Combo[13].setSelectedItem("DA");
        } else {
            Combo[13].setSelectedItem("NU");
        }

        JPanel panx036xx = new JPanel();
        panx036xx.setLayout(null);
        panx036xx.setPreferredSize(new Dimension(640, 40));
        panx036xx.setMaximumSize(new Dimension(640, 40));
        panx036xx.setMinimumSize(new Dimension(640, 40));
        panx036xx.add(Denumiri[54]);
        panx036xx.add(Casute[54]);

        // For DA, the transfer-out details are always filled, and the date only when column 42 is
        // non-null.
        if (Combo[13].getSelectedItem().equals("DA")) {
            Casute[53].setEditable(true);
            Casute[54].setEditable(true);
            Casute[54].setText(casute54);

            if (value4 != null) {
                Casute[53].setText(tabel.getValueAt(rind, 42).toString());
                casute53 = tabel.getValueAt(rind, 42).toString();
            }
        }

        // DA restores the loaded date and details; ALEGE or NU locks and clears both.
        ActionListener action3x = new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent actionEvent) {

                final ItemSelectable is = (ItemSelectable) actionEvent.getSource();

                try {
                    if (!selectedString(is).equals("ALEGE") && (!selectedString(is).equals("NU"))) {
                        Casute[53].setEditable(true);
                        Casute[54].setEditable(true);
                        Casute[53].setText(casute53);
                        Casute[54].setText(casute54);
                    } else {
                        Casute[53].setEditable(false);
                        Casute[53].setText("");
                        Casute[54].setEditable(false);
                        Casute[54].setText("");
                    }

                } catch (Exception e) {
                    System.err.println("Exception: " + e.getMessage());
                }
            }
        };
        Combo[13].addActionListener(action3x);

        //Plecat temporar biserica
        Denumiri2[14] = new JLabel("Plecat(\u0103) temporar din biseric\u0103:");
        Denumiri2[14].setSize(230, 30);
        Denumiri2[14].setLocation(10, 10);
        Combo[14] = new JComboBox<String>();
        Combo[14].setSize(110, 30);
        Combo[14].setLocation(200, 10);
        Combo[14].addItem("ALEGE");
        Combo[14].addItem("DA");
        Combo[14].addItem("NU");

        JPanel panx035xm = new JPanel();
        panx035xm.setLayout(null);
        panx035xm.setPreferredSize(new Dimension(640, 40));
        panx035xm.setMaximumSize(new Dimension(640, 40));
        panx035xm.setMinimumSize(new Dimension(640, 40));
        panx035xm.add(Denumiri2[14]);
        panx035xm.add(Combo[14]);

        temporar1 = new JCheckBox();
        temporar1.setSize(30, 20);
        temporar1.setLocation(10, 15);
        temporar1.setEnabled(false);
        Denumiri[55] = new JLabel("Data plec\u0103rii temporare din biseric\u0103 (zz.ll.aaaa):");
        Denumiri[55].setSize(345, 30);
        Denumiri[55].setLocation(40, 10);
        Casute[55] = new JTextField(20);
        Casute[55].setSize(200, 30);
        Casute[55].setLocation(325, 10);
        Casute[55].setEditable(false);

        casute55 = "";
        Object value5 = tabel.getValueAt(rind, 44);
        JPanel panx036xm = new JPanel();
        panx036xm.setLayout(null);
        panx036xm.setPreferredSize(new Dimension(640, 40));
        panx036xm.setMaximumSize(new Dimension(640, 40));
        panx036xm.setMinimumSize(new Dimension(640, 40));
        panx036xm.add(temporar1);
        panx036xm.add(Denumiri[55]);
        panx036xm.add(Casute[55]);

        temporar2 = new JCheckBox();
        temporar2.setSize(30, 20);
        temporar2.setLocation(10, 15);
        temporar2.setEnabled(false);
        Denumiri[56] = new JLabel("Plecare temporar\u0103 din biseric\u0103 detalii:");
        Denumiri[56].setSize(345, 30);
        Denumiri[56].setLocation(40, 10);
        Casute[56] = new JTextField(20);
        Casute[56].setSize(300, 30);
        Casute[56].setLocation(265, 10);
        Casute[56].setEditable(false);

        // Column 45 holds the reason for the temporary leave and column 43 the address; '-' means
        // none recorded.
        String casute56 = tabel.getValueAt(rind, 45).toString(); //Motivul plecarii temporare

        JPanel panx036xxm = new JPanel();
        panx036xxm.setLayout(null);
        panx036xxm.setPreferredSize(new Dimension(640, 40));
        panx036xxm.setMaximumSize(new Dimension(640, 40));
        panx036xxm.setMinimumSize(new Dimension(640, 40));
        panx036xxm.add(temporar2);
        panx036xxm.add(Denumiri[56]);
        panx036xxm.add(Casute[56]);

        temporar3 = new JCheckBox();
        temporar3.setSize(30, 20);
        temporar3.setLocation(10, 15);
        temporar3.setEnabled(false);
        Denumiri[57] = new JLabel("Plecare temporar\u0103 din biseric\u0103 adresa:");
        Denumiri[57].setSize(345, 30);
        Denumiri[57].setLocation(40, 10);
        Casute[57] = new JTextField(20);
        Casute[57].setSize(300, 30);
        Casute[57].setLocation(270, 10);
        Casute[57].setEditable(false);

        String casute57 = tabel.getValueAt(rind, 43).toString(); //Adresa unde a plecat

        JPanel panx037xxm = new JPanel();
        panx037xxm.setLayout(null);
        panx037xxm.setPreferredSize(new Dimension(640, 40));
        panx037xxm.setMaximumSize(new Dimension(640, 40));
        panx037xxm.setMinimumSize(new Dimension(640, 40));
        panx037xxm.add(temporar3);
        panx037xxm.add(Denumiri[57]);
        panx037xxm.add(Casute[57]);

        // NU is chosen only when the address and the reason are '-' and the date in column 44 is
        // null. Any single recorded item selects DA and enables all three boxes.
        if (casute57.equals("-") && value5 == null && casute56.equals("-")) {
            Combo[14].setSelectedItem("NU");
        } else {
            Combo[14].setSelectedItem("DA");
            temporar1.setEnabled(true);
            temporar2.setEnabled(true);
            temporar3.setEnabled(true);
        }

        // Each item that has a value is ticked and shown. Items without a value leave their box
        // enabled but unticked.
        if (Combo[14].getSelectedItem().equals("DA")) {

            if (value5 != null) {
                casute55 = tabel.getValueAt(rind, 44).toString();
                if (!casute55.equals("")) {
                    temporar1.setSelected(true);
                    temporar1.setEnabled(true);
                    Casute[55].setEditable(true);
                    Casute[55].setText(tabel.getValueAt(rind, 44).toString());
                }
            }

            if (!casute56.equals("-")) {
                temporar2.setSelected(true);
                temporar2.setEnabled(true);
                Casute[56].setEditable(true);
                Casute[56].setText(casute56);

            }

            if (!casute57.equals("-")) {
                temporar3.setSelected(true);
                temporar3.setEnabled(true);
                Casute[57].setEditable(true);
                Casute[57].setText(casute57);
            }

        }

        // DA enables the three boxes and re-ticks those with loaded values. ALEGE or NU unticks,
        // disables and empties all three.
        ActionListener action3xm = new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent actionEvent) {

                final ItemSelectable is = (ItemSelectable) actionEvent.getSource();

                try {
                    if (!selectedString(is).equals("ALEGE") && (!selectedString(is).equals("NU"))) {

                        temporar1.setEnabled(true);
                        temporar2.setEnabled(true);
                        temporar3.setEnabled(true);

                        if (!casute55.equals("")) {
                            temporar1.setSelected(true);
                            temporar1.setEnabled(true);
                            Casute[55].setEditable(true);
                            Casute[55].setText(casute55);
                        }

                        if (!casute56.equals("-")) {
                            temporar2.setSelected(true);
                            temporar2.setEnabled(true);
                            Casute[56].setEditable(true);
                            Casute[56].setText(casute56);
                        }

                        if (!casute57.equals("-")) {
                            temporar3.setSelected(true);
                            temporar3.setEnabled(true);
                            Casute[57].setEditable(true);
                            Casute[57].setText(casute57);
                        }

                    } else {
                        Casute[55].setEditable(false);
                        Casute[55].setText("");
                        temporar1.setSelected(false);
                        temporar1.setEnabled(false);
                        temporar2.setSelected(false);
                        temporar2.setEnabled(false);
                        temporar3.setSelected(false);
                        temporar3.setEnabled(false);
                        Casute[56].setEditable(false);
                        Casute[56].setText("");
                        Casute[57].setEditable(false);
                        Casute[57].setText("");
                    }

                } catch (Exception e) {
                    System.err.println("Exception: " + e.getMessage());
                }
            }
        };

        Combo[14].addActionListener(action3xm);

        // Each of the three temporary-leave boxes restores its own loaded value when ticked and
        // empties its field when unticked.
        temporar1.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {

                if (temporar1.isSelected()) {
                    Casute[55].setEditable(true);
                    Casute[55].setText(casute55);
                } else {
                    Casute[55].setEditable(false);
                    Casute[55].setText("");
                }
            }
        });

        temporar2.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {

                if (temporar2.isSelected()) {
                    Casute[56].setEditable(true);
                    Casute[56].setText(casute56);
                } else {
                    Casute[56].setEditable(false);
                    Casute[56].setText("");
                }
            }
        });

        temporar3.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {

                if (temporar3.isSelected()) {
                    Casute[57].setEditable(true);
                    Casute[57].setText(casute57);
                } else {
                    Casute[57].setEditable(false);
                    Casute[57].setText("");
                }
            }
        });

        //Caz special
        caz_special = new JCheckBox();
        caz_special.setSize(30, 20);
        caz_special.setLocation(10, 15);
        JLabel Caz_special = new JLabel("Este un caz special \u00een biseric\u0103:");
        Caz_special.setSize(250, 30);
        Caz_special.setLocation(40, 10);

        JPanel panx037 = new JPanel();
        panx037.setLayout(null);
        panx037.setPreferredSize(new Dimension(640, 40));
        panx037.setMaximumSize(new Dimension(640, 40));
        panx037.setMinimumSize(new Dimension(640, 40));
        panx037.add(caz_special);
        panx037.add(Caz_special);

        Denumiri[41] = new JLabel("Caz special din data (zz.ll.aaaa):");
        Denumiri[41].setSize(245, 30);
        Denumiri[41].setLocation(10, 10);
        Casute[41] = new JTextField(20);
        Casute[41].setSize(200, 30);
        Casute[41].setLocation(200, 10);
        Casute[41].setEditable(false);

        casute41 = "";
        // Column 47 holds the special-case date and column 46 its details.
        Object value6 = tabel.getValueAt(rind, 47);
        JPanel panx038 = new JPanel();
        panx038.setLayout(null);
        panx038.setPreferredSize(new Dimension(640, 40));
        panx038.setMaximumSize(new Dimension(640, 40));
        panx038.setMinimumSize(new Dimension(640, 40));
        panx038.add(Denumiri[41]);
        panx038.add(Casute[41]);

        Denumiri[42] = new JLabel("Caz special - detalii:");
        Denumiri[42].setSize(185, 30);
        Denumiri[42].setLocation(10, 10);
        Casute[42] = new JTextField(20);
        Casute[42].setSize(450, 30);
        Casute[42].setLocation(135, 10);
        Casute[42].setEditable(false);

        String casute42 = tabel.getValueAt(rind, 46).toString(); //Detalii caz special

        JPanel panx039 = new JPanel();
        panx039.setLayout(null);
        panx039.setPreferredSize(new Dimension(640, 40));
        panx039.setMaximumSize(new Dimension(640, 40));
        panx039.setMinimumSize(new Dimension(640, 40));
        panx039.add(Denumiri[42]);
        panx039.add(Casute[42]);

        // A non-null date marks a special case: the box is ticked and both fields are filled.
        // Without a date the details are not shown, even if column 46 holds text.
        if (value6 != null) {
            caz_special.setSelected(true);
            Casute[41].setEditable(true);
            Casute[41].setText(tabel.getValueAt(rind, 47).toString());
            casute41 = tabel.getValueAt(rind, 47).toString();
            Casute[42].setEditable(true);
            Casute[42].setText(casute42);
        }

        // Ticking restores both stored values; unticking clears and locks both fields.
        caz_special.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {

                if (caz_special.isSelected()) {
                    Casute[41].setEditable(true);
                    Casute[42].setEditable(true);
                    Casute[41].setText(casute41);
                    Casute[42].setText(casute42);
                } else {
                    Casute[41].setEditable(false);
                    Casute[41].setText("");
                    Casute[42].setEditable(false);
                    Casute[42].setText("");
                }
            }
        });

        slujitor = new JCheckBox();
        slujitor.setSize(30, 20);
        slujitor.setLocation(10, 15);
        Denumiri2[7] = new JLabel("Alege slujba \u00een biseric\u0103 (dac\u0103 este slujitor):");
        Denumiri2[7].setSize(340, 30);
        Denumiri2[7].setLocation(40, 10);
        // Sl is the servant-role list with ALEGE first. The combo stays disabled until the servant
        // box is ticked.
        Combo[7] = new JComboBox<String>(Sl);
        Combo[7].setSize(170, 30);
        Combo[7].setLocation(295, 10);
        Combo[7].setEnabled(false);

        JPanel panx040 = new JPanel();
        panx040.setLayout(null);
        panx040.setPreferredSize(new Dimension(640, 40));
        panx040.setMaximumSize(new Dimension(640, 40));
        panx040.setMinimumSize(new Dimension(640, 40));
        panx040.add(slujitor);
        panx040.add(Denumiri2[7]);
        panx040.add(Combo[7]);

        data_invest = new JCheckBox();
        data_invest.setSize(30, 20);
        data_invest.setLocation(10, 15);
        data_invest.setEnabled(false);
        Denumiri[43] = new JLabel("Data investirii ca slujitor (zz.ll.aaaa):");
        Denumiri[43].setSize(340, 30);
        Denumiri[43].setLocation(40, 10);
        Casute[43] = new JTextField(20);
        Casute[43].setSize(200, 30);
        Casute[43].setLocation(260, 10);
        Casute[43].setEditable(false);

        casute43 = "";
        Object value7 = tabel.getValueAt(rind, 49);
        JPanel panx041 = new JPanel();
        panx041.setLayout(null);
        panx041.setPreferredSize(new Dimension(640, 40));
        panx041.setMaximumSize(new Dimension(640, 40));
        panx041.setMinimumSize(new Dimension(640, 40));
        panx041.add(data_invest);
        panx041.add(Denumiri[43]);
        panx041.add(Casute[43]);

        // Unticking also resets the role combo to ALEGE and unticks the date box, whose own
        // listener then empties the date field. A disabled combo is ignored by the save loop.
        slujitor.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {

                if (slujitor.isSelected()) {
                    Combo[7].setEnabled(true);
                    data_invest.setEnabled(true);
                } else {
                    Casute[43].setEditable(false);
                    Casute[43].setText("");
                    Combo[7].setEnabled(false);
                    Combo[7].setSelectedIndex(0);
                    data_invest.setEnabled(false);
                    data_invest.setSelected(false);
                }
            }
        });

        // Column 49 holds the investiture date. When present, it unlocks the date field before the
        // servant box is evaluated below.
        if (value7 != null) {
            data_invest.setEnabled(true);
            data_invest.setSelected(true);
            Casute[43].setEditable(true);
            Casute[43].setText(tabel.getValueAt(rind, 49).toString());
            casute43 = tabel.getValueAt(rind, 49).toString();
        }

        // The reload sets column 68 to '-' for every row and overwrites it with the servant role
        // only for people found in the servant join. Any other value ticks the box and selects
        // that role.
        if (!tabel.getValueAt(rind, 68).toString().equals("-")) {

            slujitor.setEnabled(true);
            slujitor.setSelected(true);
            Combo[7].setEnabled(true);
            data_invest.setEnabled(true);
            Combo[7].setSelectedItem(tabel.getValueAt(rind, 68).toString());
        }

        data_invest.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {

                if (data_invest.isSelected()) {
                    Casute[43].setEditable(true);
                    Casute[43].setText(casute43);
                } else {
                    Casute[43].setEditable(false);
                    Casute[43].setText("");
                }
            }
        });

        grupuri = new JCheckBox();
        grupuri.setSize(30, 20);
        grupuri.setLocation(10, 15);
        grupuri.setSelected(false);
        Denumiri2[8] = new JLabel("Alege grupul din biseric\u0103 (dac\u0103 este membru(\u0103)):");
        Denumiri2[8].setSize(360, 30);
        Denumiri2[8].setLocation(40, 10);
        // Gr is the group list with ALEGE first; the combo stays disabled until the group box is
        // ticked.
        Combo[8] = new JComboBox<String>(Gr);
        Combo[8].setSize(220, 30);
        Combo[8].setLocation(330, 10);
        Combo[8].setEnabled(false);

        JPanel panx042 = new JPanel();
        panx042.setLayout(null);
        panx042.setPreferredSize(new Dimension(640, 40));
        panx042.setMaximumSize(new Dimension(640, 40));
        panx042.setMinimumSize(new Dimension(640, 40));
        panx042.add(grupuri);
        panx042.add(Denumiri2[8]);
        panx042.add(Combo[8]);

        data_grup = new JCheckBox();
        data_grup.setSize(30, 20);
        data_grup.setLocation(10, 15);
        data_grup.setEnabled(false);
        Denumiri[44] = new JLabel("Data venirii \u00een grup (zz.ll.aaaa):");
        Denumiri[44].setSize(340, 30);
        Denumiri[44].setLocation(40, 10);
        Casute[44] = new JTextField(20);
        Casute[44].setSize(200, 30);
        Casute[44].setLocation(225, 10);
        Casute[44].setEditable(false);

        casute44 = "";
        // Column 51 holds the date of joining the group.
        Object value8 = tabel.getValueAt(rind, 51);
        JPanel panx043 = new JPanel();
        panx043.setLayout(null);
        panx043.setPreferredSize(new Dimension(640, 40));
        panx043.setMaximumSize(new Dimension(640, 40));
        panx043.setMinimumSize(new Dimension(640, 40));
        panx043.add(data_grup);
        panx043.add(Denumiri[44]);
        panx043.add(Casute[44]);

        grupuri.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {

                if (grupuri.isSelected()) {
                    Combo[8].setEnabled(true);
                    data_grup.setEnabled(true);
                } else {
                    Casute[44].setEditable(false);
                    Casute[44].setText("");
                    Combo[8].setEnabled(false);
                    Combo[8].setSelectedIndex(0);
                    data_grup.setEnabled(false);
                    data_grup.setSelected(false);
                }
            }
        });

        if (value8 != null) {
            data_grup.setEnabled(true);
            data_grup.setSelected(true);
            Casute[44].setEditable(true);
            Casute[44].setText(tabel.getValueAt(rind, 51).toString());
            casute44 = tabel.getValueAt(rind, 51).toString();
        }

        // Column 69 follows the same '-' convention as column 68, for group membership.
        if (!tabel.getValueAt(rind, 69).toString().equals("-")) {

            grupuri.setEnabled(true);
            grupuri.setSelected(true);
            Combo[8].setEnabled(true);
            data_grup.setEnabled(true);
            Combo[8].setSelectedItem(tabel.getValueAt(rind, 69).toString());
        }

        data_grup.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {

                if (data_grup.isSelected()) {
                    Casute[44].setEditable(true);
                    Casute[44].setText(casute44);
                } else {
                    Casute[44].setEditable(false);
                    Casute[44].setText("");
                }
            }
        });

        Denumiri2[9] = new JLabel("Este botezat(\u0103):");
        Denumiri2[9].setSize(160, 30);
        Denumiri2[9].setLocation(10, 10);
        Combo[9] = new JComboBox<String>();
        Combo[9].setSize(110, 30);
        Combo[9].setLocation(110, 10);
        Combo[9].addItem("ALEGE");
        Combo[9].addItem("NU");
        Combo[9].addItem("DA");
        // Column 53 holds the baptism flag as DA or NU. As in the car combo, NU is listed before
        // DA.
        Combo[9].setSelectedItem(tabel.getValueAt(rind, 53).toString());

        JPanel panx044 = new JPanel();
        panx044.setLayout(null);
        panx044.setPreferredSize(new Dimension(640, 40));
        panx044.setMaximumSize(new Dimension(640, 40));
        panx044.setMinimumSize(new Dimension(640, 40));
        panx044.add(Denumiri2[9]);
        panx044.add(Combo[9]);

        data_botez = new JCheckBox();
        data_botez.setSize(30, 20);
        data_botez.setLocation(10, 15);
        data_botez.setEnabled(false);
        Denumiri[45] = new JLabel("Data botezului (zz.ll.aaaa):");
        Denumiri[45].setSize(340, 30);
        Denumiri[45].setLocation(40, 10);
        Casute[45] = new JTextField(20);
        Casute[45].setSize(200, 30);
        Casute[45].setLocation(200, 10);
        Casute[45].setEditable(false);

        Object value9 = tabel.getValueAt(rind, 54);
        casute45 = "";
        JPanel panx045 = new JPanel();
        panx045.setLayout(null);
        panx045.setPreferredSize(new Dimension(640, 40));
        panx045.setMaximumSize(new Dimension(640, 40));
        panx045.setMinimumSize(new Dimension(640, 40));
        panx045.add(data_botez);
        panx045.add(Denumiri[45]);
        panx045.add(Casute[45]);

        // Column 54 holds the baptism date. When present, the box is ticked and the field filled,
        // but the box stays disabled unless baptised reads DA.
        if (value9 != null) {
            data_botez.setSelected(true);
            Casute[45].setEditable(true);
            casute45 = tabel.getValueAt(rind, 54).toString();
            Casute[45].setText(casute45);
        }

        data_botez.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {

                if (data_botez.isSelected()) {
                    Casute[45].setEditable(true);
                    Casute[45].setText(casute45);
                } else {
                    Casute[45].setEditable(false);
                    Casute[45].setText("");
                }
            }
        });

        botezat_slujitor = new JCheckBox();
        botezat_slujitor.setSize(30, 20);
        botezat_slujitor.setLocation(10, 15);
        botezat_slujitor.setEnabled(false);
        Denumiri[46] = new JLabel("Botezat(\u0103) de slujitor:");
        Denumiri[46].setSize(360, 30);
        Denumiri[46].setLocation(40, 10);
        Casute[46] = new JTextField(20);
        Casute[46].setSize(200, 30);
        Casute[46].setLocation(170, 10);
        Casute[46].setEditable(false);

        String casute46 = tabel.getValueAt(rind, 55).toString(); //Botezat de slujitor

        JPanel panx046 = new JPanel();
        panx046.setLayout(null);
        panx046.setPreferredSize(new Dimension(640, 40));
        panx046.setMaximumSize(new Dimension(640, 40));
        panx046.setMinimumSize(new Dimension(640, 40));
        panx046.add(botezat_slujitor);
        panx046.add(Denumiri[46]);
        panx046.add(Casute[46]);

        if (!casute46.equals("-")) {
            botezat_slujitor.setSelected(true);
            Casute[46].setEditable(true);
            Casute[46].setText(casute46);
        }

        botezat_slujitor.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {

                if (botezat_slujitor.isSelected()) {
                    Casute[46].setEditable(true);
                    Casute[46].setText(casute46);
                } else {
                    Casute[46].setEditable(false);
                    Casute[46].setText("");
                }
            }
        });

        botezat_biserica = new JCheckBox();
        botezat_biserica.setSize(30, 20);
        botezat_biserica.setLocation(10, 15);
        botezat_biserica.setEnabled(false);
        Denumiri[47] = new JLabel("Botezat(\u0103) \u00een biserica:");
        Denumiri[47].setSize(360, 30);
        Denumiri[47].setLocation(40, 10);
        Casute[47] = new JTextField(20);
        Casute[47].setSize(200, 30);
        Casute[47].setLocation(170, 10);
        Casute[47].setEditable(false);

        String casute47 = tabel.getValueAt(rind, 56).toString(); //Botezat in biserica

        JPanel panx047 = new JPanel();
        panx047.setLayout(null);
        panx047.setPreferredSize(new Dimension(640, 40));
        panx047.setMaximumSize(new Dimension(640, 40));
        panx047.setMinimumSize(new Dimension(640, 40));
        panx047.add(botezat_biserica);
        panx047.add(Denumiri[47]);
        panx047.add(Casute[47]);

        if (!casute47.equals("-")) {
            botezat_biserica.setSelected(true);
            Casute[47].setEditable(true);
            Casute[47].setText(casute47);
        }

        botezat_biserica.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {

                if (botezat_biserica.isSelected()) {
                    Casute[47].setEditable(true);
                    Casute[47].setText(casute47);
                } else {
                    Casute[47].setEditable(false);
                    Casute[47].setText("");
                }
            }
        });

        // Baptised DA enables the date, servant and church boxes so the user can change them.
        if (Combo[9].getSelectedItem().toString().equals("DA")) {
            botezat_slujitor.setEnabled(true);
            botezat_biserica.setEnabled(true);
            data_botez.setEnabled(true);
        }

        // DA only enables the three boxes. ALEGE or NU unticks and disables them and empties all
        // three fields, so nothing from a cleared baptism is kept.
        ActionListener action4 = new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent actionEvent) {

                final ItemSelectable is = (ItemSelectable) actionEvent.getSource();

                try {
                    if (!selectedString(is).equals("ALEGE") && (!selectedString(is).equals("NU"))) {
                        data_botez.setEnabled(true);
                        botezat_slujitor.setEnabled(true);
                        botezat_biserica.setEnabled(true);
                    } else {
                        Casute[45].setEditable(false);
                        Casute[45].setText("");
                        data_botez.setEnabled(false);
                        data_botez.setSelected(false);
                        Casute[46].setEditable(false);
                        Casute[46].setText("");
                        botezat_slujitor.setEnabled(false);
                        botezat_slujitor.setSelected(false);
                        Casute[47].setEditable(false);
                        Casute[47].setText("");
                        botezat_biserica.setEnabled(false);
                        botezat_biserica.setSelected(false);
                    }

                } catch (Exception e) {
                    System.err.println("Exception: " + e.getMessage());
                }
            }
        };

        Combo[9].addActionListener(action4);

        membru_data = new JCheckBox();
        membru_data.setSize(30, 20);
        membru_data.setLocation(10, 15);
        Denumiri[48] = new JLabel("Membru(\u0103) din data (zz.ll.aaaa):");
        Denumiri[48].setSize(360, 30);
        Denumiri[48].setLocation(40, 10);
        Casute[48] = new JTextField(20);
        Casute[48].setSize(200, 30);
        Casute[48].setLocation(230, 10);
        Casute[48].setEditable(false);

        JPanel panx048 = new JPanel();
        panx048.setLayout(null);
        panx048.setPreferredSize(new Dimension(640, 40));
        panx048.setMaximumSize(new Dimension(640, 40));
        panx048.setMinimumSize(new Dimension(640, 40));
        panx048.add(membru_data);
        panx048.add(Denumiri[48]);
        panx048.add(Casute[48]);

        // Column 57 holds the membership date.
        Object value10 = tabel.getValueAt(rind, 57);
        casute48 = "";

        if (value10 != null) {
            membru_data.setSelected(true);
            Casute[48].setEditable(true);
            casute48 = tabel.getValueAt(rind, 57).toString();
            Casute[48].setText(casute48);
        }

        membru_data.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {

                if (membru_data.isSelected()) {
                    Casute[48].setEditable(true);
                    Casute[48].setText(casute48);
                } else {
                    Casute[48].setEditable(false);
                    Casute[48].setText("");
                }
            }
        });

        mod_membru = new JCheckBox();
        mod_membru.setSize(30, 20);
        mod_membru.setLocation(10, 15);
        Denumiri[49] = new JLabel("Modalitatea prin care a devenit membru(\u0103):");
        Denumiri[49].setSize(440, 30);
        Denumiri[49].setLocation(40, 10);
        Casute[49] = new JTextField(20);
        Casute[49].setSize(250, 30);
        Casute[49].setLocation(295, 10);
        Casute[49].setEditable(false);

        String casute49 = tabel.getValueAt(rind, 58).toString(); //Modalitatea de a deveni membru

        JPanel panx049 = new JPanel();
        panx049.setLayout(null);
        panx049.setPreferredSize(new Dimension(640, 40));
        panx049.setMaximumSize(new Dimension(640, 40));
        panx049.setMinimumSize(new Dimension(640, 40));
        panx049.add(mod_membru);
        panx049.add(Denumiri[49]);
        panx049.add(Casute[49]);

        if (!casute49.equals("-")) {
            mod_membru.setSelected(true);
            Casute[49].setEditable(true);
            Casute[49].setText(casute49);
        }

        mod_membru.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {

                if (mod_membru.isSelected()) {
                    Casute[49].setEditable(true);
                    Casute[49].setText(casute49);
                } else {
                    Casute[49].setEditable(false);
                    Casute[49].setText("");
                }
            }
        });

        activitati = new JCheckBox();
        activitati.setSize(30, 20);
        activitati.setLocation(10, 15);
        Denumiri[50] = new JLabel("Activit\u0103\u0163i \u00een biseric\u0103:");
        Denumiri[50].setSize(160, 30);
        Denumiri[50].setLocation(40, 10);

        Casute[50] = new JTextField(20);
        Casute[50].setSize(200, 30);
        Casute[50].setLocation(160, 10);
        Casute[50].setEditable(false);

        String casute50 = tabel.getValueAt(rind, 59).toString(); //activitati in biserica

        JPanel panx050 = new JPanel();
        panx050.setLayout(null);
        panx050.setPreferredSize(new Dimension(640, 40));
        panx050.setMaximumSize(new Dimension(640, 40));
        panx050.setMinimumSize(new Dimension(640, 40));
        panx050.add(activitati);
        panx050.add(Denumiri[50]);
        panx050.add(Casute[50]);

        if (!casute50.equals("-")) {
            activitati.setSelected(true);
            Casute[50].setEditable(true);
            Casute[50].setText(casute50);
        }

        activitati.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {

                if (activitati.isSelected()) {
                    Casute[50].setEditable(true);
                    Casute[50].setText(casute50);
                } else {
                    Casute[50].setEditable(false);
                    Casute[50].setText("");
                }
            }
        });

        obs = new JCheckBox();
        obs.setSize(30, 20);
        obs.setLocation(10, 15);
        Denumiri[51] = new JLabel("Observa\u0163ii:");
        Denumiri[51].setSize(100, 30);
        Denumiri[51].setLocation(40, 10);
        Casute[51] = new JTextField(20);
        Casute[51].setSize(200, 30);
        Casute[51].setLocation(110, 10);
        Casute[51].setEditable(false);
        String casute51 = tabel.getValueAt(rind, 60).toString(); //Observatii
        JPanel panx051 = new JPanel();
        panx051.setLayout(null);
        panx051.setPreferredSize(new Dimension(640, 40));
        panx051.setMaximumSize(new Dimension(640, 40));
        panx051.setMinimumSize(new Dimension(640, 40));
        panx051.add(obs);
        panx051.add(Denumiri[51]);
        panx051.add(Casute[51]);
        if (!casute51.equals("-")) {
            obs.setSelected(true);
            Casute[51].setEditable(true);
            Casute[51].setText(casute51);
        }

        obs.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {

                if (obs.isSelected()) {
                    Casute[51].setEditable(true);
                    Casute[51].setText(casute51);
                } else {
                    Casute[51].setEditable(false);
                    Casute[51].setText("");
                }
            }
        });

        boala = new JCheckBox();
        boala.setSize(30, 20);
        boala.setLocation(10, 15);
        Denumiri[60] = new JLabel("Situa\u021bii de boal\u0103 \u00een familie:");
        Denumiri[60].setSize(180, 30);
        Denumiri[60].setLocation(40, 10);

        Casute[60] = new JTextField(20);
        Casute[60].setSize(350, 30);
        Casute[60].setLocation(195, 10);
        Casute[60].setEditable(false);
        // Column 74 holds illness situations in the family. Columns 75 and 73 supply the next two
        // fields with the same '-' convention.
        String casute60 = tabel.getValueAt(rind, 74).toString(); //Situatii de boala

        JPanel panx0522 = new JPanel();
        panx0522.setLayout(null);
        panx0522.setPreferredSize(new Dimension(640, 40));
        panx0522.setMaximumSize(new Dimension(640, 40));
        panx0522.setMinimumSize(new Dimension(640, 40));
        panx0522.add(boala);
        panx0522.add(Denumiri[60]);
        panx0522.add(Casute[60]);

        if (!casute60.equals("-")) {
            boala.setSelected(true);
            Casute[60].setEditable(true);
            Casute[60].setText(casute60);
        }

        boala.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {

                if (boala.isSelected()) {
                    Casute[60].setEditable(true);
                    Casute[60].setText(casute60);
                } else {
                    Casute[60].setEditable(false);
                    Casute[60].setText("");
                }
            }
        });

        mijloc = new JCheckBox();
        mijloc.setSize(30, 20);
        mijloc.setLocation(10, 15);
        Denumiri[61] = new JLabel("Mijloc de transport pentru deplasarea la biseric\u0103:");
        Denumiri[61].setSize(280, 30);
        Denumiri[61].setLocation(40, 10);

        Casute[61] = new JTextField(20);
        Casute[61].setSize(245, 30);
        Casute[61].setLocation(325, 10);
        Casute[61].setEditable(false);

        String casute61 = tabel.getValueAt(rind, 75).toString(); //mijloace transport 
        JPanel panx0523 = new JPanel();
        panx0523.setLayout(null);
        panx0523.setPreferredSize(new Dimension(640, 40));
        panx0523.setMaximumSize(new Dimension(640, 40));
        panx0523.setMinimumSize(new Dimension(640, 40));
        panx0523.add(mijloc);
        panx0523.add(Denumiri[61]);
        panx0523.add(Casute[61]);

        if (!casute61.equals("-")) {
            mijloc.setSelected(true);
            Casute[61].setEditable(true);
            Casute[61].setText(casute61);
        }

        mijloc.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {

                if (mijloc.isSelected()) {
                    Casute[61].setEditable(true);
                    Casute[61].setText(casute61);
                } else {
                    Casute[61].setEditable(false);
                    Casute[61].setText("");
                }
            }
        });

        alte = new JCheckBox();
        alte.setSize(30, 20);
        alte.setLocation(10, 15);
        Denumiri[62] = new JLabel("Alte persoane aflate \u00een \u00eentre\u021binere:");
        Denumiri[62].setSize(240, 30);
        Denumiri[62].setLocation(40, 10);

        Casute[62] = new JTextField(20);
        Casute[62].setSize(310, 30);
        Casute[62].setLocation(245, 10);
        Casute[62].setEditable(false);

        String casute62 = tabel.getValueAt(rind, 73).toString(); //alte persoane
        JPanel panx05244 = new JPanel();
        panx05244.setLayout(null);
        panx05244.setPreferredSize(new Dimension(640, 40));
        panx05244.setMaximumSize(new Dimension(640, 40));
        panx05244.setMinimumSize(new Dimension(640, 40));
        panx05244.add(alte);
        panx05244.add(Denumiri[62]);
        panx05244.add(Casute[62]);

        if (!casute62.equals("-")) {
            alte.setSelected(true);
            Casute[62].setEditable(true);
            Casute[62].setText(casute62);
        }

        alte.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {

                if (alte.isSelected()) {
                    Casute[62].setEditable(true);
                    Casute[62].setText(casute62);
                } else {
                    Casute[62].setEditable(false);
                    Casute[62].setText("");
                }
            }
        });

        //Botezat cu Duhul Sfant
        botezat2 = new JCheckBox();
        botezat2.setSize(30, 20);
        botezat2.setLocation(10, 15);
        // Ticked by default, so the Holy Spirit baptism combo starts enabled and is therefore
        // checked at save time.
        botezat2.setSelected(true);
        Denumiri2[10] = new JLabel("Este botezat(\u0103) cu Duhul Sf\u00e2nt (DA este implicit):");
        Denumiri2[10].setSize(360, 30);
        Denumiri2[10].setLocation(40, 10);
        Combo[10] = new JComboBox<String>();
        Combo[10].setSize(110, 30);
        Combo[10].setLocation(330, 10);
        Combo[10].addItem("ALEGE");
        Combo[10].addItem("NU");
        Combo[10].addItem("DA");

        // Column 61 holds DA or NU from the reload. casutexyz keeps that value so re-ticking
        // restores it.
        Combo[10].setSelectedItem(tabel.getValueAt(rind, 61).toString());
        casutexyz = tabel.getValueAt(rind, 61).toString();

        JPanel panx052 = new JPanel();
        panx052.setLayout(null);
        panx052.setPreferredSize(new Dimension(640, 40));
        panx052.setMaximumSize(new Dimension(640, 40));
        panx052.setMinimumSize(new Dimension(640, 40));
        panx052.add(botezat2);
        panx052.add(Denumiri2[10]);
        panx052.add(Combo[10]);

        // Unticking disables the combo and resets it to ALEGE; a disabled combo is skipped by the
        // save validation.
        botezat2.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {

                if (botezat2.isSelected()) {

                    Combo[10].setEnabled(true);
                    Combo[10].setSelectedItem(casutexyz);
                } else {
                    Combo[10].setEnabled(false);
                    Combo[10].setSelectedIndex(0);

                }
            }
        });


        panel4.add(panx024);
        panel4.add(panx025);
        panel4.add(panx026);
        panel4.add(panx027);
        panel4.add(panx028);
        panel4.add(panx029);
        panel4.add(panx030);
        panel4.add(panx030);
        panel4.add(panx031);
        panel4.add(panx032);
        panel4.add(panx033);
        panel4.add(panx034);
        panel4.add(panx035);
        panel4.add(panx036);
        panel4.add(panx035x);
        panel4.add(panx036x);
        panel4.add(panx036xx);
        panel4.add(panx035xm);
        panel4.add(panx036xm);
        panel4.add(panx036xxm);
        panel4.add(panx037xxm);
        panel4.add(panx037);
        panel4.add(panx038);
        panel4.add(panx039);
        panel4.add(panx040);
        panel4.add(panx041);
        panel4.add(panx042);
        panel4.add(panx043);
        panel4.add(panx044);
        panel4.add(panx045);
        panel4.add(panx046);
        panel4.add(panx047);
        panel4.add(panx048);
        panel4.add(panx049);
        panel4.add(panx050);
        panel4.add(panx0522);
        panel4.add(panx0523);
        panel4.add(panx05244);
        panel4.add(panx051);
        panel4.add(panx052);

        // Tab order is identity, family, financial state, other details. Each tab wraps its panel
        // in a scroll pane.
        tabbedPane.addTab("Cartea de Identitate", scrollPanex1);
        tabbedPane.addTab("Familia", scrollPanex2);
        tabbedPane.addTab("Starea Financiar\u0103", scrollPanex3);
        tabbedPane.addTab("Alte Detalii", scrollPanex4);

        // Save button; its handler is attached below.
        butonx = new JButton("Modific\u0103 Persoana \u00een Baza de Date a Bisericii");
        butonx.setSize(470, 30);
        butonx.setLocation(40, 10);

        // Opens the spouse-selection dialog. Persoane1 first requires a gender to be chosen.
        selectSot.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                Persoane1();
                fram1.repaint();
            }
        });

        // Save handler. It authenticates again and reconnects, then gathers empty required items
        // and invalid dates into two lists. Only when both lists are empty does it write the
        // changes, reload the table and rebuild the anniversary panel.
        butonx.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {

                /* Se reverifica accesul utilizatorului inainte de modificare */
                acces3 = new Acces_mysql();

                try {
                    acces3.autentifica_din_fiser(Utilizator);
                } catch (Exception ex3) {
                    Logger.getLogger(Persoane_Adauga.class.getName()).log(Level.SEVERE, null, ex3);
                }

                // Nothing happens, and no message is shown, unless authentication leaves i equal
                // to 1.
                if (acces3.i == 1) {

                    try {
                        /* Se preia numele si parola de acces la mysql din fisier */
                        BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1 + "/Users/" + computername3 + "/.Evidenta_biserici/mysql_user"));
                        user13 = in.readLine().toString();
                        pass13 = in.readLine().toString();

                    } catch (IOException ex2) {
                    }

                    try {

                        try {
                            decrypt13 = SimpleStringCipher.decrypt(user13);
                        } catch (Exception ex) {
                            Logger.getLogger(Persoane_Adauga.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        try {
                            decrypt23 = SimpleStringCipher.decrypt(pass13);
                        } catch (Exception ex) {
                            Logger.getLogger(Persoane_Adauga.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        try {
                            try {
                                Class.forName("com.mysql.jdbc.Driver").newInstance();
                            } catch (InstantiationException ex) {
                                Logger.getLogger(Persoane_Adauga.class.getName()).log(Level.SEVERE, null, ex);
                            } catch (IllegalAccessException ex) {
                                Logger.getLogger(Persoane_Adauga.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        } catch (ClassNotFoundException ex) {
                            Logger.getLogger(Persoane_Adauga.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        con13 = DriverManager.getConnection("jdbc:mysql://localhost/" + "Eviden\u0163\u0103_biserici" + "?characterEncoding=UTF-8", decrypt13, decrypt23);

                        con13.createStatement();

                        // Becomes true as soon as any required field or combo is missing. Missing
                        // items take precedence over bad dates in the dialogs below.
                        Boolean conditie = false;

                        JPanel panelNecesar = new JPanel();
                        JScrollPane Scroll = new JScrollPane(panelNecesar);
                        panelNecesar.setLayout(new BoxLayout(panelNecesar, BoxLayout.Y_AXIS));

                        JLabel titlu = new JLabel("Urm\u0103toarele elemente sunt necompletate:");
                        titlu.setSize(330, 30);
                        titlu.setLocation(10, 10);
                        JPanel panelTitlu = new JPanel();
                        panelTitlu.setLayout(null);
                        panelTitlu.setPreferredSize(new Dimension(330, 50));
                        panelTitlu.setMaximumSize(new Dimension(330, 50));
                        panelTitlu.setMinimumSize(new Dimension(330, 50));
                        panelTitlu.add(titlu);
                        panelNecesar.add(panelTitlu);

                        JPanel panelNecesar2 = new JPanel();
                        JScrollPane Scroll2 = new JScrollPane(panelNecesar2);
                        panelNecesar2.setLayout(new BoxLayout(panelNecesar2, BoxLayout.Y_AXIS));

                        JLabel titlu2 = new JLabel("Urm\u0103toarele date sunt introduse incorect:");
                        titlu2.setSize(330, 30);
                        titlu2.setLocation(10, 10);
                        JPanel panelTitlu2 = new JPanel();
                        panelTitlu2.setLayout(null);
                        panelTitlu2.setPreferredSize(new Dimension(330, 50));
                        panelTitlu2.setMaximumSize(new Dimension(330, 50));
                        panelTitlu2.setMinimumSize(new Dimension(330, 50));
                        panelTitlu2.add(titlu2);
                        panelNecesar2.add(panelTitlu2);

                        // x and x2 build one '- label' line at a time; each is reset to '- ' after
                        // its line is added.
                        String x = "- ";
                        JLabel xx = new JLabel();

                        String x2 = "- ";
                        JLabel xx2 = new JLabel();

                        // Only editable fields are required, so sections switched off by their
                        // checkbox or combo are skipped. For example, with the email box unticked
                        // Casute[36] is locked and ignored. Ticked with no text, its label turns
                        // red and '- Email:' is listed.
                        for (int i = 0; i < 63; i++) { //numarul total de casete

                            if (Casute[i].isEditable() && Casute[i].getText().toString().equals("")) {
                                Denumiri[i].setForeground(Color.red);

                                x = x + Denumiri[i].getText().toString();

                                xx = new JLabel(x);
                                xx.setForeground(Color.red);
                                panelNecesar.add(xx);
                                x = "- ";

                                fram1.repaint();
                                conditie = true;

                            } else {
                                Denumiri[i].setForeground(Color.black);
                            }

                            if (Casute[i].isEditable() && !Casute[i].getText().toString().equals("") && Denumiri[i].getForeground().equals(Color.red)) {
                                Denumiri[i].setForeground(Color.black);
                            }
                        }

                        // Married additionally requires a spouse name, even when the name field is
                        // locked.
                        if (Combo[11].getSelectedItem().toString().equals("c\u0103s\u0103torit(\u0103)")) {
                            if (Casute[22].getText().toString().equals("")) {

                                Denumiri[22].setForeground(Color.red);
                                conditie = true;
                                x = x + "Nume, prenume so\u0163/so\u0163ie";
                                xx = new JLabel(x);
                                xx.setForeground(Color.red);
                                panelNecesar.add(xx);
                                x = "- ";

                            } else {
                                Denumiri[22].setForeground(Color.black);
                            }
                        }

                        // Only enabled combos still showing ALEGE are listed. Disabled ones, such
                        // as the role combo behind an unticked servant box, are ignored.
                        for (int i = 0; i < 16; i++) { //numarul total de combo

                            if (Combo[i].isEnabled() && Combo[i].getSelectedItem().toString().equals("ALEGE")) {
                                Denumiri2[i].setForeground(Color.red);
                                x = x + Denumiri2[i].getText().toString();
                                xx = new JLabel(x);
                                xx.setForeground(Color.red);
                                panelNecesar.add(xx);
                                x = "- ";

                                fram1.repaint();
                                conditie = true;

                            }

                            if (Combo[i].isEnabled() && !Combo[i].getSelectedItem().toString().equals("ALEGE") && Denumiri2[i].getForeground().equals(Color.red)) {
                                Denumiri2[i].setForeground(Color.black);
                            }

                        }

                        // Date checks. The birth date in Casute[2] is always validated; every
                        // other date is validated only while its field is editable, so a locked
                        // empty date passes. Each failure turns the label red and adds a line to
                        // the second list.
                        valid = true;

                        if (!isValidDate(Casute[2].getText().toString())) {
                            valid = false;
                            Denumiri[2].setForeground(Color.red);
                            x2 = x2 + Denumiri[2].getText().toString();
                            xx2 = new JLabel(x2);
                            xx2.setForeground(Color.red);
                            panelNecesar2.add(xx2);
                            x2 = "- ";

                        } else {
                            Denumiri[2].setForeground(Color.black);
                        }

                        if (!isValidDate(Casute[26].getText().toString()) && Casute[26].isEditable()) {
                            valid = false;
                            Denumiri[26].setForeground(Color.red);
                            x2 = x2 + Denumiri[26].getText().toString();
                            xx2 = new JLabel(x2);
                            xx2.setForeground(Color.red);
                            panelNecesar2.add(xx2);
                            x2 = "- ";

                        } else {
                            Denumiri[26].setForeground(Color.black);
                        }

                        if (!isValidDate(Casute[23].getText().toString()) && Casute[23].isEditable()) {
                            valid = false;
                            Denumiri[23].setForeground(Color.red);
                            x2 = x2 + Denumiri[23].getText().toString();
                            xx2 = new JLabel(x2);
                            xx2.setForeground(Color.red);
                            panelNecesar2.add(xx2);
                            x2 = "- ";

                        } else {
                            Denumiri[23].setForeground(Color.black);
                        }

                        if (!isValidDate(Casute[24].getText().toString()) && Casute[24].isEditable()) {
                            valid = false;
                            Denumiri[24].setForeground(Color.red);
                            x2 = x2 + Denumiri[24].getText().toString();
                            xx2 = new JLabel(x2);
                            xx2.setForeground(Color.red);
                            panelNecesar2.add(xx2);
                            x2 = "- ";

                        } else {
                            Denumiri[24].setForeground(Color.black);
                        }

                        if (!isValidDate(Casute[39].getText().toString()) && Casute[39].isEditable()) {
                            valid = false;
                            Denumiri[39].setForeground(Color.red);
                            x2 = x2 + Denumiri[39].getText().toString();
                            xx2 = new JLabel(x2);
                            xx2.setForeground(Color.red);
                            panelNecesar2.add(xx2);
                            x2 = "- ";

                        } else {
                            Denumiri[39].setForeground(Color.black);
                        }

                        if (!isValidDate(Casute[40].getText().toString()) && Casute[40].isEditable()) {
                            valid = false;
                            Denumiri[40].setForeground(Color.red);
                            x2 = x2 + Denumiri[40].getText().toString();
                            xx2 = new JLabel(x2);
                            xx2.setForeground(Color.red);
                            panelNecesar2.add(xx2);
                            x2 = "- ";

                        } else {
                            Denumiri[40].setForeground(Color.black);
                        }

                        if (!isValidDate(Casute[41].getText().toString()) && Casute[41].isEditable()) {
                            valid = false;
                            Denumiri[41].setForeground(Color.red);
                            x2 = x2 + Denumiri[41].getText().toString();
                            xx2 = new JLabel(x2);
                            xx2.setForeground(Color.red);
                            panelNecesar2.add(xx2);
                            x2 = "- ";

                        } else {
                            Denumiri[41].setForeground(Color.black);
                        }

                        if (!isValidDate(Casute[43].getText().toString()) && Casute[43].isEditable()) {
                            valid = false;
                            Denumiri[43].setForeground(Color.red);
                            x2 = x2 + Denumiri[43].getText().toString();
                            xx2 = new JLabel(x2);
                            xx2.setForeground(Color.red);
                            panelNecesar2.add(xx2);
                            x2 = "- ";

                        } else {
                            Denumiri[43].setForeground(Color.black);
                        }

                        if (!isValidDate(Casute[44].getText().toString()) && Casute[44].isEditable()) {
                            valid = false;
                            Denumiri[44].setForeground(Color.red);
                            x2 = x2 + Denumiri[44].getText().toString();
                            xx2 = new JLabel(x2);
                            xx2.setForeground(Color.red);
                            panelNecesar2.add(xx2);
                            x2 = "- ";

                        } else {
                            Denumiri[44].setForeground(Color.black);
                        }

                        if (!isValidDate(Casute[45].getText().toString()) && Casute[45].isEditable()) {
                            valid = false;
                            Denumiri[45].setForeground(Color.red);
                            x2 = x2 + Denumiri[45].getText().toString();
                            xx2 = new JLabel(x2);
                            xx2.setForeground(Color.red);
                            panelNecesar2.add(xx2);
                            x2 = "- ";

                        } else {
                            Denumiri[45].setForeground(Color.black);
                        }

                        if (!isValidDate(Casute[48].getText().toString()) && Casute[48].isEditable()) {
                            valid = false;
                            Denumiri[48].setForeground(Color.red);
                            x2 = x2 + Denumiri[48].getText().toString();
                            xx2 = new JLabel(x2);
                            xx2.setForeground(Color.red);
                            panelNecesar2.add(xx2);
                            x2 = "- ";
                        } else {
                            Denumiri[48].setForeground(Color.black);
                        }

                        if (!isValidDate(Casute[52].getText().toString()) && Casute[52].isEditable()) {
                            valid = false;
                            Denumiri[52].setForeground(Color.red);
                            x2 = x2 + Denumiri[52].getText().toString();
                            xx2 = new JLabel(x2);
                            xx2.setForeground(Color.red);
                            panelNecesar2.add(xx2);
                            x2 = "- ";

                        } else {
                            Denumiri[52].setForeground(Color.black);
                        }

                        if (!isValidDate(Casute[53].getText().toString()) && Casute[53].isEditable()) {
                            valid = false;
                            Denumiri[53].setForeground(Color.red);
                            x2 = x2 + Denumiri[53].getText().toString();
                            xx2 = new JLabel(x2);
                            xx2.setForeground(Color.red);
                            panelNecesar2.add(xx2);
                            x2 = "- ";

                        } else {
                            Denumiri[53].setForeground(Color.black);
                        }

                        if (!isValidDate(Casute[55].getText().toString()) && Casute[55].isEditable()) {
                            valid = false;
                            Denumiri[55].setForeground(Color.red);
                            x2 = x2 + Denumiri[55].getText().toString();
                            xx2 = new JLabel(x2);
                            xx2.setForeground(Color.red);
                            panelNecesar2.add(xx2);
                            x2 = "- ";

                        } else {
                            Denumiri[55].setForeground(Color.black);
                        }

                        if (!isValidDate(Casute[58].getText().toString()) && Casute[58].isEditable()) {
                            valid = false;
                            Denumiri[58].setForeground(Color.red);
                            x2 = x2 + Denumiri[58].getText().toString();
                            xx2 = new JLabel(x2);
                            xx2.setForeground(Color.red);
                            panelNecesar2.add(xx2);
                            x2 = "- ";

                        } else {
                            Denumiri[58].setForeground(Color.black);
                        }

                        // Three outcomes. Missing items open the 'Date necompletate' list in the
                        // final else branch. Otherwise invalid dates open the second list.
                        // Otherwise the person is saved.
                        if (conditie == false) {

                            if (valid == false) {
                                final JDialog framexx = new JDialog();
                                framexx.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
                                framexx.setTitle("Date necompletate");
                                framexx.setResizable(false);
                                Container pan2 = framexx.getContentPane();
                                JButton butonx2 = new JButton("  Ie\u015fire  ");

                                butonx2.addActionListener(new ActionListener() {
                                    @Override

                                    public void actionPerformed(ActionEvent e) {
                                        framexx.dispose();
                                    }
                                }
                                );

                                panelNecesar2.add(butonx2);
                                pan2.add(Scroll2);

                                framexx.pack();
                                framexx.setLocation(500, 50);
                                framexx.setSize(400, 550);
                                framexx.setVisible(true);

                            } else {

                                // Runs before ModificaIndexFamilie because it reads the spouse
                                // index from the Familii row that ModificaIndexFamilie deletes.
                                // Both act only when the person is not married.
                                CorectareStareCivila();

                                // indexFamilie equal to "0" means there is no Familii row, so
                                // there is nothing to detach.
                                if (!indexFamilie.equals("0")) {
                                    if (!Combo[11].getSelectedItem().toString().equals("c\u0103s\u0103torit(\u0103)")) {

                                        ModificaIndexFamilie(index_Persoana, indexFamilie);
                                    }
                                }

                                /* Procedura de introducere a datelor */
                                Mysql = new Persoane_Modifica_mysql();
                                // Persoane2 receives the complete form state. The rest of this
                                // handler rebuilds the caller's table and panels.
                                Mysql.Persoane2(Denumiri, Casute, Denumiri2, Combo, filex, computername3, numePoza, numeBiserica, NumePrenumeSot, sot_sotie2, Unnume, Unprenume, cale_Foto, index_Persoana, indexFamilie, model, Rind3);

                                // ModificaPersoanaDecedata works from indexFamilie and
                                // index_Persoana rather than from its arguments. It returns at
                                // once unless the person is still marked married.
                                if (Combo[12].getSelectedItem().toString().equals("DA")) {
                                    ModificaPersoanaDecedata(table, Rind);
                                }

                                // Clears the caller's search text and resets its filter combo to
                                // the first item.
                                text.setText("");
                                coom.setSelectedIndex(0);

                                // All rows are dropped and rebuilt from the database, so the table
                                // reflects the saved change.
                                DefaultTableModel dm = (DefaultTableModel) tabel.getModel();
                                dm.getDataVector().removeAllElements();

                                try {

                                    Class.forName("com.mysql.jdbc.Driver").newInstance();
                                    con65 = DriverManager.getConnection("jdbc:mysql://localhost/" + "Eviden\u0163\u0103_biserici" + "?characterEncoding=UTF-8", decrypt13, decrypt23);

                                    stmt65 = con65.createStatement();
                                    stmtrel = con65.createStatement();
                                    stmtrel2 = con65.createStatement();
                                    stmtrel3 = con65.createStatement();
                                    stmtrel4 = con65.createStatement();
                                    stmtrel5 = con65.createStatement();

                                    // Lists living persons not transferred out whose exclusion
                                    // date is the 1800-01-01 placeholder, that is, not excluded,
                                    // ordered by surname. Each of the five joins that follow
                                    // returns a value together with the person index, so it can be
                                    // matched to model rows.
                                    rs = stmt65.executeQuery("SELECT * FROM `" + numeBiserica + "`.`Persoane` WHERE (`Persoane`.`\u00cen via\u0163\u0103` LIKE '1' AND `Persoane`.`Transfer din biseric\u0103` LIKE ''AND `Persoane`.`Data excluderii` LIKE '1800-01-01') ORDER BY `Persoane`.`Nume` ASC");
                                    /* Legatura info cu privire la proprietati - setul 4 */
                                    rs4 = stmtrel.executeQuery("SELECT `Proprietati_Persoane`.`Propriet\u0103\u0163i`, `Persoane`.`Nume`, `Persoane`.`index` FROM `" + numeBiserica + "`.Proprietati_Persoane, `" + numeBiserica + "`.Persoane WHERE (`Persoane`.`index_Propriet\u0103\u0163i` LIKE `Proprietati_Persoane`.`index`) ORDER BY `Persoane`.`Nume` ASC");
                                    /* Legatura info cu ocupatiile persoanelor - setul 5 */
                                    rs5 = stmtrel2.executeQuery("SELECT `Tabel_Ocupatii`.`Ocupa\u0163ii`, `Persoane`.`Nume`, `Persoane`.`index` FROM `" + numeBiserica + "`.Tabel_Ocupatii, `" + numeBiserica + "`.Persoane WHERE (`Persoane`.`index_Ocupa\u0163ii` LIKE `Tabel_Ocupatii`.`index`) ORDER BY `Persoane`.`Nume` ASC");
                                    /* Legatura info cu slujba in biserica - setul 6 */
                                    rs6 = stmtrel3.executeQuery("SELECT `Tabel_Slujitori`.`Slujitori`, `Persoane`.`Nume`, `Persoane`.`index` FROM `" + numeBiserica + "`.Tabel_Slujitori, `" + numeBiserica + "`.Persoane WHERE (`Persoane`.`index_Slujitori` LIKE `Tabel_Slujitori`.`index`) ORDER BY `Persoane`.`Nume` ASC");
                                    /* Legatura info cu apartenenta la grup - setul 7 */
                                    rs7 = stmtrel4.executeQuery("SELECT `Tabel_Grupuri`.`Grupuri`, `Persoane`.`Nume`, `Persoane`.`index` FROM `" + numeBiserica + "`.Tabel_Grupuri, `" + numeBiserica + "`.Persoane WHERE (`Persoane`.`index_Grupuri` LIKE `Tabel_Grupuri`.`index`) ORDER BY `Persoane`.`Nume` ASC");
                                    /* Legatura info cu familiile - setul 8 */
                                    rs8 = stmtrel5.executeQuery("SELECT `Familii`.`Nume Familie`, `Familii`.`index`, `Familii`.`Prenume so\u0163 so\u0163ie`, `Familii`.`Num\u0103rul fi\u015fei de membru a so\u0163ului`, `Familii`.`Num\u0103rul fi\u015fei de membru a so\u0163iei`, `Persoane`.`Nume` FROM `" + numeBiserica + "`.Familii, `" + numeBiserica + "`.Persoane WHERE (`Familii`.`index` LIKE `Persoane`.`index_Familii`) ORDER BY `Persoane`.`Nume` ASC");

                                    new Date();

                                    SimpleDateFormat dateformatDDMMYYYY = new SimpleDateFormat("dd.MM.yyyy");

                                    try {
                                        //AICI PARTEA 1 - Poze
                                        i = 0;

                                        lbl = new JLabel();
                                        lbl.setSize(100, 100);
                                        lbl.setLocation(490, 0);

                                        String value = "";
                                        path = "";

                                        while (rs.next()) {

                                            // Column 19 of Persoane holds the photo path. The
                                            // image is scaled to 140×100 for the Fotografie
                                            // column.
                                            if (!rs.getString(19).equals("")) { //persoana are fotografie

                                                path = rs.getString(19);

                                                final File file = new File(path);
                                                image = null;
                                                icon = null;

                                                try {
                                                    image = ImageIO.read(file);
                                                } catch (IOException ex) {
                                                    Logger.getLogger(Persoane.class.getName()).log(Level.SEVERE, null, ex);
                                                }
                                                if (image != null) {
                                                    newImg = image.getScaledInstance(140, 100, Image.SCALE_SMOOTH);

                                                    icon = new ImageIcon(newImg);
                                                    lbl.setText(value);
                                                    lbl.setIcon(icon);
                                                }

                                            }

                                            // Rows with an empty surname are skipped. i counts
                                            // only rows that were added, so model row i always
                                            // matches the current record.
                                            if (!rs.getString(3).equals("")) { //numele nu poate fi vid!

                                                dm.addRow(data);
                                                if (!rs.getString(19).equals("")) {
                                                    dm.setValueAt(icon, i, 76);
                                                    tabel.setRowHeight(i, 100);

                                                }

                                                dm.setValueAt(i + 1, i, 0);
                                                dm.setValueAt(rs.getString(3), i, 1);
                                                dm.setValueAt(rs.getString(4), i, 2);

                                                //Citesc datele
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

                                                // Dates are formatted as dd.MM.yyyy. The 1800-01-01
                                                // placeholder becomes 01.01.1800 and is not written,
                                                // leaving the cell null; this is why the editor
                                                // tests these columns for null.
                                                if (!dataNastere.toString().equals("01.01.1800")) {
                                                    dm.setValueAt(dataNastere, i, 3);
                                                }
                                                dm.setValueAt(rs.getString(6), i, 4);
                                                // Gender '1' becomes bărbat and '0' becomes femeie,
                                                // which the editor relies on when it preselects the
                                                // gender combo.
                                                if (rs.getString(7).equals("1")) {
                                                    dm.setValueAt("b\u0103rbat", i, 5);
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
                                                // Flags stored as '1' or '0' are shown as DA or NU,
                                                // matching the combo items in the editor.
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
                                                //index persoana
                                                dm.setValueAt(rs.getString(1), i, 72);
                                                //index familie
                                                dm.setValueAt(rs.getString(73), i, 71);
                                                //datele despre deces si exclus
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

                                                i++;
                                            }
                                        }

                                        // When the Fotografie column is hidden (width 0), the rows
                                        // are shrunk back to 20 pixels.
                                        if (tabel.getColumn("Fotografie").getWidth() == 0) {
                                            for (int x1 = 0; x1 < dm.getRowCount(); x1++) {
                                                tabel.setRowHeight(x1, 20);
                                            }
                                        }

                                        tabel.removeRowSelectionInterval(0, dm.getRowCount() - 1);

                                    } catch (SQLException ex) {
                                        Logger.getLogger(Persoane.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                    try {
                                        //AICI partea 2 - proprietati, etc.
                                        String ind = "";

                                        // Each joined value is copied into every model row whose
                                        // index in column 72 matches: properties go to column 63
                                        // and occupations to column 67. The loops are nested, so
                                        // the work grows as rows times joined records.
                                        while (rs4.next()) {

                                            for (int j = 0; j < dm.getRowCount(); j++) {
                                                if (dm.getValueAt(j, 72).toString().equals(rs4.getString(3))) {
                                                    dm.setValueAt(rs4.getString(1), j, 63);
                                                }
                                            }
                                        }

                                        while (rs5.next()) {
                                            for (int j = 0; j < dm.getRowCount(); j++) {
                                                if (dm.getValueAt(j, 72).toString().equals(rs5.getString(3))) {
                                                    dm.setValueAt(rs5.getString(1), j, 67);
                                                }
                                            }
                                        }

                                        // Columns 68 and 69 are first set to '-', so persons
                                        // without a role or group show the placeholder the editor
                                        // treats as empty.
                                        for (int j = 0; j < dm.getRowCount(); j++) {
                                            dm.setValueAt("-", j, 68);
                                            dm.setValueAt("-", j, 69);
                                        }

                                        while (rs6.next()) {
                                            for (int j = 0; j < dm.getRowCount(); j++) {
                                                if (dm.getValueAt(j, 72).toString().equals(rs6.getString(3))) {
                                                    dm.setValueAt(rs6.getString(1), j, 68);
                                                }
                                            }
                                        }

                                        while (rs7.next()) {
                                            for (int j = 0; j < dm.getRowCount(); j++) {
                                                if (dm.getValueAt(j, 72).toString().equals(rs7.getString(3))) {
                                                    dm.setValueAt(rs7.getString(1), j, 69);
                                                }
                                            }
                                        }

                                        int ks = -1;

                                        String km = "";
                                        //nume si prenume sot/sotie
                                        String km2 = "";
                                        int index1234 = 0;

                                        // For each family, km2 becomes the surname of the last
                                        // matching member plus the spouse first name stored in the
                                        // family row. A man whose family lists wife number '0',
                                        // meaning the spouse is not a member, gets km2 in column
                                        // 70, and likewise a woman whose husband number is '0'.
                                        // Otherwise the member spouse's full name is fetched with
                                        // ObtineSotSotie1. Example: family 5 with wife number 12
                                        // gives the husband the name of person 12.
                                        while (rs8.next()) {

                                            for (int j = 0; j < dm.getRowCount(); j++) {
                                                // Column 71 must hold an integer string.
                                                // Integer.parseInt throws NumberFormatException
                                                // otherwise, and the outer catch reports it.
                                                ks = Integer.parseInt(dm.getValueAt(j, 71).toString());
                                                if (ks == rs8.getInt(2)) {
                                                    System.out.println("ks este egal cu: " + ks);
                                                    System.out.println("set5.getInt(2) este egal cu: " + rs8.getInt(2));
                                                    System.out.println("set5.getInt(2) este egal cu: " + rs8.getString(1));
                                                    km2 = dm.getValueAt(j, 1).toString() + " " + rs8.getString(3);
                                                }
                                            }

                                            for (int j = 0; j < dm.getRowCount(); j++) {
                                                ks = Integer.parseInt(dm.getValueAt(j, 71).toString());
                                                if (ks == rs8.getInt(2) && dm.getValueAt(j, 5).toString().equals("b\u0103rbat") && rs8.getString(5).equals("0")) {
                                                    dm.setValueAt(km2, j, 70);

                                                }
                                                if (ks == rs8.getInt(2) && dm.getValueAt(j, 5).toString().equals("femeie") && rs8.getString(4).equals("0")) {
                                                    dm.setValueAt(km2, j, 70);

                                                }
                                                if (ks == rs8.getInt(2) && dm.getValueAt(j, 5).toString().equals("b\u0103rbat") && !rs8.getString(5).equals("0")) {
                                                    String datas = ObtineSotSotie1(rs8.getString(5));
                                                    dm.setValueAt(datas, j, 70);

                                                }
                                                if (ks == rs8.getInt(2) && dm.getValueAt(j, 5).toString().equals("femeie") && !rs8.getString(4).equals("0")) {
                                                    String datas = ObtineSotSotie1(rs8.getString(4));
                                                    dm.setValueAt(datas, j, 70);

                                                }

                                            }
                                            km2 = "";
                                        }
                                    } catch (SQLException ex) {
                                        Logger.getLogger(Persoane.class
                                                .getName()).log(Level.SEVERE, null, ex);
                                    }

                                } catch (Exception eeee) {
                                    System.err.println(
                                            "Exception: cvx " + eeee.getMessage());
                                }

                                //sfarsitul procedurii de introducere date
                                final JPanel panx = new JPanel();
                                final JPanel panx2 = new JPanel();
                                final JLabel labelx = new JLabel("Felicit\u0103ri! A\u0163i modificat datele membrului \u00een baza de date.");
                                panx.add(labelx);
                                final JButton butonx = new JButton("Ie\u015fire");
                                panx2.add(butonx);

                                JScrollPane scrollPanex = new JScrollPane(panx);

                                fereastra1.repaint();
                                /* Se reincarca panoul cu sarbatoritii lunii */
                                raportul = new Rapoarte();

                                // The anniversary panel is rebuilt here. Every use of
                                // panel_onomastica is guarded because the caller may pass null.
                                JPanel panel_onomastica = panel_onomastici;

                                if (panel_onomastica != null) {
                                    panel_onomastica.removeAll();
                                }

                                //denumire biserica curenta citita din fisier.
                                raportul.denumire_biserica(partitia.Partitia1);

                                if (panel_onomastica != null) {
                                    panel_onomastica.setLayout(new BoxLayout(panel_onomastica, BoxLayout.Y_AXIS));
                                }

                                JPanel panxxxx = new JPanel();
                                panxxxx.setLayout(null);
                                panxxxx.setSize(360, 40);
                                panxxxx.setLocation(10, 10);

                                /* Stabilire denumire biserica principala si optionala */
                                String numele_Bisericii = raportul.biserica;

                                // A non-empty optional church name that differs from the main name
                                // is shown instead of the main name.
                                if (!numele_Bisericii.equals(raportul.optional) && !"".equals(raportul.optional)) {
                                    numele_Bisericii = raportul.optional;
                                }

                                JLabel lab1 = new JLabel("      Biserica principal\u0103: " + numele_Bisericii);
                                lab1.setForeground(Color.red);
                                lab1.setFont(new Font("Serif", Font.BOLD, 15));

                                JLabel user = new JLabel("      Utilizatorul actual: " + decrypt13);
                                user.setForeground(Color.red);
                                user.setFont(new Font("Serif", Font.BOLD, 15));

                                if (panel_onomastica != null) {
                                    panel_onomastica.add(Box.createVerticalStrut(10));
                                }

                                if (panel_onomastica != null) {
                                    panel_onomastica.add(lab1);
                                }

                                if (panel_onomastica != null) {
                                    panel_onomastica.add(user);
                                }

                                if (panel_onomastica != null) {
                                    panel_onomastica.add(Box.createVerticalStrut(15));
                                }

                                /* Rutina citeste persoanele sarbatorite */
                                ResultSet rezultat = raportul.rutina_Onomastica(raportul.biserica, partitia.Partitia1);

                                boolean adauga_s = true;

                                String numele_lunii_curente = "";

                                // Maps the month number to its Romanian name; any other value
                                // leaves the name empty.
                                if (raportul.numarul_Lunii.equals("1")) {
                                    numele_lunii_curente = "Ianuarie";
                                }
                                if (raportul.numarul_Lunii.equals("2")) {
                                    numele_lunii_curente = "Februarie";
                                }
                                if (raportul.numarul_Lunii.equals("3")) {
                                    numele_lunii_curente = "Martie";
                                }
                                if (raportul.numarul_Lunii.equals("4")) {
                                    numele_lunii_curente = "Aprilie";
                                }
                                if (raportul.numarul_Lunii.equals("5")) {
                                    numele_lunii_curente = "Mai";
                                }
                                if (raportul.numarul_Lunii.equals("6")) {
                                    numele_lunii_curente = "Iunie";
                                }
                                if (raportul.numarul_Lunii.equals("7")) {
                                    numele_lunii_curente = "Iulie";
                                }
                                if (raportul.numarul_Lunii.equals("8")) {
                                    numele_lunii_curente = "August";
                                }
                                if (raportul.numarul_Lunii.equals("9")) {
                                    numele_lunii_curente = "Septembrie";
                                }
                                if (raportul.numarul_Lunii.equals("10")) {
                                    numele_lunii_curente = "Octombrie";
                                }
                                if (raportul.numarul_Lunii.equals("11")) {
                                    numele_lunii_curente = "Noiembrie";
                                }
                                if (raportul.numarul_Lunii.equals("12")) {
                                    numele_lunii_curente = "Decembrie";
                                }

                                String pentru_calendar = "";
                                String pentru_calendar2 = "";

                                final JLabel denumire_luna = new JLabel("                                    S\u0103rb\u0103tori\u021bii lunii " + numele_lunii_curente + " " + raportul.anul_curent + ":");
                                denumire_luna.setForeground(Color.BLUE);
                                denumire_luna.setFont(new Font("Serif", Font.BOLD, 15));
                                denumire_luna.setSize(360, 40);
                                denumire_luna.setLocation(10, 40);

                                SimpleDateFormat dateformatDDMMYYYY1 = new SimpleDateFormat("yyyy.MM.dd");
                                Date data = new Date();

                                StringBuilder mySQLDate1 = new StringBuilder(dateformatDDMMYYYY1.format(data.getTime()));

                                String str_date1 = "", str_date2 = "";
                                java.util.Date date = new java.util.Date(); // data actuala
                                Date date_nastere = new java.util.Date(); //data nasterii
                                str_date1 = date.toString(); //data actuala

                                System.out.println("data curenta " + date);
                                int year, day;
                                year = 0;
                                day = 0;

                                String dayint = "";
                                int dayint2 = 0;

                                String zi2 = "";
                                String luna2 = "";
                                String an2 = "";

                                // cal holds the current moment, and milliseconds1 is the reference
                                // instant for every day difference below.
                                Calendar cal = Calendar.getInstance();  //data curenta
                                Calendar cal2 = Calendar.getInstance();  //data nasterii

                                cal.setTime(date);    // data curenta
                                long milliseconds1 = cal.getTimeInMillis();
                                long milliseconds2 = 0;
                                long diff = 0;
                                long diffDays = 0;

                                int an_curent = Integer.parseInt(raportul.anul_curent); // anul curent
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
                                String an_curent_string = "";

                                int an_nasterex = 0;
                                int rezultat_diferenta = 0;

                                int i = 0;  //indexul in vectorul de etichete
                                int j = 1; // j este contorul de afisare pentru titlul Sarbatoriti

                                try {
                                    // The row count from last() and getRow() sizes the label
                                    // array. The connection is then closed and the query run
                                    // again, so iteration starts from a fresh result set.
                                    rezultat.last();

                                    int numar_onomastici = rezultat.getRow();

                                    /* Se inchide conexiunea veche */
                                    if (raportul.con11 != null) {
                                        raportul.con11.close();
                                    }

                                    rezultat = raportul.rutina_Onomastica(raportul.biserica, partitia.Partitia1);

                                    System.out.println("numar de sarbatoriti " + numar_onomastici);

                                    // One label slot per celebrant row; only rows that are listed
                                    // get a label.
                                    JLabel[] membri_onomastica = new JLabel[numar_onomastici];

                                    while (rezultat.next())
                                    {

                                        String ppp = "";

                                        date_nastere = (rezultat.getDate(3));
                                        str_date2 = date_nastere.toString();

                                        // Splits the birth date formatted as yyyy.MM.dd:
                                        // characters 8 to 10 give the day, 5 to 7 the month and 0
                                        // to 4 the birth year. The anniversary this year is then
                                        // built in both yyyy.MM.dd and dd.MM.yyyy.
                                        an_curent_string = sdf.format(rezultat.getDate(3)).toString();

                                        zi2 = an_curent_string.substring(8, 10);
                                        luna2 = an_curent_string.substring(5, 7);
                                        an_curent_string = an_curent_string.substring(0, 4);

                                        pentru_calendar = raportul.anul_curent + "." + luna2 + "." + zi2;
                                        pentru_calendar2 = zi2 + "." + luna2 + "." + raportul.anul_curent;

                                        try {
                                            date_nastere = sdf.parse(pentru_calendar);
                                        } catch (ParseException pe) {
                                        }

                                        //aniversarea din anul curent
                                        cal2.setTime(date_nastere);
                                        //obtinere milisecunde
                                        milliseconds2 = cal2.getTimeInMillis();
                                        diff = milliseconds2 - milliseconds1;
                                        // Whole days from now to the anniversary at midnight,
                                        // truncated toward zero. At 10:00 with the anniversary
                                        // three days away, the gap is 62 hours, giving 2, and the
                                        // increment below makes it 3, shown as 'peste 3 zile'.
                                        // Yesterday gives −34 hours, so −1, then 0 after the
                                        // increment and −1 after the later decrement, and past
                                        // dates are therefore not listed.
                                        diffDays = diff / (24 * 60 * 60 * 1000);

                                        an_nasterex = Integer.parseInt(an_curent_string);
                                        // Age reached this year is the current year minus the
                                        // birth year. An entry is listed only when this is
                                        // positive.
                                        rezultat_diferenta = an_curent - an_nasterex;

                                        //afisare tip: " Sarbatoriti in luna Aprilie "  
                                        if (adauga_s == true && panel_onomastica != null) {

                                            panel_onomastica.add(denumire_luna);
                                            panel_onomastica.add(Box.createVerticalStrut(5));
                                        }

                                        adauga_s = false;

                                        // Today (a negative gap under a day) and tomorrow (a
                                        // positive gap under a day) both truncate to 0. After
                                        // adding one they share the value 1, and the date strings
                                        // below tell them apart.
                                        diffDays += 1;

                                        System.out.println("Rezultate: " + rezultat_diferenta + " " + diffDays);

                                        //aniversare peste mai mult de o zi
                                        if (rezultat_diferenta > 0 && diffDays > 1) {

                                            ppp = " " + j + ".  " + rezultat.getString(1) + " " + rezultat.getString(2) + " \u00eempline\u0219te peste " + diffDays + " zile" + " (" + pentru_calendar2 + ")  -  " + rezultat_diferenta + " ani";

                                            membri_onomastica[i] = new JLabel(ppp);
                                            membri_onomastica[i].setFont(new Font("Serif", Font.BOLD, 15));

                                            if (panel_onomastica != null) {
                                                panel_onomastica.add(membri_onomastica[i]);
                                            }
                                            j++;
                                        }

                                        year = cal.get(Calendar.YEAR);
                                        day = cal.get(Calendar.DATE);

                                        dayint = Integer.toString(day);
                                        dayint2 = dayint.length();
                                        if (dayint2 == 1) {
                                            dayint = "0" + dayint;
                                        }
                                        // Joins the birth year, the birth month and today's day of
                                        // month with dashes, in the same yyyy-MM-dd form that
                                        // java.sql.Date.toString gives for str_date2. The two
                                        // match only when the birth day equals today's day of
                                        // month.
                                        str_date1 = an_curent_string + "-" + luna2 + "-" + dayint;

                                        System.out.println("Date egale: " + str_date1 + " " + str_date2);
                                        //diferenta de 1 zi
                                        if (rezultat_diferenta > 0 && diffDays == 1 && !str_date1.equals(str_date2)) {
                                            // Tomorrow's case: diffDays is 1 and the day-of-month
                                            // strings differ.
                                            ppp = " " + j + ".  " + rezultat.getString(1) + " " + rezultat.getString(2) + " \u00eempline\u0219te m\u00e2ine (" + pentru_calendar2 + ")  -  " + rezultat_diferenta + " ani";

                                            membri_onomastica[i] = new JLabel(ppp);
                                            membri_onomastica[i].setFont(new Font("Serif", Font.BOLD, 15));

                                            if (panel_onomastica != null) {
                                                panel_onomastica.add(membri_onomastica[i]);
                                            }
                                            j++;
                                        }

                                        //date identice
                                        diffDays -= 1;

                                        // After undoing the increment, today's anniversaries have
                                        // diffDays 0 and matching date strings; they are shown in
                                        // red.
                                        if (rezultat_diferenta > 0 && diffDays == 0 && str_date1.equals(str_date2)) {

                                            ppp = " " + j + ".  " + rezultat.getString(1) + " " + rezultat.getString(2) + " a \u00eemplinit ast\u0103zi " + rezultat_diferenta + " ani. " + "La mul\u021bi ani!";

                                            membri_onomastica[i] = new JLabel(ppp);
                                            membri_onomastica[i].setFont(new Font("Serif", Font.BOLD, 15));
                                            membri_onomastica[i].setForeground(Color.red);

                                            if (panel_onomastica != null) {
                                                panel_onomastica.add(membri_onomastica[i]);
                                            }

                                            j++;

                                        }

                                        // i advances for every result row, listed or not, so label
                                        // slots line up with rows and never exceed the counted
                                        // size.
                                        i++;

                                    }

                                    if (panel_onomastica != null) {
                                        panel_onomastica.repaint();
                                        panel_onomastica.validate();
                                    }

                                    /* Se inchide conexiunea */
                                    if (raportul.con11 != null) {
                                        raportul.con11.close();
                                    }

                                } catch (SQLException ex) {
                                }

                                final JDialog fram = new JDialog();
                                fram.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
                                fram.setTitle("Succes!");

                                // Leaving the success dialog, through its button or its close box,
                                // sets the caller's flag to "true".
                                butonx.addActionListener(new ActionListener() {
                                    @Override

                                    public void actionPerformed(ActionEvent e) {
                                        fereastra_modifica.setText("true");
                                        fram.dispose();
                                    }
                                }
                                );

                                // The editor is disposed before the success message is shown.
                                fram1.dispose();
                                fram.setResizable(false);
                                fram.pack();
                                fram.setLocation(500, 200);
                                fram.setSize(450, 110);
                                fram.add(scrollPanex, BorderLayout.CENTER);
                                fram.add(panx2, BorderLayout.SOUTH);
                                fram.addWindowListener(new WindowAdapter() {
                                    public void windowClosing(WindowEvent winEvt) {
                                        fereastra_modifica.setText("true");
                                    }
                                });

                                fram.setVisible(true);

                            }
                        } else {
                            // Missing-items branch: the list collected above is shown with an exit
                            // button, and the editor stays open for corrections.
                            frame = new JDialog();
                            frame.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
                            frame.setTitle("Date necompletate");
                            frame.setResizable(false);
                            Container pan = frame.getContentPane();
                            JButton butonx = new JButton("  Ie\u015fire  ");
                            butonx.addActionListener(new ActionListener() {
                                @Override

                                public void actionPerformed(ActionEvent e) {
                                    frame.dispose();
                                }
                            }
                            );

                            panelNecesar.add(butonx);
                            pan.add(Scroll);

                            frame.pack();
                            frame.setLocation(500, 50);
                            frame.setSize(400, 550);
                            frame.setVisible(true);

                        }

                        // Closes the save handler's first connection. A SQLException anywhere in
                        // this block is logged instead.
                        con13.close();

                    } catch (SQLException ex) {
                        Logger.getLogger(Management_biserici.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }

        });

        panx5.add(butonx);

        pane.add(tabbedPane, BorderLayout.CENTER);
        pane.add(panx5, BorderLayout.SOUTH);

        pane.setSize(620, 500);
        pane.validate();
        fram1.setResizable(false);
        fram1.setLocation(250, 10);
        fram1.setSize(620, 700);
        // For a modal dialog, setVisible(true) returns only after the dialog is hidden or
        // disposed, so the caller of Initializare_fereastra2 waits here until the editor closes.
        fram1.setVisible(true);
        fram1.validate();
        // Closing through the title bar sets the caller's flag to "true".
        fram1.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent winEvt) {
                fereastra_modifica.setText("true");
                System.out.println("FEREASTRA>>>>" + fereastra_modifica.getText().toString());
            }
        });

        // Hiding the dialog also sets the flag; the other callbacks only print.
        fram1.addComponentListener(new ComponentListener() {

            @Override
            public void componentHidden(ComponentEvent arg0) {
                fereastra_modifica.setText("true");
            }

            @Override
            public void componentMoved(ComponentEvent arg0) {
                System.out.println("dialog moved");

            }

            @Override
            public void componentResized(ComponentEvent arg0) {
                System.out.println("dialog resized");

            }

            @Override
            public void componentShown(ComponentEvent arg0) {
                System.out.println("dialog shown");

            }
        });
        
        // Closing the dialog disposes it and releases its components.
        fram1.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

    }


    /**
     * Replaces a stored photo. It closes the confirmation dialog, lets the user pick a .gif, .jpg,
     * .png or .bmp file, deletes the old file and clears its database path, then shows the new
     * image scaled to 140×100. Cancelling shows an error dialog and changes nothing. Any
     * IOException from the delete or the image read is logged and skips the remaining steps; if
     * the delete fails, cale_Foto keeps its value.
     */
    public void alege() {

        framxx.dispose();
        final JFileChooser chooser = new JFileChooser();
        File director = new File(".");
        chooser.setCurrentDirectory(director);

        // Matches on the lower-cased file name, so .JPG is accepted. Directories pass the filter
        // so the user can navigate into them.
        chooser.setFileFilter(new javax.swing.filechooser.FileFilter() {
            @Override
            public boolean accept(File fisier) {
                return fisier.getName().toLowerCase().endsWith(".gif")
                        || fisier.getName().toLowerCase().endsWith(".jpg")
                        || fisier.getName().toLowerCase().endsWith(".png")
                        || fisier.getName().toLowerCase().endsWith(".bmp")
                        || fisier.isDirectory();
            }

            @Override
            public String getDescription() {
                return "Doar Imagini .gif .jpg .png şi .bmp";
            }
        });
        numeFotografie = "";
        fiile = 0;
        // Turning off the accept-all filter leaves the image filter as the only choice in the
        // chooser.
        chooser.setAcceptAllFileFilterUsed(false);

        int rezultat = chooser.showOpenDialog(new JFrame());
        System.out.println("Chooser: " + rezultat);

        if (rezultat == JFileChooser.APPROVE_OPTION) {
            File fisierAles = chooser.getSelectedFile();
            // Records the size in kilobytes and the absolute path; numePoza keeps only the file
            // name for Persoane2.
            fiile = fisierAles.length() / 1024;
            numeFotografie = fisierAles.getAbsolutePath();
            numePoza = fisierAles.getName();

            System.out.println(numeFotografie);
            System.out.println(numePoza);
            System.out.println("Dimnensiunea pozei: " + fiile);
        }

        // numeFotografie stays empty when the chooser was cancelled or closed.
        if (!numeFotografie.equals("")) {
            try {
                panx3.remove(label);
                // label2 may already have been removed by the delete button, hence the ancestor
                // check.
                if (panx3.isAncestorOf(label2)) {
                    panx3.remove(label2);
                }

                File fisier_poza2 = new File(cale_Foto);
                FileUtils.forceDelete(fisier_poza2);

                Sterge_poza(index_Persoana, numeBiserica, cale_Foto);

                cale_Foto = "";

                String cale = numeFotografie;
                filex = new File(cale);
                BufferedImage imagine = ImageIO.read(filex);
                Image imagineScalata = imagine.getScaledInstance(140, 100, Image.SCALE_SMOOTH);
                label = new JLabel(new ImageIcon(imagineScalata));
                label.setSize(140, 100);
                label.setLocation(390, 0);
                panx3.add(label);
                panel1.repaint();
            } catch (IOException ex) {
                Logger.getLogger(Persoane_Adauga.class.getName()).log(Level.SEVERE, null, ex);
            }

        } else {

            panel1.repaint();

            final JDialog dialogEroare = new JDialog();
            dialogEroare.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
            dialogEroare.setTitle("Eroare!");

            JPanel panelMesaj = new JPanel();
            JPanel panelButon = new JPanel();
            JLabel labelEroare = new JLabel("Eroare! Nu s-a selectat nimic.");
            panelMesaj.add(labelEroare);
            JButton butonIesire = new JButton("Ieşire");
            panelButon.add(butonIesire);

            JScrollPane scrollPane = new JScrollPane(panelMesaj);

            butonIesire.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    dialogEroare.dispose();
                }
            });

            dialogEroare.add(scrollPane, BorderLayout.CENTER);
            dialogEroare.add(panelButon, BorderLayout.SOUTH);
            dialogEroare.setResizable(false);
            dialogEroare.pack();

            dialogEroare.setLocation(500, 200);
            dialogEroare.setSize(580, 110);
            dialogEroare.setVisible(true);
        }
    }

    /**
     * Returns the first selected object of a combo as a String, or the literal "null" when nothing
     * is selected. Callers compare the result with ALEGE, NU and the civil-status texts.
     */
    private static String selectedString(ItemSelectable is) {
        Object selected[] = is.getSelectedObjects();
        return ((selected.length == 0) ? "null" : (String) selected[0]);
    }

    /**
     * Accepts only dates written exactly as dd.MM.yyyy after trimming. The length test rejects
     * short forms such as 1.2.2020 (8 characters). The non-lenient parser rejects impossible dates
     * such as 31.02.2020 or a month of 13. Null returns false.
     */
    public boolean isValidDate(String inDate) {

        if (inDate == null) {
            return false;
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
        // parse accepts a valid prefix, so comparing with the pattern length of 10 also rejects
        // trailing text, as in 01.01.2020x.
        if (inDate.trim().length() != dateFormat.toPattern().length()) {
            return false;
        }

        dateFormat.setLenient(false);

        try {
            dateFormat.parse(inDate.trim());
        } catch (ParseException pe) {
            return false;
        }
        return true;
    }

    /**
     * Picks a first photo when none is stored. It uses the same chooser and filter as alege, but
     * deletes no file and clears no database path. The chosen file becomes filex and is previewed
     * at 140×100 in panx3, and fiile receives its size in kilobytes.
     */
    public void alege2() {
        final JFileChooser chooser = new JFileChooser();
        File director = new File(".");
        chooser.setCurrentDirectory(director);

        chooser.setFileFilter(new javax.swing.filechooser.FileFilter() {
            @Override
            public boolean accept(File fisier) {
                return fisier.getName().toLowerCase().endsWith(".gif")
                        || fisier.getName().toLowerCase().endsWith(".jpg")
                        || fisier.getName().toLowerCase().endsWith(".png")
                        || fisier.getName().toLowerCase().endsWith(".bmp")
                        || fisier.isDirectory();
            }

            @Override
            public String getDescription() {
                return "Doar Imagini .gif .jpg .png şi .bmp mai mici de 500 Kb";
            }
        });
        numeFotografie = "";
        fiile = 0;
        chooser.setAcceptAllFileFilterUsed(false);

        int rezultat = chooser.showOpenDialog(new JFrame());
        System.out.println("Chooser: " + rezultat);

        if (rezultat == JFileChooser.APPROVE_OPTION) {
            File fisierAles = chooser.getSelectedFile();
            fiile = fisierAles.length() / 1024;
            numeFotografie = fisierAles.getAbsolutePath();
            numePoza = fisierAles.getName();

            System.out.println(numeFotografie);
            System.out.println(numePoza);
            System.out.println("Dimnensiunea pozei: " + fiile);

        }
        if (!numeFotografie.equals("")) {
            try {
                panx3.remove(label);
                if (panx3.isAncestorOf(label2)) {
                    panx3.remove(label2);
                }

                String cale = numeFotografie;
                filex = new File(cale);
                BufferedImage imagine = ImageIO.read(filex);
                newImg4 = imagine.getScaledInstance(140, 100, Image.SCALE_SMOOTH);
                label = new JLabel(new ImageIcon(newImg4));
                label.setSize(140, 100);
                label.setLocation(390, 0);
                panx3.add(label);
                panel1.repaint();
            } catch (IOException ex) {
                Logger.getLogger(Persoane_Adauga.class.getName()).log(Level.SEVERE, null, ex);
            }

        } else {

            panel1.repaint();

            final JDialog dialogEroare = new JDialog();
            dialogEroare.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
            dialogEroare.setTitle("Eroare!");

            JPanel panelMesaj = new JPanel();
            JPanel panelButon = new JPanel();
            JLabel labelEroare = new JLabel("Eroare! Nu s-a selectat nimic.");
            panelMesaj.add(labelEroare);
            JButton butonIesire = new JButton("Ieşire");
            panelButon.add(butonIesire);

            JScrollPane scrollPane = new JScrollPane(panelMesaj);

            butonIesire.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    dialogEroare.dispose();
                }
            });

            dialogEroare.add(scrollPane, BorderLayout.CENTER);
            dialogEroare.add(panelButon, BorderLayout.SOUTH);
            dialogEroare.setResizable(false);
            dialogEroare.pack();

            dialogEroare.setLocation(500, 200);
            dialogEroare.setVisible(true);
            dialogEroare.setSize(580, 110);
        }
    }

    /**
     * Same behaviour as selectedString.
     */
    private static String selectedString2(ItemSelectable is) {
        Object selected[] = is.getSelectedObjects();
        return ((selected.length == 0) ? "null" : (String) selected[0]);
    }

    /**
     * Same checks as isValidDate.
     */
    public boolean isValidDate2(String inDate) {

        if (inDate == null) {
            return false;
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
        if (inDate.trim().length() != dateFormat.toPattern().length()) {
            return false;
        }

        dateFormat.setLenient(false);

        try {
            dateFormat.parse(inDate.trim());
        } catch (ParseException pe) {
            return false;
        }
        return true;
    }

    /**
     * Opens its own connection, reads every row of Selectii in the church schema and closes the
     * connection. Exceptions are printed to standard error.
     */
    public void Execut_selectie(String Nume, String Prenume, String numeBiserica) {
        try {
            
			Class.forName("com.mysql.jdbc.Driver").newInstance();
            con6 = null;
            rs63 = null;
            con6 = DriverManager
                    .getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt13, decrypt23);
			stmt6 = con6.createStatement();
            // Backticks in the schema name are doubled so it stays a single quoted identifier
            rs63 = stmt6.executeQuery("SELECT * FROM `" + String.valueOf(numeBiserica).replace("`", "``") + "`.`Selectii`");
            while (rs63.next()) {
                Nume = rs63.getString(2);
                Prenume = rs63.getString(3);
            }
            // Inchiderea resurselor JDBC
            if (con6 != null) {
                rs63.close();
            }
            con6.close();
			

        } catch (Exception e) {
            System.err.println("Exception: " + e.getMessage());
        }
    }


    /**
     * Opens the spouse picker, which needs the member's gender; with none chosen, a warning dialog
     * appears instead. Otherwise it re-reads the credentials and builds an eight-column table
     * whose index, gender and age columns are hidden. It fills the table with unmarried, living,
     * non-excluded members of the opposite gender and offers a surname-prefix search. Choosing a
     * row and pressing Modifică stores the pick in Selectii and fills the spouse fields.
     */
    public void Persoane1(){
        if(!Combo[0].getSelectedItem().toString().equals("ALEGE")){
            try {
                BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1 + "/Users/" + computername3+"/.Evidenta_biserici/mysql_user"));
                //encriptData
                user13 = in.readLine().toString();
                pass13 = in.readLine().toString();                            
            } catch (IOException ex) {

            }             
            // Zero rows and eight columns; ActualizareTabelx appends the rows.
            datax = new Object[0][8];
            coloanex = new String[] {"Nr.","Nume","Prenume","Data Naşterii","Fotografie","index","sexul","varsta"};
          

            modelx = new DefaultTableModel(datax,coloanex);   
            int fg = 1; 
            Font font1 = new Font("Serif", Font.BOLD, 14);
            Font font2 = new Font("Serif", Font.BOLD, 16);
             // Read-only table. Column 4 is declared as Icon so the default renderer draws the
             // scaled photo, and column 0 is centred.
             tablex = new JTable(modelx) {
           public boolean isCellEditable(int rowIndex, int vColIndex) {
              return false;

          }
          
           public Class<?> getColumnClass(int column) {

                    switch(column) {

                        case 4:

                            return Icon.class;

                        case 0:

                            return String.class;

                    }

                    return String.class;

                }
          
          public TableCellRenderer getCellRenderer(int row, int col) {

             // The default table renderers are JLabel subclasses, so the cast holds. The alignment
             // is set on every call because one renderer instance is shared by all cells of a
             // class.
             TableCellRenderer renderer = super.getCellRenderer(row, col);
             int align;

             switch(col) {

                 case 0:

                     align = DefaultTableCellRenderer.CENTER;

                     break;

                 default:

                     align =DefaultTableCellRenderer.LEFT;

                     break;

             }

             ((JLabel) renderer).setHorizontalAlignment(align);

    return renderer;

 }          
          
          
        };  
            tablex.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            
            JTableHeader header = tablex.getTableHeader();

            DefaultTableCellRenderer rendererx = new DefaultTableCellRenderer();

            rendererx.setHorizontalAlignment(SwingConstants.CENTER);
            
            tablex.setFont(font1);
            
            header.setFont(font2);

            // The picker table asks for a 755×320 viewport.
            Dimensiunex = 755;            

            colx = new TableColumn[8];
            
            colx[0] = tablex.getColumnModel().getColumn(0);
            
            // The number column gets 75 pixels, the name columns 200, and the birth date and photo
            // columns 140.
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
            colx[3].setWidth(widthx[2]);
            colx[3].setMinWidth(widthx[2]);
            colx[3].setMaxWidth(widthx[2]);
            
            colx[4] = tablex.getColumnModel().getColumn(4);
            colx[4].setPreferredWidth(widthx[2]);
            colx[4].setMaxWidth(widthx[2]);
            
            // coloanele 5-7 (index, sexul, varsta) sunt ascunse
            colx[5] = tablex.getColumnModel().getColumn(5);
            // Zero width hides the column from view, while getValueAt still returns its value for
            // the Modifică button.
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

            
            Dimension d = new Dimension(Dimensiunex,320);
            
            tablex.setPreferredScrollableViewportSize(d);

            tablex.setFillsViewportHeight(true);

            // Both listeners lead to outputSelectionx, which records the chosen row in Rindx.
            tablex.getSelectionModel().addListSelectionListener(new RowListenerx());

            tablex.getColumnModel().getSelectionModel().addListSelectionListener(new ColumnListenerx());

            tablex.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

            //  adaugare date din tabela
          
          try {
              decrypt13 = SimpleStringCipher.decrypt(user13);
              decrypt23 = SimpleStringCipher.decrypt(pass13);
              
              Class.forName("com.mysql.jdbc.Driver").newInstance();
              con3x = null;
              resultset2x = null;
              con3x = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt13, decrypt23);
              stmt4x = con3x.createStatement();            

              // The query looks for the opposite gender: a man (Bărbat) gets Sexul '0', which the
              // reload shows as femeie, and a woman gets '1'. Only persons with index_Familii 0,
              // that is not in a family, are offered.
              if(Combo[0].getSelectedItem().toString().equals("Bărbat")){
              resultset2x = stmt4x.executeQuery ("SELECT * FROM `"+numeBiserica+"`.`Persoane` WHERE ((`Persoane`.`În viaţă` LIKE '1') AND (`Persoane`.`Transfer din biserică` LIKE '') AND (`Persoane`.`Sexul` LIKE '0') AND (`Persoane`.`index_Familii` LIKE '0')AND (`Persoane`.`Data excluderii` LIKE '1800-01-01')) ORDER BY `Persoane`.`Nume` ASC");
              }
              if(Combo[0].getSelectedItem().toString().equals("Femeie")){
              resultset2x = stmt4x.executeQuery ("SELECT * FROM `"+numeBiserica+"`.`Persoane` WHERE ((`Persoane`.`În viaţă` LIKE '1') AND (`Persoane`.`Transfer din biserică` LIKE '') AND (`Persoane`.`Sexul` LIKE '1') AND (`Persoane`.`index_Familii` LIKE '0')AND (`Persoane`.`Data excluderii` LIKE '1800-01-01')) ORDER BY `Persoane`.`Nume` ASC");
              }
              // resultset2x stays null when the combo reads neither text; ALEGE never reaches this
              // point because of the check at the top of the method.
              ActualizareTabelx(resultset2x,datax);
              Searchx.requestFocusInWindow();
              
      }
            catch (Exception e) {
               } finally {
                    // Closes the result set and the connection whether or not the fill succeeded.
                    try {
                     if (con3x != null) {
                             if (resultset2x != null) resultset2x.close();
                             con3x.close();
                     }
                         } catch (SQLException se2) {}
          };
            
            
            Searchx = new JTextField(20);
           
             // Modal picker; its setVisible call at the end blocks until a spouse is chosen or the
             // window is closed.
             fereastrax = new JDialog();
            fereastrax.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
            
            fereastrax.setTitle("Adaugare soţ sau soţie prin slecţie");
            
            // The search runs inside printIt when i3 is 1, and keyTyped sets i3 to 1 only after
            // its own printIt call. The next event, normally keyReleased, therefore runs the
            // search with the field already containing the new character. Keys that produce no
            // typed event, such as the arrow keys, never start a search.
            KeyListener altaListener = new KeyListener() {
            	

				@Override
				public void keyPressed(KeyEvent arg0) {
	
					printIt("Pressed",arg0);
                                        i3 = 0;
					
				}

				@Override
				public void keyReleased(KeyEvent arg0) {
	
					printIt("Released",arg0);
                                        i3 = 0;
					
				}

				@Override
				public void keyTyped(KeyEvent arg0) {
	
					printIt("Typed",arg0);
                                        i3 = 1;
					
				}
				
				 @SuppressWarnings("static-access")
				private void printIt(String title, KeyEvent e){
                                   
					 int keyCode = e.getKeyCode();	
					 String keyText = e.getKeyText(keyCode);
                                         Rezultatx = Searchx.getText().toString();
                                         
                                 // cautare dupa initialele numelui
                                        if(i3 == 1){
                                          System.out.println("Rezultatul : "+ Rezultatx);
                                  
                                            try {
                                                decrypt13 = SimpleStringCipher.decrypt(user13);
                                                decrypt23 = SimpleStringCipher.decrypt(pass13);                                                

                                                Class.forName("com.mysql.jdbc.Driver").newInstance();
                                                con2x = null;
                                                resultsetx = null;
                                                con2x = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8",decrypt13, decrypt23);
                                                // Prefix search on the surname: 'Pop' becomes the
                                                // parameter 'Pop%' and matches Popa and Popescu.
                                                // This query keeps the alive, transfer and exclusion
                                                // conditions but not the gender and family
                                                // conditions of the initial list.
                                                PreparedStatement searchStatement = con2x.prepareStatement("SELECT * FROM `"+numeBiserica+"`.`Persoane` WHERE ((`Persoane`.`Nume` LIKE ?)AND (`Persoane`.`În viaţă` LIKE '1') AND (`Persoane`.`Transfer din biserică` LIKE '')AND (`Persoane`.`Data excluderii` LIKE '1800-01-01')) ORDER BY `Persoane`.`Nume` ASC");
                                                searchStatement.setString(1, Rezultatx + "%");
                                                stmt3x = searchStatement;
                                                
                                                 resultsetx = searchStatement.executeQuery();
                                                 // Old rows are removed and the view notified before
                                                 // refilling. Rindx is set to -1 so a row from the
                                                 // previous list cannot be submitted.
                                                 modelx.getDataVector().removeAllElements();
                                                 modelx.fireTableDataChanged();
                                                 Rindx = -1;

                                                 ActualizareTabelx(resultsetx,datax);
                                                 fereastrax.repaint();
                                                 Searchx.requestFocusInWindow();

                                            } catch (Exception msqe) {
                                                            System.err.println("Exception: " + msqe.getMessage());
                                                        }finally {
                                                           try {
                                                            if (con2x != null) {
                                                                    if (resultsetx != null) resultsetx.close();
                                                                    con2x.close();
                                                            }
                                                                } catch (SQLException se2) {}
                                                            }	            	



                                    }
                                                
                                         
                                         System.out.println(title + " : " + keyText);
                                    };

				

		};
				
            Searchx.requestFocusInWindow();
            
            Searchx.addKeyListener(altaListener);
            JLabel Spatiu = new JLabel("    ");
             Adaugax = new JButton("Modifică");      

            Container contentPane = fereastrax.getContentPane();
            contentPane.setLayout(new BorderLayout());
           
            JPanel buttonPane = new JPanel();
            controls23 = new JPanel();
            controls23.setLayout(new BoxLayout(controls23, BoxLayout.Y_AXIS));
            controls33 = new JPanel();
            controls43 = new JPanel();
            
            buttonPane.add(Adaugax);
            
            controls33.add(new JLabel("Alegeţi soţul sau soţia, tastând iniţialele corepunzatoare "));
            controls33.add(Searchx);
            controls23.add(controls33);

            scrollPane13 = new JScrollPane(tablex);

            // Auto-resize is switched off after the table goes into its scroll pane, replacing the
            // earlier setting, so the fixed column widths hold.
            tablex.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            controls43.add(scrollPane13);
            
            controls23.add(controls43);
            
            scrollPane3 = new JScrollPane(controls23);

           

            // Writes the chosen row to Selectii: surname, first name, and the hidden gender, age
            // and index from columns 6, 7 and 5. It then copies the name into the spouse field and
            // label, ticks manual entry and copies the birth date into Casute[26]. A negative
            // Rindx means no row has been picked since the last search.
            Adaugax.addActionListener( new ActionListener(){
                                                public void actionPerformed(ActionEvent e){
                                                if (Rindx < 0) return;
                                                Execut_selectiex(tablex.getValueAt(Rindx, 1).toString(),tablex.getValueAt(Rindx, 2).toString(),numeBiserica,tablex.getValueAt(Rindx,6).toString(),tablex.getValueAt(Rindx,7).toString(),tablex.getValueAt(Rindx,5).toString());
                                                Unnume = tablex.getValueAt(Rindx, 1).toString();
                                                Unprenume = tablex.getValueAt(Rindx, 2).toString();
                                                Casute[22].setText(tablex.getValueAt(Rindx, 1).toString()+" "+tablex.getValueAt(Rindx, 2).toString());
                                                Casute[22].setEditable(true);
                                                select_sot.setSelected(true);
                                                sot_sotie2.setText(Casute[22].getText());
                                                Casute[26].setText(tablex.getValueAt(Rindx, 3).toString());      
                                                fereastrax.dispose();

                                                }

                                                });

           

            contentPane.add(buttonPane,BorderLayout.SOUTH);
            contentPane.add(scrollPane3,BorderLayout.CENTER);
         
            
            fereastrax.setResizable(false);
            
            fereastrax.setSize(910,350);
            fereastrax.setLocation(10,50);
                  
            fereastrax.setVisible(true);
            
        }else{
            // Warning shown when the member's gender is still ALEGE, since the opposite-gender
            // filter depends on it.
            JDialog dialogx = new JDialog();
            dialogx.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);   
            dialogx.setTitle("Sexul membrului este necompletat!");       
            Container contentPane = dialogx.getContentPane();
            JPanel controlsPanel = new JPanel(); 
            JScrollPane outerScrollx;
            outerScrollx = new JScrollPane(controlsPanel);
            controlsPanel.setLayout(new BoxLayout(controlsPanel, BoxLayout.Y_AXIS));
            JLabel Mesaj1 = new JLabel("SELECTA\u021aI MAI ÎNTÂI SEXUL MEMBRULUI!");
                   Mesaj1.setSize(330,30);
                   Mesaj1.setLocation(10,10);
            JPanel pan1 = new JPanel();
                      pan1.setLayout(null);
                      pan1.setPreferredSize(new Dimension(330,50));
                      pan1.setMaximumSize(new Dimension(330,50));
                      pan1.setMinimumSize(new Dimension(330,50));
                      pan1.add(Mesaj1);
                      controlsPanel.add(pan1);
            JButton OK = new JButton("  Ieşire  ");
                          controlsPanel.add(OK);
                            OK.addActionListener( new ActionListener(){
                                                public void actionPerformed(ActionEvent e){

                                                dialogx.dispose();
                                                }

                                                });            
                            contentPane.add(outerScrollx);
                            dialogx.pack();            
                            dialogx.setLocation(500,50);
                            dialogx.setSize(400,150);
                   
                            dialogx.setVisible(true);
        }
    }
    
    /**
     * Appends one row per record with a non-empty surname: number, surname, first name, birth
     * date, optional photo, and the hidden index, gender and age. i3 is the next row index and
     * starts at 0, so the model is expected to be empty before the call.
     */
    private void ActualizareTabelx(ResultSet resultz, Object[][] data){
        Date referinta = new java.util.Date();
        SimpleDateFormat dateformatDDMMYYYY = new SimpleDateFormat("dd.MM.yyyy");                             
            try {
                i3 = 0;
                JLabel JL = new JLabel();
                ResultSet r = resultz;
                String x = "";
                String y = "";
                while (r.next()){

                // coloana 19 contine calea fotografiei
                if(!r.getString(19).equals("")){
                y = r.getString(19);
                fis2 = new File(y);
                
               // Only an existing file is read. A failed read logs the error and leaves iconx
               // null, and a row gets the 100-pixel height only when its photo file exists.
               if (fis2.exists()){
                imagex = null;
                try {

                imagex = ImageIO.read(fis2);

                     
                } catch (IOException ex) {

                    Logger.getLogger(Persoane.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    iconx = null;
                    if (imagex != null) {
                    Image dimg = imagex.getScaledInstance(140, 100,Image.SCALE_SMOOTH);

                    iconx = new ImageIcon(dimg);
                    }
                    
                    JL.setText(x);
                    JL.setIcon(iconx);
                    
                }
                }
                
                    if(!r.getString(3).equals("")){
                        modelx.addRow(data);
                    
                    if(!r.getString(19).equals("")){
                    if(fis2.exists()){
                           tablex.setValueAt(iconx, i3, 4);
                           tablex.setRowHeight(i3, 100);
                    }}
                    tablex.setValueAt(i3+1, i3, 0);
                    tablex.setValueAt(r.getString(3), i3, 1);
                    tablex.setValueAt(r.getString(4), i3, 2);                                                    

                    // varsta in ani
                    Date dataazi = new Date();
                    // Age in whole years: the absolute difference in days divided by 365,
                    // truncated. For example, 10,957 days gives 30.
                    long diff = Math.abs(r.getDate(5).getTime() - dataazi.getTime());
                    diff = diff / (24 * 60 * 60 * 1000);
                    diff = diff / 365;

                    java.lang.String z = String.valueOf(diff);
                    
                    

                    dataNasterex = new StringBuilder (dateformatDDMMYYYY.format(r.getDate(5)));

                    // The 01.01.1800 placeholder leaves the date cell empty.
                    if(!dataNasterex.toString().equals("01.01.1800")){
                    tablex.setValueAt(dataNasterex, i3, 3);}
                   
                    index_selectat = r.getString(1);
                    
                    tablex.setValueAt(r.getString(1), i3, 5);

                    // Gender is stored as an Integer; the Modifică button reads it back with
                    // toString().
                    tablex.setValueAt( r.getInt(7), i3, 6);

                    tablex.setValueAt(z, i3, 7);
                                         
                    i3++;
                    }
                }
            // When the Fotografie column is hidden, every row is reset to 20 pixels.
            if(tablex.getColumn("Fotografie").getWidth() == 0){
                for (int x1 = 0; x1 < tablex.getRowCount();++x1){
                tablex.setRowHeight(x1, 20); }
            }
                
            } catch (SQLException ex) {
                Logger.getLogger(Persoane.class.getName()).log(Level.SEVERE, null, ex);
            }
    }
    
    /**
     * Both listeners skip intermediate events while the user is still dragging a selection, so
     * outputSelectionx runs once per final change.
     */
    private class RowListenerx implements ListSelectionListener {

    public void valueChanged(ListSelectionEvent event) {
        if (event.getValueIsAdjusting()) {
            return;
        }
        System.out.println("ROW SELECTION EVENT. ");
        outputSelectionx();
        }
    }

    private class ColumnListenerx implements ListSelectionListener {

            public void valueChanged(ListSelectionEvent event) {
                if (event.getValueIsAdjusting()) {
                    return;
            }
            System.out.println("COLUMN SELECTION EVENT. ");
            outputSelectionx();
        }
    }

    /**
     * Prints the lead indices and stores the last selected row and column. With single selection
     * the row loop runs once; with no selection it leaves Rindx unchanged.
     */
    private void outputSelectionx() {

    System.out.println(

    String.format("Lead: %d, %d. ",tablex.getSelectionModel().getLeadSelectionIndex()

    , tablex.getColumnModel().getSelectionModel().getLeadSelectionIndex()));

    System.out.println("Rows:");

       for (int i : tablex.getSelectedRows()) {

                    System.out.println(String.format(" %d",i));
                    Rindx = i;

                }

            System.out.println(". Columns:");

            for (int i1 : tablex.getSelectedColumns()) {

                    System.out.println(String.format(" %d",i1));
                    Coloanax = i1;

                }

            System.out.println(".\n");


    }
    

	 /**
	  * Overwrites the single Selectii row with index '1' with the chosen spouse's surname, first
	  * name, gender, age and person index, through a prepared statement. The connection is closed
	  * afterwards, and any exception is printed. Cauta_index_Familie also calls it, so a spouse
	  * already in the family is recorded there when the editor opens.
	  */
	 public void Execut_selectiex(String Nume, String Prenume, String numeBiserica, String Sexul, String Varsta, String Index){
 		
 	    try
 	    {
 	    	Class.forName("com.mysql.jdbc.Driver").newInstance();
 	    	con6x = null;
 	        rs6x = null;
 	        con6x = DriverManager.getConnection ("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8",decrypt13,decrypt23);
 	       
 	        PreparedStatement stmt6xp = con6x.prepareStatement("UPDATE `"+numeBiserica+"`.`Selectii` "+
         					"SET `Numele` = ?, "+
         					"`Prenumele` = ?,"+
         					"`Sexul` = ?, "+
         					"`V\u00e2rsta` = ?,"+
         					"`index so\u0163/so\u0163ie` = ? "+
         					"WHERE `Selectii`.`index` = '1'");
 	        stmt6x = stmt6xp;
 	        stmt6xp.setString(1, Nume);
 	        stmt6xp.setString(2, Prenume);
 	        stmt6xp.setString(3, Sexul);
 	        stmt6xp.setString(4, Varsta);
 	        stmt6xp.setString(5, Index);
 	        stmt6xp.executeUpdate();
         System.out.println(Varsta);
 
 	      	 if (rs6x != null) rs6x.close();
 	         con6x.close();
 	           	        
 	       }
 	       catch (Exception e)
 	       {
 	      	
 	           System.err.println ("Exception: " + e.getMessage());
 	       }
 	      
 	
 	}


 			
 	/**
 	 * Reads the Fotografie path of the person with this index into cale_Foto. With several rows
 	 * the last one wins; with none, cale_Foto keeps its value. Errors are ignored silently.
 	 */
 	public void Select_baza(String index, String numeBiserica){//scoate calea fotografiei

 	    try
 	    {
 	    	Class.forName("com.mysql.jdbc.Driver").newInstance();
 	    	con10 = null;
 	        rs10 = null;
 	        con10 = DriverManager.getConnection ("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8",decrypt13,decrypt23);
 	       
 	        PreparedStatement stmt10p = con10.prepareStatement("SELECT `Fotografie` FROM `"+numeBiserica+"`.`Persoane` "
         					+" WHERE `index` = ?");
 	        stmt10 = stmt10p;
 	        stmt10p.setString(1, index);
         rs10 = stmt10p.executeQuery();
         while (rs10.next()){
        
        	 cale_Foto = rs10.getString(1);//calea fotografiei
         }
 	      	 if (con10 != null) rs10.close();
 	         con10.close();
 	       }
         
 	       catch (Exception er)
         {
         	// erorile de citire sunt ignorate
         }
 	      
 	
 	}
 	

 	
 	/**
 	 * Sets the Fotografie column to an empty string for the person with this index; the callers
 	 * delete the file itself.
 	 */
 	public void Sterge_poza(String index, String numeBiserica, String cale_Poza){//sterge calea fotografiei din baza de date


 	    try
 	    {

	    	Class.forName("com.mysql.jdbc.Driver").newInstance();
	    	con10 = null;
	        rs10 = null;
	        con10 = DriverManager.getConnection ("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8",decrypt13,decrypt23);
	       
	        PreparedStatement stmt10p = con10.prepareStatement("UPDATE `"+numeBiserica+"`.`Persoane`"+ "SET `Fotografie` = '' "+
	    			" WHERE `Persoane`.`index` = ?");
	        stmt10 = stmt10p;
	        stmt10p.setString(1, index);
	        stmt10p.executeUpdate();

 	      	 if (rs10 != null) rs10.close();
 	         con10.close();
              
 	    }
         
 	    catch (Exception er)
        {
        	// erorile sunt ignorate
        }
 	      
 	
 	}
 	
 		
 		                                    		                                      
 			
// cauta familia persoanei si completeaza datele sotului/sotiei
	public void Cauta_index_Familie(JTable tabel, int randul){
 		
 	    // Loads civil status and spouse data for table row randul. It first selects the stored
 	    // civil status (Persoane column 12) in Combo[11], which fires its listener. Then, by the
 	    // gender in table column 5, it searches Familii for a row where this person is the husband
 	    // or the wife. A match sets married, unlocks the spouse fields and replaces indexFamilie.
 	    // The fields are then filled from the spouse's Persoane row when the spouse is a member,
 	    // or from the Familii row otherwise. Errors are swallowed.
 	    try
 	    {
 	    	Class.forName("com.mysql.jdbc.Driver").newInstance();
 	    	con10 = null;     	
 	    	ResultSet rsx = null;
 	    	ResultSet rsx2 = null;
 	        rs10 = null;
 	        stmt3x = null;
 	        PreparedStatement stmt3x2 = null;
 	    	
 	        con10 = DriverManager.getConnection ("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8",decrypt13,decrypt23);
 	       
 	        PreparedStatement stmt10p = null;
 	        PreparedStatement stmt3xp = con10.prepareStatement("SELECT * FROM `"+numeBiserica+"`.`Persoane` "+ 
							" WHERE `index` = ?");
 	        stmt3x = stmt3xp;
         	stmt3x2 = con10.prepareStatement("SELECT * FROM `"+numeBiserica+"`.`Persoane` "+ 
							" WHERE `index` = ?");
         	// The index comes from column 72 of row randul; the Familii searches below use
         	// index_Persoana, which was taken from the same column when the editor opened.
         	stmt3x2.setString(1, tabel.getValueAt(randul, 72).toString());
         	  
				rsx2 = stmt3x2.executeQuery();
         	
				// se preia starea civila
				while(rsx2.next()){
					Combo[11].setSelectedItem(rsx2.getString(12));
					
				
				}
				
				// Any gender other than bărbat, including an empty cell, takes the wife branch.
				if(tabel.getValueAt(randul, 5).toString().equals("b\u0103rbat") 
						&& !(tabel.getValueAt(randul, 5).toString().equals("")) ) {
        		// caut familia in care persoana este sot
					stmt10p = con10.prepareStatement("SELECT * FROM `"+numeBiserica+"`.`Familii` "+ 
							" WHERE `Num\u0103rul fi\u015fei de membru a so\u0163ului` = ?");
					stmt10 = stmt10p;
					stmt10p.setString(1, index_Persoana);
					rs10 = stmt10p.executeQuery();
					while(rs10.next()){
						// In the husband branch the Familii columns read are: 1 family index, 2
						// family name, 7 into the Selectii age slot, 8 the wife's religion, 9 her
						// attendance, 10 her member number ('0' when she is not a member), 11 and
						// 12 the two service dates, 15 her first name and 17 her birth date.
						if(!rs10.getString(1).equals("")){
							Combo[11].setSelectedItem("c\u0103s\u0103torit(\u0103)");
							select_sot.setSelected(true);
        				Casute[23].setEditable(true);//data casatoriei;
        				selectSot.setEnabled(true);
        				select_sot.setEnabled(true);
        				select_sot.setSelected(true);
        				Casute[24].setEditable(true);//data receptionarii ca membru al bisericii;
        				Casute[25].setEditable(true);//cultul religios, in care este inregistrat(a), sot/sotie;
        				Casute[26].setEditable(true);//data nasterii, sotului/sotiei;
        				Combo[1].setEnabled(true);//frecventa cu care participa la serviciul divin;
  
        		System.out.println("S-a g\u0103sit familia X2 cu indexul: " + rs10.getInt(1));
        		this.indexFamilie = Integer.toString(rs10.getInt(1)); 
        		//caut sotia
        		if((!rs10.getString(10).equals("0"))){//si caut sotia in tabela Persoane la indexul
					System.out.println("So\u0163ia apare ca membr\u0103 a bisericii cu indexul: " +rs10.getString(10));
					indexSotie = rs10.getString(10);
					stmt3xp.setString(1, rs10.getString(10));
					rsx = stmt3xp.executeQuery();
					while(rsx.next()){
						System.out.println("Numele so\u0163iei din famlie: " + rsx.getString(3));//numele si prenumele sotiei
						System.out.println("Prenumele so\u0163iei din famlie: " + rsx.getString(4));
						
						
						this.Execut_selectiex (rsx.getString(3), rsx.getString(4), numeBiserica, "0", rs10.getString(7), rs10.getString(10));//in tabela Selectii
						Nume_pre = rsx.getString(3) + " " +rsx.getString(4);
        	
						Casute[22].setText(Nume_pre);//numele si prenumele sotiei
						sot_sotie2.setText(Nume_pre);//numele si prenumele sotiei
        	
					
						Data_civ = rs10.getString(11);//formatul mysql
						// format_Converter writes into the field f, so each result must be copied
						// out before the next call overwrites it.
						this.format_Converter(Data_civ);
        	
						Casute[23].setText(f);//data casatoriei; formatul "02.02.2004"
						Data_civ = f;
						Data_rel = rs10.getString(12);
						this.format_Converter(Data_rel);
        	
						Casute[24].setText(f);//data receptionarii ca membru al bisericii
						Data_rel = f;
						Cult_rel = rs10.getString(8);
						// An empty religion becomes '-', which the required-field check accepts.
						if (!Cult_rel.equals("")){
						Casute[25].setText(Cult_rel);  //cultul religios, in care este inregistrata sotia
						}else Casute[25].setText("-");
						Data_nas_so_sotie = rsx.getString(5);
								this.format_Converter(Data_nas_so_sotie);
        	
						Casute[26].setText(f);//data nasterii sotiei
						Data_nas_so_sotie = f;
						Frecv_so_sotie = rs10.getString(9);
						Combo[1].setSelectedItem(Frecv_so_sotie);//cat frecventeaza biserica sotia
        				Membru_familie.setText("So\u0163ia este \u00eenregistrat\u0103 ca membr\u0103 \u00een biseric\u0103!");
        				this.membru_familie.repaint();
					}
				}else{
					
					// Spouse who is not a member: the name is built from the family name (column
					// 2) and first name (column 15), and the birth date (column 17) is copied as
					// stored, without format conversion.
					Nume_pre = rs10.getString(2)+ " " +rs10.getString(15);// datele sunt preluate din tabela Familii
        				Casute[22].setText(Nume_pre);//numele si prenumele sotiei
        				Data_civ = rs10.getString(11);
        				this.format_Converter(Data_civ);
        				
        				Casute[23].setText(f);//data casatoriei in format "02.02.2004"
        				Data_civ = f;
        				Data_rel = rs10.getString(12);
        				this.format_Converter(Data_rel);
        				
        				Casute[24].setText(f);//data receptionarii ca membru al bisericii; in format "02.02.2004"
        				Data_rel = f;
        				Cult_rel = rs10.getString(8);
        				if (!Cult_rel.equals("")){
        					Casute[25].setText(Cult_rel);  //cultul religios, in care este inregistrata sotia
        				}else Casute[25].setText("-");
        				Data_nas_so_sotie = rs10.getString(17);
        				Casute[26].setText(Data_nas_so_sotie);//data nasterii sotiei
        				Frecv_so_sotie = rs10.getString(9);
        				Combo[1].setSelectedItem(Frecv_so_sotie);//cat frecventeaza biserica sotia
        				Membru_familie.setText("So\u0163ia nu este \u00eenregistrat\u0103 ca membr\u0103 \u00een biseric\u0103!");
        				this.membru_familie.repaint();
				}
        		
						}
					}
    			   
        }else{
        	// caut familia in care persoana este sotie
        	stmt10p = con10.prepareStatement("SELECT * FROM `"+numeBiserica+"`.`Familii` "+ 
									" WHERE `Num\u0103rul fi\u015fei de membru a so\u0163iei` = ?");
        	stmt10 = stmt10p;
        	stmt10p.setString(1, index_Persoana);
        	rs10 = stmt10p.executeQuery();
				
									while(rs10.next()){
										if(!rs10.getString(1).equals("")){
											Combo[11].setSelectedItem("c\u0103s\u0103torit(\u0103)");
											// preia din familie X1, data casatoriei, cultul religios;                                         
        				Casute[22].setEditable(true);//numele si prenumele sotului
        				Casute[23].setEditable(true);//data casatoriei
        				selectSot.setEnabled(true);
        				select_sot.setEnabled(true);
        				select_sot.setSelected(true);
        				Casute[24].setEditable(true);//data receptionarii ca membru al bisericii;
        				Casute[25].setEditable(true);//cultul religios, in care este inregistrat(a), sot/sotie;
        				Casute[26].setEditable(true);//data nasterii, sotului/sotiei;
        				Combo[1].setEnabled(true);//frecventa cu care participa la serviciul divin;
        		System.out.println("S-a g\u0103sit familia X1 cu indexul: " + rs10.getInt(1));
        		this.indexFamilie = Integer.toString(rs10.getInt(1)); 
        		//caut sotul
        		if (!(rs10.getString(6).equals("0"))){//si caut sotul in tabela Persoane la indexul  

					System.out.println("So\u0163ul apare ca membru al bisericii cu indexul: " +rs10.getString(6));
					indexSot = rs10.getString(6);

					stmt3xp.setString(1, rs10.getString(6));
					rsx = stmt3xp.executeQuery();
					while(rsx.next()){

						System.out.println("Numele so\u0163ului din famlie: " + rsx.getString(3));//numele si prenumele sotului
						System.out.println("Prenumele so\u0163ului din famlie: " + rsx.getString(4));
						
						
						this.Execut_selectiex (rsx.getString(3), rsx.getString(4), numeBiserica, "1", rs10.getString(3), rs10.getString(6));

						Nume_pre = rsx.getString(3) + " " +rsx.getString(4);
        		
						Casute[22].setText(Nume_pre);//numele si prenumele sotului    
						sot_sotie2.setText(Nume_pre);//numele si prenumele sotului    
						
       
        				Data_civ = rs10.getString(11);
        				this.format_Converter(Data_civ);
        		
        				Casute[23].setText(f);//data casatoriei in format "02.02.2004"
        				Data_civ = f;
        				Data_rel = rs10.getString(12);
        				this.format_Converter(Data_rel);
        		
        				Casute[24].setText(f);//data receptionarii ca membru al bisericii; in format "02.02.2004"
        				Data_rel = f;
        				Cult_rel = rs10.getString(4);
        				if (!Cult_rel.equals("")){
        					Casute[25].setText(Cult_rel);  //cultul religios, in care este inregistrat sotul
        				}else Casute[25].setText("-");
        		    
        				Data_nas_so_sotie = rsx.getString(5);
        				this.format_Converter(Data_nas_so_sotie);
        				
        				Casute[26].setText(f);//data nasterii sotului in format "02.02.2004"    
        				Data_nas_so_sotie = f;
        				Frecv_so_sotie = rs10.getString(5);
        				Combo[1].setSelectedItem(Frecv_so_sotie);//cat frecventeaza biserica sotul
        				Membru_familie.setText("So\u0163ul este \u00eenregistrat ca membru \u00een biseric\u0103!");
        				this.membru_familie.repaint();
					}
				}else{
					
					Nume_pre = rs10.getString(2)+ " " +rs10.getString(15);// datele sunt preluate din tabela Familii
        				Casute[22].setText(Nume_pre);//numele si prenumele sotului 
        				
        				Data_civ = rs10.getString(11);
        				this.format_Converter(Data_civ);
        				Casute[23].setText(f);//data casatoriei in format "02.02.2004"
        				Data_civ = f;
        				Data_rel = rs10.getString(12);
        				this.format_Converter(Data_rel);
        				Casute[24].setText(f);//data receptionarii ca membru al bisericii; in format "02.02.2004"
        				Data_rel = f;
        				Cult_rel = rs10.getString(4);
        				if (!Cult_rel.equals("")){
        					Casute[25].setText(Cult_rel);  //cultul religios, in care este inregistrat sotul
        				}else Casute[25].setText("-");
        				Data_nas_so_sotie = rs10.getString(17);
        				Casute[26].setText(Data_nas_so_sotie);//data nasterii sotului
        				Frecv_so_sotie = rs10.getString(5);
        				Combo[1].setSelectedItem(Frecv_so_sotie);//cat frecventeaza biserica sotul
        				Membru_familie.setText("So\u0163ul nu este \u00eenregistrat ca membru \u00een biseric\u0103!");
        				this.membru_familie.repaint();
				}
        		
										}
									}
        }
 	      	 if (con10 != null) stmt3x.close();
 	         rs10.close();
 	         con10.close();
 	      
 	       }
 	       catch (Exception er)
        {
        	// erorile de citire sunt ignorate
        }

 			
	}                          
 			                                    		                                      
 		/**
 		 * Reorders a yyyy-MM-dd string into dd.MM.yyyy and stores it in f; for example, 1999-12-31
 		 * becomes 31.12.1999. It only slices characters, so the input must be at least 10
 		 * characters long. Shorter or null input throws, and the callers' catch blocks absorb the
 		 * exception.
 		 */
 		public void format_Converter(String s){ //s = "2004-02-02"

 			String a = s.substring(0, 4);
 			String b = s.substring(5, 7);
 			String cc = s.substring(8, 10);
         
   	      
 			f = cc + "." + b + "." + a; //se formateaza data "02.02.2004"
        
 		}		                                    		                                      
 			                                    		                                      

// ------------------------------reseteaza campurile de date privitor la sot/sotie, pentru selectie-------------------------------------
	
	public void Resetare(String numeBiserica){
  	    	
  	    // Blanks the shared Selectii row with index '1': empty names, gender '3', age '0' and
  	    // spouse index '0'.
  	    try
  	    {
  	    	Class.forName("com.mysql.jdbc.Driver").newInstance();
  	    	con6 = null;
  	        rs63 = null;
  	        con6= DriverManager.getConnection ("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8",decrypt13,decrypt23);
  	        
  	        stmt6 = con6.createStatement();


          stmt6.executeUpdate("UPDATE `"+numeBiserica+"`.`Selectii`  "+
          					"SET `Numele` = '', "+
          					"`Prenumele` = '',"+
          					"`Sexul` = '3', "+
          					"`V\u00e2rsta` = '0',"+
          					"`index so\u0163/so\u0163ie` = '0' "+
          					"WHERE `Selectii`.`index` = '1'");

  	      	 if (rs63 != null) rs63.close();
  	         con6.close();
          	 	        }
  	       catch (Exception e)
  	       {
  	      	
  	           System.err.println ("Exception: " + e.getMessage());
  	       }
  	      
  	
  	}


// ----------------se sterge familia si se atribuie starea civila vaduv(a) sotului ramas in viata----------------------	
	public void ModificaPersoanaDecedata(JTable tabela3, int seriesIndex1x) {
		
		// Acts only while the person is still marked married. Otherwise the not-married cleanup at
		// save time has already handled the family.
		if(!(Combo[11].getSelectedItem().toString().equals("c\u0103s\u0103torit(\u0103)"))) return; 
	
		String indexSotie = "";
		
		try
		{
		Class.forName("com.mysql.jdbc.Driver").newInstance();
		con1 = null;
		con2 = null;
		rs = null;
		con1 = DriverManager.getConnection ("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8",decrypt13,decrypt23);
		
		PreparedStatement stmtp = null;
		// For a man the wife's member number is read, otherwise the husband's; the local
		// indexSotie holds either one.
		if(Combo[0].getSelectedItem().toString().equals("B\u0103rbat")){
		if (con1!=null) stmtp = con1.prepareStatement("SELECT `Familii`.`Num\u0103rul fi\u015fei de membru a so\u0163iei` FROM `"+numeBiserica+"`.`Familii` WHERE `index` = ?");
		}else{
		if (con1!=null) stmtp = con1.prepareStatement("SELECT `Familii`.`Num\u0103rul fi\u015fei de membru a so\u0163ului` FROM `"+numeBiserica+"`.`Familii` WHERE `index` = ?");
		}
		stmt = stmtp;
		stmtp.setString(1, indexFamilie);
		rs = stmtp.executeQuery();
		 
		while (rs.next()){
			indexSotie = rs.getString(1); 
		}
		
		PreparedStatement stmt2p = con1.prepareStatement("UPDATE `"+numeBiserica+"`.`Persoane`"+ "SET `Starea civil\u0103` = ? "+
				" WHERE `Persoane`.`index` = ?");
		stmt2 = stmt2p;
		PreparedStatement stmt3xx = con1.prepareStatement("UPDATE `"+numeBiserica+"`.`Persoane`"+ "SET `index_Familii` = '0' "+
				" WHERE `Persoane`.`index` = ?");
		
		// The surviving spouse becomes văduv(ă) and this person necăsătorit(ă), and both lose
		// their family link. The Familii row is deleted last because the spouse index was read
		// from it.
		stmt2p.setString(1, "v\u0103duv(\u0103)");
		stmt2p.setString(2, indexSotie);
		stmt2p.executeUpdate();
		stmt3xx.setString(1, indexSotie);
		stmt3xx.executeUpdate();
		
		stmt2p.setString(1, "nec\u0103s\u0103torit(\u0103)");
		stmt2p.setString(2, index_Persoana);
		stmt2p.executeUpdate();
		stmt3xx.setString(1, index_Persoana);
		stmt3xx.executeUpdate();
		
		PreparedStatement stmtDelete = con1.prepareStatement("DELETE FROM `"+numeBiserica+"`.`Familii` WHERE `Familii`.`index` = ?");
		stmtDelete.setString(1, indexFamilie);
		stmtDelete.executeUpdate();
		
		
		rs.close();
		con1.close();
		con2.close();
		
		}
		catch (Exception e)
		{
		    System.err.println ("Exception: " + e.getMessage());
		}

		
		}

// ----------------se reseteaza index_Familii al sotului/sotiei cand persoana nu este casatorita-------------------------
	public void CorectareStareCivila() {
 		
		// Only for a person not marked married: the spouse's family link is reset so it no longer
		// points at the Familii row that ModificaIndexFamilie deletes next.
		if(Combo[11].getSelectedItem().toString().equals("c\u0103s\u0103torit(\u0103)")) return; 
	
		String indexSotie = "";
		
		try
		{
		Class.forName("com.mysql.jdbc.Driver").newInstance();
		con1 = null;
		con2 = null;
		rs = null;
		con1 = DriverManager.getConnection ("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8",decrypt13,decrypt23);
		
		Statement stmt3xx = con1.createStatement();
		
		PreparedStatement stmtp = null;
		if(Combo[0].getSelectedItem().toString().equals("B\u0103rbat")){//cauta indexul sotiei 
		if (con1!=null) stmtp = con1.prepareStatement("SELECT `Familii`.`Num\u0103rul fi\u015fei de membru a so\u0163iei` FROM `"+numeBiserica+"`.`Familii` WHERE `index` = ?");
		}else{
		if (con1!=null) stmtp = con1.prepareStatement("SELECT `Familii`.`Num\u0103rul fi\u015fei de membru a so\u0163ului` FROM `"+numeBiserica+"`.`Familii` WHERE `index` = ?");
		}
		stmt = stmtp;
		stmtp.setString(1, indexFamilie);
		rs = stmtp.executeQuery();
		 
		while (rs.next()){
			indexSotie = rs.getString(1); 
		}
		
		// An empty result means no Familii row matched indexFamilie, so no update runs.
		if(!indexSotie.equals("")){ //corecteaza index_Familii la index = 0 pentru sot/sotie
			PreparedStatement stmt2p = con1.prepareStatement("UPDATE `"+numeBiserica+"`.`Persoane`"+ "SET `index_Familii` = '0' "+
					" WHERE `Persoane`.`index` = ?");
			stmt2 = stmt2p;
			stmt2p.setString(1, indexSotie);
			stmt2p.executeUpdate();
		}
		
		rs.close();
		con1.close();
		con2.close();
		
		}
		catch (Exception e)
		{
		    System.err.println ("Exception: " + e.getMessage());
		}

		
		}
	
// ----------------se obtine numele si prenumele sotului/sotiei dupa index-------------------------
	public String ObtineSotSotie1(String indexSot) {
 		// Returns "surname first-name" of the person with this index, or an empty string when none
 		// matches or any error occurs. It opens and closes one connection per call, and the reload
 		// after saving calls it for each member whose spouse is also a member.
 		String NumePrenumeSot1 = "";
	
		try
		{
		Class.forName("com.mysql.jdbc.Driver").newInstance();
		con1 = null;
		rs = null;
		con1 = DriverManager.getConnection ("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8",decrypt13,decrypt23);
		
		PreparedStatement stmtp = con1.prepareStatement("SELECT `Persoane`.`Nume`, `Persoane`.`Prenume` FROM `"+numeBiserica+"`.`Persoane` WHERE `index` = ?");
		stmt = stmtp;
		stmtp.setString(1, indexSot);
		if (con1!=null) rs = stmtp.executeQuery();
	
		while (rs.next()){
			NumePrenumeSot1 = rs.getString(1) +" "+ rs.getString(2);
			System.out.println("Nume Prenume Sot membru: "+NumePrenumeSot1);
		}
		
		rs.close();
		con1.close();
		return NumePrenumeSot1;
		
		
		}
		catch (Exception e)
		{
		    System.err.println ("Exception: " + e.getMessage());
		    return NumePrenumeSot1;
		}

		
		}

// ----------------se modifica indexul familiei pentru un index de persoana si se sterge fisa acestei familii-------------------------
	public String ModificaIndexFamilie(String index, String indexFamilie) {
 		// Sets index_Familii to '0' for the given person, then deletes the Familii row with index
 		// indexFamilie. The returned string is always empty.
 		String NumePrenumeSot1 = "";
	
		try
		{
		Class.forName("com.mysql.jdbc.Driver").newInstance();
		con1 = null;
		rs = null;
		con1 = DriverManager.getConnection ("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8",decrypt13,decrypt23);
		
		PreparedStatement stmtp = con1.prepareStatement("UPDATE `"+numeBiserica+"`.`Persoane`"+ "SET `index_Familii` = '0' "+
				" WHERE `Persoane`.`index` = ?");
		stmt = stmtp;
		stmtp.setString(1, index);
		if (con1!=null) stmtp.executeUpdate();
		
		PreparedStatement stmtDelete = con1.prepareStatement("DELETE FROM `"+numeBiserica+"`.`Familii` WHERE `Familii`.`index` = ?");
		stmtDelete.setString(1, indexFamilie);
		stmtDelete.executeUpdate();

		
		con1.close();
		return NumePrenumeSot1;
		
		
		}
		catch (Exception e)
		{
		    System.err.println ("Exception: " + e.getMessage());
		    return NumePrenumeSot1;
		}

		
		}
}
