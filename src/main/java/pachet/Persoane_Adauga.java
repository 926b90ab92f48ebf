/*
 * Builds and runs a modal, four-tab form for entering one church member, then saves the member and
 * refreshes the caller's person table and birthday panel. Initializare_fereastra loads lookup
 * lists from the church's schema and lays out paired arrays: Casute[i] goes with Denumiri[i], and
 * Combo[i] goes with Denumiri2[i]. It also wires check boxes and combos that lock or unlock
 * dependent fields. The save button checks every editable field, hands the arrays to
 * Persoane_Adauga_mysql.Persoane2, reloads the data and rebuilds the birthday list. Persoane1
 * opens a spouse picker; the chosen row is written to the Selectii table and copied into the
 * family tab.
 */
package pachet;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import javax.swing.Icon;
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
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JInternalFrame;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.sql.PreparedStatement;
import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

/*
 * Window that adds a person: labels, text boxes, check boxes,
 * combo boxes, database handles, photo and table state, and date fields.
 */
public class Persoane_Adauga extends Persoane
{  
    /**
     * Passed to Acces_mysql.autentifica_din_fiser when the form opens and again on every save
     * click. This form never adds it to a panel.
     */
    public JLabel Utilizator;
    /**
     * Receives the text "true" when the form is hidden and when the success dialog is closed by
     * its button or window, so any holder of this label can read it as the signal that the add
     * form has finished.
     */
    public JLabel fereastra_adauga;
    public JLabel fereastra_modifica;
    public JLabel fereastra_sterge;
    public Persoane_pdf Imprima2;

    /**
     * Photo file of the record being loaded in ActualizareTabelx. It is reassigned only for
     * records with a non-empty photo path, so its existence test must always be paired with the
     * current record's own path test.
     */
    public File fis;
    public Persoane_Adauga_mysql Mysql;
    public Persoane_Adauga_mysql Mysql2;
    public  Persoane_Adauga_mysql Mysql3;
    public Rapoarte raportul;
    public JButton Sterge_poza;

    public String NumePrenumeSot;
    /**
     * File of the photo picked in alege. It is handed to Persoane2 together with numeFotografie
     * and numePoza as they stand at save time.
     */
    public File filex;
    public File desc;
    public String cale_Foto3;
    /**
     * Bare file name of the picked photo. The delete-photo button empties it, and Persoane2
     * receives whatever value it holds when the save runs.
     */
    public String numePoza;
    public JPanel panx3;
    public JLabel label; 
    public Acces_mysql acces1;
	public String decrypt12;
	/**
	 * Absolute path of the picked photo. alege sets it to "" before the chooser opens, so an empty
	 * value afterwards means the chooser was cancelled.
	 */
	public String numeFotografie;
	/**
	 * Unnume and Unprenume hold the surname and first name of the spouse picked in the Persoane1
	 * dialog. Both are passed to Persoane2.
	 */
	public String Unnume;
	public String Unprenume;
	/**
	 * Size of the picked photo in whole kilobytes, computed by integer division. For example, a
	 * 153600-byte file gives 150 and a 1000-byte file gives 0.
	 */
	public long fiile;
	public String decrypt22;
	/**
	 * Raw first and second lines of the credentials file. The connection routines read them and
	 * decrypt them into decrypt12 and decrypt22 before calling DriverManager.
	 */
	public String user11;
	public String pass11;
	public String computername1;
	/**
	 * Connections kept in fields: con11 for loading the lists and for the save check, con6 for
	 * Execut_selectie, and con10 for Select_baza and Sterge_persoana. Each routine opens and
	 * closes its own connection.
	 */
	public Connection con11;
	public Connection con6;
	public Connection con10;
	public JDialog frame;
	public String numeBiserica;
	public BufferedImage image2;
	public Image newImg2;
	public Icon icon2;
    public StringBuilder dataNastere2;
    public StringBuilder dataBinecuvantarii2;
    public StringBuilder dataTransferIn2;
    public StringBuilder dataTransferDin2;
    public StringBuilder dataPlecare2;
    public StringBuilder dataCazSpecial2;
    public StringBuilder dataSlujitor2;
    public StringBuilder dataVenireGrup2;
    public StringBuilder dataBotez2;
    public StringBuilder dataMembru2;
    public StringBuilder dataDeces2;
    public int indexFamilie;

    public int ix;
    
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
    public String[] coloanex;
    /**
     * Empty two-dimensional array used as the row template for addRow. Because it is an Object[]
     * of length 0, DefaultTableModel pads each added row with nulls up to the eight columns, and
     * setValueAt then fills those cells.
     */
    public Object[][] datax;
    public BufferedImage imagex;
    public ImageIcon iconx;
    public DefaultTableModel modelx;
    public JTable tablex;
    public int Dimensiunex;
    public int[] widthx;
    public TableColumn[] colx;
    /**
     * Row index last selected in the spouse table. outputSelectionx sets it and the Adaugax button
     * reads it. Each search refresh resets it to -1, so a click does nothing until a row is picked
     * again.
     */
    public int Rindx;
    public int Coloanax;
    public StringBuilder dataNasterex;
    public String Rezultatx;
    public JTextField Searchx;
    public Connection con6x;
    public Statement stmt6x;
    public ResultSet rs6x;
    /**
     * Panels of the spouse picker: controls21 stacks the search row (controls31) above the table
     * (controls41), and scrollPane111 wraps the whole stack.
     */
    public JPanel controls21;
    public JPanel controls31;
    public JPanel controls41;
    public JScrollPane scrollPane111;
	public JScrollPane scrollPane11;
    /**
     * Set by the save handler; it becomes false when any checked date fails isValidDate.
     */
    public boolean   valid;
    /**
     * Casute and Denumiri hold 55 text fields and their labels with matching indices. Combo and
     * Denumiri2 hold 12 combo boxes and their labels. The validation loops rely on this pairing to
     * colour the right label and to quote its text in the report.
     */
    public JLabel[] Denumiri;
    public JTextField[] Casute;
    public JLabel[] Denumiri2;
    public JComboBox[] Combo;
    public JPanel[] panCasute;
    public JDialog fram1;
    public JTextField Numele;
    public JTextField Prenumele;
    public JTextField Data_N; 
    public JTextField Locul_N; 
    public JTextField CNP1; 
    public JTextField CI_Seria; 
    public JTextField CI_Numarul;      
	public JComboBox Sexul; 
    public JTextField Localitatea;
    public JTextField Strada;
    public JTextField Numarul; 
    public JTextField Blocul; 
    public JTextField Scara;
    public JTextField Etaj;
    public JTextField Nr_Apartament;
    public JTextField Zona_Locuintei; 
    public JTextField Cartierul; 
    public JTextField Judetul;   
    public JTextField Mama;
    public JTextField Tata;
    public JTextField Telefon_Fix;
    public JTextField Telefon_Mobil;
    public JTextField Detalii;
    public JButton butonx;
    public JButton butonFotografie;
	public JButton selectSot;
    public TableColumn coloana;
    public JTabbedPane tabbedPane;
    public Statement stmt12;
    public Statement stmt21;
    public Statement stmt6;
    public Statement stmt10;
	public ResultSet rs11;
	public ResultSet rs61;
	public ResultSet rs10;
    
    /**
     * When ticked, select_sot unlocks typing of a spouse name that is not a listed member, and it
     * empties the label that shows a picked member.
     */
    public JCheckBox select_sot;
    public JCheckBox select_venit;
    public JTextField select_sotie;
    public JTextField Serviciu_civil;
    public JTextField Serviciu_religios;
    public JLabel sot_sotie2;
    public JTextField Data_civil;
    public JTextField Varsta_sot;  

    public JComboBox Frecventeaza;
	/**
	 * Lookup lists for the occupation, housing, servant and group combos. Index 0 always holds
	 * "ALEGE" and indices 1..n hold the table rows, so validation can detect an unchanged choice
	 * by its text.
	 */
	public String Oc[];
	public String Loc[];
	public String Sl[];
	public String Gr[];
	public JComboBox Ocupatie;//  occupation
    public JCheckBox loc_munca;//  work place
    public JCheckBox orar_munca;//  working schedule 
    public JCheckBox prop_detinute;//  what you own 
    public JCheckBox data_invest;
    public JCheckBox data_grup;
    public JCheckBox rude_nemantuite;
    public JCheckBox alte_meserii;//  other jobs
    public JCheckBox email;
    public JCheckBox limbi_straine;//  foreign languages
    public JCheckBox caz_special;//special case
    public JCheckBox slujitor;
    public JCheckBox grupuri;//  church groups
    public JCheckBox botezat;//  baptism
    public JCheckBox data_botez;//  baptism date
    public JCheckBox botezat_slujitor;
    public JCheckBox botezat_biserica;
    public JCheckBox membru_data;
    public JCheckBox mod_membru;
    public JCheckBox activitati;
    public JCheckBox obs;
    public JCheckBox boala;
    public JCheckBox mijloc;
    public JCheckBox botezat2;
    public JCheckBox auto1;
    public JCheckBox auto2;
    public JCheckBox alte;
    public JCheckBox adus;
    public JCheckBox temporar1;
    public JCheckBox temporar2;
    public JCheckBox temporar3;
    public JPanel panel1;
    public JPanel panel2;
    public int Rind2;

    /**
     * Builds the whole add form and blocks until it closes, because the dialog is
     * application-modal. tabel, modelx1 and fereastra are the caller's table, model and frame,
     * which are refreshed after a save. panel_onomastici may be null, and every use of it below
     * checks for that first.
     */
    public void Initializare_fereastra(final JTable tabel, final JInternalFrame fereastra1,String nume_biserica,final DefaultTableModel modelx1,final int rind,Object[][] data2, JScrollPane pannn,final JPanel panel_onomastici,final JLabel[] membri_onomastica){
        
        // nume_biserica is inserted between backquotes as the schema name in every query, so it
        // must name a database that holds the Tabel_*, Proprietati_Persoane, Familii and Persoane
        // tables.
        numeBiserica = new String();
        numeBiserica=nume_biserica;
        Rind2=rind;
        
        // The operating-system user name selects the folder that holds the credentials file.
        computername1=System.getProperty("user.name");
        acces1=new Acces_mysql();
Utilizator=new JLabel();
try {
        // Any exception from this access check is ignored here. The save button repeats the check
        // and acts on its result.
        acces1.autentifica_din_fiser(Utilizator);
          
  } catch (Exception ex) {
}        
//Citirea username-ului si a parolei userului mysql din fisier
 try { 
computername1=System.getProperty("user.name"); 
 // The credentials file must hold at least two lines: the encrypted user name first and the
 // encrypted password second.
 BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1+"/Users/"+computername1+"/.Evidenta_biserici/mysql_user"));
   user11 = in.readLine().toString();
   pass11 = in.readLine().toString();
  
      }catch (IOException e) {
}

             try {
    // The decrypted credentials are kept in fields because Execut_selectiex and Execut_selectie
    // connect with them directly, without reading the file again.
    decrypt12= SimpleStringCipher.decrypt(user11);
    decrypt22= SimpleStringCipher.decrypt(pass11);
                 Class.forName("com.mysql.jdbc.Driver").newInstance();
               con11 = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8",decrypt12, decrypt22);
               
               if (!con11.isClosed()) {
                 stmt12=null;
                   }      
             
            
 ResultSet rs2, rs3, rs4, rs6, rs8;
 rs11=null;
 rs61=null;
 rs2=null;
 rs3=null;
 rs4=null;
 rs6=null;
 rs8=null;
 stmt21=null;
 stmt12 = con11.createStatement();
 // Each list is sized by a count first: last() moves to the final row, and getRow() returns its
 // 1-based number. For example, 4 occupations give an array of 5 with "ALEGE" at index 0. The
 // column query then runs on the same statement, which closes the counting result set, so the
 // count must be taken before it.
 rs2 = stmt12.executeQuery("SELECT * FROM `"+nume_biserica+"`.`Tabel_Ocupatii`");
  rs2.last();
                 int rowCountx = rs2.getRow();
              System.out.println("Numarul Ocupatiilor "+rowCountx);
                 rs11 = stmt12.executeQuery("SELECT `Ocupaţii` FROM `"+nume_biserica+"`.`Tabel_Ocupatii`");
 int i1=1;
 Oc = new String[rowCountx+1];
 Oc[0]="ALEGE";
 while(rs11.next()){
    Oc[i1]=rs11.getString(1);
    i1++;
}
// The fill index restarts at 1 for each array, so slot 0 keeps its "ALEGE" entry.
i1=1;
rs3 = stmt12.executeQuery("SELECT * FROM `"+nume_biserica+"`.`Proprietati_Persoane`");
rs3.last();
int rowCount2 = rs3.getRow();
  System.out.println("Numar Proprietati persoane "+rowCount2);
Loc = new String[rowCount2+1];
 Loc[0]="ALEGE";
rs4= stmt12.executeQuery("SELECT `Proprietăţi` FROM `"+nume_biserica+"`.`Proprietati_Persoane`");
while(rs4.next()){
    Loc[i1]=rs4.getString(1);
    i1++;
}
i1=1;
rs6= stmt12.executeQuery("SELECT * FROM `"+nume_biserica+"`.`Tabel_Slujitori`");
rs6.last();
rowCount2 = rs6.getRow();
  System.out.println("Numar slujitori "+rowCount2);
Sl = new String[rowCount2+1];
 Sl[0]="ALEGE";
rs61= stmt12.executeQuery("SELECT `Slujitori` FROM `"+nume_biserica+"`.`Tabel_Slujitori`");
while(rs61.next()){
    Sl[i1]=rs61.getString(1);
    i1++;
}

i1=1;
rs8= stmt12.executeQuery("SELECT * FROM `"+nume_biserica+"`.`Tabel_Grupuri`");
rs8.last();
rowCount2 = rs8.getRow();
  System.out.println("Numarul de grupuri "+rowCount2);
Gr = new String[rowCount2+1];
 Gr[0]="ALEGE";
// rs8 is reused for the second query after its count has been read.
rs8= stmt12.executeQuery("SELECT `Grupuri` FROM `"+nume_biserica+"`.`Tabel_Grupuri`");
while(rs8.next()){
    Gr[i1]=rs8.getString(1);
    i1++;
}              

// Only the four arrays outlive this block. If any query throws, the catch prints the message and
// every array not yet built keeps its earlier value.
con11.close();
             }catch (Exception e) {
           System.err.println("Exception: " + e.getMessage());
      }
   
// Four vertical BoxLayout panels, each wrapped in a scroll pane, become the four tabs. BoxLayout
// honours each row panel's maximum size, which is why every row below sets its preferred, minimum
// and maximum sizes to the same value.
tabbedPane = new JTabbedPane();

 panel1=new JPanel();
JScrollPane scrollPanex1=new JScrollPane(panel1);
panel1.setLayout(new BoxLayout(panel1, BoxLayout.Y_AXIS));

 panel2=new JPanel();
JScrollPane scrollPanex2=new JScrollPane(panel2);
panel2.setLayout(new BoxLayout(panel2, BoxLayout.Y_AXIS));

JPanel panel3=new JPanel();
panel3.setLayout(new BoxLayout(panel3, BoxLayout.Y_AXIS));
JScrollPane scrollPanex3=new JScrollPane(panel3);

JPanel panel4=new JPanel();
panel4.setLayout(new BoxLayout(panel4, BoxLayout.Y_AXIS));
JScrollPane scrollPanex4=new JScrollPane(panel4);
           // Because the dialog is application-modal, setVisible(true) at the end of this method
           // does not return until the dialog is hidden or disposed.
           fram1 = new JDialog();
           fram1.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
           fram1.setTitle("Adaugă o persoană în baza de date!");
           Container pane = fram1.getContentPane();
           pane.setLayout(new BorderLayout ());
           final JPanel panx = new JPanel();panx.setLayout(null);
           NumePrenumeSot = "";
           // The array sizes match the highest indices used below: 0..54 for Casute and Denumiri,
           // and 0..11 for Combo and Denumiri2. The validation loops walk every slot, so each one
           // must be filled.
           Casute=new JTextField[55];
          Denumiri=new JLabel[55];
          panCasute=new JPanel[12];
          numePoza =new String();
          Denumiri2=new JLabel[12];
          Combo=new JComboBox[12];
          JLabel Caz_special;
          // Row panels use absolute positioning (null layout), so every label and field needs an
          // explicit size and location.
          panCasute[0]=new JPanel();panCasute[0].setLayout(null);panCasute[0].setPreferredSize(new Dimension(625,45));panCasute[0].setMaximumSize(new Dimension(625,45));panCasute[0].setMinimumSize(new Dimension(625,45));
          panCasute[1]=new JPanel();panCasute[1].setLayout(null);panCasute[1].setPreferredSize(new Dimension(625,45));panCasute[1].setMaximumSize(new Dimension(625,45));panCasute[1].setMinimumSize(new Dimension(625,45));
               
 
 // Every label sits at x=20, y=10 inside its row. Each field's x is chosen per row to clear its
 // label; for example, Casute[1] sits at 20+70=90 and Casute[2] at 20+145=165.
 int xOffset_label=20;int xOffset_text=60;
 int yOffset_label=10;int yOffset_text=10;
 int inaltimecasute=30,latimelabel0=60,latimetext=200;
 
 // Denumiri[0] is added to its row immediately, while Casute[0] is added further down together
 // with the second row's widgets.
 Denumiri[0]=new JLabel("Numele");Denumiri[0].setSize(latimelabel0,inaltimecasute);Denumiri[0].setLocation(xOffset_label, yOffset_label);panCasute[0].add(Denumiri[0]);
 Casute[0]=new JTextField(20);Casute[0].setSize(latimetext,inaltimecasute);Casute[0].setLocation(xOffset_text+20, yOffset_text);

 Denumiri[1]=new JLabel("Prenumele");Denumiri[1].setSize(85,inaltimecasute);Denumiri[1].setLocation(xOffset_label, yOffset_label);
 Casute[1]=new JTextField(20);Casute[1].setSize(latimetext,inaltimecasute);Casute[1].setLocation(xOffset_label+70, yOffset_text);

 Denumiri[2]=new JLabel("Data Naşterii (zz.ll.aaaa):");Denumiri[2].setSize(250,inaltimecasute);Denumiri[2].setLocation(xOffset_label, yOffset_label);
 Casute[2]=new JTextField(20);Casute[2].setSize(latimetext,inaltimecasute);Casute[2].setLocation(xOffset_label+145, yOffset_text);

 Denumiri[3]=new JLabel("Locul Naşterii");Denumiri[3].setSize(100,inaltimecasute);Denumiri[3].setLocation(xOffset_label, yOffset_label);
 Casute[3]=new JTextField(20);Casute[3].setSize(latimetext,inaltimecasute);Casute[3].setLocation(xOffset_label+90, yOffset_text);

 Denumiri[4]=new JLabel("C.N.P.");Denumiri[4].setSize(60,inaltimecasute);Denumiri[4].setLocation(xOffset_label, yOffset_label);
Casute[4]=new JTextField(20);Casute[4].setSize(latimetext,inaltimecasute);Casute[4].setLocation(xOffset_label+45, yOffset_text);

Denumiri[5]=new JLabel("C.I. (B.I.) Seria");Denumiri[5].setSize(130,inaltimecasute);Denumiri[5].setLocation(xOffset_label, yOffset_label);
Casute[5]=new JTextField(20);Casute[5].setSize(latimetext,inaltimecasute);Casute[5].setLocation(xOffset_label+105, yOffset_text);

Denumiri[6]=new JLabel("C.I. (B.I.) Numărul");Denumiri[6].setSize(130,inaltimecasute);Denumiri[6].setLocation(xOffset_label, yOffset_label);
Casute[6]=new JTextField(20);Casute[6].setSize(latimetext,inaltimecasute);Casute[6].setLocation(xOffset_label+105, yOffset_text);

Denumiri2[0]=new JLabel("Sexul");Denumiri2[0].setSize(60,inaltimecasute);Denumiri2[0].setLocation(xOffset_label, yOffset_label);
// Combo items are compared by text elsewhere: validation looks for "ALEGE", and Persoane1 chooses
// its query from "Bărbat" or "Femeie".
Combo[0]=new JComboBox();Combo[0].setSize(110,30); Combo[0].setLocation(xOffset_label+45, yOffset_text);Combo[0].addItem("ALEGE");Combo[0].addItem("Femeie");Combo[0].addItem("Bărbat");

Denumiri[7]=new JLabel("Localitatea");Denumiri[7].setSize(90,inaltimecasute);Denumiri[7].setLocation(xOffset_label, yOffset_label);
Casute[7]=new JTextField(20);Casute[7].setSize(latimetext,inaltimecasute);Casute[7].setLocation(xOffset_label+75, yOffset_text);

Denumiri[8]=new JLabel("Strada");Denumiri[8].setSize(60,inaltimecasute);Denumiri[8].setLocation(xOffset_label, yOffset_label);
Casute[8]=new JTextField(20);Casute[8].setSize(latimetext,inaltimecasute);Casute[8].setLocation(xOffset_label+65, yOffset_text);

Denumiri[9]=new JLabel("Numărul");Denumiri[9].setSize(60,inaltimecasute);Denumiri[9].setLocation(xOffset_label, yOffset_label);
Casute[9]=new JTextField(20);Casute[9].setSize(latimetext,inaltimecasute);Casute[9].setLocation(xOffset_label+65, yOffset_text);

Denumiri[10]=new JLabel("Blocul");Denumiri[10].setSize(60,inaltimecasute);Denumiri[10].setLocation(xOffset_label, yOffset_label);
Casute[10]=new JTextField(20);Casute[10].setSize(latimetext,inaltimecasute);Casute[10].setLocation(xOffset_label+65, yOffset_text);

Denumiri[11]=new JLabel("Scara");Denumiri[11].setSize(60,inaltimecasute);Denumiri[11].setLocation(xOffset_label, yOffset_label);
Casute[11]=new JTextField(20);Casute[11].setSize(latimetext,inaltimecasute);Casute[11].setLocation(xOffset_label+65, yOffset_text);

Denumiri[12]=new JLabel("Etaj");Denumiri[12].setSize(60,inaltimecasute);Denumiri[12].setLocation(xOffset_label, yOffset_label);
Casute[12]=new JTextField(20);Casute[12].setSize(latimetext,inaltimecasute);Casute[12].setLocation(xOffset_label+65, yOffset_text);

Denumiri[13]=new JLabel("Nr. apartament:");Denumiri[13].setSize(140,inaltimecasute);Denumiri[13].setLocation(xOffset_label, yOffset_label);
Casute[13]=new JTextField(20);Casute[13].setSize(latimetext,inaltimecasute);Casute[13].setLocation(xOffset_label+105, yOffset_text);

Denumiri[14]=new JLabel("Zona Locuinţei:");Denumiri[14].setSize(140,inaltimecasute);Denumiri[14].setLocation(xOffset_label, yOffset_label);
Casute[14]=new JTextField(20);Casute[14].setSize(latimetext,inaltimecasute);Casute[14].setLocation(xOffset_label+105, yOffset_text);

Denumiri[15]=new JLabel("Cartierul");Denumiri[15].setSize(80,inaltimecasute);Denumiri[15].setLocation(xOffset_label, yOffset_label);
Casute[15]=new JTextField(20);Casute[15].setSize(latimetext,inaltimecasute);Casute[15].setLocation(xOffset_label+60, yOffset_text);

Denumiri[16]=new JLabel("Jude\u0163ul");Denumiri[16].setSize(80,inaltimecasute);Denumiri[16].setLocation(xOffset_label, yOffset_label);
Casute[16]=new JTextField(20);Casute[16].setSize(latimetext,inaltimecasute);Casute[16].setLocation(xOffset_label+60, yOffset_text);

Denumiri[17]=new JLabel("Mama");Denumiri[17].setSize(80,inaltimecasute);Denumiri[17].setLocation(xOffset_label, yOffset_label);
Casute[17]=new JTextField(20);Casute[17].setSize(latimetext,inaltimecasute);Casute[17].setLocation(xOffset_label+60, yOffset_text);

Denumiri[18]=new JLabel("Tata");Denumiri[18].setSize(80,inaltimecasute);Denumiri[18].setLocation(xOffset_label, yOffset_label);
Casute[18]=new JTextField(20);Casute[18].setSize(latimetext,inaltimecasute);Casute[18].setLocation(xOffset_label+60, yOffset_text);

Denumiri[19]=new JLabel("Telefon Fix:");Denumiri[19].setSize(140,inaltimecasute);Denumiri[19].setLocation(xOffset_label, yOffset_label);
Casute[19]=new JTextField(20);Casute[19].setSize(latimetext,inaltimecasute);Casute[19].setLocation(xOffset_label+90, yOffset_text);

Denumiri[20]=new JLabel("Telefon Mobil:");Denumiri[20].setSize(140,inaltimecasute);Denumiri[20].setLocation(xOffset_label, yOffset_label);
Casute[20]=new JTextField(20);Casute[20].setSize(latimetext,inaltimecasute);Casute[20].setLocation(xOffset_label+90, yOffset_text);

Denumiri[21]=new JLabel("Detalii");Denumiri[21].setSize(80,inaltimecasute);Denumiri[21].setLocation(xOffset_label, yOffset_label);
Casute[21]=new JTextField(20);Casute[21].setSize(450,inaltimecasute);Casute[21].setLocation(xOffset_label+50, yOffset_text);


// Both photo buttons share one position but sit in different row panels, panx3 and sterge_p.
butonFotografie=new JButton("Adaugă o fotografie");butonFotografie.setSize(350,30);butonFotografie.setLocation(xOffset_label, yOffset_label
        +inaltimecasute);
Sterge_poza = new JButton("Şterge fotografia");Sterge_poza.setSize(350,30);Sterge_poza.setLocation(xOffset_label, yOffset_label
        +inaltimecasute);

   // Opens the file chooser. alege swaps the thumbnail in panx3 and stores the photo's path, name
   // and size.
   butonFotografie.addActionListener( new ActionListener() {
   @Override
   public void actionPerformed(ActionEvent e) {
   
alege();
   }
   } 
   );
Font font = new Font("Serif", Font.BOLD, 14);
JLabel titlu = new JLabel("Se vor completa obligatoriu toate casuţele, chiar şi cu o singură liniuţă!");titlu.setForeground(Color.BLUE);
titlu.setFont(font);
titlu.setSize(600,30);titlu.setLocation(xOffset_label+5,10);
JPanel paneltitlu = new JPanel();paneltitlu.setLayout(null);
paneltitlu.setPreferredSize(new Dimension(640,40));paneltitlu.setMaximumSize(new Dimension(640,40));paneltitlu.setMinimumSize(new Dimension(640,40));
paneltitlu.add(titlu);

panx3 = new JPanel();panx3.setLayout(null);
panx3.setPreferredSize(new Dimension(640,100));panx3.setMaximumSize(new Dimension(640,100));panx3.setMinimumSize(new Dimension(640,100));
panx3.add(butonFotografie);
// A 100x100 thumbnail slot at x=390. alege and the delete button remove this label and add a new
// one in the same place, so the field is reassigned each time.
label=new JLabel("");label.setSize(100,100);label.setLocation(xOffset_label+370, 0 );panx3.add(label);

JPanel sterge_p = new JPanel();sterge_p.setLayout(null);
sterge_p.setPreferredSize(new Dimension(640,70));sterge_p.setMaximumSize(new Dimension(640,70));sterge_p.setMinimumSize(new Dimension(640,70));
sterge_p.add(Sterge_poza);

panCasute[0].add(Casute[0]);
panCasute[1].add(Denumiri[1]);panCasute[1].add(Casute[1]);

JPanel panx5=new JPanel();

panCasute[2]=new JPanel();panCasute[2].setLayout(null);
panCasute[2].setPreferredSize(new Dimension(640,40));panCasute[2].setMaximumSize(new Dimension(640,40));panCasute[2].setMinimumSize(new Dimension(640,40));
panCasute[2].add(Denumiri[2]);panCasute[2].add(Casute[2]);

panCasute[3]=new JPanel();panCasute[3].setLayout(null);
panCasute[3].setPreferredSize(new Dimension(640,40));panCasute[3].setMaximumSize(new Dimension(640,40));panCasute[3].setMinimumSize(new Dimension(640,40));
panCasute[3].add(Denumiri[3]);panCasute[3].add(Casute[3]);

panCasute[4]=new JPanel();panCasute[4].setLayout(null);
panCasute[4].setPreferredSize(new Dimension(640,40));panCasute[4].setMaximumSize(new Dimension(640,40));panCasute[4].setMinimumSize(new Dimension(640,40));
panCasute[4].add(Denumiri[4]);panCasute[4].add(Casute[4]);

panCasute[5]=new JPanel();panCasute[5].setLayout(null);
panCasute[5].setPreferredSize(new Dimension(640,40));panCasute[5].setMaximumSize(new Dimension(640,40));panCasute[5].setMinimumSize(new Dimension(640,40));
panCasute[5].add(Denumiri[5]);panCasute[5].add(Casute[5]);

panCasute[6]=new JPanel();panCasute[6].setLayout(null);
panCasute[6].setPreferredSize(new Dimension(640,40));panCasute[6].setMaximumSize(new Dimension(640,40));panCasute[6].setMinimumSize(new Dimension(640,40));
panCasute[6].add(Denumiri[6]);panCasute[6].add(Casute[6]);

final JPanel panx10=new JPanel();panx10.setLayout(null);
panx10.setPreferredSize(new Dimension(640,40));panx10.setMaximumSize(new Dimension(640,40));panx10.setMinimumSize(new Dimension(640,40));
panx10.add(Denumiri2[0]);panx10.add(Combo[0]);

panCasute[7]=new JPanel();panCasute[7].setLayout(null);
panCasute[7].setPreferredSize(new Dimension(640,40));panCasute[7].setMaximumSize(new Dimension(640,40));panCasute[7].setMinimumSize(new Dimension(640,40));
panCasute[7].add(Denumiri[7]);panCasute[7].add(Casute[7]);

panCasute[8]=new JPanel();panCasute[8].setLayout(null);
panCasute[8].setPreferredSize(new Dimension(640,40));panCasute[8].setMaximumSize(new Dimension(640,40));panCasute[8].setMinimumSize(new Dimension(640,40));
panCasute[8].add(Denumiri[8]);panCasute[8].add(Casute[8]);

panCasute[9]=new JPanel();panCasute[9].setLayout(null);
panCasute[9].setPreferredSize(new Dimension(640,40));panCasute[9].setMaximumSize(new Dimension(640,40));panCasute[9].setMinimumSize(new Dimension(640,40));
panCasute[9].add(Denumiri[9]);panCasute[9].add(Casute[9]);

panCasute[10]=new JPanel();panCasute[10].setLayout(null);
panCasute[10].setPreferredSize(new Dimension(640,40));panCasute[10].setMaximumSize(new Dimension(640,40));panCasute[10].setMinimumSize(new Dimension(640,40));
panCasute[10].add(Denumiri[10]);panCasute[10].add(Casute[10]);

panCasute[11]=new JPanel();panCasute[11].setLayout(null);
panCasute[11].setPreferredSize(new Dimension(640,40));panCasute[11].setMaximumSize(new Dimension(640,40));panCasute[11].setMinimumSize(new Dimension(640,40));
panCasute[11].add(Denumiri[11]);panCasute[11].add(Casute[11]);

JPanel panx16=new JPanel();panx16.setLayout(null);
panx16.setPreferredSize(new Dimension(640,40));panx16.setMaximumSize(new Dimension(640,40));panx16.setMinimumSize(new Dimension(640,40));
panx16.add(Denumiri[12]);panx16.add(Casute[12]);


JPanel panx17=new JPanel();panx17.setLayout(null);
panx17.setPreferredSize(new Dimension(640,40));panx17.setMaximumSize(new Dimension(640,40));panx17.setMinimumSize(new Dimension(640,40));
panx17.add(Denumiri[13]);panx17.add(Casute[13]);

JPanel panx18=new JPanel();panx18.setLayout(null);
panx18.setPreferredSize(new Dimension(640,40));panx18.setMaximumSize(new Dimension(640,40));panx18.setMinimumSize(new Dimension(640,40));
panx18.add(Denumiri[14]);panx18.add(Casute[14]);

JPanel panx19=new JPanel();panx19.setLayout(null);
panx19.setPreferredSize(new Dimension(640,40));panx19.setMaximumSize(new Dimension(640,40));panx19.setMinimumSize(new Dimension(640,40));
panx19.add(Denumiri[15]);panx19.add(Casute[15]);

JPanel panx20=new JPanel();panx20.setLayout(null);
panx20.setPreferredSize(new Dimension(640,40));panx20.setMaximumSize(new Dimension(640,40));panx20.setMinimumSize(new Dimension(640,40));
panx20.add(Denumiri[16]);panx20.add(Casute[16]);

JPanel panx21=new JPanel();panx21.setLayout(null);
panx21.setPreferredSize(new Dimension(640,40));panx21.setMaximumSize(new Dimension(640,40));panx21.setMinimumSize(new Dimension(640,40));
panx21.add(Denumiri[17]);panx21.add(Casute[17]);

JPanel panx22=new JPanel();panx22.setLayout(null);
panx22.setPreferredSize(new Dimension(640,40));panx22.setMaximumSize(new Dimension(640,40));panx22.setMinimumSize(new Dimension(640,40));
panx22.add(Denumiri[18]);panx22.add(Casute[18]);

JPanel panx23=new JPanel();panx23.setLayout(null);
panx23.setPreferredSize(new Dimension(640,40));panx23.setMaximumSize(new Dimension(640,40));panx23.setMinimumSize(new Dimension(640,40));
panx23.add(Denumiri[19]);panx23.add(Casute[19]);

JPanel panx24=new JPanel();panx24.setLayout(null);
panx24.setPreferredSize(new Dimension(640,40));panx24.setMaximumSize(new Dimension(640,40));panx24.setMinimumSize(new Dimension(640,40));
panx24.add(Denumiri[20]);panx24.add(Casute[20]);

JPanel panx25=new JPanel();panx25.setLayout(null);
panx25.setPreferredSize(new Dimension(640,40));panx25.setMaximumSize(new Dimension(640,40));panx25.setMinimumSize(new Dimension(640,40));
panx25.add(Denumiri[21]);panx25.add(Casute[21]);

 // Row order in the first tab: title, surname, first name, delete-photo row, photo row, then the
 // identity, sex, address, parent, phone and detail rows.
 panel1.add(paneltitlu);
 panel1.add(panCasute[0]);panel1.add(panCasute[1]);panel1.add(sterge_p);
panel1.add(panx3);panel1.add(panCasute[2]);panel1.add(panCasute[3]);
panel1.add(panCasute[4]);panel1.add(panCasute[5]);panel1.add(panCasute[6]);
panel1.add(panx10);panel1.add(panCasute[7]);panel1.add(panCasute[8]);
panel1.add(panCasute[9]);panel1.add(panCasute[10]);panel1.add(panCasute[11]);panel1.add(panx16);
panel1.add(panx17);panel1.add(panx18);panel1.add(panx19);panel1.add(panx20);panel1.add(panx21);
panel1.add(panx22);panel1.add(panx23);panel1.add(panx24);panel1.add(panx25);

 // Clears the stored file name and the thumbnail. The old label is removed before a fresh empty
 // one is added, so panx3 never holds two labels.
 Sterge_poza.addActionListener( new ActionListener() {
   @Override
   public void actionPerformed(ActionEvent e) {
       numePoza ="";
panx3.remove(label);
label=new JLabel("");label.setSize(100,100);label.setLocation(xOffset_label+370, 0 );
panx3.add(label);
panel1.repaint();

   }
   } 
   );

// getComponentAt(0,1) returns the child under that point, or the row panel itself when no child
// covers it. Only a JTextField found there is turned red.
Component[] components = panel1.getComponents();
Component component76 = null;
Component component210 = null;

for(int ix1 = 0; ix1 < components.length; ix1++) {
    component76 = components[ix1].getComponentAt(new Point(0, 1));
    if(component76 instanceof JTextField) {
        component76.setForeground(Color.red);
    }
}
  
 // Disabled until the marital-status combo holds "căsătorit(ă)". When enabled, it opens the
 // Persoane1 picker.
 selectSot=new JButton("Selectează soţ/soţie dintre membri");selectSot.setSize(320,30);selectSot.setLocation(xOffset_label,yOffset_label );selectSot.setEnabled(false);
JLabel sot_sotie=new JLabel("Soţ/Soţie:");sot_sotie.setSize(90,30);sot_sotie.setLocation(xOffset_label+330,yOffset_label );
sot_sotie2=new JLabel("");sot_sotie2.setSize(200,30);sot_sotie2.setLocation(xOffset_label+395,yOffset_label );
JPanel panx011=new JPanel();panx011.setLayout(null);
panx011.setPreferredSize(new Dimension(640,40));panx011.setMaximumSize(new Dimension(640,40));panx011.setMinimumSize(new Dimension(640,40));
panx011.add(selectSot);panx011.add(sot_sotie);panx011.add(sot_sotie2);
 // Starts disabled; the marital-status listener enables it only for the married status and
 // otherwise unticks and disables it.
 select_sot=new JCheckBox();select_sot.setSize(30,20);select_sot.setLocation(xOffset_text -50,yOffset_label+5 );select_sot.setEnabled(false);

 Denumiri[22]=new JLabel("Nume, prenume soţ/soţie (nu dintre membri):");Denumiri[22].setSize(350,30);Denumiri[22].setLocation(xOffset_text -20,yOffset_label );
 // Read-only until select_sot is ticked or a member is picked. When the status is married, the
 // save handler requires its text whether or not it is editable.
 Casute[22]=new JTextField(20);Casute[22].setSize(latimetext,inaltimecasute);Casute[22].setLocation(xOffset_label+280, yOffset_text);Casute[22].setEditable(false);
         
 JPanel panx012=new JPanel();panx012.setLayout(null);
panx012.setPreferredSize(new Dimension(640,40));panx012.setMaximumSize(new Dimension(640,40));panx012.setMinimumSize(new Dimension(640,40));
panx012.add(select_sot);panx012.add(Denumiri[22]);panx012.add(Casute[22]);

               
 Denumiri[23]=new JLabel("Data serviciului civil (zz.ll.aaaa):");Denumiri[23].setSize(300,30);Denumiri[23].setLocation(xOffset_label-10,yOffset_label );
 Casute[23]=new JTextField(20);Casute[23].setSize(latimetext,inaltimecasute);Casute[23].setLocation(xOffset_text +140, yOffset_text);Casute[23].setEditable(false);

JPanel panx013=new JPanel();panx013.setLayout(null);
panx013.setPreferredSize(new Dimension(640,40));panx013.setMaximumSize(new Dimension(640,40));panx013.setMinimumSize(new Dimension(640,40));
panx013.add(Denumiri[23]);panx013.add(Casute[23]);


 Denumiri[24]=new JLabel("Data serviciului religios (zz.ll.aaaa):");Denumiri[24].setSize(300,30);Denumiri[24].setLocation(xOffset_label-10,yOffset_label );
 Casute[24]=new JTextField(20);Casute[24].setSize(latimetext,inaltimecasute);Casute[24].setLocation(xOffset_text +160, yOffset_text);Casute[24].setEditable(false);

JPanel panx014=new JPanel();panx014.setLayout(null);
panx014.setPreferredSize(new Dimension(640,40));panx014.setMaximumSize(new Dimension(640,40));panx014.setMinimumSize(new Dimension(640,40));
panx014.add(Denumiri[24]);panx014.add(Casute[24]);

 // The marital status drives the whole family tab through actionxx1.
 Combo[11]=new JComboBox();Combo[11].setSize(150,30); Combo[11].setLocation(xOffset_label+75, yOffset_text);Combo[11].addItem("ALEGE");Combo[11].addItem("căsătorit(ă)");
    Combo[11].addItem("necăsătorit(ă)");Combo[11].addItem("divorţat(ă)");Combo[11].addItem("văduv(ă)");Denumiri2[11]=new JLabel("Starea civilă:");
 Denumiri2[11].setSize(120,inaltimecasute);Denumiri2[11].setLocation(xOffset_label-10, yOffset_label);

 JPanel panx010=new JPanel();panx010.setLayout(null);
panx010.setPreferredSize(new Dimension(640,40));panx010.setMaximumSize(new Dimension(640,40));panx010.setMinimumSize(new Dimension(640,40));
panx010.add(Denumiri2[11]);panx010.add(Combo[11]);

 Denumiri[25]=new JLabel("Cultul religios al soţului/soţiei:");Denumiri[25].setSize(250,30);Denumiri[25].setLocation(xOffset_label-10,yOffset_label );
 Casute[25]=new JTextField(20);Casute[25].setSize(latimetext,inaltimecasute);Casute[25].setLocation(xOffset_text +130, yOffset_text);Casute[25].setEditable(false);

JPanel panx015=new JPanel();panx015.setLayout(null);
panx015.setPreferredSize(new Dimension(640,40));panx015.setMaximumSize(new Dimension(640,40));panx015.setMinimumSize(new Dimension(640,40));
panx015.add(Denumiri[25]);panx015.add(Casute[25]);

 Denumiri[26]=new JLabel("Data naşterii soţ/soţie (zz.ll.aaaa):");Denumiri[26].setSize(260,30);Denumiri[26].setLocation(xOffset_label-10,yOffset_label );
 Casute[26]=new JTextField(20);Casute[26].setSize(latimetext,inaltimecasute);Casute[26].setLocation(xOffset_text +150, yOffset_text);Casute[26].setEditable(false);

JPanel panx016=new JPanel();panx016.setLayout(null);
panx016.setPreferredSize(new Dimension(640,40));panx016.setMaximumSize(new Dimension(640,40));panx016.setMinimumSize(new Dimension(640,40));
panx016.add(Denumiri[26]);panx016.add(Casute[26]);


// Combo[1] stays disabled until the status is married. Validation checks only enabled combos, so
// its "ALEGE" is accepted while it is disabled.
Denumiri2[1]=new JLabel("Soţul/soţia frecventează biserica:");Denumiri2[1].setSize(250,30);Denumiri2[1].setLocation(xOffset_label-10, yOffset_label);
Combo[1]=new JComboBox();Combo[1].setSize(110,30); Combo[1].setLocation(xOffset_label+190, yOffset_text);Combo[1].addItem("ALEGE");Combo[1].addItem("DA");Combo[1].addItem("NU");
Combo[1].setEnabled(false);

JPanel panx017=new JPanel();panx017.setLayout(null);
panx017.setPreferredSize(new Dimension(640,40));panx017.setMaximumSize(new Dimension(640,40));panx017.setMinimumSize(new Dimension(640,40));
panx017.add(Denumiri2[1]);panx017.add(Combo[1]);


 // Ticking empties the picked-member label and unlocks typing. Unticking only locks the field and
 // keeps its text.
 select_sot.addItemListener(new ItemListener() {
public void itemStateChanged(ItemEvent e) {                 
if(select_sot.isSelected()) {
sot_sotie2.setText("");
Casute[22].setEditable(true);
}
else{
    Casute[22].setEditable(false);
}
}
});

// Any status other than married resets every spouse field: texts are emptied, fields locked,
// labels turned black, the check box unticked and disabled, and Combo[1] returned to index 0. Only
// "căsătorit(ă)" reaches the unlock branch. Unticking select_sot also fires its item listener,
// which locks Casute[22] again.
ActionListener actionxx1 = new ActionListener() {
public void actionPerformed(ActionEvent actionEvent) {
// JComboBox implements ItemSelectable, so selectedString can read the chosen item. A combo with
// nothing selected yields the text "null", which matches none of the four tested strings and falls
// into the unlock branch.
ItemSelectable is = (ItemSelectable)actionEvent.getSource();
try{
 if(select_sot.isSelected()) {
sot_sotie2.setText("");
Casute[22].setEditable(true);
}
else{
    Casute[22].setEditable(false);
}

    if (selectedString(is).equals("ALEGE")||selectedString(is).equals("necăsătorit(ă)")||
            selectedString(is).equals("văduv(ă)")||selectedString(is).equals("divorţat(ă)")){
        Casute[23].setEditable(false);Casute[23].setText("");Denumiri[23].setForeground(Color.black);
        selectSot.setEnabled(false);
        Casute[24].setEditable(false);Casute[24].setText("");Denumiri[24].setForeground(Color.black);
        Casute[22].setEditable(false);Casute[22].setText("");Denumiri[22].setForeground(Color.black);
        select_sot.setSelected(false);select_sot.setEnabled(false);
        sot_sotie2.setText("");
        Casute[25].setEditable(false);Casute[25].setText("");Denumiri[25].setForeground(Color.black);
        Casute[26].setEditable(false);Casute[26].setText("");Denumiri[26].setForeground(Color.black);
        Combo[1].setEnabled(false);Combo[1].setSelectedIndex(0);Denumiri2[1].setForeground(Color.black);
       panel2.repaint();
       }
       else {
  Casute[23].setEditable(true);selectSot.setEnabled(true);select_sot.setEnabled(true);Casute[24].setEditable(true);
  Casute[25].setEditable(true);Casute[26].setEditable(true);Combo[1].setEnabled(true);}
   }catch(Exception e)
         {System.err.println("Exception: " + e.getMessage());
      }        
      
     
    }
};
Combo[11].addActionListener(actionxx1); 

    panel2.add(panx010);panel2.add(panx011);
panel2.add(panx012);panel2.add(panx013);
panel2.add(panx014);panel2.add(panx015);
panel2.add(panx016);panel2.add(panx017);


Denumiri2[2]=new JLabel("Ocupaţie:");Denumiri2[2].setSize(70,30);Denumiri2[2].setLocation(10, 10);
// Built from Oc and always enabled, so an occupation other than "ALEGE" must be chosen before a
// save.
Combo[2]=new JComboBox(Oc);Combo[2].setSize(170,30); Combo[2].setLocation(xOffset_label+55, yOffset_text);

JPanel panx018=new JPanel();panx018.setLayout(null);
panx018.setPreferredSize(new Dimension(640,40));panx018.setMaximumSize(new Dimension(640,40));panx018.setMinimumSize(new Dimension(640,40));
panx018.add(Denumiri2[2]);panx018.add(Combo[2]);


loc_munca=new JCheckBox();loc_munca.setSize(30,20);loc_munca.setLocation(xOffset_label-10,yOffset_label+5 );
Denumiri[27]=new JLabel("Locul de muncă:");Denumiri[27].setSize(140,30);Denumiri[27].setLocation(xOffset_text -20,yOffset_label );
Casute[27]=new JTextField(20);Casute[27].setSize(latimetext,inaltimecasute);Casute[27].setLocation(xOffset_label+125, yOffset_text);Casute[27].setEditable(false);

JPanel panx019=new JPanel();panx019.setLayout(null);
panx019.setPreferredSize(new Dimension(640,40));panx019.setMaximumSize(new Dimension(640,40));panx019.setMinimumSize(new Dimension(640,40));
panx019.add(loc_munca);panx019.add(Denumiri[27]);panx019.add(Casute[27]);

   // Pattern used by most check boxes below: ticking unlocks the paired field, unticking locks it,
   // and both actions clear its text. A locked field is skipped by validation, so an unticked box
   // makes its field optional. For example, with loc_munca unticked, an empty Casute[27] is never
   // reported.
   loc_munca.addItemListener(new ItemListener() {
public void itemStateChanged(ItemEvent e) {                 
if(loc_munca.isSelected()) {
Casute[27].setEditable(true);
}
else{
    Casute[27].setEditable(false);
}
Casute[27].setText("");
}
});

orar_munca=new JCheckBox();orar_munca.setSize(30,20);orar_munca.setLocation(xOffset_label-10,yOffset_label+5 );
Denumiri[28]=new JLabel("Orar de muncă (Schimb I, II, III, etc.):");Denumiri[28].setSize(260,30);Denumiri[28].setLocation(xOffset_text -20,yOffset_label );
Casute[28]=new JTextField(20);Casute[28].setSize(latimetext,inaltimecasute);Casute[28].setLocation(xOffset_label+235, yOffset_text);Casute[28].setEditable(false);

JPanel panx020=new JPanel();panx020.setLayout(null);
panx020.setPreferredSize(new Dimension(640,40));panx020.setMaximumSize(new Dimension(640,40));panx020.setMinimumSize(new Dimension(640,40));
panx020.add(orar_munca);panx020.add(Denumiri[28]);panx020.add(Casute[28]);

  orar_munca.addItemListener(new ItemListener() {
public void itemStateChanged(ItemEvent e) {                 
if(orar_munca.isSelected()) {
Casute[28].setEditable(true);
}
else{
    Casute[28].setEditable(false);
}
Casute[28].setText("");
}
});
 
select_venit=new JCheckBox();select_venit.setSize(30,20);select_venit.setLocation(xOffset_label-10,yOffset_label+5 );
Denumiri[29]=new JLabel("Venit lunar:");Denumiri[29].setSize(140,30);Denumiri[29].setLocation(xOffset_text -20,yOffset_label );
Casute[29]=new JTextField(20);Casute[29].setSize(latimetext,inaltimecasute);Casute[29].setLocation(xOffset_label+100, yOffset_text);Casute[29].setEditable(false);

JPanel panx021=new JPanel();panx021.setLayout(null);
panx021.setPreferredSize(new Dimension(640,40));panx021.setMaximumSize(new Dimension(640,40));panx021.setMinimumSize(new Dimension(640,40));
panx021.add(select_venit);panx021.add(Denumiri[29]);panx021.add(Casute[29]);

  select_venit.addItemListener(new ItemListener() {
public void itemStateChanged(ItemEvent e) {                 
if(select_venit.isSelected()) {
Casute[29].setEditable(true);
}
else{
    Casute[29].setEditable(false);
}
Casute[29].setText("");
}
});


prop_detinute=new JCheckBox();prop_detinute.setSize(30,20);prop_detinute.setLocation(xOffset_label-10,yOffset_label+5 );
Denumiri[30]=new JLabel("Proprietăţi deţinute:");Denumiri[30].setSize(150,30);Denumiri[30].setLocation(xOffset_text -20,yOffset_label );
Casute[30]=new JTextField(20);Casute[30].setSize(latimetext,inaltimecasute);Casute[30].setLocation(xOffset_label+140, yOffset_text);Casute[30].setEditable(false);

JPanel panx022=new JPanel();panx022.setLayout(null);
panx022.setPreferredSize(new Dimension(640,40));panx022.setMaximumSize(new Dimension(640,40));panx022.setMinimumSize(new Dimension(640,40));
panx022.add(prop_detinute);panx022.add(Denumiri[30]);panx022.add(Casute[30]);

   prop_detinute.addItemListener(new ItemListener() {
public void itemStateChanged(ItemEvent e) {                 
if(prop_detinute.isSelected()) {
Casute[30].setEditable(true);
}
else{
    Casute[30].setEditable(false);
}
Casute[30].setText("");
}
});

Denumiri2[3]=new JLabel("Tipul locuinţei (în care locuieşte):");Denumiri2[3].setSize(240,30);Denumiri2[3].setLocation(10, 10);
// Built from Loc and always enabled, so a housing type must be chosen.
Combo[3]=new JComboBox(Loc);Combo[3].setSize(170,30); Combo[3].setLocation(	xOffset_text +150, yOffset_text);

JPanel panx023=new JPanel();panx023.setLayout(null);
panx023.setPreferredSize(new Dimension(640,40));panx023.setMaximumSize(new Dimension(640,40));panx023.setMinimumSize(new Dimension(640,40));
panx023.add(Denumiri2[3]);panx023.add(Combo[3]);

 panel3.add(panx018);panel3.add(panx019);panel3.add(panx020);panel3.add(panx021);panel3.add(panx022);panel3.add(panx023);

Denumiri[31]=new JLabel("Starea Financiară:");Denumiri[31].setSize(145,30);Denumiri[31].setLocation(10,10 );
// Casute[31] is editable from the start and has no check box, so the financial state is always
// required.
Casute[31]=new JTextField(20);Casute[31].setSize(latimetext,inaltimecasute);Casute[31].setLocation(xOffset_label+105, yOffset_text);

JPanel panx024=new JPanel();panx024.setLayout(null);
panx024.setPreferredSize(new Dimension(640,40));panx024.setMaximumSize(new Dimension(640,40));panx024.setMinimumSize(new Dimension(640,40));
panx024.add(Denumiri[31]);panx024.add(Casute[31]);

rude_nemantuite=new JCheckBox();rude_nemantuite.setSize(30,20);rude_nemantuite.setLocation(xOffset_label-10,yOffset_label+5 );
Denumiri[32]=new JLabel("Rude de gradul I nemântuite:");Denumiri[32].setSize(210,30);Denumiri[32].setLocation(xOffset_text -20,yOffset_label );
Casute[32]=new JTextField(20);Casute[32].setSize(latimetext,inaltimecasute);Casute[32].setLocation(xOffset_label+195, yOffset_text);Casute[32].setEditable(false);

JPanel panx025=new JPanel();panx025.setLayout(null);
panx025.setPreferredSize(new Dimension(640,40));panx025.setMaximumSize(new Dimension(640,40));panx025.setMinimumSize(new Dimension(640,40));
panx025.add(rude_nemantuite);panx025.add(Denumiri[32]);panx025.add(Casute[32]);

   rude_nemantuite.addItemListener(new ItemListener() {
public void itemStateChanged(ItemEvent e) {                 
if(rude_nemantuite.isSelected()) {
Casute[32].setEditable(true);
}
else{
    Casute[32].setEditable(false);
}
Casute[32].setText("");
}
});

Denumiri2[4]=new JLabel("Posesor autoturism:");Denumiri2[4].setSize(150,30);Denumiri2[4].setLocation(10, 10);
// Item order here is "ALEGE", "NU", "DA", while the blessing and transfer combos list "DA" before
// "NU". The listeners compare text, not index, so the order does not matter to them.
Combo[4]=new JComboBox();Combo[4].setSize(110,30); Combo[4].setLocation(	xOffset_text +85, yOffset_text);
Combo[4].addItem("ALEGE");Combo[4].addItem("NU");Combo[4].addItem("DA");

JPanel panx026=new JPanel();panx026.setLayout(null);
panx026.setPreferredSize(new Dimension(640,40));panx026.setMaximumSize(new Dimension(640,40));panx026.setMinimumSize(new Dimension(640,40));
panx026.add(Denumiri2[4]);panx026.add(Combo[4]);

Denumiri[33]=new JLabel("Tipul autoturismului:");Denumiri[33].setSize(150,30);Denumiri[33].setLocation(10,10 );
Casute[33]=new JTextField(20);Casute[33].setSize(latimetext,inaltimecasute);Casute[33].setLocation(xOffset_label+125, yOffset_text);Casute[33].setEditable(false);

JPanel panx027=new JPanel();panx027.setLayout(null);
panx027.setPreferredSize(new Dimension(640,40));panx027.setMaximumSize(new Dimension(640,40));panx027.setMinimumSize(new Dimension(640,40));
panx027.add(Denumiri[33]);panx027.add(Casute[33]);

// auto1 and auto2 stay disabled until car ownership is "DA".
auto1=new JCheckBox();auto1.setSize(30,20);auto1.setLocation(xOffset_label-10,yOffset_label+5 );auto1.setEnabled(false);
Denumiri[34]=new JLabel("Numărul permisului auto:");Denumiri[34].setSize(190,30);Denumiri[34].setLocation(xOffset_text -20,yOffset_label );
Casute[34]=new JTextField(20);Casute[34].setSize(latimetext,inaltimecasute);Casute[34].setLocation(xOffset_label+180, yOffset_text);Casute[34].setEditable(false);

JPanel panx028=new JPanel();panx028.setLayout(null);
panx028.setPreferredSize(new Dimension(640,40));panx028.setMaximumSize(new Dimension(640,40));panx028.setMinimumSize(new Dimension(640,40));
panx028.add(auto1);panx028.add(Denumiri[34]);panx028.add(Casute[34]);

   auto1.addItemListener(new ItemListener() {
public void itemStateChanged(ItemEvent e) {                 
if(auto1.isSelected()) {
Casute[34].setEditable(true);
}
else{
    Casute[34].setEditable(false);
}
Casute[34].setText("");
}
});

auto2=new JCheckBox();auto2.setSize(30,20);auto2.setLocation(xOffset_label-10,yOffset_label+5 );auto2.setEnabled(false);
Denumiri[35]=new JLabel("Seria permisului auto:");Denumiri[35].setSize(190,30);Denumiri[35].setLocation(xOffset_text -20,yOffset_label );
Casute[35]=new JTextField(20);Casute[35].setSize(latimetext,inaltimecasute);Casute[35].setLocation(xOffset_label+160, yOffset_text);Casute[35].setEditable(false);

JPanel panx029=new JPanel();panx029.setLayout(null);
panx029.setPreferredSize(new Dimension(640,40));panx029.setMaximumSize(new Dimension(640,40));panx029.setMinimumSize(new Dimension(640,40));
panx029.add(auto2);panx029.add(Denumiri[35]);panx029.add(Casute[35]);

   auto2.addItemListener(new ItemListener() {
public void itemStateChanged(ItemEvent e) {                 
if(auto2.isSelected()) {
Casute[35].setEditable(true);
}
else{
    Casute[35].setEditable(false);
}
Casute[35].setText("");
}
});

// "ALEGE" or "NU" empties and locks the car-type and both permit fields, and unticks and disables
// their boxes. "DA" unlocks only the car type; the permit fields wait for their own check boxes.
ActionListener action1 = new ActionListener() {
public void actionPerformed(ActionEvent actionEvent) {
ItemSelectable is = (ItemSelectable)actionEvent.getSource();
try{
if (selectedString(is).equals("ALEGE")||selectedString(is).equals("NU")){
    Casute[33].setEditable(false);Casute[34].setEditable(false);Casute[35].setEditable(false);
    auto1.setEnabled(false);Casute[33].setText("");Casute[34].setText("");Casute[35].setText("");
    auto2.setEnabled(false);auto1.setSelected(false);auto2.setSelected(false);
       }
else {
Casute[33].setEditable(true);auto1.setEnabled(true);auto2.setEnabled(true);
     }
   }catch(Exception e)
         {System.err.println("Exception: " + e.getMessage());
      }              
     
    }
};
Combo[4].addActionListener(action1);


email=new JCheckBox();email.setSize(30,20);email.setLocation(xOffset_label-10,yOffset_label+5 );
Denumiri[36]=new JLabel("Email:");Denumiri[36].setSize(50,30);Denumiri[36].setLocation(xOffset_text -20,yOffset_label );
Casute[36]=new JTextField(20);Casute[36].setSize(latimetext,inaltimecasute);Casute[36].setLocation(xOffset_label+65, yOffset_text);Casute[36].setEditable(false);

JPanel panx030=new JPanel();panx030.setLayout(null);
panx030.setPreferredSize(new Dimension(640,40));panx030.setMaximumSize(new Dimension(640,40));panx030.setMinimumSize(new Dimension(640,40));
panx030.add(email);panx030.add(Denumiri[36]);panx030.add(Casute[36]);

   email.addItemListener(new ItemListener() {
public void itemStateChanged(ItemEvent e) {                 
if(email.isSelected()) {
Casute[36].setEditable(true);
}
else{
    Casute[36].setEditable(false);
}
Casute[36].setText("");
}
});

alte_meserii=new JCheckBox();alte_meserii.setSize(30,20);alte_meserii.setLocation(xOffset_label-10,yOffset_label+5 );
Denumiri[37]=new JLabel("Alte meserii cunoscute:");Denumiri[37].setSize(170,30);Denumiri[37].setLocation(xOffset_text -20,yOffset_label );
Casute[37]=new JTextField(20);Casute[37].setSize(latimetext,inaltimecasute);Casute[37].setLocation(xOffset_label+170, yOffset_text);Casute[37].setEditable(false);

JPanel panx031=new JPanel();panx031.setLayout(null);
panx031.setPreferredSize(new Dimension(640,40));panx031.setMaximumSize(new Dimension(640,40));panx031.setMinimumSize(new Dimension(640,40));
panx031.add(alte_meserii);panx031.add(Denumiri[37]);panx031.add(Casute[37]);

 alte_meserii.addItemListener(new ItemListener() {
public void itemStateChanged(ItemEvent e) {                 
if(alte_meserii.isSelected()) {
Casute[37].setEditable(true);
}
else{
    Casute[37].setEditable(false);
}
Casute[37].setText("");
}
});

limbi_straine=new JCheckBox();limbi_straine.setSize(30,20);limbi_straine.setLocation(xOffset_label-10,yOffset_label+5 );
Denumiri[38]=new JLabel("Limbi străine cunoscute:");Denumiri[38].setSize(180,30);Denumiri[38].setLocation(xOffset_text -20,yOffset_label );
Casute[38]=new JTextField(20);Casute[38].setSize(latimetext,inaltimecasute);Casute[38].setLocation(xOffset_label+175, yOffset_text);Casute[38].setEditable(false);

JPanel panx032=new JPanel();panx032.setLayout(null);
panx032.setPreferredSize(new Dimension(640,40));panx032.setMaximumSize(new Dimension(640,40));panx032.setMinimumSize(new Dimension(640,40));
panx032.add(limbi_straine);panx032.add(Denumiri[38]);panx032.add(Casute[38]);

   limbi_straine.addItemListener(new ItemListener() {
public void itemStateChanged(ItemEvent e) {                 
if(limbi_straine.isSelected()) {
Casute[38].setEditable(true);
}
else{
    Casute[38].setEditable(false);
}
Casute[38].setText("");
}
});

Denumiri2[5]=new JLabel("Adus la binecuvântare:");Denumiri2[5].setSize(170,30);Denumiri2[5].setLocation(10, 10);
Combo[5]=new JComboBox();Combo[5].setSize(110,30); Combo[5].setLocation(xOffset_text +95, yOffset_text);
Combo[5].addItem("ALEGE");Combo[5].addItem("DA");Combo[5].addItem("NU");

JPanel panx033=new JPanel();panx033.setLayout(null);
panx033.setPreferredSize(new Dimension(640,40));panx033.setMaximumSize(new Dimension(640,40));panx033.setMinimumSize(new Dimension(640,40));
panx033.add(Denumiri2[5]);panx033.add(Combo[5]);

// adus is enabled only while Combo[5] is "DA". Its field then follows the usual tick pattern.
adus=new JCheckBox();adus.setSize(30,20);adus.setLocation(xOffset_label-10,yOffset_label+5 );adus.setEnabled(false);
Denumiri[39]=new JLabel("Data binecuvântării (zz.ll.aaaa):");Denumiri[39].setSize(245,30);Denumiri[39].setLocation(xOffset_text -20,yOffset_label );
Casute[39]=new JTextField(20);Casute[39].setSize(latimetext,inaltimecasute);Casute[39].setLocation(xOffset_label+210, yOffset_text);Casute[39].setEditable(false);

JPanel panx034=new JPanel();panx034.setLayout(null);
panx034.setPreferredSize(new Dimension(640,40));panx034.setMaximumSize(new Dimension(640,40));panx034.setMinimumSize(new Dimension(640,40));
panx034.add(adus);panx034.add(Denumiri[39]);panx034.add(Casute[39]);

   adus.addItemListener(new ItemListener() {
public void itemStateChanged(ItemEvent e) {                 
if(adus.isSelected()) {
Casute[39].setEditable(true);
}
else{
    Casute[39].setEditable(false);
}
Casute[39].setText("");
}
});

// "ALEGE" or "NU" locks and empties the blessing date and unticks and disables adus. "DA" only
// enables adus.
ActionListener action2 = new ActionListener() {
public void actionPerformed(ActionEvent actionEvent) {
ItemSelectable is = (ItemSelectable)actionEvent.getSource();
try{
if (selectedString(is).equals("ALEGE")||selectedString(is).equals("NU")){
    Casute[39].setEditable(false);Casute[39].setText("");
    adus.setEnabled(false);adus.setSelected(false);
       }
else {
adus.setEnabled(true);
     }
   }catch(Exception e)
         {System.err.println("Exception: " + e.getMessage());
      }              
     
    }
};
Combo[5].addActionListener(action2);

Denumiri2[6]=new JLabel("Transferat(ă) în biserică:");Denumiri2[6].setSize(200,30);Denumiri2[6].setLocation(10, 10);
Combo[6]=new JComboBox();Combo[6].setSize(110,30); Combo[6].setLocation(xOffset_text +105, yOffset_text);
Combo[6].addItem("ALEGE");Combo[6].addItem("DA");Combo[6].addItem("NU");

JPanel panx035=new JPanel();panx035.setLayout(null);
panx035.setPreferredSize(new Dimension(640,40));panx035.setMaximumSize(new Dimension(640,40));panx035.setMinimumSize(new Dimension(640,40));
panx035.add(Denumiri2[6]);panx035.add(Combo[6]);

Denumiri[40]=new JLabel("Data transferării în biserică (zz.ll.aaaa):");Denumiri[40].setSize(345,30);Denumiri[40].setLocation(10,10 );
Casute[40]=new JTextField(20);Casute[40].setSize(latimetext,inaltimecasute);Casute[40].setLocation(xOffset_label+220, yOffset_text);Casute[40].setEditable(false);

JPanel panx036=new JPanel();panx036.setLayout(null);
panx036.setPreferredSize(new Dimension(640,40));panx036.setMaximumSize(new Dimension(640,40));panx036.setMinimumSize(new Dimension(640,40));
panx036.add(Denumiri[40]);panx036.add(Casute[40]);

// "DA" unlocks the transfer date directly, with no check box. "ALEGE" or "NU" locks and empties
// it.
ActionListener action3 = new ActionListener() {
public void actionPerformed(ActionEvent actionEvent) {
ItemSelectable is = (ItemSelectable)actionEvent.getSource();
try{
if (selectedString(is).equals("ALEGE")||selectedString(is).equals("NU")){
    Casute[40].setEditable(false);Casute[40].setText("");
       }
else {
Casute[40].setEditable(true);
     }
   }catch(Exception e)
         {System.err.println("Exception: " + e.getMessage());
      }              
     
    }
};
Combo[6].addActionListener(action3);

// One check box controls both special-case fields. Unlike the usual pattern, ticking keeps their
// text and only unticking clears it.
caz_special = new JCheckBox();caz_special.setSize(30,20);caz_special.setLocation(xOffset_label-10,yOffset_label+5 );
Caz_special=new JLabel("Este un caz special în biserică:");Caz_special.setSize(250,30);Caz_special.setLocation(xOffset_text -20,yOffset_label );

JPanel panx037=new JPanel();panx037.setLayout(null);
panx037.setPreferredSize(new Dimension(640,40));panx037.setMaximumSize(new Dimension(640,40));panx037.setMinimumSize(new Dimension(640,40));
panx037.add(caz_special);panx037.add(Caz_special);

Denumiri[41]=new JLabel("Caz special din data (zz.ll.aaaa):");Denumiri[41].setSize(245,30);Denumiri[41].setLocation(10,10 );
Casute[41]=new JTextField(20);Casute[41].setSize(latimetext,inaltimecasute);Casute[41].setLocation(xOffset_label+180, yOffset_text);Casute[41].setEditable(false);

JPanel panx038=new JPanel();panx038.setLayout(null);
panx038.setPreferredSize(new Dimension(640,40));panx038.setMaximumSize(new Dimension(640,40));panx038.setMinimumSize(new Dimension(640,40));
panx038.add(Denumiri[41]);panx038.add(Casute[41]);

Denumiri[42]=new JLabel("Caz special - detalii:");Denumiri[42].setSize(185,30);Denumiri[42].setLocation(10,10 );
Casute[42]=new JTextField(20);Casute[42].setSize(latimetext,inaltimecasute);Casute[42].setLocation(xOffset_label+115, yOffset_text);Casute[42].setEditable(false);

JPanel panx039=new JPanel();panx039.setLayout(null);
panx039.setPreferredSize(new Dimension(640,40));panx039.setMaximumSize(new Dimension(640,40));panx039.setMinimumSize(new Dimension(640,40));
panx039.add(Denumiri[42]);panx039.add(Casute[42]);

 caz_special.addItemListener(new ItemListener() {
public void itemStateChanged(ItemEvent e) {                 
if(caz_special.isSelected()) {
Casute[41].setEditable(true);Casute[42].setEditable(true);
}

else{
    Casute[41].setEditable(false);Casute[41].setText("");
    Casute[42].setEditable(false);Casute[42].setText("");
}
}
});

slujitor = new JCheckBox();slujitor.setSize(30,20);slujitor.setLocation(xOffset_label-10,yOffset_label+5 );
Denumiri2[7]=new JLabel("Alege slujba în biserică (dacă este slujitor):");Denumiri2[7].setSize(340,30);Denumiri2[7].setLocation(xOffset_text -20,yOffset_label );
// Built from Sl and disabled until slujitor is ticked, so its "ALEGE" counts as missing only while
// it is enabled.
Combo[7]=new JComboBox(Sl);Combo[7].setSize(170,30); Combo[7].setLocation(230+xOffset_label+45,yOffset_label);
Combo[7].setEnabled(false);

 JPanel panx040=new JPanel();panx040.setLayout(null);
panx040.setPreferredSize(new Dimension(640,40));panx040.setMaximumSize(new Dimension(640,40));panx040.setMinimumSize(new Dimension(640,40));
panx040.add(slujitor);panx040.add(Denumiri2[7]);panx040.add(Combo[7]);

data_invest=new JCheckBox();data_invest.setSize(30,20);data_invest.setLocation(xOffset_label-10,yOffset_label+5 );data_invest.setEnabled(false);
Denumiri[43]=new JLabel("Data investirii ca slujitor (zz.ll.aaaa):");Denumiri[43].setSize(340,30);Denumiri[43].setLocation(xOffset_text -20,yOffset_label );
Casute[43]=new JTextField(20);Casute[43].setSize(latimetext,inaltimecasute);Casute[43].setLocation(xOffset_label+240, yOffset_text);Casute[43].setEditable(false);

JPanel panx041=new JPanel();panx041.setLayout(null);
panx041.setPreferredSize(new Dimension(640,40));panx041.setMaximumSize(new Dimension(640,40));panx041.setMinimumSize(new Dimension(640,40));
panx041.add(data_invest);panx041.add(Denumiri[43]);panx041.add(Casute[43]);

 // Unticking resets the whole chain: the investiture date is locked and emptied, Combo[7] returns
 // to "ALEGE" and is disabled, and data_invest is unticked and disabled.
 slujitor.addItemListener(new ItemListener() {
public void itemStateChanged(ItemEvent e) {                 
if(slujitor.isSelected()) {
Combo[7].setEnabled(true);data_invest.setEnabled(true);
}

else{
    Casute[43].setEditable(false);Casute[43].setText("");
    Combo[7].setEnabled(false);Combo[7].setSelectedIndex(0);
    data_invest.setEnabled(false);data_invest.setSelected(false);
}
}
});

// Ticking keeps any existing text; unticking locks and empties the investiture date.
data_invest.addItemListener(new ItemListener() {
public void itemStateChanged(ItemEvent e) {                 
if(data_invest.isSelected()) {
Casute[43].setEditable(true);
}
else{
    Casute[43].setEditable(false);Casute[43].setText("");
}
}
});

grupuri = new JCheckBox();grupuri.setSize(30,20);grupuri.setLocation(xOffset_label-10,yOffset_label+5 );
Denumiri2[8]=new JLabel("Alege grupul din biserică (dacă este membru(ă)):");Denumiri2[8].setSize(360,30);Denumiri2[8].setLocation(xOffset_text -20,yOffset_label );
Combo[8]=new JComboBox(Gr);Combo[8].setSize(220,30); Combo[8].setLocation(270+xOffset_label+40, yOffset_label);Combo[8].setEnabled(false);

JPanel panx042=new JPanel();panx042.setLayout(null);
panx042.setPreferredSize(new Dimension(640,40));panx042.setMaximumSize(new Dimension(640,40));panx042.setMinimumSize(new Dimension(640,40));
panx042.add(grupuri);panx042.add(Denumiri2[8]);panx042.add(Combo[8]);

data_grup=new JCheckBox();data_grup.setSize(30,20);data_grup.setLocation(xOffset_label-10,yOffset_label+5 );data_grup.setEnabled(false);
Denumiri[44]=new JLabel("Data venirii în grup (zz.ll.aaaa):");Denumiri[44].setSize(340,30);Denumiri[44].setLocation(xOffset_text -20,yOffset_label );
Casute[44]=new JTextField(20);Casute[44].setSize(latimetext,inaltimecasute);Casute[44].setLocation(xOffset_label+205, yOffset_text);Casute[44].setEditable(false);

JPanel panx043=new JPanel();panx043.setLayout(null);
panx043.setPreferredSize(new Dimension(640,40));panx043.setMaximumSize(new Dimension(640,40));panx043.setMinimumSize(new Dimension(640,40));
panx043.add(data_grup);panx043.add(Denumiri[44]);panx043.add(Casute[44]);

 // Same chain as slujitor, applied to the group combo Combo[8] and its joining date.
 grupuri.addItemListener(new ItemListener() {
public void itemStateChanged(ItemEvent e) {                 
if(grupuri.isSelected()) {
Combo[8].setEnabled(true);data_grup.setEnabled(true);
}
else{
    Casute[44].setEditable(false);Casute[44].setText("");
    Combo[8].setEnabled(false);Combo[8].setSelectedIndex(0);
    data_grup.setEnabled(false);data_grup.setSelected(false);
}
}
});

data_grup.addItemListener(new ItemListener() {
public void itemStateChanged(ItemEvent e) {                 
if(data_grup.isSelected()) {
Casute[44].setEditable(true);
}
else{
    Casute[44].setEditable(false);Casute[44].setText("");
}
}
});

Denumiri2[9]=new JLabel("Este botezat(ă):");Denumiri2[9].setSize(160,30);Denumiri2[9].setLocation(10, 10);
Combo[9]=new JComboBox();Combo[9].setSize(110,30); Combo[9].setLocation(xOffset_label+90, yOffset_text);
Combo[9].addItem("ALEGE");Combo[9].addItem("NU");Combo[9].addItem("DA");

JPanel panx044=new JPanel();panx044.setLayout(null);
panx044.setPreferredSize(new Dimension(640,40));panx044.setMaximumSize(new Dimension(640,40));panx044.setMinimumSize(new Dimension(640,40));
panx044.add(Denumiri2[9]);panx044.add(Combo[9]);

data_botez=new JCheckBox();data_botez.setSize(30,20);data_botez.setLocation(xOffset_label-10,yOffset_label+5 );data_botez.setEnabled(false);
Denumiri[45]=new JLabel("Data botezului (zz.ll.aaaa):");Denumiri[45].setSize(340,30);Denumiri[45].setLocation(xOffset_text -20,yOffset_label );
Casute[45]=new JTextField(20);Casute[45].setSize(latimetext,inaltimecasute);Casute[45].setLocation(xOffset_label+180, yOffset_text);Casute[45].setEditable(false);

JPanel panx045=new JPanel();panx045.setLayout(null);
panx045.setPreferredSize(new Dimension(640,40));panx045.setMaximumSize(new Dimension(640,40));panx045.setMinimumSize(new Dimension(640,40));
panx045.add(data_botez);panx045.add(Denumiri[45]);panx045.add(Casute[45]);

 data_botez.addItemListener(new ItemListener() {
public void itemStateChanged(ItemEvent e) {                 
if(data_botez.isSelected()) {
Casute[45].setEditable(true);
}
else{
    Casute[45].setEditable(false);Casute[45].setText("");
}
}
});

botezat_slujitor = new JCheckBox();botezat_slujitor.setSize(30,20);botezat_slujitor.setLocation(xOffset_label-10,yOffset_label+5 );botezat_slujitor.setEnabled(false);
Denumiri[46]=new JLabel("Botezat(ă) de slujitor:");Denumiri[46].setSize(360,30);Denumiri[46].setLocation(xOffset_text -20,yOffset_label );
Casute[46]=new JTextField(20);Casute[46].setSize(latimetext,inaltimecasute);Casute[46].setLocation(xOffset_label+150, yOffset_text);Casute[46].setEditable(false);

JPanel panx046=new JPanel();panx046.setLayout(null);
panx046.setPreferredSize(new Dimension(640,40));panx046.setMaximumSize(new Dimension(640,40));panx046.setMinimumSize(new Dimension(640,40));
panx046.add(botezat_slujitor);panx046.add(Denumiri[46]);panx046.add(Casute[46]);

 botezat_slujitor.addItemListener(new ItemListener() {
public void itemStateChanged(ItemEvent e) {                 
if(botezat_slujitor.isSelected()) {
Casute[46].setEditable(true);
}
else{
    Casute[46].setEditable(false);Casute[46].setText("");
}
}
});

botezat_biserica = new JCheckBox();botezat_biserica.setSize(30,20);botezat_biserica.setLocation(xOffset_label-10,yOffset_label+5 );botezat_biserica.setEnabled(false);
Denumiri[47]=new JLabel("Botezat(ă) în biserica:");Denumiri[47].setSize(360,30);Denumiri[47].setLocation(xOffset_text -20,yOffset_label );
Casute[47]=new JTextField(20);Casute[47].setSize(latimetext,inaltimecasute);Casute[47].setLocation(xOffset_label+150, yOffset_text);Casute[47].setEditable(false);

JPanel panx047=new JPanel();panx047.setLayout(null);
panx047.setPreferredSize(new Dimension(640,40));panx047.setMaximumSize(new Dimension(640,40));panx047.setMinimumSize(new Dimension(640,40));
panx047.add(botezat_biserica);panx047.add(Denumiri[47]);panx047.add(Casute[47]);

 botezat_biserica.addItemListener(new ItemListener() {
public void itemStateChanged(ItemEvent e) {                 
if(botezat_biserica.isSelected()) {
Casute[47].setEditable(true);
}
else{
    Casute[47].setEditable(false);Casute[47].setText("");
}
}
});




// "ALEGE" or "NU" empties, locks, unticks and disables all three baptism details. "DA" only
// enables their check boxes, each of which then unlocks its own field.
ActionListener action4 = new ActionListener() {
public void actionPerformed(ActionEvent actionEvent) {
ItemSelectable is = (ItemSelectable)actionEvent.getSource();
try{
if (selectedString(is).equals("ALEGE")||selectedString(is).equals("NU")){
    Casute[45].setEditable(false);Casute[45].setText("");data_botez.setEnabled(false);data_botez.setSelected(false);
    Casute[46].setEditable(false);Casute[46].setText("");botezat_slujitor.setEnabled(false);botezat_slujitor.setSelected(false);
    Casute[47].setEditable(false);Casute[47].setText("");botezat_biserica.setEnabled(false);botezat_biserica.setSelected(false);
       }
else {
    data_botez.setEnabled(true);botezat_slujitor.setEnabled(true);
    botezat_biserica.setEnabled(true);
     }
   }catch(Exception e)
         {System.err.println("Exception: " + e.getMessage());
      }              
     
    }
};
Combo[9].addActionListener(action4);

membru_data=new JCheckBox();membru_data.setSize(30,20);membru_data.setLocation(xOffset_label-10,yOffset_label+5 );data_botez.setEnabled(false);
Denumiri[48]=new JLabel("Membru(ă) din data (zz.ll.aaaa):");Denumiri[48].setSize(360,30);Denumiri[48].setLocation(xOffset_text -20,yOffset_label );
Casute[48]=new JTextField(20);Casute[48].setSize(latimetext,inaltimecasute);Casute[48].setLocation(xOffset_label+210, yOffset_text);Casute[48].setEditable(false);

JPanel panx048=new JPanel();panx048.setLayout(null);
panx048.setPreferredSize(new Dimension(640,40));panx048.setMaximumSize(new Dimension(640,40));panx048.setMinimumSize(new Dimension(640,40));
panx048.add(membru_data);panx048.add(Denumiri[48]);panx048.add(Casute[48]);

 membru_data.addItemListener(new ItemListener() {
public void itemStateChanged(ItemEvent e) {                 
if(membru_data.isSelected()) {
Casute[48].setEditable(true);
}
else{
    Casute[48].setEditable(false);Casute[48].setText("");
}
}
});

mod_membru=new JCheckBox();mod_membru.setSize(30,20);mod_membru.setLocation(xOffset_label-10,yOffset_label+5 );data_botez.setEnabled(false);
Denumiri[49]=new JLabel("Modalitatea prin care a devenit membru(ă):");Denumiri[49].setSize(440,30);Denumiri[49].setLocation(xOffset_text -20,yOffset_label );
Casute[49]=new JTextField(20);Casute[49].setSize(250,inaltimecasute);Casute[49].setLocation(xOffset_label+275, yOffset_text);Casute[49].setEditable(false);

JPanel panx049=new JPanel();panx049.setLayout(null);
panx049.setPreferredSize(new Dimension(640,40));panx049.setMaximumSize(new Dimension(640,40));panx049.setMinimumSize(new Dimension(640,40));
panx049.add(mod_membru);panx049.add(Denumiri[49]);panx049.add(Casute[49]);

mod_membru.addItemListener(new ItemListener() {
public void itemStateChanged(ItemEvent e) {                 
if(mod_membru.isSelected()) {
Casute[49].setEditable(true);
}
else{
    Casute[49].setEditable(false);Casute[49].setText("");
}
}
});

activitati=new JCheckBox();activitati.setSize(30,20);activitati.setLocation(xOffset_label-10,yOffset_label+5 );
Denumiri[50]=new JLabel("Activităţi în biserică:");Denumiri[50].setSize(160,30);Denumiri[50].setLocation(xOffset_text -20,yOffset_label );
Casute[50]=new JTextField(20);Casute[50].setSize(latimetext,inaltimecasute);Casute[50].setLocation(140+xOffset_label, yOffset_text);Casute[50].setEditable(false);

JPanel panx050=new JPanel();panx050.setLayout(null);
panx050.setPreferredSize(new Dimension(640,40));panx050.setMaximumSize(new Dimension(640,40));panx050.setMinimumSize(new Dimension(640,40));
panx050.add(activitati);panx050.add(Denumiri[50]);panx050.add(Casute[50]);

activitati.addItemListener(new ItemListener() {
public void itemStateChanged(ItemEvent e) {                 
if(activitati.isSelected()) {
Casute[50].setEditable(true);
}
else{
    Casute[50].setEditable(false);Casute[50].setText("");
}
}
});

obs=new JCheckBox();obs.setSize(30,20);obs.setLocation(xOffset_label-10,yOffset_label+5 );
Denumiri[51]=new JLabel("Observaţii:");Denumiri[51].setSize(100,30);Denumiri[51].setLocation(xOffset_text -20,yOffset_label );
Casute[51]=new JTextField(20);Casute[51].setSize(latimetext,inaltimecasute);Casute[51].setLocation(xOffset_label+90, yOffset_text);Casute[51].setEditable(false);

JPanel panx051=new JPanel();panx051.setLayout(null);
panx051.setPreferredSize(new Dimension(640,40));panx051.setMaximumSize(new Dimension(640,40));panx051.setMinimumSize(new Dimension(640,40));
panx051.add(obs);panx051.add(Denumiri[51]);panx051.add(Casute[51]);

obs.addItemListener(new ItemListener() {
public void itemStateChanged(ItemEvent e) {                 
if(obs.isSelected()) {
Casute[51].setEditable(true);
}
else{
    Casute[51].setEditable(false);Casute[51].setText("");
}
}
});

boala=new JCheckBox();boala.setSize(30,20);boala.setLocation(xOffset_label-10,yOffset_label+5 );
Denumiri[52]=new JLabel("Situa\u021bii de boal\u0103 \u00een familie:");Denumiri[52].setSize(180,30);Denumiri[52].setLocation(xOffset_text -20,yOffset_label );
Casute[52]=new JTextField(20);Casute[52].setSize(350,inaltimecasute);Casute[52].setLocation(175+xOffset_label, yOffset_text);Casute[52].setEditable(false);

JPanel panx0522=new JPanel();panx0522.setLayout(null);
panx0522.setPreferredSize(new Dimension(640,40));panx0522.setMaximumSize(new Dimension(640,40));panx0522.setMinimumSize(new Dimension(640,40));
panx0522.add(boala);panx0522.add(Denumiri[52]);panx0522.add(Casute[52]);

boala.addItemListener(new ItemListener() {
public void itemStateChanged(ItemEvent e) {                 
if(boala.isSelected()) {
Casute[52].setEditable(true);
}
else{
    Casute[52].setEditable(false);Casute[52].setText("");
}
}
});

mijloc=new JCheckBox();mijloc.setSize(30,20);mijloc.setLocation(xOffset_label-10,yOffset_label+5 );
Denumiri[53]=new JLabel("Mijloc de transport pentru deplasarea la biserică:");Denumiri[53].setSize(280,30);Denumiri[53].setLocation(xOffset_text -20,yOffset_label );
Casute[53]=new JTextField(20);Casute[53].setSize(245,inaltimecasute);Casute[53].setLocation(270+xOffset_label+35, yOffset_text);Casute[53].setEditable(false);

JPanel panx0523=new JPanel();panx0523.setLayout(null);
panx0523.setPreferredSize(new Dimension(640,40));panx0523.setMaximumSize(new Dimension(640,40));panx0523.setMinimumSize(new Dimension(640,40));
panx0523.add(mijloc);panx0523.add(Denumiri[53]);panx0523.add(Casute[53]);

mijloc.addItemListener(new ItemListener() {
public void itemStateChanged(ItemEvent e) {                 
if(mijloc.isSelected()) {
Casute[53].setEditable(true);
}
else{
    Casute[53].setEditable(false);Casute[53].setText("");
}
}
});

alte=new JCheckBox();alte.setSize(30,20);alte.setLocation(xOffset_label-10,yOffset_label+5 );
Denumiri[54]=new JLabel("Alte persoane aflate \u00een \u00eentre\u021binere:");Denumiri[54].setSize(240,30);Denumiri[54].setLocation(xOffset_text -20,yOffset_label );
Casute[54]=new JTextField(20);Casute[54].setSize(310,inaltimecasute);Casute[54].setLocation(235+xOffset_label-10, yOffset_text);Casute[54].setEditable(false);

JPanel panx0524=new JPanel();panx0524.setLayout(null);
panx0524.setPreferredSize(new Dimension(640,40));panx0524.setMaximumSize(new Dimension(640,40));panx0524.setMinimumSize(new Dimension(640,40));
panx0524.add(alte);panx0524.add(Denumiri[54]);panx0524.add(Casute[54]);

alte.addItemListener(new ItemListener() {
public void itemStateChanged(ItemEvent e) {                 
if(alte.isSelected()) {
Casute[54].setEditable(true);
}
else{
    Casute[54].setEditable(false);Casute[54].setText("");
}
}
});

botezat2 = new JCheckBox();botezat2.setSize(30,20);botezat2.setLocation(xOffset_label-10,yOffset_label+5 );
Denumiri2[10]=new JLabel("Este botezat(ă) cu Duhul Sfânt (DA este implicit):");Denumiri2[10].setSize(360,30);Denumiri2[10].setLocation(xOffset_text -20,yOffset_label );
Combo[10]=new JComboBox();Combo[10].setSize(110,30); Combo[10].setLocation(230+xOffset_label+80, yOffset_text);
Combo[10].addItem("ALEGE");Combo[10].addItem("NU");Combo[10].addItem("DA");
Combo[10].setEnabled(false);

JPanel panx052=new JPanel();panx052.setLayout(null);
panx052.setPreferredSize(new Dimension(640,40));panx052.setMaximumSize(new Dimension(640,40));panx052.setMinimumSize(new Dimension(640,40));
panx052.add(botezat2);panx052.add(Denumiri2[10]);panx052.add(Combo[10]);

 // Unticking returns Combo[10] to "ALEGE" and disables it, so validation skips it again.
 botezat2.addItemListener(new ItemListener() {
public void itemStateChanged(ItemEvent e) {                 
if(botezat2.isSelected()) {
Combo[10].setEnabled(true);
}
else{
    Combo[10].setEnabled(false);Combo[10].setSelectedIndex(0);
}
}
});


 
 panel4.add(panx024);panel4.add(panx025);panel4.add(panx026);panel4.add(panx027);panel4.add(panx028);panel4.add(panx029);
 panel4.add(panx030);panel4.add(panx030);panel4.add(panx031);panel4.add(panx032);panel4.add(panx033);panel4.add(panx034);
 panel4.add(panx035);panel4.add(panx036);panel4.add(panx037);panel4.add(panx038);panel4.add(panx039);panel4.add(panx040);
 panel4.add(panx041);panel4.add(panx042);panel4.add(panx043);panel4.add(panx044);panel4.add(panx045);panel4.add(panx046);
 panel4.add(panx047);panel4.add(panx048);panel4.add(panx049);panel4.add(panx050);panel4.add(panx0522);panel4.add(panx0523);
 panel4.add(panx0524);panel4.add(panx051);panel4.add(panx052);
 // Tab order: identity, family, financial state, other details. The first tab is shown on opening.
 tabbedPane.addTab("Cartea de Identitate",scrollPanex1);
 tabbedPane.addTab("Familia",scrollPanex2);
 tabbedPane.addTab("Starea Financiară",scrollPanex3);
 tabbedPane.addTab("Alte Detalii",scrollPanex4);
 
 // panx5 uses JPanel's default FlowLayout, so the layout replaces the size and location set on
 // butonx.
 butonx=new JButton("Adaugă Persoana în Baza de Date a Bisericii");butonx.setSize(470,30);butonx.setLocation(40,10 );panx5.add(butonx);
 
 // Persoane1 opens its own modal picker. The repaint afterwards shows the spouse fields that the
 // picker filled.
 selectSot.addActionListener( new ActionListener() {
   @Override
   public void actionPerformed(ActionEvent e) {
 Persoane1();
 fram1.repaint();
   }
   } 
   );
 
 
 // Save handler: it re-checks access, reads and decrypts the credentials again, validates the
 // form, then either lists the problems or saves and refreshes.
 butonx.addActionListener( new ActionListener() {
   @Override
   public void actionPerformed(ActionEvent e) {
     acces1 = new Acces_mysql();
 try {
     acces1.autentifica_din_fiser(Utilizator);
     
 } catch (Exception ex) {
     Logger.getLogger(Persoane_Adauga.class.getName()).log(Level.SEVERE, null, ex);
   }
// Everything below runs only when acces1.i equals 1 after the access check; otherwise the click
// has no visible effect.
if (acces1.i == 1)
{try {
    BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1+"/Users/"+computername1+"/.Evidenta_biserici/mysql_user"));
   user11 = in.readLine().toString();
   pass11 = in.readLine().toString();
  
      }catch (IOException e1) {
}
               // Failures to decrypt the user or the password are logged separately, and the
               // handler carries on with whatever values the fields already held.
               try {  //Connection
//Decriptarea username-ului si parolei
try{decrypt12= SimpleStringCipher.decrypt(user11);
     } catch (Exception ex) {
    Logger.getLogger(Persoane_Adauga.class.getName()).log(Level.SEVERE, null, ex);
} 
  try{decrypt22= SimpleStringCipher.decrypt(pass11);
 } catch (Exception ex) {
    Logger.getLogger(Persoane_Adauga.class.getName()).log(Level.SEVERE, null, ex);
}
         
        
             try {
                 try {
                     // Driver-loading failures are logged and do not stop the attempt to connect.
                     Class.forName("com.mysql.jdbc.Driver").newInstance();
                 } catch (InstantiationException ex) {
                     Logger.getLogger(Persoane_Adauga.class.getName()).log(Level.SEVERE, null, ex);
                 } catch (IllegalAccessException ex) {
                     Logger.getLogger(Persoane_Adauga.class.getName()).log(Level.SEVERE, null, ex);
                 }
             } catch (ClassNotFoundException ex) {
                 Logger.getLogger(Persoane_Adauga.class.getName()).log(Level.SEVERE, null, ex);
             }
                   // This connection opens before validation and closes at the end of both
                   // outcomes. The reload after a save opens its own connection.
                   con11 = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8",decrypt12, decrypt22);
                   con11.createStatement();

// conditie records any missing entry; valid, set further down, records any badly formatted date.
// Missing entries take precedence over bad dates.
boolean conditie=false;

// Two report panels are built up front, one for empty required fields and one for badly formatted
// dates. Only the one that applies is shown.
JPanel panelNecesar = new JPanel();
           JScrollPane Scroll=new JScrollPane(panelNecesar);
           panelNecesar.setLayout(new BoxLayout(panelNecesar, BoxLayout.Y_AXIS));
           JLabel titlu = new JLabel("Următoarele elemente sunt necompletate:");                       
          titlu.setSize(330,30);
          titlu.setLocation(xOffset_label-10, yOffset_label);
          JPanel panelTitlu = new JPanel();
          panelTitlu.setLayout(null);                      
            panelTitlu.setPreferredSize(new Dimension(330,50));panelTitlu.setMaximumSize(new Dimension(330,50));panelTitlu.setMinimumSize(new Dimension(330,50));
            panelTitlu.add(titlu);panelNecesar.add(panelTitlu);
            JPanel panelNecesar2 = new JPanel();
           JScrollPane Scroll2=new JScrollPane(panelNecesar2);
           panelNecesar2.setLayout(new BoxLayout(panelNecesar2, BoxLayout.Y_AXIS));
           JLabel titlu2 = new JLabel("Următoarele date sunt introduse incorect:");                       
          titlu2.setSize(330,30);
          titlu2.setLocation(xOffset_label-10, yOffset_label);
          JPanel panelTitlu2 = new JPanel();
          panelTitlu2.setLayout(null);                      
            panelTitlu2.setPreferredSize(new Dimension(330,50));panelTitlu2.setMaximumSize(new Dimension(330,50));panelTitlu2.setMinimumSize(new Dimension(330,50));
            panelTitlu2.add(titlu2);panelNecesar2.add(panelTitlu2);
           
           String x="- ";
            JLabel xx = new JLabel(); 
            String x2="- ";
            JLabel xx2 = new JLabel();
           
            // A text field counts as required only while it is editable. An empty one turns its
            // label red and adds "- " plus the label text to the report. A filled one whose label
            // is still red from an earlier attempt turns black again. All 55 slots must exist, or
            // the loop throws.
            for(int i=0;i<55;++i){
               if((Casute[i].isEditable() == true)&&(Casute[i].getText().toString().equals(""))){
                     Denumiri[i].setForeground(Color.red);
                     x=x+Denumiri[i].getText().toString();
             xx = new JLabel(x);                                              
            xx.setForeground(Color.red);
           panelNecesar.add(xx);
           x= "- ";
           fram1.repaint();
           conditie=true;
            }
               if((Casute[i].isEditable() == true) &&(Casute[i].getText().toString().equals(""))==false &&(Denumiri[i].getForeground().equals(Color.red))){
                     Denumiri[i].setForeground(Color.black);
               }
            }
             // When the status is married, the spouse name is required from its text alone,
             // regardless of whether the field is editable.
             if (Combo[11].getSelectedItem().toString().equals("căsătorit(ă)")){ 
                 if (Casute[22].getText().toString().equals("")){
                     Denumiri[22].setForeground(Color.red);conditie=true;
                     x=x+"Nume, prenume soţ/soţie";
             xx = new JLabel(x);                                              
            xx.setForeground(Color.red);
           panelNecesar.add(xx);
           x= "- ";
                 }
                 else{       Denumiri[22].setForeground(Color.black);}
             }
             
               // Same rule for combos: an enabled combo still on "ALEGE" is reported, and disabled
               // combos are ignored.
               for(int i=0;i<12;++i){
                   if((Combo[i].isEnabled() == true)&&(Combo[i].getSelectedItem().toString().equals("ALEGE"))){
                     Denumiri2[i].setForeground(Color.red);
                     x=x+Denumiri2[i].getText().toString();
             xx = new JLabel(x);                                              
            xx.setForeground(Color.red);
           panelNecesar.add(xx);
           x= "- ";
           fram1.repaint();
           conditie=true;
            }
                   if((Combo[i].isEnabled() == true)&&(Combo[i].getSelectedItem().toString().equals("ALEGE") == false)&&(Denumiri2[i].getForeground().equals(Color.red))){
                     Denumiri2[i].setForeground(Color.black);
               }
        }
               
              // The birth date is always checked against dd.MM.yyyy. Every other date is checked
              // only while its field is editable, and a locked one has its label turned black.
              // Each failure adds a line to the second report.
              valid=true;
                if (isValidDate(Casute[2].getText().toString())==false){ 
                    valid=false;
                    Denumiri[2].setForeground(Color.red);
                  x2=x2+Denumiri[2].getText().toString();
             xx2 = new JLabel(x2);                                              
            xx2.setForeground(Color.red);
           panelNecesar2.add(xx2);
           x2= "- ";
           }else{       Denumiri[2].setForeground(Color.black);}
                
                 if (isValidDate(Casute[26].getText().toString())==false&&(Casute[26].isEditable() == true)){ 
                     valid=false;
                    Denumiri[26].setForeground(Color.red);
                  x2=x2+Denumiri[26].getText().toString();
             xx2 = new JLabel(x2);                                              
            xx2.setForeground(Color.red);
           panelNecesar2.add(xx2);
           x2= "- ";
                }else{       Denumiri[26].setForeground(Color.black);}
              
                 
                     if (isValidDate(Casute[23].getText().toString())==false&&(Casute[23].isEditable() == true)){ 
                         valid=false;
                   Denumiri[23].setForeground(Color.red);
                  x2=x2+Denumiri[23].getText().toString();
             xx2 = new JLabel(x2);                                              
            xx2.setForeground(Color.red);
           panelNecesar2.add(xx2);
           x2= "- ";
           }else{       Denumiri[23].setForeground(Color.black);}
             
                           if (isValidDate(Casute[24].getText().toString())==false&&(Casute[24].isEditable() == true)){ 
                               valid=false;
                   Denumiri[24].setForeground(Color.red);
                  x2=x2+Denumiri[24].getText().toString();
             xx2 = new JLabel(x2);                                              
            xx2.setForeground(Color.red);
           panelNecesar2.add(xx2);
           x2= "- ";
           }else{       Denumiri[24].setForeground(Color.black);}
             
                           if (isValidDate(Casute[39].getText().toString())==false&&(Casute[39].isEditable() == true)){ 
                               valid=false;
                   Denumiri[39].setForeground(Color.red);
                  x2=x2+Denumiri[39].getText().toString();
             xx2 = new JLabel(x2);                                              
            xx2.setForeground(Color.red);
           panelNecesar2.add(xx2);
           x2= "- ";
           }else{       Denumiri[39].setForeground(Color.black);}
             
                           if (isValidDate(Casute[40].getText().toString())==false&&(Casute[40].isEditable() == true)){ 
                               valid=false;
                   Denumiri[40].setForeground(Color.red);
                  x2=x2+Denumiri[40].getText().toString();
             xx2 = new JLabel(x2);                                              
            xx2.setForeground(Color.red);
           panelNecesar2.add(xx2);
           x2= "- ";
           }else{       Denumiri[40].setForeground(Color.black);}
             
                           if (isValidDate(Casute[41].getText().toString())==false&&(Casute[41].isEditable() == true)){ 
                               valid=false;
                   Denumiri[41].setForeground(Color.red);
                  x2=x2+Denumiri[41].getText().toString();
             xx2 = new JLabel(x2);                                              
            xx2.setForeground(Color.red);
           panelNecesar2.add(xx2);
           x2= "- ";
           }else{       Denumiri[41].setForeground(Color.black);}
             
                           if (isValidDate(Casute[43].getText().toString())==false&&(Casute[43].isEditable() == true)){ 
                               valid=false;
                   Denumiri[43].setForeground(Color.red);
                  x2=x2+Denumiri[43].getText().toString();
             xx2 = new JLabel(x2);                                              
            xx2.setForeground(Color.red);
           panelNecesar2.add(xx2);
           x2= "- ";
           }else{       Denumiri[43].setForeground(Color.black);}
             
                           if (isValidDate(Casute[44].getText().toString())==false&&(Casute[44].isEditable() == true)){ 
                               valid=false;
                   Denumiri[44].setForeground(Color.red);
                  x2=x2+Denumiri[44].getText().toString();
             xx2 = new JLabel(x2);                                              
            xx2.setForeground(Color.red);
           panelNecesar2.add(xx2);
           x2= "- ";
           }else{       Denumiri[44].setForeground(Color.black);}
             
                           if (isValidDate(Casute[45].getText().toString())==false&&(Casute[45].isEditable() == true)){ 
                               valid=false;
                   Denumiri[45].setForeground(Color.red);
                  x2=x2+Denumiri[45].getText().toString();
             xx2 = new JLabel(x2);                                              
            xx2.setForeground(Color.red);
           panelNecesar2.add(xx2);
           x2= "- ";
           }else{       Denumiri[45].setForeground(Color.black);}
             
                           if (isValidDate(Casute[48].getText().toString())==false&&(Casute[48].isEditable() == true)){ 
                               valid=false;
                   Denumiri[48].setForeground(Color.red);
                  x2=x2+Denumiri[48].getText().toString();
             xx2 = new JLabel(x2);                                              
            xx2.setForeground(Color.red);
           panelNecesar2.add(xx2);
           x2= "- ";
           }else{       Denumiri[48].setForeground(Color.black);}

                 // Three outcomes: with nothing missing and every date valid, the form is saved.
                 // With nothing missing but a bad date, the second report is shown. With anything
                 // missing, the first report is shown and date errors are not reported in that
                 // case.
                 if (conditie == false) {
                     if (valid==false){ 
                        JDialog framexx = new JDialog();
framexx.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
framexx.setTitle("Date necompletate!");
Container pan2 = framexx.getContentPane();
JButton butonx2 = new JButton("  Ieşire  ");
// The exit button is added after the listed lines, so it appears at the bottom of the report.
panelNecesar2.add(butonx2);
 butonx2.addActionListener( new ActionListener() {
  @Override
  public void actionPerformed(ActionEvent e) {
  framexx.dispose();
  } }
   );
  pan2.add(Scroll2);
 // pack computes a size, and setSize then replaces it with a fixed 400x550.
 framexx.pack();framexx.setLocation(500, 50);framexx.setSize(400, 550);framexx.setVisible(true);
                  }
     else //program
        {  
         // All form state goes to Persoane2 in one call: the paired arrays, the photo file and
         // names, the church name, the spouse label and the picked spouse's names.
         Mysql = new Persoane_Adauga_mysql();
 Mysql.Persoane2(Denumiri,Casute,Denumiri2,Combo, filex, computername1,  numePoza, numeBiserica, NumePrenumeSot,sot_sotie2,Unnume, Unprenume,numeFotografie);
         
       //Sterge datele din JTable
          tabel.getRowCount();
          // The caller's rows are dropped straight from the model's data vector and are rebuilt
          // from the fresh queries below.
          modelx1.getDataVector().removeAllElements();
         fereastra.repaint();

  
 // The reload uses a separate connection with freshly decrypted credentials. Any failure is
 // printed, and the success dialog still appears.
 try {
                     decrypt12= SimpleStringCipher.decrypt(user11);
                     decrypt22= SimpleStringCipher.decrypt(pass11);

                                        ResultSet RS=null;
ResultSet RS1 =null;
 ResultSet RS2 =null;
 ResultSet RS3 =null;
                                ResultSet RS4 =null;
                                ResultSet RS5 =null;                                                        
                                Class.forName("com.mysql.jdbc.Driver").newInstance();
    Connection con = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8",decrypt12, decrypt22);
    
    if (!con.isClosed()) {
                  rs11=null;
    }      
    
               Statement stmt2 = con.createStatement();
                          Statement stmtrelation= con.createStatement();
                          Statement stmtrelation2= con.createStatement();
                          Statement stmtrelation3= con.createStatement();
                          Statement stmtrelation4= con.createStatement();
                          Statement stmtrelation5= con.createStatement();
                         
                                // RS lists living members who have not been transferred out and
                                // whose exclusion date equals the fixed value in the query, sorted
                                // by surname. RS1..RS5 join Persoane to the property, occupation,
                                // servant, group and family tables through their index columns,
                                // each sorted by surname.
                                RS= stmt2.executeQuery("SELECT * FROM `"+nume_biserica+"`.`Persoane` WHERE (`Persoane`.`În viaţă` LIKE '1' AND `Persoane`.`Transfer din biserică` LIKE ''" +
                                         "AND `Persoane`.`Data excluderii` LIKE '1800-01-01') ORDER BY `Persoane`.`Nume` ASC");
                                RS1= stmtrelation.executeQuery("SELECT `Proprietati_Persoane`.`Proprietăţi`, `Persoane`.`Nume`, `Persoane`.`index` FROM `"+nume_biserica+"`.Proprietati_Persoane, " +
                      		"`"+nume_biserica+"`.Persoane "+
                        "WHERE (`Persoane`.`index_Proprietăţi` LIKE `Proprietati_Persoane`.`index`) ORDER BY `Persoane`.`Nume` ASC");
                    RS2= stmtrelation2.executeQuery("SELECT `Tabel_Ocupatii`.`Ocupaţii`, `Persoane`.`Nume`, `Persoane`.`index` FROM `"+nume_biserica+"`.Tabel_Ocupatii, " +
                      		"`"+nume_biserica+"`.Persoane "+
                        "WHERE (`Persoane`.`index_Ocupaţii` LIKE `Tabel_Ocupatii`.`index`) ORDER BY `Persoane`.`Nume` ASC");
                                RS3= stmtrelation3.executeQuery("SELECT `Tabel_Slujitori`.`Slujitori`, `Persoane`.`Nume`, `Persoane`.`index` FROM `"+nume_biserica+"`.Tabel_Slujitori, " +
                      		"`"+nume_biserica+"`.Persoane "+
                        "WHERE (`Persoane`.`index_Slujitori` LIKE `Tabel_Slujitori`.`index`) ORDER BY `Persoane`.`Nume` ASC");
                                RS4= stmtrelation4.executeQuery("SELECT `Tabel_Grupuri`.`Grupuri`, `Persoane`.`Nume`, `Persoane`.`index` FROM `"+nume_biserica+"`.Tabel_Grupuri, " +
                      		"`"+nume_biserica+"`.Persoane "+
                        "WHERE (`Persoane`.`index_Grupuri` LIKE `Tabel_Grupuri`.`index`) ORDER BY `Persoane`.`Nume` ASC");
                                RS5= stmtrelation5.executeQuery("SELECT `Familii`.`Nume Familie`, `Familii`.`index`, `Familii`.`Prenume soţ soţie`, `Familii`.`Numărul fişei de membru a soţului`, `Familii`.`Numărul fişei de membru a soţiei`, `Persoane`.`Nume` FROM `"+nume_biserica+"`.Familii, " +
                      		"`"+nume_biserica+"`.Persoane "+
                        "WHERE (`Familii`.`index` LIKE `Persoane`.`index_Familii`) ORDER BY `Persoane`.`Nume` ASC");

                    ActualizareTabel(RS, data);
                    validare = "1";
                    ActualizareTabel2(RS1,RS2,RS3,RS4,RS5);
                    // Resets the caller's search criterion and search text after the reload.
                    CautareSpecifica.setSelectedItem("Criterii de căutare");
                    Search.setText("");
                                
           con.close();
        
         } catch(Exception i) {
                        System.err.println("Exception: " + i.getMessage());
                      
                                  
      }  
 fereastra.repaint();
                         
                                   
  JDialog fram = new JDialog();
  fram.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
  fram.setTitle("Succes!");
  JPanel panx = new JPanel();
  JPanel panx2 = new JPanel();

  JLabel labelx = new JLabel ("Felicitări! Aţi introdus un nou membru în baza de date.");
    panx.add(labelx);
  JButton butonx = new JButton("Ieşire");
    panx2.add(butonx);
  JScrollPane scrollPanex=new JScrollPane(panx);

    // Rebuilds the caller's birthday panel: it is emptied, then gets the church and user headers,
    // then one line per upcoming or current birthday this month. Every access checks
    // panel_onomastici for null, so a caller without the panel still completes the save.
    raportul = new Rapoarte();
    //Actualizeaza vectorul celor sarbatoriti
                                   if (panel_onomastici!=null)panel_onomastici.removeAll();
                                   raportul.denumire_biserica(partitia.Partitia1);
                                   if (panel_onomastici!=null)panel_onomastici.setLayout(new BoxLayout(panel_onomastici, BoxLayout.Y_AXIS));

		JPanel panxxxx=new JPanel();panxxxx.setLayout(null);
panxxxx.setSize(360,40);panxxxx.setLocation(10,10);
  String numele_Bisericii = raportul.biserica;   
   // The displayed church name is raportul.optional when that value is non-empty and differs from
   // raportul.biserica; otherwise it is raportul.biserica.
   if ((!raportul.biserica.equals(raportul.optional))&&(!"".equals(raportul.optional))) {numele_Bisericii=raportul.optional;}
      JLabel lab1 = null;
    lab1 = new JLabel("      Biserica principală: "+numele_Bisericii);
       lab1.setForeground(Color.red); 
       lab1.setFont(new Font("Serif", Font.BOLD, 15));
       JLabel user=null;
       // The header shows the decrypted database user name as the current user.
       user = new JLabel("      Utilizatorul actual: "+decrypt12);
       user.setForeground(Color.red);
       user.setFont(new Font("Serif", Font.BOLD, 15));
       if (panel_onomastici!=null)panel_onomastici.add(Box.createVerticalStrut(10));
               if (panel_onomastici!=null)panel_onomastici.add(lab1);
               if (panel_onomastici!=null)panel_onomastici.add(user);
       if (panel_onomastici!=null)panel_onomastici.add(Box.createVerticalStrut(15));
        ResultSet rezultat = null;   
        // The query runs twice. The first result set is only counted with last() and getRow() to
        // size the label array; then raportul.con11 is closed and the query is rerun for the loop.
        rezultat=raportul.rutina_Onomastica(raportul.biserica, partitia.Partitia1);
       
     // This local array is separate from the method parameter of the same name. The labels built
     // here go into the panel, not into the caller's array.
     JLabel[] membri_onomastica = null;
    int numar_onomastici = 0;
    boolean adauga_s = true;
    String numele_lunii_curente = "";
    // Maps the month number "1".."12" held in raportul.numarul_Lunii to its name for the header.
    // Any other value leaves the name empty.
    if (raportul.numarul_Lunii.equals("1")) {numele_lunii_curente = "Ianuarie";}
    if (raportul.numarul_Lunii.equals("2")) {numele_lunii_curente = "Februarie";}
    if (raportul.numarul_Lunii.equals("3")) {numele_lunii_curente = "Martie";}
    if (raportul.numarul_Lunii.equals("4")) {numele_lunii_curente = "Aprilie";}
    if (raportul.numarul_Lunii.equals("5")) {numele_lunii_curente = "Mai";}
    if (raportul.numarul_Lunii.equals("6")) {numele_lunii_curente = "Iunie";}
    if (raportul.numarul_Lunii.equals("7")) {numele_lunii_curente = "Iulie";}
    if (raportul.numarul_Lunii.equals("8")) {numele_lunii_curente = "August";}
    if (raportul.numarul_Lunii.equals("9")) {numele_lunii_curente = "Septembrie";}
    if (raportul.numarul_Lunii.equals("10")) {numele_lunii_curente = "Octombrie";}
    if (raportul.numarul_Lunii.equals("11")) {numele_lunii_curente = "Noiembrie";}
    if (raportul.numarul_Lunii.equals("12")) {numele_lunii_curente = "Decembrie";}
    String pentru_calendar = "";
    String pentru_calendar2 = "";
    JLabel denumire_luna =  new JLabel("                                    S\u0103rb\u0103tori\u021bii lunii "+numele_lunii_curente+" "+raportul.anul_curent+":");      
        denumire_luna.setForeground(Color.BLUE);
        denumire_luna.setFont(new Font("Serif", Font.BOLD, 15));
        denumire_luna.setSize(360,40);
        denumire_luna.setLocation(10,40);
   // Both formatters use yyyy.MM.dd, which fixes the substring offsets below: year at 0..4, month
   // at 5..7, day at 8..10.
   SimpleDateFormat dateformatDDMMYYYY = new SimpleDateFormat("yyyy.MM.dd");
   Date data = new Date();
   StringBuilder nowDDMMYYYY = new StringBuilder( dateformatDDMMYYYY.format( data.getTime() ) );   
       
    Date date = new Date();   
    Date date_nastere = new Date(); 
 
 String str_date2="";
 String str_date = date.toString();
 
 System.out.println("data curenta "+ date);
 int year = 0;
 int day = 0;
    String dayint = "";
    int dayint2=0;
    String zi2 = "";
    String luna2 = "";
    String an2 = "";
 // cal holds the current moment including the time of day. cal2 is set for each row to midnight of
 // this year's birthday.
 Calendar cal = Calendar.getInstance(); 
 Calendar cal2 = Calendar.getInstance(); 
 
 cal.setTime(date);
 long milliseconds1 = cal.getTimeInMillis();

 long milliseconds2 = 0;
 
          long diff = 0;
          long diffDays = 0;
          int an_curent=Integer.parseInt(raportul.anul_curent);
         SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
         String an_curent_string = "";
         int an_nasterex = 0;
         int rezultat_diferenta = 0;
         
         
int i = 0;
int j=1;
                      try {   rezultat.last();
                               numar_onomastici = rezultat.getRow();
                                       if (raportul.con11!=null)raportul.con11.close();
                                rezultat=raportul.rutina_Onomastica(raportul.biserica, partitia.Partitia1);

    System.out.println("numar de sarbatoriti "+numar_onomastici);
membri_onomastica = new JLabel[numar_onomastici];       
    while(rezultat.next()){  
        String ppp=""; 
    date_nastere = rezultat.getDate(3);
    str_date2 = date_nastere.toString();
    
        // The birth date is split into day, month and year strings, then rebuilt with the current
        // year: pentru_calendar in yyyy.MM.dd for parsing and pentru_calendar2 in dd.MM.yyyy for
        // display.
        an_curent_string=(sdf.format(rezultat.getDate(3))).toString();
        zi2 = an_curent_string.substring(8, 10);
        luna2 = an_curent_string.substring(5, 7);
        an_curent_string = an_curent_string.substring(0, 4);
        pentru_calendar = raportul.anul_curent+"."+luna2+"."+zi2;  
        pentru_calendar2 = zi2+"."+luna2+"."+raportul.anul_curent;
// If parsing fails, date_nastere keeps the value read from the row just before.
try {date_nastere = sdf.parse(pentru_calendar);} catch (ParseException e1) {

        }
cal2.setTime(date_nastere);
 milliseconds2 = cal2.getTimeInMillis();

          // diffDays is the millisecond gap divided by 86400000, truncated toward zero, plus one.
          // At 10:00 with the birthday two days ahead, the gap is 38h, giving 1 and then 2. A
          // birthday tomorrow gives 14h, 0, then 1. A birthday today gives -10h, 0, then 1. A
          // birthday yesterday gives -34h, -1, then 0, and that row is skipped.
          diff = milliseconds2 - milliseconds1;
          diffDays = diff / 86400000;
          an_nasterex=Integer.parseInt(an_curent_string);
 // Age reached this year: the current year minus the birth year. Only positive ages are listed.
 rezultat_diferenta = an_curent - an_nasterex ;
      // The month header is added once, before the first row is processed.
      if (adauga_s)  {
          if (panel_onomastici!=null)panel_onomastici.add(denumire_luna);
        if (panel_onomastici!=null)panel_onomastici.add(Box.createVerticalStrut(5));
      }
        adauga_s = false;
        diffDays=diffDays+1;
      System.out.println("Rezultate: "+rezultat_diferenta+" "+diffDays);
 
 
             // A birthday more than one day ahead is listed with its day count, its date this year
             // and the age.
             if ((rezultat_diferenta>0)&&(diffDays>1)) {
          ppp = " "+j+".  "+rezultat.getString(1)+" "+rezultat.getString(2)+" \u00eempline\u0219te peste "+diffDays+" zile ("+pentru_calendar2+")  -  "+rezultat_diferenta+" ani";
membri_onomastica[i] = new JLabel(ppp);
membri_onomastica[i].setFont(new Font("Serif", Font.BOLD, 15));
          if (panel_onomastici!=null)panel_onomastici.add(membri_onomastica[i]);
                    j++;}
              
// str_date joins the birth year, the birth month and today's two-digit day (7 becomes "07") as
// yyyy-MM-dd. It equals str_date2, the birth date's own toString, exactly when today's day of the
// month is the birth day.
year = cal.get(Calendar.YEAR);
day = cal.get(Calendar.DAY_OF_MONTH);
    dayint = Integer.toString (day) ;
    dayint2=dayint.length();
    
    if (dayint2==1) dayint="0"+dayint;
str_date = an_curent_string + "-" +luna2+ "-" + dayint;


 System.out.println("Date egale: "+str_date +" "+ str_date2);
 // A diffDays of 1 with a day of the month that differs from the birth day is listed as tomorrow.
 // On the birthday itself diffDays is also 1, and the string test sends that row to the next case
 // instead.
 if ((rezultat_diferenta>0)&&(diffDays==1)&&(str_date.equals(str_date2) == false)){   
 
 ppp = " "+j+".  "+rezultat.getString(1)+" "+rezultat.getString(2)+" \u00eempline\u0219te m\u00e2ine ("+pentru_calendar2+")  -  "+rezultat_diferenta+" ani";
membri_onomastica[i] = new JLabel(ppp);
membri_onomastica[i].setFont(new Font("Serif", Font.BOLD, 15));
          if (panel_onomastici!=null)panel_onomastici.add(membri_onomastica[i]);
       j++;
     }
 // After one is subtracted, a value of 0 together with a matching day string means the birthday is
 // today. That line is printed in red.
 diffDays=diffDays-1;
 if ((rezultat_diferenta>0)&&(diffDays==0)&&str_date.equals(str_date2) ){   
 
ppp = " "+j+".  "+rezultat.getString(1)+
        " "+rezultat.getString(2)+" a împlinit astăzi "+rezultat_diferenta+" ani. La mul\u021bi ani!";
membri_onomastica[i] = new JLabel(ppp);
membri_onomastica[i].setFont(new Font("Serif", Font.BOLD, 15));
membri_onomastica[i].setForeground(Color.red);
          if (panel_onomastici!=null)panel_onomastici.add(membri_onomastica[i]);
       j++; 
 }
             // Advances for every result row, whether or not it was listed, so skipped rows leave
             // null slots in the array.
             i++;
         }      
                    if (panel_onomastici!=null)panel_onomastici.validate(); 

                                       if (raportul.con11!=null)raportul.con11.close();
                                 }  catch (SQLException ex) {
                                     
}
  
  // This local butonx shadows the field of the same name. Closing the success dialog by its button
  // or by its window both write "true".
  butonx.addActionListener( new ActionListener() {
   @Override
   public void actionPerformed(ActionEvent e) {
   fereastra_adauga.setText("true");
   fram.dispose();
   } }
         );
// The form is disposed before the success dialog opens, so only the success message remains on
// screen.
fram1.dispose();

  fram.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent windowEvent) {
      fereastra_adauga.setText("true");
      }
  });
  
    fram.add(scrollPanex,BorderLayout.CENTER);
  fram.add(panx2,BorderLayout.SOUTH);
  fram.setResizable(false);
  fram.pack();
  fram.setLocation(500, 200);
  fram.setSize(450, 110);
  fram.setVisible(true);
    }
                 }
else {
            // Missing-field report. The exit button goes under the listed lines, and the form
            // stays open for corrections.
            frame = new JDialog();
frame.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
frame.setTitle("Date necompletate!");
Container pan = frame.getContentPane();
JButton butonx = new JButton("  Ieşire  ");
panelNecesar.add(butonx);

 butonx.addActionListener( new ActionListener() {
  @Override
  public void actionPerformed(ActionEvent e) {
  frame.dispose();
  } }
   );
  pan.add(Scroll);
 frame.pack();frame.setLocation(500, 50);frame.setSize(400, 550);frame.setVisible(true);
}
               // Closes the connection opened before validation, after either outcome.
               con11.close();
            } catch (SQLException ex) {
                 Logger.getLogger(Management_biserici.class.getName()).log(Level.SEVERE, null, ex);
                   
               }
}
   }
   } 
   );
          
   // The tabs fill the centre and the save button sits below them.
   pane.add(tabbedPane,BorderLayout.CENTER);
   pane.add(panx5,BorderLayout.SOUTH);
  fram1.setResizable(false);
  // pack computes a size, and setSize then fixes the form at 620x700.
  fram1.pack();
  fram1.setLocation(250, 10);
  fram1.setSize(620, 700);
  // Blocks here until the form is closed, because the dialog is application-modal.
  fram1.setVisible(true);
  fram1.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent windowEvent) {
      fereastra_adauga.setText("true");
      }
  });
// Only componentHidden has an effect, writing "true" into fereastra_adauga; the other callbacks
// only log.
fram1.addComponentListener(new ComponentListener() {
    @Override
    public void componentResized(ComponentEvent ce) {
        System.out.println("dialog resized");
    }

    @Override
    public void componentMoved(ComponentEvent ce) {
        System.out.println("dialog moved");
    }

    @Override
    public void componentShown(ComponentEvent ce) {       
        System.out.println("dialog shown");
    }      

    @Override
    public void componentHidden(ComponentEvent ce) {
    fereastra_adauga.setText("true");
    }
});
        
    }
    

//file chooser
public void alege()
{
// The chooser starts in the process's working directory.
JFileChooser chooser = new JFileChooser();
File file = new File(".");
chooser.setCurrentDirectory(file);


chooser.setFileFilter(new FileFilter(){
public boolean accept(File f){
// The extension test is case-insensitive, so "PHOTO.JPG" passes. Directories are accepted so the
// user can browse into them.
return f.getName().toLowerCase().endsWith(".gif")||f.getName().toLowerCase().endsWith(".jpg")||f.getName().toLowerCase().endsWith(".png")||
f.getName().toLowerCase().endsWith(".bmp")|| f.isDirectory();
}
public String getDescription(){
return "Doar Imagini .gif .jpg .png şi .bmp";
}

});

// Reset before the chooser opens, so a cancel leaves an empty path and leads to the error dialog
// below.
numeFotografie="";
fiile=0;
chooser.setAcceptAllFileFilterUsed(false);
// A new, never-shown JFrame acts as the chooser's parent.
int r = chooser.showOpenDialog(new JFrame());
System.out.println("Chooser: " +r);
if (r == JFileChooser.APPROVE_OPTION) {
File file1 = chooser.getSelectedFile();
fiile=file1.length()/1024;
numeFotografie=file1.getAbsolutePath();
numePoza=file1.getName();
System.out.println(numeFotografie);
System.out.println(numePoza);
System.out.println("Dimnensiunea pozei: " +fiile);
}


   // A picked file replaces the thumbnail. The image is scaled to 100x100 without keeping its
   // aspect ratio and placed at x=390, matching the original slot.
   if(!numeFotografie.equals(""))
   {

   try {
   panx3.remove(label);
   String path213=numeFotografie;
	    filex=new File(path213);
        java.awt.image.BufferedImage imagex1 = ImageIO.read(filex);
        Image newImgx1 = imagex1.getScaledInstance(100, 100, java.awt.Image.SCALE_SMOOTH);
		label = new JLabel(new ImageIcon(newImgx1));
		label.setSize(100,100);
		label.setLocation(390,0);
         panx3.add(label);
		panel1.repaint();	
   
         }
      catch (IOException ex) {
            Logger.getLogger(Persoane_Adauga.class.getName()).log(Level.SEVERE, null, ex);
		 }
       }
   else{
   // Cancelled chooser: an error dialog says nothing was selected. The earlier thumbnail, numePoza
   // and filex are left unchanged.
   panel1.repaint();
   //fereastra de eroare: nu s-a ales nicio imagine
   final JDialog fram=new JDialog();
   fram.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
   fram.setTitle("Eroare!");
   //Adaugam text jfram
   JPanel panx=new JPanel();
   JPanel panx2=new JPanel();     
   javax.swing.JLabel labelx = new javax.swing.JLabel("Eroare! Nu s-a selectat nimic.");
   panx.add(labelx);
    //adauga butonul de iesire
   JButton butonx1 = new JButton("Ieşire");
   panx2.add(butonx1);
   //jscrollpane
   JScrollPane scrollPanex = new JScrollPane(panx);
   //adaugam action listener butonx1
   butonx1.addActionListener(new ActionListener(){
public void actionPerformed(ActionEvent e){
fram.dispose();
}
});
   //Adaugam componentele la jfram
   fram.add(scrollPanex, BorderLayout.CENTER);
fram.add(panx2,BorderLayout.SOUTH);	
fram.setResizable(false);
// pack is followed by a fixed 580x110 size at a fixed screen position.
fram.pack();
fram.setLocation(500,200);
fram.setSize(580,110);
fram.setVisible(true);
   
   }
}




//determina ce e selectat la butoane sau checkbox
private static String selectedString(ItemSelectable is) {
        // For a combo, getSelectedObjects returns the chosen item as a one-element array. An empty
        // array yields the text "null", which matches none of the compared values. The cast to
        // String holds because every combo here is filled with strings.
        Object selected[] = is.getSelectedObjects();
        return ((selected.length == 0) ?  "null" :  (String) selected[0]);
      }
//valideaza data dd.MM.yyyy
  public boolean isValidDate(String inDate) 
{
// Returns false for null.
if (inDate == null)
  return false;
  //set the format to use as a constructor argument
  SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");      
  // Requires exactly 10 characters after trimming, which is the length of "dd.MM.yyyy". An entry
  // with a one-digit day and month has 8 characters and fails. parse stops after a match and
  // ignores trailing characters, so this test also rejects extra text.
  if (inDate.trim().length() != dateFormat.toPattern().length())
   return false;
  // Strict parsing rejects out-of-range parts, such as day 31 in month 02, instead of rolling them
  // into the next month.
  dateFormat.setLenient(false);
  try 
   {
    //parse the inDate parameter
    dateFormat.parse(inDate.trim());
   }
   catch (ParseException pe)
  {
   return false;
  }
  return true;
}
/**
 * Reads every row of the church's Selectii table. It connects with decrypt12 and decrypt22
 * directly, so they must already have been decrypted by an earlier call.
 */
public void Execut_selectie(String Nume,String Prenume,String numeBiserica)
{

try
{

//incarca MySQL jdbc driver

Class.forName("com.mysql.jdbc.Driver").newInstance();
//obtine o conexiune la baza de date
con6=null;
rs61=null;
con6 =
DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8",decrypt12,decrypt22);

//creaza statement
stmt6 = con6.createStatement();
rs61=stmt6.executeQuery("SELECT * FROM `"+numeBiserica+"`.`Selectii`");
while(rs61.next())
{
Nume=rs61.getString(2);
Prenume=rs61.getString(3);
}

//inchide
if (con6 != null) { rs61.close();}
con6.close();

}

catch (Exception e)
{
System.err.println ("Exception: " + e.getMessage());
}





}
/**
 * Opens the spouse picker. It requires Combo[0] to be set, lists members with the matching Sexul
 * value who have no family, lets the user filter by surname prefix, and on "Adaugă" stores the
 * choice and fills the family tab.
 */
public void Persoane1()
{

if(!Combo[0].getSelectedItem().toString().equals("ALEGE")){
System.out.println("Este selectat BARBAT!");
 try
 {
 	
     // Credentials are read from the file again each time the picker opens.
     BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1+"/Users/"+computername1+"/.Evidenta_biserici/mysql_user"));
     user11=in.readLine().toString();
     pass11=in.readLine().toString();

   }
 catch (IOException e){ }
datax = new Object[][] {}; 
// Columns 5, 6 and 7 (index, sex, age) are hidden at width 0 but are still read when a row is
// chosen.
coloanex = new String[] { "Nr.","Nume","Prenume","Data Naşterii","Fotografie","index","sexul","varsta" };
modelx = new DefaultTableModel(datax, coloanex);
int fg=1;
Font font = new Font("Serif", Font.BOLD, 14);
Font font2 = new Font("Serif", Font.BOLD, 16);
/// Tabelul static
tablex = new JTable(modelx) {
//nicio celula din tabel nu se poate edita
    public boolean isCellEditable(int rowIndex, int vColIndex) {

        // No cell can be edited, so clicks only select rows.
        return false;
       
    }
///coloana 4 contine fotografii, restul text
public Class<?> getColumnClass(int column)
{
// Declaring column 4 as Icon makes JTable draw the ImageIcon instead of its toString text.
if (column==4){return Icon.class;}
    return String.class;
}
public TableCellRenderer getCellRenderer(int row, int col)
{
    // The renderer instance is shared across cells, so the alignment is set on every call: column
    // 0 centred, all other columns left-aligned.
    TableCellRenderer renderer = super.getCellRenderer(row, col);
    
    //prima coloana centrata, restul la stanga
    int alignment = col==0?DefaultTableCellRenderer.CENTER:DefaultTableCellRenderer.LEFT; 
    ((javax.swing.JLabel)renderer).setHorizontalAlignment( alignment );

    return renderer;
}
};



      // Single selection, so outputSelectionx always leaves Rindx on the one chosen row.
      tablex.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JTableHeader header = tablex.getTableHeader();
      DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		
      renderer.setHorizontalAlignment(JLabel.CENTER);
		//setam fontul
		tablex.setFont(font); 
		header.setFont(font2); 
				
// Viewport width of 755 pixels, equal to 75+200+200+140+140 for the visible columns.
Dimensiunex=755;

// marimea coloanelor
colx = new TableColumn[8];
colx[0] = tablex.getColumnModel().getColumn(0);
// widthx holds three widths: 75 for the number, 200 for both name columns, and 140 for the birth
// date and the photo.
widthx = new int[3];
widthx[0] = 75;
widthx[1] = 200;
widthx[2] = 140;
colx[0].setPreferredWidth(widthx[0]);
colx[0].setMaxWidth(widthx[0]);
colx[1]= tablex.getColumnModel().getColumn(1);
colx[1].setPreferredWidth(widthx[1]);
colx[1].setMaxWidth(widthx[1]);
colx[2] = tablex.getColumnModel().getColumn(2);
colx[2].setPreferredWidth(widthx[1]);
colx[2].setMaxWidth(widthx[1]);
colx[3]= tablex.getColumnModel().getColumn(3);
colx[3].setWidth(widthx[2]);
colx[3].setMinWidth(widthx[2]);
colx[3].setMaxWidth(widthx[2]);
colx[4]= tablex.getColumnModel().getColumn(4);
colx[4].setPreferredWidth(widthx[2]);
colx[4].setMaxWidth(widthx[2]);
//Ascuns coloana 5 respectiv index, dar are rol
colx[5]= tablex.getColumnModel().getColumn(5);
// Width, minimum and maximum are all zero, so the user cannot drag these columns open.
colx[5].setWidth(0);
colx[5].setMinWidth(0);
colx[5].setMaxWidth(0);
colx[6]= tablex.getColumnModel().getColumn(6);
colx[6].setWidth(0);
colx[6].setMinWidth(0);
colx[6].setMaxWidth(0);
colx[7]= tablex.getColumnModel().getColumn(7);
colx[7].setWidth(0);
colx[7].setMinWidth(0);
colx[7].setMaxWidth(0);

 tablex.setPreferredScrollableViewportSize(new Dimension(Dimensiunex,320));
 tablex.setFillsViewportHeight(true);
  // Row and column selection events both go to outputSelectionx, which records the last selected
  // row and column.
  tablex.getSelectionModel().addListSelectionListener(new RowListenerx());
        tablex.getColumnModel().getSelectionModel().addListSelectionListener(
                                                        new ColumnListenerx());
 //metoda de resize a coloanelor din tabel
 tablex.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS); 
//se adauga prima data
try {
		// Any exception during the initial load is dropped, leaving whatever rows were added so
		// far.
		decrypt12 = SimpleStringCipher.decrypt(user11);
		decrypt22 = SimpleStringCipher.decrypt(pass11);
	
	//incarca MySQL jdbc driver
Class.forName("com.mysql.jdbc.Driver").newInstance();
//obtine o conexiune la baza de date   Pentru MySQL
con3x=null;
resultset2x=null;
con3x =
DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8",decrypt12,decrypt22);
//creaza statement-ul
stmt4x = con3x.createStatement();
//executa querry/interogare
if(Combo[0].getSelectedItem().toString().equals("Bărbat")){
// The query depends on the combo text: "Bărbat" selects rows whose Sexul is '0', and "Femeie"
// selects rows whose Sexul is '1'. Both also require index_Familii '0', living status, no transfer
// out, and the fixed exclusion-date value.
resultset2x=stmt4x.executeQuery("SELECT * FROM `"+numeBiserica+"`.`Persoane` WHERE "
+"((`Persoane`.`În viaţă` LIKE '1') AND (`Persoane`.`Transfer din biserică` LIKE '') AND (`Persoane`.`Sexul` LIKE '0') AND (`Persoane`.`index_Familii` LIKE '0')AND (`Persoane`.`Data excluderii` LIKE '1800-01-01')) ORDER BY `Persoane`.`Nume` ASC");
}
if(Combo[0].getSelectedItem().toString().equals("Femeie")){
resultset2x=stmt4x.executeQuery("SELECT * FROM `"+numeBiserica+"`.`Persoane` WHERE "
+"((`Persoane`.`În viaţă` LIKE '1') AND (`Persoane`.`Transfer din biserică` LIKE '') AND (`Persoane`.`Sexul` LIKE '1') AND (`Persoane`.`index_Familii` LIKE '0')AND (`Persoane`.`Data excluderii` LIKE '1800-01-01')) ORDER BY `Persoane`.`Nume` ASC");
}

//Adauga datele in model
ActualizareTabelx(resultset2x,datax);
Searchx.requestFocusInWindow();
}
//Exceptia
catch (Exception e)
{
}
finally
{
try
{
 if (con3x != null) { resultset2x.close();}
 con3x.close();
}
catch (SQLException e) { }

}		
// The search field is created here and then connected to the key listener below.
Searchx= new JTextField(20);

fereastrax=new JDialog();
		
		fereastrax.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		fereastrax.setTitle("Modifică detaliile persoanei selectate!");

// keyTyped stores 1 and the pressed and released callbacks store 0 before each calls printIt,
// which runs the query only when the stored value is 1. As a result, only typed characters trigger
// a search.
KeyListener keyListener=new KeyListener(){

public void keyPressed(KeyEvent keyEvent){
printIt("Pressed",keyEvent);
i=0;
}

public void keyReleased(KeyEvent keyEvent){
printIt("Released",keyEvent);
i=0;
}

public void keyTyped(KeyEvent keyEvent){
printIt("Typed",keyEvent);
i=1;
}

private void printIt(String title,KeyEvent keyEvent){
Rezultatx=Searchx.getText().toString();
int keyCode=keyEvent.getKeyCode();
String keyText=KeyEvent.getKeyText(keyCode);	
if(i==1){
System.out.println("Rezultatul : "+Rezultatx);
 try
 {
		decrypt12 = SimpleStringCipher.decrypt(user11);
		decrypt22 = SimpleStringCipher.decrypt(pass11);
	
//incarca MySQL jdbc driver
Class.forName("com.mysql.jdbc.Driver").newInstance();
//obtine o conexiune la baza de date   Pentru MySQL
con2x=null;
resultsetx=null;
con2x =
DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8",decrypt12,decrypt22);
//creaza statement-ul
PreparedStatement pstmt3x = con2x.prepareStatement("SELECT * FROM `"+numeBiserica+"`.`Persoane` WHERE ((`Persoane`.`Nume` LIKE ?)"
+"AND (`Persoane`.`În viaţă` LIKE '1') AND (`Persoane`.`Transfer din biserică` LIKE '')AND (`Persoane`.`Data excluderii` LIKE '1800-01-01')) ORDER BY `Persoane`.`Nume` ASC");
stmt3x = pstmt3x;
//executa querry/interogare
pstmt3x.setString(1, Rezultatx+"%");
resultsetx=pstmt3x.executeQuery();
/////se elimina toate elementele din model
modelx.getDataVector().removeAllElements();
modelx.fireTableDataChanged();
// The previous selection no longer applies after a refresh, so Adaugax ignores clicks until a new
// row is picked.
Rindx=-1;
//se du din nou la metoda auxiliara 
ActualizareTabelx(resultsetx,datax);
fereastrax.repaint();
Searchx.requestFocusInWindow();
}
//Exceptia
catch (Exception e)
{
System.err.println ("Exception: " + e.getMessage());
}
finally
{
try
{
 if (con2x != null) { resultsetx.close();}
 con2x.close();
}
catch (SQLException e) { }

}		

} 
System.out.println(title+" : "+keyText);
}

};

 Searchx.requestFocusInWindow();
Searchx.addKeyListener(keyListener);
		
		JLabel labelspace2 = new JLabel("    ");
Adaugax = new JButton("Adaugă");


	 
		Container cx1 = fereastrax.getContentPane(); 
		cx1.setLayout(new BorderLayout());
		
		
		JPanel controlsxx3= new JPanel(); 
		
		controls21 = new JPanel();
		 controls21.setLayout (new BoxLayout(controls21, 1)); 
		controls31 = new JPanel();
		controls41 = new JPanel();

controlsxx3.add(Adaugax);

controls31.add(new JLabel("Alegeţi soţul sau soţia, tastând iniţialele corepunzatoare "));
controls31.add(Searchx);
controls21.add(controls31);
scrollPane11 = new JScrollPane(tablex);
// Turns off the auto-resize mode set earlier, so the fixed column widths hold and the scroll pane
// can scroll horizontally.
tablex.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
controls41.add(scrollPane11);
controls21.add(controls41);
scrollPane111 = new JScrollPane(controls21);
				//adaugam pe butonul adaugare functia de adaugare
Adaugax.addActionListener(new ActionListener()
{
// Needs a selected row. Hidden columns 6, 7 and 5 supply the sex, age and index written to
// Selectii. select_sot is ticked before sot_sotie2 receives the name, because ticking fires the
// item listener that empties sot_sotie2. Casute[26] takes the birth date from column 3.
public void actionPerformed(ActionEvent e)
{
if (Rindx < 0) return;
Execut_selectiex(tablex.getValueAt(Rindx,1).toString(),
tablex.getValueAt(Rindx,2).toString(),
numeBiserica,tablex.getValueAt(Rindx,6).toString(),
tablex.getValueAt(Rindx,7).toString(),tablex.getValueAt(Rindx,5).toString());	
Unnume=tablex.getValueAt(Rindx,1).toString();
Unprenume=tablex.getValueAt(Rindx,2).toString();
Casute[22].setText(tablex.getValueAt(Rindx,1).toString()+" "+tablex.getValueAt(Rindx,2).toString());



//se va activa checkbox-ul
Casute[22].setEditable(true);
									
select_sot.setSelected(true);
sot_sotie2.setText(Casute[22].getText());
Casute[26].setText(tablex.getValueAt(Rindx,3).toString());
		
fereastrax.dispose();		
									
}		

});	
cx1.add(controlsxx3, BorderLayout.SOUTH);

cx1.add(scrollPane111, BorderLayout.CENTER);

			
fereastrax.setSize(910, 350);
fereastrax.setLocation(10,50);
fereastrax.setVisible(true);			
}


else{

//mesaj: sexul membrului nu este selectat
final JDialog framexx=new JDialog();
// Shown instead of the picker when Combo[0] is still "ALEGE".
framexx.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
framexx.setTitle("Sexul membrului este necompletat!");



Container pan2=framexx.getContentPane(); 
JPanel panelNecesar2=new JPanel();	 
JScrollPane Scroll2 = new JScrollPane(panelNecesar2);
panelNecesar2.setLayout(new BoxLayout(panelNecesar2, 1));
		 
javax.swing.JLabel titlu2 = new javax.swing.JLabel("SELECTA\u021aI MAI ÎNTÂI SEXUL MEMBRULUI!");
titlu2.setSize(330,30);
titlu2.setLocation(10,10);
JPanel panelTitlu2=new JPanel();
panelTitlu2.setLayout(null);
panelTitlu2.setPreferredSize(new Dimension(330,50));
panelTitlu2.setMaximumSize(new Dimension(330,50));
panelTitlu2.setMinimumSize(new Dimension(330,50));
panelTitlu2.add(titlu2);
panelNecesar2.add(panelTitlu2);
JButton butonx2=new JButton("  Ieşire  ");
panelNecesar2.add(butonx2);
butonx2.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				framexx.dispose();
				}});
pan2.add(Scroll2);
  framexx.pack();
framexx.setLocation(500,50);
framexx.setSize(400,150);
framexx.setVisible(true);
}
}


///table row listener
private class RowListenerx implements ListSelectionListener 
{
public void valueChanged(ListSelectionEvent event) 
{
// Skips the intermediate events of a drag, so only the final selection updates Rindx.
if (event.getValueIsAdjusting()) {
return;
}

System.out.println("ROW SELECTION EVENT. ");
outputSelectionx();
}
}

//table column listener
private class ColumnListenerx implements ListSelectionListener 
{
public void valueChanged(ListSelectionEvent event) 
{
if (event.getValueIsAdjusting()) {
return;
}

System.out.println("COLUMN SELECTION EVENT. ");
outputSelectionx();
}
}

    /**
     * Fills modelx from resultSet1 with one table row per record that has a non-empty surname.
     * Records with an empty surname are skipped and do not use up a row number. Column 19 gives
     * the photo path, 3 and 4 the names, 5 the birth date, 1 the index and 7 the sex.
     */
    private void ActualizareTabelx(ResultSet resultSet1, Object[][] data1){
        
        Date dNow = new Date( );
        SimpleDateFormat df = new SimpleDateFormat ("dd.MM.yyyy");
        try {
            i = 0;
            JLabel picLabel = new JLabel(); //JLabel for contact photo
            String descriere = ""; //Text for JLabel
            String imageFile = ""; //Path for the contact image
            //Afisarea tuturor campurilor din fiecare inregistrare din baza de date
            while (resultSet1.next()) {
                //Identifica daca exista poza pentru aceasta inregistrare
                if (!(resultSet1.getString(19).equals(""))){
                    // An icon is built only when the path is non-empty, the file exists and
                    // ImageIO can read it. Otherwise iconx is null.
                    imageFile = resultSet1.getString(19);

                    fis = new File(imageFile);
                    if (fis.exists()){
                    //Afisarea pozei in tabel daca exista fisierul                              
                        imagex = null;
                        try{
                            imagex = ImageIO.read(fis);
                        } catch (IOException ex) {
                            Logger.getLogger(Persoane.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        iconx = null;
                        if (imagex != null) {
                        // Scaled to 140x100 to fit the photo column's width and the 100-pixel row
                        // height set below.
                        Image dimg = imagex.getScaledInstance(140, 100,
                            Image.SCALE_SMOOTH);
                            iconx = new ImageIcon(dimg);  
                        }
                            picLabel.setText(descriere);
                            picLabel.setIcon(iconx);
                        }                     
                    }
                if(!(resultSet1.getString(3).equals(""))){
                    // The empty template row is padded with nulls, and setValueAt then fills the
                    // cells at the current row position.
                    modelx.addRow(data1);                    

                    // The path test is repeated for each record because fis can still point at an
                    // earlier record's file when this record has no path.
                    if(!(resultSet1.getString(19).equals(""))&&(fis.exists())){
                    //Daca exista fotografia si acest fisier exista se face redimensionarea celulei si plasarea fotografiei in celula respectiva
                        tablex.setValueAt(iconx, i, 4);
                        tablex.setRowHeight(i, 100);   
                    }

                        // Column 0 shows a running number that starts at 1.
                        tablex.setValueAt(i+1, i, 0);
                        tablex.setValueAt((resultSet1.getString(3)), i, 1);                   
                        tablex.setValueAt((resultSet1.getString(4)), i, 2);

                    //Diferenta dintre data actuala si data nasterii celei afisate in tabel
                    Date firstDate = new Date();
                    // Age in whole years: the absolute day gap divided by 365, so a gap of 10000
                    // days gives 27.
                    long diff = Math.abs(resultSet1.getDate(5).getTime() - firstDate.getTime());
                    //Conversia diferentei in zile
                    diff = diff / (24 * 60 * 60 * 1000);

                    //Conversia zilelor in ani
                    diff = diff/365;

                    String diff2 = String.valueOf(diff);                                                        

                    //Afisarea datei in formatul ZZ.LL.AAAA
                    dataNasterex = new StringBuilder(df.format(resultSet1.getDate(5)));
                    //Verifica daca in baza de date se gaseste data nasterii = 01.01.1800
                    if (!((dataNasterex.toString()).equals("01.01.1800"))){
                        //Daca data nasterii NU este "01.01.1800" se introduce in tabel
                        tablex.setValueAt((dataNasterex), i, 3);
                    }


                    // The hidden columns carry the index from column 1, the sex as an int from
                    // column 7, and the age string. The Adaugax button reads them back.
                    tablex.setValueAt((resultSet1.getString(1)), i, 5);                    
                    tablex.setValueAt((resultSet1.getInt(7)), i, 6);                    
                    tablex.setValueAt(diff2, i, 7);                        
                    //Trecerea la rindul urmator din tabel
                    i++;  
                }               
            }
            // When the photo column has been collapsed to width 0, every row returns to 20 pixels
            // high, so no empty 100-pixel rows remain.
            if(tablex.getColumn("Fotografie").getWidth()==0){
                //Daca coloana Fotografie este ascunsa (latime 0), rindurile revin la inaltimea normala
                for (int x=0; x<tablex.getRowCount(); x++){                    
                    tablex.setRowHeight(x, 20);
                }
            }                   
        } catch (SQLException ex) {
            Logger.getLogger(Persoane.class.getName()).log(Level.SEVERE, null, ex);
        }   
    }

    /**
     * Prints the lead indices, then copies the selected row and column into Rindx and Coloanax.
     * With single selection, each loop runs at most once.
     */
    private void outputSelectionx() {
        System.out.println(String.format("Lead: %d, %d. ", 
        tablex.getSelectionModel().getLeadSelectionIndex(), 
        tablex.getColumnModel().getSelectionModel().getLeadSelectionIndex()));
        System.out.println("Rows:");
        for (int f : tablex.getSelectedRows()) {
            System.out.println(String.format(" %d", f));
            Rindx=f;
        }
        System.out.println(". Columns:");
        for (int f : tablex.getSelectedColumns()) {
            System.out.println(String.format(" %d", f));
            Coloanax=f;
        }
        System.out.println(".\n");
    }
    
    /**
     * Overwrites the single Selectii row whose index is '1' with the picked spouse, so earlier
     * selections are not kept. Backquotes in the schema name are doubled so it stays one
     * identifier, and all values are bound parameters. It connects with decrypt12 and decrypt22 as
     * they already are.
     */
    public void Execut_selectiex(String Nume, String Prenume, String numeBiserica, String Sexul, String Varsta, String Index) {
        try {
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            con6x = null;
            rs6x = null;
            con6x = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt12, decrypt22);
            //Actualizarea selectiei curente in tabela Selectii; valorile sunt transmise ca parametri
            PreparedStatement stmtSelectie = con6x.prepareStatement(
                "UPDATE `"+numeBiserica.replace("`", "``")+"`.`Selectii`"
                + "SET `Numele` = ?, " 
                + "`Prenumele` = ?,"
                + "`Sexul` = ?, `Vârsta` = ?,"                
                + "`index soţ/soţie` = ? WHERE `Selectii`.`index` = '1'");
            stmt6x = stmtSelectie;
            stmtSelectie.setString(1, Nume);
            stmtSelectie.setString(2, Prenume);
            stmtSelectie.setString(3, Sexul);
            stmtSelectie.setString(4, Varsta);
            stmtSelectie.setString(5, Index);
            stmtSelectie.executeUpdate();
            System.out.println(Varsta);
            //Inchiderea conexiunii
            if (rs6x !=null)
                rs6x.close();
            con6x.close();
        } catch (Exception er){}
    }
    /**
     * Looks up the Fotografie value of the person with the given index and stores it in
     * cale_Foto3. When no row matches, cale_Foto3 keeps its earlier value. Credentials are read
     * from the file again, and any exception is dropped.
     */
    public void Select_baza(String index, String numeBiserica) {
        try{
            computername1 = System.getProperty("user.name");
            //Citirea parametrilor de conectare la baza de date
            BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1+"/Users/"+computername1+"/.Evidenta_biserici/mysql_user"));
            user11 = (in.readLine().toString());
            pass11 = (in.readLine().toString());
            //Decriptarea datelor despre parametrii de conectare catre baza de date a utilizatorului
            decrypt12 = SimpleStringCipher.decrypt(user11);
            decrypt22 = SimpleStringCipher.decrypt(pass11);
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            con10 = null;
            rs10 = null;
            con10 = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt12, decrypt22);
            //Selectarea caii fotografiei persoanei cu indexul dat
            PreparedStatement stmtFoto = con10.prepareStatement("SELECT `Fotografie` FROM `"+numeBiserica.replace("`", "``")+"`.`Persoane`  WHERE `index` = ?");
            stmt10 = stmtFoto;
            stmtFoto.setString(1, index);
            rs10 = stmtFoto.executeQuery();
            while (rs10.next()) {
                cale_Foto3 = rs10.getString(1);
            }
            //Inchiderea conexiunii
            if (con10 !=null)
                rs10.close();
            con10.close();
        } catch (Exception er){}
    }
    
    /**
     * Deletes the person row with the given index, then the family row with indexF. A JDBC
     * connection starts in auto-commit mode, so each delete commits on its own; if the second
     * delete fails, the first one stays done. Any exception is dropped.
     */
    public void Sterge_persoana(String index, String numeBiserica, String indexF) {
        try{
            computername1 = System.getProperty("user.name");
            //Citirea parametrilor de conectare la baza de date
            BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1+"/Users/"+computername1+"/.Evidenta_biserici/mysql_user"));
            user11 = (in.readLine().toString());
            pass11 = (in.readLine().toString());
            //Decriptarea datelor despre parametrii de conectare catre baza de date a utilizatorului
            decrypt12 = SimpleStringCipher.decrypt(user11);
            decrypt22 = SimpleStringCipher.decrypt(pass11);
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            con10 = null;
            rs10 = null;
            con10 = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt12, decrypt22);
            String schema = numeBiserica.replace("`", "``");
            PreparedStatement stmtPersoane = con10.prepareStatement("DELETE FROM `"+ schema +"`.`persoane` WHERE `persoane`.`index` = ?");
            stmt10 = stmtPersoane;
            PreparedStatement stmt11 = con10.prepareStatement("DELETE FROM `"+ schema +"`.`familii` WHERE `familii`.`index` = ?");
                //stergere linie din tabela Persoane
                stmtPersoane.setString(1, index);
                stmtPersoane.executeUpdate();                             
                //stergere din tabela familii inregistrarea indexF
                stmt11.setString(1, indexF);
                stmt11.executeUpdate();
            
            //Inchiderea conexiunii
            if (rs10 !=null)
                rs10.close();
            if (rs11 !=null)
                rs11.close();
            con10.close();
        } catch (Exception er){}
    }
}
