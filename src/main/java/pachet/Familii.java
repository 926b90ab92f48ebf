/*
 * Manages church families and their children in a Swing internal frame backed by MySQL.
 * initializare_fereastraF resolves the drive root, then runs Rutina_familii, which reads the
 * encrypted credentials, picks the main church and builds both tables. The main church's name is
 * the schema for every later query. After that, initializare_fereastraF lays out the frame and
 * calls Initializare_butoaneF to wire the add, modify, delete and print buttons. Family rows come
 * from Familii through ActualizareTabelF; ActualizareTabel2F and ActualizareTabel3F then add
 * husband and wife names and ages from Persoane, and selecting a family makes outputSelectionF
 * load its rows from Nume Copii. The label conditie_selectie blocks that child loading while a
 * reload runs, RindF and Rind2F carry the selected rows between handlers, and Executa_Tot opens
 * the persons window of the Persoane_Adauga base and rebuilds the family table after persons
 * change.
 */
package pachet;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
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
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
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
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;


/**
 * Members not declared here, such as table, model, Rind, Search, CautareSpecifica, fereastra and
 * the Adauga, Modifica, Sterge and Imprimanta buttons used by Executa_Tot, come from the
 * Persoane_Adauga base. The members ending in F, or named Copii, belong to the families and
 * children half.
 */
public class Familii 
    extends Persoane_Adauga {

public AddingActionCommandActionListenerSample CautareF;
/**
 * so_conditie1F and so_conditie2F are set to true at the start of each ActualizareTabelF pass.
 * Each drops to false as soon as one loaded family has a husband (1F) or wife (2F) whose card
 * number column reads 0.
 */
public boolean so_conditie1F;
public boolean so_conditie2F;
public boolean imprCF;
public JPanel panelGeneralF;
public JLabel Copii;
public JLabel FamiliaC;
public JLabel TitluTabelF;
public JLabel fereastra_adaugaF;
public JLabel fereastra_modificaF;
public JLabel fereastra_stergeF;
public JLabel fereastra_adauga2F;
public JLabel fereastra_modifica2F;
public JLabel fereastra_sterge2F;

public Familii_pdf ImprimaF;
public Familii_pdf Imprima2F;

// "true" cand selectia din tabelul familiilor poate incarca lista copiilor
public JLabel conditie_selectie;

public JPanel c1F;
public JPanel c2F;

/**
 * Scratch output of format_ConverterF and format_Converter2F. Every call overwrites it, so each
 * caller reads it right after the conversion and before the next one.
 */
public String fF;
public String RezultatF;
public String Rezultat2F;
    public File fisier_pozaF;
    public String pathF;
    public Image newImgF;

public StringBuilder dataNastereF;
public StringBuilder dataTransferInF;
public StringBuilder dataTransferDinF;

public StringBuilder dataBinecuvantariiF;
public StringBuilder dataPlecareF;
public StringBuilder dataCazSpecialF;
public StringBuilder dataSlujitorF;
public StringBuilder dataVenireGrupF;
public StringBuilder dataBotezF;
public StringBuilder dataMembruF;
public StringBuilder dataDecesF;

 public int contoarSearchF;

public ImageIcon iconF;
    public Object[][] dataF;
    public Object[][] data2F;
    public BufferedImage imageF;
    
    public JComboBox AddCF;
    public JComboBox RemoveCF;
    
    public JComboBox Addc2FF;
    public JComboBox Removec2FF;
    
    public JComboBox CautareSpecificaF;
    public JTextField SearchF;

    public int indexF;
    
 public int DimensiuneF;
 public int Dimensiune2F;
 /**
  * Width palette in pixels. Column setup and the four add and remove handlers pick entries by
  * index, e.g. widthF[11]=400 for the detail columns. Showing and hiding a column must use the
  * same entry, or DimensiuneF and Dimensiune2F drift away from the real column widths.
  */
 public int widthF[];

/**
 * Row count of the Familii table, found by moving the cursor to the last row. It sizes
 * proprietati_bF and numar_bF.
 */
public int rowCountF;
    
    /**
     * colF holds the 18 family columns and col2F the 14 children columns. Both arrays are handed
     * to Familii_pdf together with the matching table when printing.
     */
    public TableColumn[] colF;
    public TableColumn[] col2F;

public Familii_Adauga familii_adauga;
public Copii_Adauga copii_adauga;
public Familii_Modifica familii_modifica;
public Copii_Modifica copii_modifica;

public Familii_pdf familii_pdf;
public Familii_pdf copii_pdf;

    public String coloaneF[];
    public String coloane2F[];
    
    public String Biserica_principalaF;
    public String FotografieF;
    public String nameF;
    public String optionalulF;
    
    public int cevaF;
	public int itemCountF;
	
    public JLabel proprietate_bx3F;
    public String string25F;
    public String proprietati_bF[];
    public String numar_bF[];
    public JLabel proprietati_b2F;
    /**
     * Shared counter. The search key listener uses it as a flag: 1 after keyTyped, 0 after
     * keyPressed or keyReleased. ActualizareTabelF uses it as the index of the row being filled
     * and resets it to 0 at start and end.
     */
    public int iF;
    public int i1F;
    public int kF;
    public int ColoanaF;
    /**
     * Row of tableF last reported by outputSelectionF, or -1 until the first selection; ModificaF
     * and StergeF test RindF >= 0. An emptied selection does not reset it, so it keeps naming the
     * previous row.
     */
    public int RindF;

    public int Coloana2F;
    /**
     * Rind2F is the children table row last reported by outputSelection2F. Sterge2F, Modifica2F
     * and O_fereastra3 read the child from it.
     */
    public int Rind2F;
    
	public JScrollPane scrollPane1F;
	public JScrollPane scrollPaneCopiiF;
	public JButton AdaugaF;
	public JButton ModificaF;
	public JButton StergeF;
	public JButton IesireF;
	public JButton ImprimantaF;
	
	public JButton Adauga2F;
	public JButton Modifica2F;
	public JButton Sterge2F;
	public JButton Iesire2F;
	public JButton Imprimanta2F;

	
	public JLabel Setare_proprietate_bF;
	
    public JInternalFrame fereastraFF;
	public JComponent cF;


    public JScrollPane scrollPaneF;
	public JScrollPane scrollPanexF;

    public JTextArea textAreaF;
    public JPanel controlsF;
    public JPanel controls2F;
    public JPanel controls3F;
    public JPanel controls4F;
    public JPanel controls5F;
    public JPanel controls6F;
    public JPanel controls7F;

   /**
    * Columns 15, 16 and 17 stay hidden but carry the husband's card number, the wife's card number
    * and the family index. Delete, child and refresh code read them at those fixed positions.
    */
   public JTable tableF;
    /**
     * Columns 12 and 13 are hidden and hold the child's family index and the child's own index.
     */
    public JTable tableCopii;

    /**
     * Both models start empty and are refilled in place: rows are cleared first, then
     * ActualizareTabelF or ActualizareTabelCopii appends and fills them.
     */
    public DefaultTableModel modelF;
    public DefaultTableModel model2F;

	public Acces_mysql accesF;

	public Connection con1F;
	public Connection con23F;
	public Connection conx1F;

	public Connection con2F;
	public Connection con3F;
	public Connection conCopii;

	 /**
	  * Database user and password produced by SimpleStringCipher in Rutina_familii. Every later
	  * DriverManager.getConnection in this class, including those in Executa_Tot's listeners,
	  * reuses them, so Rutina_familii must run first.
	  */
	 public String decrypt1F;
	 public String decrypt2F;
	public String user1F;
	public String pass1F;
	public String computernameF;
	
	public ResultSet rsF;
	public ResultSet rsCopii;
	public ResultSet rs_testF;
	public ResultSet resultsetF;
    public ResultSet resultsetx1F;
    public ResultSet resultsetx2F;
    public ResultSet resultsetx3F;
    public ResultSet resultsetx4F;
    public ResultSet resultsetx5F;
      public ResultSet resultset2F;
    public ResultSet resultset2x1F;
    public ResultSet resultset2x2F;
	public ResultSet rs3F;
	public ResultSet rs4F;
	public ResultSet rs45F;
	public ResultSet rs5F;
	public ResultSet rs6F;
	public ResultSet rs7F;
	public ResultSet rs8F;

	public Statement stmtF;
	public Statement stmtCopii;
	public Statement stmt_testF;
	public Statement stmtrelationF;
	public Statement stmtrelationxx2F;
	public Statement stmtrelation2F;
	public Statement stmtrelation23F;
	public Statement stmtrelation3F;
	public Statement stmtrelation4F;
	public Statement stmtrelation5F;
    public Statement stmt3F;
    public Statement stmt3x1F;
    public Statement stmt3x2F;
    public Statement stmt3x3F;
    public Statement stmt3x4F;
    public Statement stmt3x5F;
    public Statement stmt4F;
    public Statement stmt4x1F;
    public Statement stmt4x2F;
    public Statement stmt4x3F;
    public Statement stmt4x4F;
    public Statement stmt4x5F;
	public CalePartitie partitiaF;
	
    public JLabel UtilizatorF;
    

/**
 * Reads the credentials, opens the database and finds the main church whose name becomes nameF. It
 * then creates tableF and tableCopii with their models, renderers, column widths and selection
 * listeners. Nothing past the credential check runs unless accesF.i is 1 after
 * autentifica_din_fiser.
 */
public void Rutina_familii() throws Exception {
	conditie_selectie = new JLabel("true");
    Copii = new JLabel ("COPII");
    FamiliaC = new JLabel ("Familia:");
    TitluTabelF = new JLabel("Tabel cu copiii familiei selectate în tabelul familiilor",SwingConstants.CENTER);
TitluTabelF.setPreferredSize(new Dimension(500, 29));
	// Set to "" so the label choice below falls back to the church name when no church row is
	// read.
	optionalulF=""; 
	con1F = null;
	conx1F = null;
	accesF=new Acces_mysql();

	    UtilizatorF = new JLabel();

// autentifica_din_fiser fills UtilizatorF and leaves its result in accesF.i; only the value 1 lets
// the tables be built.
accesF.autentifica_din_fiser(UtilizatorF);
if (accesF.i==1) {

try {
                computernameF=System.getProperty("user.name");
												// The credentials file sits under the drive root
												// chosen by CalePartitie, in the current OS user's
												// folder. Its first line is the encrypted user and
												// its second the encrypted password. An IOException
												// is swallowed, leaving user1F and pass1F unchanged.
												BufferedReader in = new BufferedReader(new FileReader(partitiaF.Partitia1+"/Users/"+computernameF+"/.Evidenta_biserici/mysql_user"));
												user1F=in.readLine().toString();
												pass1F=in.readLine().toString();
											} catch (IOException ioe) {
											}
		try  {

        // -1 means no family is selected yet; buttons that act on a family row check RindF >= 0.
        RindF=-1;


            decrypt1F = SimpleStringCipher.decrypt(user1F);
            decrypt2F = SimpleStringCipher.decrypt(pass1F);

// Loading the driver class registers it with DriverManager before the first connection is
// requested.
Class.forName("com.mysql.jdbc.Driver").newInstance();
// Two connections are opened. con1F serves the church lookup and the family queries, and con23F
// serves only the husband join, so rs5F is read through a different connection than rsF.
con1F=DriverManager.getConnection("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8",decrypt1F,decrypt2F);
con23F=DriverManager.getConnection("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8",decrypt1F,decrypt2F);


// Only the first assignment depends on the if. The nulling that follows and every createStatement
// call run regardless.
if ( ! con1F.isClosed() ) stmtF = null ;
		       		stmt_testF = null;
               		rsF = null;
               		rs_testF = null;
					ResultSet rs2=null;
       		stmtF = con1F.createStatement();
					stmt_testF = con1F.createStatement();
					stmtrelationF = con1F.createStatement();
					stmtrelation2F = con1F.createStatement();
					stmtrelation23F = con23F.createStatement();
					stmtrelation3F = con1F.createStatement();
					stmtrelation4F = con1F.createStatement();
					stmtrelation5F = con1F.createStatement();
	kF=0;
       		// kF is the position of the main church among the biserici rows. If several rows
       		// match, the last one read wins; if none match, kF stays 0.
       		rsF = stmtF.executeQuery("SELECT `index` FROM `Eviden\u0163\u0103_biserici`.`index_biserica` "+"WHERE `ind` = 1");
while(rsF.next()) {
	kF=rsF.getInt(1);
	System.out.println("Indexul actual: "+kF);
}

		 nameF="";
       		// LIMIT kF,1 skips kF rows in index order and returns one, so kF=0 picks the first
       		// church and kF=2 the third. Its denumire becomes nameF, the schema name placed in
       		// backticks in every later query.
       		rsF = stmtF.executeQuery("SELECT `denumire`, `optional` FROM `Eviden\u0163\u0103_biserici`.`biserici` ORDER BY `index` LIMIT "+kF+","+"1");

 while(rsF.next()) {
 nameF = rsF.getString(1);
 optionalulF = rsF.getString(2);
System.out.println("Biserica principală: "+nameF);
}

// The church label shows the optional name when it is non-empty and the church name otherwise.
if (optionalulF.equals("")) {
	proprietati_b2F = new JLabel(nameF);
}
else {
	proprietati_b2F = new JLabel(optionalulF);
}
int j=1;

// Moving to the last row and reading its number gives the row count, e.g. 25 families give
// rowCountF=25. An empty table leaves getRow at 0 and both arrays empty.
rs2=stmtF.executeQuery("SELECT * FROM `"+nameF+"`.`Familii`");

rs2.last();
  
rowCountF=rs2.getRow();
System.out.println("Numărul de înregistrări: "+rowCountF);

proprietati_bF=new String[rowCountF];
numar_bF = new String[rowCountF];



// numar_bF receives each family name in the order the server returns them, and iF ends equal to
// the number of names read.
rs3F = stmtF.executeQuery("SELECT `Nume Familie` FROM `"+nameF+"`.`Familii`");
iF=0;
while (rs3F.next()) {
numar_bF[iF]=rs3F.getString(1);
System.out.println(numar_bF[iF]);

	
iF=iF+1;
}

// Zero-length row templates. DefaultTableModel.addRow pads a short row with nulls up to the column
// count, so each addRow(dataF) appends an empty 18-cell row that ActualizareTabelF then fills with
// setValueAt.
dataF = new Object[0][18];
data2F = new Object[0][14];

            // Column order is fixed: 0 is the row number, 12 the child count, and the last three
            // hold ids that stay hidden. getColumn finds columns by these header texts, so the
            // AddCF and RemoveCF items must match them exactly.
            coloaneF = new String[]{
                "Nr.","Nume Familie","Prenume So" +"\u021b" ,"Vârstă So" +"\u021b" , "Religie So" +"\u021b" ,"So" +"\u021bul frecventează biserica" , "Prenume So" +"\u021bie" , "Vârstă So" +"\u021bie" , "Religie So" +"\u021bie" , "So" +"\u021bia frecventează biserica" , "data Serviciului Civil" , "data Serviciului Religios" , "Nr. Copii" ,"Alte Detalii","Alte persoane aflate în între\u021binere", "fisa_sot", "fisa_sotie", "index" 

            };

            // Children columns 12 and 13 carry the family index and the child's own index;
            // Sterge2F reads them at these positions.
            coloane2F = new String[]{
                "Nr.","Nume","Prenume","Data Na" + "\u015f"+"terii","Adus la Binecuv" +"â"+ "ntare", "Data Binecuv" +"â"+"ntă" + "rii",  
				"Are P" + "ă"+"rin"+"\u021b"+"i Adoptivi" , "Membru în Biseric" +"ă", 
				"Frecventează Biserica" ,  "Frecventează Altă Biserică",
				"Activită" + "\u021b" + "i în Biserică", "Alte Detalii", "index_familie", "index"
				};
				
                modelF = new DefaultTableModel(dataF, coloaneF);
                model2F = new DefaultTableModel(data2F, coloane2F);




int fg=1;
 Font font = new Font("Serif", Font.BOLD, 14);
     Font font2 = new Font("Serif", Font.BOLD, 16);

                // Cells are read-only; changes go through the add and modify dialogs opened by the
                // buttons.
                tableF = new JTable(modelF) 
				{
                    @Override
                    public boolean isCellEditable(int rowIndex, int vColIndex) 
					{
                        return false;
                    }
					
			 @Override
			 public TableCellRenderer getCellRenderer(int row, int col) {
      TableCellRenderer renderer = super.getCellRenderer(row, col);
      // Column 0 (Nr.) is centred and all others left-aligned. DefaultTableModel reports Object
      // for every column, so the renderer returned is a DefaultTableCellRenderer, which is a
      // JLabel, and the cast holds. Alignment is set on every call because one renderer instance
      // paints many cells.
      int alignment = col == 0 ? SwingConstants.CENTER : SwingConstants.LEFT;
      JLabel component = (JLabel) renderer;
      component.setHorizontalAlignment(alignment);
      return renderer;
    }
    
	
                };     
				
				       tableCopii = new JTable(model2F) 
				{
                    @Override
                    public boolean isCellEditable(int rowIndex, int vColIndex) 
					{
                        return false;
                    }
					
			 @Override
			 public TableCellRenderer getCellRenderer(int row, int col) {
      TableCellRenderer renderer = super.getCellRenderer(row, col);
      int alignment = col == 0 ? SwingConstants.CENTER : SwingConstants.LEFT;
      JLabel component = (JLabel) renderer;
      component.setHorizontalAlignment(alignment);
      return renderer;
    }
    
	
                };


 // With single selection, getSelectedRows in the selection handlers returns at most one row, so
 // RindF and Rind2F each name a single family or child.
 tableCopii.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tableF.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
 
JTableHeader header = tableF.getTableHeader();
JTableHeader header2 = tableCopii.getTableHeader();

DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
renderer.setHorizontalAlignment(SwingConstants.CENTER);
tableF.setFont(font);
header.setFont(font2);
tableCopii.setFont(font);
header2.setFont(font2);



// All families, sorted by family name, fill tableF first. The husband join then writes first names
// and ages into the rows whose column 15 matches a Persoane index.
rsF = stmtrelationF.executeQuery("SELECT * FROM `"+nameF+"`.`Familii` ORDER BY `Familii`.`Nume Familie` ASC");

// The join keeps persons whose index equals a family's husband card number. ActualizareTabel2F
// compares each result with column 15 of every table row.
rs5F = stmtrelation23F.executeQuery("SELECT `Persoane`.`data Na\u0219terii`, `Persoane`.`index`, `Persoane`.`Prenume`, `Familii`.`Nume Familie` FROM `"+nameF+"`.`Persoane`, `"+nameF+"`.`Familii` "+"WHERE (`Persoane`.`index` LIKE `Familii`.`Numărul fi"+"\u015f"+"ei de membru a so"+"\u0163"+"ului`) ORDER BY `Familii`.`Nume Familie` ASC");

ActualizareTabelF(rsF,dataF);
ActualizareTabel2F(rs5F);
	// Closing here and again in finally does no harm, because JDBC defines close on an already
	// closed connection as a no-op.
	con1F.close();
}        						

        catch (Exception e) {
            System.err.println("Exception: " + e.getMessage());
        }
		finally {
               		    try  {
								if (con1F != null) 
								{
								 
									con1F.close();
									con23F.close();
									
                               		}
               		}
				    				    
               		catch (SQLException ex) {
               			iF=0;
               		}
					  // The wife join runs in finally on a fresh connection, after con1F and
					  // con23F are closed, so it is attempted even when the queries above failed.
					  // ActualizareTabel3F writes its names and ages into columns 6 and 7.
					  try {
							conx1F= DriverManager.getConnection("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8",decrypt1F,decrypt2F);
								stmtrelationxx2F = conx1F.createStatement();
								rs45F = stmtrelationxx2F.executeQuery("SELECT `Persoane`.`data Na\u0219terii`, `Persoane`.`index`, `Persoane`.`Prenume`, `Familii`.`Nume Familie` FROM `"+nameF+"`.`Persoane`, `"+nameF+"`.`Familii` "+"WHERE (`Persoane`.`index` LIKE `Familii`.`Numărul fi"+"\u015f"+"ei de membru a so"+"\u0163"+"iei`) ORDER BY `Familii`.`Nume Familie` ASC");
								ActualizareTabel3F(rs45F);
							conx1F.close();
					  } 
					  catch (Exception e) {
							System.err.println("Exception: " + e.getMessage());
					  }

	// Starting viewport width for both tables. The column handlers add or subtract the same widthF
	// entry, e.g. showing Alte Detalii takes DimensiuneF from 660 to 1060 and hiding it brings it
	// back to 660.
	DimensiuneF=660;
	Dimensiune2F=660;
	colF = new TableColumn[18];
	col2F = new TableColumn[14];

	colF[0] = tableF.getColumnModel().getColumn(0);
	col2F[0] = tableCopii.getColumnModel().getColumn(0);
	widthF = new int[14];
	widthF[0] = 55;
	widthF[1] = 200;
	widthF[2] = 120;
	widthF[3] = 85;
	widthF[4] = 150;
	widthF[5] = 180;
	widthF[6] = 250;
	widthF[7] = 170;
	widthF[8] = 220;
	widthF[9] = 270;
	widthF[10] = 320;
	widthF[11] = 400;
	widthF[12] = 600;
	widthF[13] = 80;
	// At start the visible family columns are 0 (55 px), 1 and 2 (120), 3 (80), 6 (120), 7 (85)
	// and 12 (80); every other column is collapsed to zero below.
	colF[0].setPreferredWidth(widthF[0]);
	colF[0].setMaxWidth(widthF[0]);
	// The children table starts with columns 0 to 3 and 7 visible, at fixed pixel widths instead
	// of widthF entries.
	col2F[0].setPreferredWidth(65);
	col2F[0].setMaxWidth(65);
	
	colF[1] = tableF.getColumnModel().getColumn(1);
	colF[1].setPreferredWidth(widthF[2]);
	colF[1].setMaxWidth(widthF[2]);
	col2F[1] = tableCopii.getColumnModel().getColumn(1);
	col2F[1].setPreferredWidth(130);
	col2F[1].setMaxWidth(130);
	colF[2] = tableF.getColumnModel().getColumn(2);
	colF[2].setPreferredWidth(widthF[2]);
	colF[2].setMaxWidth(widthF[2]);
	col2F[2] = tableCopii.getColumnModel().getColumn(2);
	col2F[2].setPreferredWidth(130);
	col2F[2].setMaxWidth(130);

	colF[3] = tableF.getColumnModel().getColumn(3);
	colF[3].setPreferredWidth(widthF[13]);
	colF[3].setMaxWidth(widthF[13]);
	col2F[3] = tableCopii.getColumnModel().getColumn(3);
	col2F[3].setPreferredWidth(130);
	col2F[3].setMaxWidth(130);
	
	col2F[4] = tableCopii.getColumnModel().getColumn(4);
	// A column is hidden by setting its width, minimum and maximum to 0. The add handlers treat
	// getWidth() == 0 as hidden, so hiding must leave the width at exactly 0.
	col2F[4].setWidth(0);
	col2F[4].setMinWidth(0);
	col2F[4].setMaxWidth(0);
	
	col2F[5] = tableCopii.getColumnModel().getColumn(5);
	col2F[5].setWidth(0);
	col2F[5].setMinWidth(0);
	col2F[5].setMaxWidth(0);
	
	col2F[6] = tableCopii.getColumnModel().getColumn(6);
	col2F[6].setWidth(0);
	col2F[6].setMinWidth(0);
	col2F[6].setMaxWidth(0);
	
	col2F[7] = tableCopii.getColumnModel().getColumn(7);
	col2F[7].setPreferredWidth(205);
	col2F[7].setMaxWidth(205);
	col2F[8] = tableCopii.getColumnModel().getColumn(8);
	col2F[8].setWidth(0);
	col2F[8].setMinWidth(0);
	col2F[8].setMaxWidth(0);
	
	col2F[9] = tableCopii.getColumnModel().getColumn(9);
	col2F[9].setWidth(0);
    col2F[9].setMinWidth(0);
	col2F[9].setMaxWidth(0);
	
	col2F[10] = tableCopii.getColumnModel().getColumn(10);
	col2F[10].setWidth(0);
	col2F[10].setMinWidth(0);
	col2F[10].setMaxWidth(0);
	
	col2F[11] = tableCopii.getColumnModel().getColumn(11);
	col2F[11].setWidth(0);
	col2F[11].setMinWidth(0);
	col2F[11].setMaxWidth(0);

	col2F[12] = tableCopii.getColumnModel().getColumn(12);
	col2F[12].setWidth(0);
	col2F[12].setMinWidth(0);
	col2F[12].setMaxWidth(0);

	col2F[13] = tableCopii.getColumnModel().getColumn(13);
	col2F[13].setWidth(0);
	col2F[13].setMinWidth(0);
	col2F[13].setMaxWidth(0);

	
	// Hides columns 13 to 17, which covers the two detail columns and the three id columns.
	for (int ij=13; ij<18;ij++)
	{ 
		colF[ij] = tableF.getColumnModel().getColumn(ij);
		colF[ij].setWidth(0);
		colF[ij].setMinWidth(0);
		colF[ij].setMaxWidth(0);
	}
	colF[4] = tableF.getColumnModel().getColumn(4);
	colF[4].setWidth(0);
	colF[4].setMinWidth(0);
	colF[4].setMaxWidth(0);
	
	colF[5] = tableF.getColumnModel().getColumn(5);
	colF[5].setWidth(0);
	colF[5].setMinWidth(0);
	colF[5].setMaxWidth(0);
	colF[8] = tableF.getColumnModel().getColumn(8);
	colF[8].setWidth(0);
    colF[8].setMinWidth(0);
	colF[8].setMaxWidth(0);
	
	colF[9] = tableF.getColumnModel().getColumn(9);
	colF[9].setWidth(0);
	colF[9].setMinWidth(0);
	colF[9].setMaxWidth(0);
	
	colF[10] = tableF.getColumnModel().getColumn(10);
	colF[10].setWidth(0);
	colF[10].setMinWidth(0);
	colF[10].setMaxWidth(0);
	
	colF[11] = tableF.getColumnModel().getColumn(11);
	colF[11].setWidth(0);
	colF[11].setMinWidth(0);
	colF[11].setMaxWidth(0);
	
	colF[12] = tableF.getColumnModel().getColumn(12);
	// Equal minimum and maximum pin Nr. Copii at 80 px and the wife's first name and age at 120
	// and 85 px.
	colF[12].setWidth(widthF[13]);
	colF[12].setMinWidth(widthF[13]);
	colF[12].setMaxWidth(widthF[13]);
	
	colF[6] = tableF.getColumnModel().getColumn(6);
	colF[6].setWidth(widthF[2]);
	colF[6].setMinWidth(widthF[2]);
	colF[6].setMaxWidth(widthF[2]);
	
	colF[7] = tableF.getColumnModel().getColumn(7);
	colF[7].setWidth(widthF[3]);
	colF[7].setMinWidth(widthF[3]);
	colF[7].setMaxWidth(widthF[3]);

	// The preferred viewport width comes from DimensiuneF, which the column handlers keep in step
	// with the visible columns.
	tableF.setPreferredScrollableViewportSize(new Dimension(DimensiuneF, 320));

	tableF.setFillsViewportHeight(true);

	// Both row and column selection changes call outputSelectionF, so clicking another cell in the
	// selected row reloads the children list too.
	tableF.getSelectionModel().addListSelectionListener(new RowListenerF());
	tableF.getColumnModel().getSelectionModel().addListSelectionListener(new ColumnListenerF());
	// getValueAt(row, col) works on view column positions, and the code reads fixed positions such
	// as 15, 16 and 17. Disabling reordering keeps a dragged column from shifting them.
	tableF.getTableHeader().setReorderingAllowed(false);
	
	tableCopii.setPreferredScrollableViewportSize(new Dimension(Dimensiune2F, 320));

	tableCopii.setFillsViewportHeight(true);
	
	tableCopii.getSelectionModel().addListSelectionListener(new RowListener2F());
	tableCopii.getColumnModel().getSelectionModel().addListSelectionListener(new ColumnListener2F());
	tableCopii.getTableHeader().setReorderingAllowed(false);
    Setare_proprietate_bF  = new JLabel("Biserica Principală: ");

	System.out.println("Successfully connected to MySQL server using TCP/IP..."+"fisier"+iF);
		
}
}
}
/**
 * Builds the internal frame. The left half holds the church label, column toggles, filter list,
 * prefix search and the families table with its buttons; the right half holds the children table
 * with its own toggles and buttons. Initializare_butoaneF is called last because it needs every
 * button created here.
 */
public void initializare_fereastraF(String titlu, boolean x, boolean y, boolean z, boolean w, JLabel fereastra_familii, JLabel fereastra_persoane, JLabel NUMELE_BISERICII) throws Exception {

	partitiaF = new CalePartitie();

	// Partitia must run before Rutina_familii, which builds the credentials file path from
	// partitiaF.Partitia1.
	partitiaF.Partitia();
	Rutina_familii();

	// fereastra_familii reads "false" while this frame is open. Executa_Tot's listeners check it
	// before refreshing the family table, and closing the frame or either Ieşire button sets it
	// back to "true".
	fereastra_familii.setText("false");
	
	NUMELE_BISERICII.setText(nameF);
	
	fereastraFF = new JInternalFrame(titlu,x,y,z,w);
	fereastraFF.setMaximizable(true);
	fereastraFF.setSize(1130,570);
	fereastraFF.setLocation(0,27);
	fereastraFF.setVisible(true);

	fereastraFF.addInternalFrameListener( new InternalFrameAdapter() {
	public void internalFrameClosed(InternalFrameEvent e) {
	
	fereastra_familii.setText("true");

	}
	});
	
	JLabel spatiu=new JLabel("    ");
	JLabel spatiu2=new JLabel("    ");

	AdaugaF = new JButton("Adaugă");
	ModificaF = new JButton("Modifică");
	StergeF = new JButton("\u015eterge");
	IesireF = new JButton("Ie\u015fire");
	ImprimantaF = new JButton("Imprimantă");
	
	Adauga2F = new JButton("Adaugă");
	Modifica2F = new JButton("Modifică");
	Sterge2F = new JButton("\u015eterge");
	Iesire2F = new JButton("Ie\u015fire");
	Imprimanta2F = new JButton("Imprimantă");

	cF = (JComponent)fereastraFF.getContentPane();
	// One row of two equal cells: c1F with the families on the left and c2F with the children on
	// the right.
	GridLayout layout=new GridLayout(1,2);
	cF.setLayout(layout);

	c1F=new JPanel();
	c1F.setLayout(new BoxLayout(c1F,BoxLayout.Y_AXIS));

	c2F=new JPanel();
	c2F.setLayout(new BoxLayout(c2F,BoxLayout.Y_AXIS));
	
	controlsF = new JPanel();
	controls2F = new JPanel();
	controls2F.setLayout(new BoxLayout(controls2F,BoxLayout.Y_AXIS));

	SearchF=new JTextField(20);

RezultatF="";
AddCF=new JComboBox();
Addc2FF=new JComboBox();

// The listener is attached before the items. The first addItem on an empty combo selects "Adaugă"
// and fires an action, which actionListener2F ignores, and later addItem calls leave the selection
// alone. Each item names a hidden family column that can be shown, and each shown column moves to
// RemoveCF.
AddCF.addActionListener( actionListener2F );
AddCF.addItem("Adaugă");
AddCF.addItem("Religie So" +"\u021b" );
AddCF.addItem("So" +"\u021bul frecventează biserica" );
AddCF.addItem("Religie So" +"\u021bie" );
AddCF.addItem("So" +"\u021bia frecventează biserica" );
AddCF.addItem("data Serviciului Civil");
AddCF.addItem("data Serviciului Religios");

AddCF.addItem("Alte Detalii");
AddCF.addItem("Alte persoane aflate în între\u021binere");

// Children column toggles work the same way, but against tableCopii and Dimensiune2F.
Addc2FF.addActionListener( actionListenerCopii );
Addc2FF.addItem("Adaugă");
Addc2FF.addItem("Frecventează Biserica");
Addc2FF.addItem("Frecventează Altă Biserică");
Addc2FF.addItem("Adus la Binecuvântare");
Addc2FF.addItem("Data Binecuvântării");
Addc2FF.addItem("Are Părin\u021bi Adoptivi");
Addc2FF.addItem("Activită\u021bi în Biserică");
Addc2FF.addItem("Alte Detalii");

// The filter list gets its listener only after all items are added, so filling it runs no query.
// Index 0 is a heading that matches none of the filter branches.
CautareSpecificaF = new JComboBox();
CautareSpecificaF.addItem("Criterii de căutare");
CautareSpecificaF.addItem("Toate familiile");
CautareSpecificaF.addItem("Familii cu so\u021b \u0219i so\u021bie membri");
CautareSpecificaF.addItem("Familii doar cu so\u021bul sau so\u021bia membră");
CautareSpecificaF.addItem("Familii cu copii");
CautareSpecificaF.addItem("Familii fără copii");

// A keystroke fires keyPressed, keyTyped and keyReleased in that order, and printIt runs before
// each handler sets iF. Pressed sets iF to 0, so typed sees 0 and does no search, then sets 1.
// Released sees 1 and searches on text that already holds the new character, so keys that fire no
// keyTyped, such as arrows, never search.
KeyListener keyListener=new KeyListener() {
        public void keyPressed(KeyEvent keyEvent) {
            printIt("Pressed", keyEvent);
		iF=0;
        }
        public void keyReleased(KeyEvent keyEvent) {
            printIt("Released", keyEvent);
		iF=0;
        }
        public void keyTyped(KeyEvent keyEvent) {
            printIt("Typed", keyEvent);
		iF=1;
        }
        
		
        // Filtreaza familiile dupa literele de inceput ale numelui
        private void printIt(String title, KeyEvent keyEvent) {

            int keyCode = keyEvent.getKeyCode();
            String keyText = KeyEvent.getKeyText(keyCode);
            
            // conditie_selectie becomes "false" on every key event, so the clearing and refilling
            // below cannot make outputSelectionF load children. Only a completed search sets it
            // back to "true".
            conditie_selectie.setText("false");
        RezultatF=SearchF.getText().toString();

			// Text containing an apostrophe skips the reload, and the table keeps its previous
			// rows.
			if (iF==1 && !RezultatF.contains("'"))
			{
						System.out.println("Rezultatul : "+RezultatF);
			try {
                    con2F = null;
             		resultsetF = null;
       	Class.forName("com.mysql.jdbc.Driver").newInstance();
        		con2F=DriverManager.getConnection("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8",decrypt1F,decrypt2F);

						stmt3F = con2F.createStatement();
						stmt3x1F = con2F.createStatement();
						stmt3x2F = con2F.createStatement();

						stmt3x3F = con2F.createStatement();
						stmt3x4F = con2F.createStatement();
						stmt3x5F = con2F.createStatement();

						// Removing rows straight from the data vector does not notify the table,
						// which is why repaint and validate follow.
						modelF.getDataVector().removeAllElements();
						// Resetting the filter list to its heading fires its action listener,
						// which matches no branch and leaves the table unchanged.
						CautareSpecificaF.setSelectedIndex(0);
						controls4F.repaint();
						controls4F.validate();
						PreparedStatement cautareFamilii = con2F.prepareStatement("SELECT * FROM `"+nameF+"`.`Familii` WHERE ((`Familii`.`Nume Familie` LIKE ?))"+" ORDER BY `Familii`.`Nume Familie` ASC");
						// Prefix match: typing "Pop" searches LIKE 'Pop%', and an empty field
						// matches every family. The typed text is a bound parameter, while nameF
						// is concatenated into the SQL.
						cautareFamilii.setString(1, RezultatF+"%");
						resultsetF=cautareFamilii.executeQuery();


						// Both spouse joins cover all families, not just the matched ones; join
						// rows whose spouse is not in tableF simply find no match.
						resultsetx1F=stmt3x1F.executeQuery("SELECT `Persoane`.`data Na\u0219terii`, `Persoane`.`index`, `Persoane`.`Prenume`, `Familii`.`Nume Familie` FROM `"+nameF+"`.`Persoane`, `"+nameF+"`.`Familii` "+"WHERE (`Persoane`.`index` LIKE `Familii`.`Numărul fi"+"\u015f"+"ei de membru a so"+"\u0163"+"ului`) ORDER BY `Familii`.`Nume Familie` ASC");


						resultsetx2F=stmt3x2F.executeQuery("SELECT `Persoane`.`data Na\u0219terii`, `Persoane`.`index`, `Persoane`.`Prenume`, `Familii`.`Nume Familie` FROM `"+nameF+"`.`Persoane`, `"+nameF+"`.`Familii` "+"WHERE (`Persoane`.`index` LIKE `Familii`.`Numărul fi"+"\u015f"+"ei de membru a so"+"\u0163"+"iei`) ORDER BY `Familii`.`Nume Familie` ASC");


	ActualizareTabelF(resultsetF,dataF);

	ActualizareTabel2F(resultsetx1F);
	ActualizareTabel3F(resultsetx2F);
	FamiliaC.setText("Familia:");
	CautareSpecificaF.setSelectedItem("Criterii de căutare");

	// The selection is cleared while conditie_selectie is still "false", so outputSelectionF runs
	// no query. FamiliaC reset to "Familia:" tells the children buttons that no family is
	// selected.
	tableF.clearSelection();

	// Hiding and showing the internal frame forces it to redraw with the new rows.
	fereastraFF.hide();
	fereastraFF.show();
	SearchF.requestFocusInWindow();

	conditie_selectie.setText("true");
			}
			catch (Exception e) {
				System.err.println("Exception: " + e.getMessage());
			}
			finally {
				try {
					if (con2F != null) {
						resultsetF.close();
					}
					con2F.close();
				}
				catch (SQLException ex) {
				}
			}
			}
        	System.out.println(title + " : " + keyText);
        }
    };     
				
SearchF.addKeyListener(keyListener);


// Each filter choice rebuilds tableF from one Familii query, then adds spouse names and ages from
// the two joins. The joins run for every choice, the heading included.
ActionListener action = new ActionListener() {  
    public void actionPerformed(ActionEvent actionEvent) {
      System.out.println("Command: " + actionEvent.getActionCommand());
      ItemSelectable is = (ItemSelectable)actionEvent.getSource();
      System.out.println(", Selected: " + selectedStringF(is));

       	try  {
					con3F = null;
             		resultset2F = null;
        		Class.forName("com.mysql.jdbc.Driver").newInstance();
        		con3F=DriverManager.getConnection("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8",decrypt1F,decrypt2F);
				stmt4F = con3F.createStatement();
				stmt4x1F = con3F.createStatement();
				stmt4x2F = con3F.createStatement();
				stmt4x3F = con3F.createStatement();
				stmt4x4F = con3F.createStatement();
				stmt4x5F = con3F.createStatement();

				resultset2x1F=stmt4x1F.executeQuery("SELECT `Persoane`.`data Na\u0219terii`, `Persoane`.`index`, `Persoane`.`Prenume`, `Familii`.`Nume Familie` FROM `"+nameF+"`.`Persoane`, `"+nameF+"`.`Familii` "+"WHERE (`Persoane`.`index` LIKE `Familii`.`Numărul fi"+"\u015f"+"ei de membru a so"+"\u0163"+"ului`) ORDER BY `Familii`.`Nume Familie` ASC");
				resultset2x2F=stmt4x2F.executeQuery("SELECT `Persoane`.`data Na\u0219terii`, `Persoane`.`index`, `Persoane`.`Prenume`, `Familii`.`Nume Familie` FROM `"+nameF+"`.`Persoane`, `"+nameF+"`.`Familii` "+"WHERE (`Persoane`.`index` LIKE `Familii`.`Numărul fi"+"\u015f"+"ei de membru a so"+"\u0163"+"iei`) ORDER BY `Familii`.`Nume Familie` ASC");

			// Each branch sets conditie_selectie to "false" before its reload and back to "true"
			// after, so the selection and model changes in between do not load children.
			if (selectedStringF(is).equals("Toate familiile")) {
				conditie_selectie.setText("false");
        		resultset2F = stmt4F.executeQuery("SELECT * FROM `"+nameF+"`.`Familii` "+" ORDER BY `Familii`.`Nume Familie` ASC");

					modelF.getDataVector().removeAllElements();
					tableF.getSelectionModel().removeListSelectionListener(new RowListenerF());
					tableF.getColumnModel().getSelectionModel().removeListSelectionListener(new ColumnListenerF());
					tableCopii.clearSelection();
					FamiliaC.setText("Familia:");
					controls4F.repaint();
					controls4F.validate();
				ActualizareTabelF(resultset2F,dataF);
				
				ActualizareTabel2F(resultset2x1F);
				ActualizareTabel3F(resultset2x2F);
	conditie_selectie.setText("true");
			}

			if (selectedStringF(is).equals("Familii cu so\u021b \u0219i so\u021bie membri")) {
				conditie_selectie.setText("false");
        		// Both spouses have cards: neither card number column is '0'.
        		resultset2F = stmt4F.executeQuery("SELECT * FROM `"+nameF+"`.`Familii` WHERE ((`Familii`.`Numărul fi"+"\u015f"+"ei de membru a so"+"\u0163"+"ului` NOT LIKE '0'"+" AND `Familii`.`Numărul fi"+"\u015f"+"ei de membru a so"+"\u0163"+"iei` NOT LIKE '0'))"+" ORDER BY `Familii`.`Nume Familie` ASC");

					modelF.getDataVector().removeAllElements();
					tableF.getSelectionModel().removeListSelectionListener(new RowListenerF());
					tableF.getColumnModel().getSelectionModel().removeListSelectionListener(new ColumnListenerF());
					tableCopii.clearSelection();
					FamiliaC.setText("Familia:");
					controls4F.repaint();
					controls4F.validate();
					ActualizareTabelF(resultset2F,dataF);
					ActualizareTabel2F(resultset2x1F);
					ActualizareTabel3F(resultset2x2F);
	conditie_selectie.setText("true");
			}


			if (selectedStringF(is).equals("Familii doar cu so\u021bul sau so\u021bia membră")) {
	conditie_selectie.setText("false");
        		// At least one spouse lacks a card: either card number column is '0'.
        		resultset2F = stmt4F.executeQuery("SELECT * FROM `"+nameF+"`.`Familii` WHERE ((`Familii`.`Numărul fi"+"\u015f"+"ei de membru a so"+"\u0163"+"ului` LIKE '0'"+" OR `Familii`.`Numărul fi"+"\u015f"+"ei de membru a so"+"\u0163"+"iei` LIKE '0'))"+" ORDER BY `Familii`.`Nume Familie` ASC");
					modelF.getDataVector().removeAllElements();
					controls4F.repaint();
					controls4F.validate();
					FamiliaC.setText("Familia:");
			  ActualizareTabelF(resultset2F,dataF);
	 ActualizareTabel2F(resultset2x1F);
	 ActualizareTabel3F(resultset2x2F);
	conditie_selectie.setText("true");
			}

			if (selectedStringF(is).equals("Familii cu copii")) {
conditie_selectie.setText("false");
        		// Families whose Nr. Copii is anything but '0'; the next branch keeps exactly the
        		// '0' ones.
        		resultset2F = stmt4F.executeQuery("SELECT * FROM `"+nameF+"`.`Familii` WHERE ((`Familii`.`Nr. Copii` NOT LIKE '0'))"+" ORDER BY `Familii`.`Nume Familie` ASC");
					modelF.getDataVector().removeAllElements();
					controls4F.repaint();
					controls4F.validate();
					FamiliaC.setText("Familia:");
				ActualizareTabelF(resultset2F,dataF);
	 ActualizareTabel2F(resultset2x1F);

	 ActualizareTabel3F(resultset2x2F);
	conditie_selectie.setText("true");
			}

			if (selectedStringF(is).equals("Familii fără copii")) {
conditie_selectie.setText("false");
        		resultset2F = stmt4F.executeQuery("SELECT * FROM `"+nameF+"`.`Familii` WHERE ((`Familii`.`Nr. Copii` LIKE '0'))"+" ORDER BY `Familii`.`Nume Familie` ASC");
					modelF.getDataVector().removeAllElements();
					controls4F.repaint();
					controls4F.validate();
					FamiliaC.setText("Familia:");
					ActualizareTabelF(resultset2F,dataF);
	 ActualizareTabel2F(resultset2x1F);
	 ActualizareTabel3F(resultset2x2F);
	conditie_selectie.setText("true");
			}

	
		}
		catch (Exception e) {
            System.err.println("Exception: " + e.getMessage());
        }
		finally {
	    // Only con3F is closed; the statements and result sets opened in this handler belong to
	    // it.
	    try  {
								if (con3F != null) 
								{
									con3F.close();
	                                

                               		}
               		}
               		catch (SQLException ex) {
               		}
				}
		
    }  
   };
  
CautareSpecificaF.addActionListener(action);

RemoveCF = new JComboBox();
RemoveCF.addItem("\u015eterge");

Removec2FF = new JComboBox();
Removec2FF.addItem("\u015eterge");

// RemoveCF starts with only its "Şterge" heading, because every optional column begins hidden;
// items arrive as columns are shown.
RemoveCF.addActionListener( actionListenerF );
Removec2FF.addActionListener( actionListenerCopii2 );

controls3F=new JPanel();
controls6F=new JPanel();
controls7F=new JPanel();
controls5F=new JPanel();
controls4F=new JPanel();


JLabel textAdd=new JLabel("Adaugă o coloană în tabel: ");
JLabel textAdd2=new JLabel("Adaugă o coloană în tabel: ");
textAdd.setAlignmentX(JLabel.LEFT_ALIGNMENT);
JLabel textRemove=new JLabel(" \u015eterge o coloană din tabel: ");
JLabel textRemove2=new JLabel(" \u015eterge o coloană din tabel: ");
JLabel textCautare=new JLabel("Caută numele persoanelor în func\u0163ie de literele cu care încep: ");
JLabel textCautareS=new JLabel("Caută numele persoanelor în func\u0163ie de criteriile din listă: ");

controls7F.add(textCautareS); 
controls7F.add(CautareSpecificaF); 
controls6F.add(textCautare);
controls6F.add(SearchF);
controls5F.add(textAdd);
controls5F.add(AddCF);
controls5F.add(textRemove);
controls5F.add(RemoveCF);

controlsF.add(AdaugaF);
controlsF.add(ModificaF);
controlsF.add(StergeF);
controlsF.add(ImprimantaF);
controlsF.add(spatiu);
controlsF.add(IesireF);

textAreaF = new JTextArea(5,35);

controls3F.add(Setare_proprietate_bF);
controls3F.add(proprietati_b2F);

controls2F.add(controls3F);
controls2F.add(controls5F);
controls2F.add(controls7F);
controls2F.add(controls6F);

scrollPane1F = new JScrollPane(tableF);
scrollPaneCopiiF = new JScrollPane(tableCopii);

controls4F.add(scrollPane1F);

controls2F.add(controls4F);

// The whole left-side control stack scrolls, and the families table keeps its own scroll pane
// inside it.
scrollPaneF = new JScrollPane(controls2F);


panelGeneralF =new JPanel();
panelGeneralF.setLayout(new BoxLayout(panelGeneralF,BoxLayout.Y_AXIS));

JPanel Titlucopii=new JPanel();
JPanel NumeSotul=new JPanel();
JPanel NumeSotie=new JPanel();
JPanel TabelCopii=new JPanel();
JPanel TitluTabelFCopii=new JPanel();

NumeSotie.add(FamiliaC);
Titlucopii.add(Copii);
NumeSotul.add(textAdd2);
NumeSotul.add(Addc2FF);
NumeSotul.add(textRemove2);
NumeSotul.add(Removec2FF);
TitluTabelFCopii.add(TitluTabelF);
TabelCopii.add(scrollPaneCopiiF);

c1F.add(scrollPaneF);
c1F.add(controlsF);

panelGeneralF.add(Titlucopii);
panelGeneralF.add(NumeSotie);
panelGeneralF.add(NumeSotul);
panelGeneralF.add(TitluTabelFCopii);
panelGeneralF.add(TabelCopii);
scrollPanexF = new JScrollPane(panelGeneralF);

JPanel  butoaneCopii=new JPanel();


butoaneCopii.add(Adauga2F);
butoaneCopii.add(Modifica2F);
butoaneCopii.add(Sterge2F);
butoaneCopii.add(Imprimanta2F);
butoaneCopii.add(spatiu2);
butoaneCopii.add(Iesire2F);

c2F.add(scrollPanexF);
c2F.add(butoaneCopii);

cF.add(c1F);
cF.add(c2F);



	// Both exit buttons mark the frame as closed for the rest of the program before disposing it.
	IesireF.addActionListener( new ActionListener() {  
	public void actionPerformed(ActionEvent e) {

	fereastra_familii.setText("true");
	fereastraFF.dispose();
	}
	});
	
	Iesire2F.addActionListener( new ActionListener() {  
	public void actionPerformed(ActionEvent e) {

	fereastra_familii.setText("true");
	fereastraFF.dispose();
	}
	});
	
		// Wires the buttons. This call must follow the creation of AdaugaF, ModificaF and the
		// other buttons above.
		Initializare_butoaneF(fereastra_persoane);

}

/**
 * Hides the chosen family column when it is visible, shrinks DimensiuneF by the width it was shown
 * with, and moves the item back to AddCF. Index 0 is the heading and is ignored, so setting the
 * selection back to 0 triggers no further hide.
 */
ActionListener actionListenerF = new ActionListener() {  
public void actionPerformed(ActionEvent actionEvent) {
System.out.println("Command: " + actionEvent.getActionCommand());
ItemSelectable is = (ItemSelectable)actionEvent.getSource();
System.out.println(", Selected: " + selectedStringF(is));
String Remove = RemoveCF.getSelectedItem().toString();

System.out.println(", Selected index: " +RemoveCF.getSelectedIndex());
// getColumn finds the column by its header text, so the item must equal a header in coloaneF
// exactly.
if (RemoveCF.getSelectedIndex() > 0 && tableF.getColumn(Remove).getWidth() > 0) {
	 
System.out.println(" NUMELE 14---- ");
	tableF.getColumn(Remove).setWidth(0);
	tableF.getColumn(Remove).setMinWidth(0);
	tableF.getColumn(Remove).setMaxWidth(0);
	if (Remove.equals("Bloc") || Remove.equals("Scara") || Remove.equals("Etaj")) {
	DimensiuneF=DimensiuneF-widthF[0];
	} 
		if (Remove.equals("FotografieF")) {
	DimensiuneF=DimensiuneF-widthF[2];
	for (int i=0;i<tableF.getRowCount();i++)
	{
     tableF.setRowHeight(i, 20);
	} 
	} 
	// These subtractions match actionListener2F: the religion columns take 120 px, attendance 200,
	// the service dates 170 and the detail columns 400.
	if (Remove.equals("Religie So" +"\u021b") || Remove.equals("Religie So" +"\u021bie")) {
	DimensiuneF=DimensiuneF-widthF[2];
	} 
	if (Remove.equals("So" +"\u021bul frecventează biserica") || Remove.equals("So" +"\u021bia frecventează biserica")) {
	DimensiuneF=DimensiuneF-widthF[1];
	} 
	if (Remove.equals("data Serviciului Civil") || Remove.equals("data Serviciului Religios")) {
	DimensiuneF=DimensiuneF-widthF[7];
	} 
	if (Remove.equals("Alte Detalii") || Remove.equals("Alte persoane aflate în între\u021binere") ) {
	DimensiuneF=DimensiuneF-widthF[11];
	} 
	tableF.setPreferredScrollableViewportSize(new Dimension(DimensiuneF, 320));
	tableF.setFillsViewportHeight(true);
	// AUTO_RESIZE_ALL_COLUMNS spreads the new viewport width over the columns whose limits allow
	// it.
	tableF.setAutoResizeMode( JTable.AUTO_RESIZE_ALL_COLUMNS );
    AddCF.addItem(Remove);
	RemoveCF.removeItem(Remove);
    RemoveCF.setSelectedIndex(0);
	fereastraFF.hide();
	fereastraFF.show();
	RemoveCF.setSelectedIndex(0);
}
}  
};

/**
 * Same hide cycle for the children table. The widths taken from Dimensiune2F (150, 170, 200 or
 * 400) match those actionListenerCopii added for the same column.
 */
ActionListener actionListenerCopii2 = new ActionListener() {  
public void actionPerformed(ActionEvent actionEvent) {

ItemSelectable is = (ItemSelectable)actionEvent.getSource();

String Remove = Removec2FF.getSelectedItem().toString();

if (Removec2FF.getSelectedIndex() > 0 && tableCopii.getColumn(Remove).getWidth() > 0) {
	 

	tableCopii.getColumn(Remove).setWidth(0);
	tableCopii.getColumn(Remove).setMinWidth(0);
	tableCopii.getColumn(Remove).setMaxWidth(0);
	if (Remove.equals("Data Binecuvântării") || Remove.equals("Are Părin\u021bi Adoptivi") || Remove.equals("Activită\u021bi în Biserică")) {
	Dimensiune2F=Dimensiune2F-widthF[4];
	} 
		if (Remove.equals("Frecventează Biserica") || Remove.equals("Adus la Binecuvântare")) {
	Dimensiune2F=Dimensiune2F-widthF[7];
	} 
	if (Remove.equals("Frecventează Altă Biserică")) {
	Dimensiune2F=Dimensiune2F-widthF[1];
	}
		if (Remove.equals("Alte Detalii")) {
	Dimensiune2F=Dimensiune2F-widthF[11];
	} 
	tableCopii.setPreferredScrollableViewportSize(new Dimension(Dimensiune2F, 320));
	tableCopii.setFillsViewportHeight(true);
	tableCopii.setAutoResizeMode( JTable.AUTO_RESIZE_ALL_COLUMNS );
    Addc2FF.addItem(Remove);
	Removec2FF.removeItem(Remove);
    Removec2FF.setSelectedIndex(0);

	fereastraFF.hide();
	fereastraFF.show();
	Removec2FF.setSelectedIndex(0);
}
}  
};

/**
 * Shows a hidden family column at a fixed widthF width and grows DimensiuneF by the same amount. A
 * visible column (width not 0) or the "Adaugă" heading does nothing. Example: showing the
 * husband's religion column sets it to 120 px and DimensiuneF from 660 to 780.
 */
ActionListener actionListener2F = new ActionListener() {  

public void actionPerformed(ActionEvent actionEvent) {
System.out.println("Command: " + actionEvent.getActionCommand());
    ItemSelectable is = (ItemSelectable)actionEvent.getSource();
System.out.println(", Selected: " + selectedStringF(is));
   String Add = AddCF.getSelectedItem().toString();

if (!Add.equals("Adaugă") && tableF.getColumn(Add).getWidth() == 0) {

	if  (Add.equals("Religie So" +"\u021b") || Add.equals("Religie So" +"\u021bie") ) {
		 tableF.getColumn(Add).setWidth(widthF[2]);
		 tableF.getColumn(Add).setMinWidth(widthF[2]);
		 tableF.getColumn(Add).setMaxWidth(widthF[2]);
		DimensiuneF=DimensiuneF+widthF[2];
	} 
	if (Add.equals("So" +"\u021bul frecventează biserica") || Add.equals("So" +"\u021bia frecventează biserica")) {
		 tableF.getColumn(Add).setWidth(widthF[1]);
		 tableF.getColumn(Add).setMinWidth(widthF[1]);
		 tableF.getColumn(Add).setMaxWidth(widthF[1]);
		DimensiuneF=DimensiuneF+widthF[1];
	} 
	if (Add.equals("data Serviciului Civil") || Add.equals("data Serviciului Religios")) {
		 tableF.getColumn(Add).setWidth(widthF[7]);
		 tableF.getColumn(Add).setMinWidth(widthF[7]);
		 tableF.getColumn(Add).setMaxWidth(widthF[7]);
		DimensiuneF=DimensiuneF+widthF[7];
	} 
	if (Add.equals("Alte Detalii") || Add.equals("Alte persoane aflate în între\u021binere") ) {
		 tableF.getColumn(Add).setWidth(widthF[11]);
		 tableF.getColumn(Add).setMinWidth(widthF[11]);
		 tableF.getColumn(Add).setMaxWidth(widthF[11]);
		DimensiuneF=DimensiuneF+widthF[11];
	} 
	tableF.setPreferredScrollableViewportSize(new Dimension(DimensiuneF, 320)); 
	tableF.setFillsViewportHeight(true);
	tableF.setAutoResizeMode( JTable.AUTO_RESIZE_ALL_COLUMNS );
	
	// The column now belongs to RemoveCF, so it can be hidden again and is no longer offered in
	// AddCF.
	RemoveCF.addItem(Add);
	AddCF.removeItem(Add);
	AddCF.setSelectedIndex(0);

	fereastraFF.hide();
	fereastraFF.show();

}
}
};

/**
 * Children columns: blessing date, adoptive parents and activities get widthF[4]=150, church
 * attendance and blessing 170, the other church 200 and details 400.
 */
ActionListener actionListenerCopii = new ActionListener() {  

public void actionPerformed(ActionEvent actionEvent) {
System.out.println("Command: " + actionEvent.getActionCommand());
    ItemSelectable is = (ItemSelectable)actionEvent.getSource();
System.out.println(", Selected: " + selectedStringF(is));
   String Add = Addc2FF.getSelectedItem().toString();
if (!Add.equals("Adaugă") && tableCopii.getColumn(Add).getWidth() == 0) {


	if (Add.equals("Data Binecuvântării") || Add.equals("Are Părin\u021bi Adoptivi") || Add.equals("Activită\u021bi în Biserică") ) {
		 tableCopii.getColumn(Add).setWidth(widthF[4]);
		 tableCopii.getColumn(Add).setMinWidth(widthF[4]);
		 tableCopii.getColumn(Add).setMaxWidth(widthF[4]);
		Dimensiune2F=Dimensiune2F+widthF[4];
	} 
	if (Add.equals("Frecventează Biserica") || Add.equals("Adus la Binecuvântare")) {
		 tableCopii.getColumn(Add).setWidth(widthF[7]);
		 tableCopii.getColumn(Add).setMinWidth(widthF[7]);
		 tableCopii.getColumn(Add).setMaxWidth(widthF[7]);
		Dimensiune2F=Dimensiune2F+widthF[7];
	} 
	if (Add.equals("Frecventează Altă Biserică")) {
		 tableCopii.getColumn(Add).setWidth(widthF[1]);
		 tableCopii.getColumn(Add).setMinWidth(widthF[1]);
		 tableCopii.getColumn(Add).setMaxWidth(widthF[1]);
		Dimensiune2F=Dimensiune2F+widthF[1];
	} 
	if (Add.equals("Alte Detalii")) {
		 tableCopii.getColumn(Add).setWidth(widthF[11]);
		 tableCopii.getColumn(Add).setMinWidth(widthF[11]);
		 tableCopii.getColumn(Add).setMaxWidth(widthF[11]);
		Dimensiune2F=Dimensiune2F+widthF[11];
	} 
	tableCopii.setPreferredScrollableViewportSize(new Dimension(Dimensiune2F, 320)); 
	tableCopii.setFillsViewportHeight(true);
	tableCopii.setAutoResizeMode( JTable.AUTO_RESIZE_ALL_COLUMNS );
	
	Removec2FF.addItem(Add);
	Addc2FF.removeItem(Add);
	Addc2FF.setSelectedIndex(0);


	fereastraFF.hide();
	fereastraFF.show();
}
}  
};

/**
 * Appends one tableF row per result row, reading Familii columns by position. Column 1 goes to 17,
 * 2 to 1, 4, 5, 8 and 9 stay in place, 6 and 10 (card numbers) go to 15 and 16, 11 and 12 become
 * dates in 10 and 11, and 13, 14 and 16 go to 12, 14 and 13. Rows are addressed through iF from 0,
 * so the model must be empty on entry; each caller clears it or builds a new one, and the result
 * set is closed at the end.
 */
public void ActualizareTabelF(ResultSet set1,Object[][] data21F) {

     Date datax = new Date();
     SimpleDateFormat format2 = new SimpleDateFormat("dd.MM.yyyy");
	try {
		iF=0;
		long varsta;
		so_conditie1F=true;
		so_conditie2F=true;

 while(set1.next())  {                

				modelF.addRow(data21F); 
				// Spouse name and age start as "-". ActualizareTabel2F and ActualizareTabel3F
				// replace them when a spouse's card matches a person; the branches below replace
				// them when the card number is 0.
				tableF.setValueAt("-", iF, 2);
				tableF.setValueAt("-", iF, 3);
				tableF.setValueAt("-", iF, 6);
				tableF.setValueAt("-", iF, 7);
				tableF.setValueAt(iF+1,iF, 0);
				tableF.setValueAt(set1.getString(3), iF, 1);

				tableF.setValueAt(set1.getString(4), iF, 4);
				tableF.setValueAt(set1.getString(5), iF, 5);
				tableF.setValueAt(set1.getString(8), iF, 8);
				tableF.setValueAt(set1.getString(9), iF, 9);
				
				// Dates are stored as yyyy-MM-dd and shown as dd.MM.yyyy with the same day, month
				// and year.
				format_Converter2F(set1.getString(11));
				tableF.setValueAt(fF,iF, 10);
				format_Converter2F(set1.getString(12));
				tableF.setValueAt(fF,iF, 11);

				tableF.setValueAt(set1.getString(16), iF, 13);
				tableF.setValueAt(set1.getString(14), iF, 14);
				// Column 1 first takes result column 3, then result column 2 overwrites it, so the
				// family name is what stays.
				tableF.setValueAt(set1.getString(2), iF, 1);
				tableF.setValueAt(set1.getString(13), iF, 12);
				tableF.setValueAt(set1.getString(6), iF, 15);
				tableF.setValueAt(set1.getString(10), iF, 16);
				tableF.setValueAt(set1.getString(1), iF, 17);
				
				// sot fara fisa de membru: datele se iau din tabelul familiei
				if (set1.getInt(6) == 0) {
				so_conditie1F=false;
				// A spouse without a card gets the name from result column 15 and the birth date
				// from result column 17 of the family row. The wife's branch below reads the same
				// two columns.
				tableF.setValueAt(set1.getString(15), iF, 2);
				
				
    				try {
					// Result column 17 holds dd.MM.yyyy text. It is turned into yyyy-MM-dd in fF
					// and then parsed back into a Date.
					format_ConverterF(set1.getString(17));
					
					
					Date datex = myStringToDateF(fF);
					Date datay = new Date();
					long diff2x = Math.abs(datay.getTime() - datex.getTime());
	            	// Age is whole days divided by 365, ignoring leap days, so a gap of 10,000
	            	// days gives 27. Math.abs counts a future date like a past one. A parse
	            	// failure is logged and the age cell keeps "-".
	            	varsta = diff2x / (24 * 60 * 60 * 1000) / 365;
					tableF.setValueAt(varsta, iF, 3);
					
					
    				} catch (ParseException ex) {
				Logger.getLogger(Familii.class.getName()).log(Level.SEVERE, null, ex);
    				}
				}

				// sotie fara fisa de membru: datele se iau din tabelul familiei
				if (set1.getInt(10) == 0) {	
				so_conditie2F=false;
				tableF.setValueAt(set1.getString(15), iF, 6);	
				try {
					format_ConverterF(set1.getString(17));
					
					Date datex = myStringToDateF(fF);
					Date datay = new Date();
					long diff2x = Math.abs(datay.getTime() - datex.getTime());
	            	varsta = diff2x / (24 * 60 * 60 * 1000) / 365;
					tableF.setValueAt(varsta, iF, 7);
					
    				} catch (ParseException ex) {
				Logger.getLogger(Familii.class.getName()).log(Level.SEVERE, null, ex);
    				}
				}

				iF=iF+1; 

            }; 

			 // iF is reset so the search listener, which shares it as a flag, sees 0 afterwards.
			 iF=0; 
			set1.close();
		} catch (SQLException ex) {
			Logger.getLogger(Persoane.class.getName()).log(Level.SEVERE, null, ex);
		}

}

/**
 * Fills tableCopii from Nume Copii rows by position. Column 1 (child index) goes to 13, 3 and 4 to
 * the name columns, and 5 and 8 become dates in 3 and 5. Column 7 goes to 4, and 9 through 15 go
 * to 6 through 12, so the family index lands in 12. Rows are addressed from 0 through i1F, so
 * model2F must be empty on entry; outputSelectionF and Sterge2F clear it first.
 */
public void ActualizareTabelCopii(ResultSet set1,Object[][] data21F) {

	try {
		i1F=0;
while(set1.next()) {                
				model2F.addRow(data21F); 
				tableCopii.setValueAt(i1F+1,i1F, 0);
				tableCopii.setValueAt(set1.getString(3), i1F, 1);
				tableCopii.setValueAt(set1.getString(4), i1F, 2);
				
				format_Converter2F(set1.getString(5));
				tableCopii.setValueAt(fF, i1F, 3);
				
				tableCopii.setValueAt(set1.getString(7), i1F, 4);
				 
				format_Converter2F(set1.getString(8));
				// That fixed value marks a missing blessing date and is shown as an empty cell.
				if (!fF.equals("01.01.1800")) {
				tableCopii.setValueAt(fF, i1F, 5);
				}
				
				else {
				tableCopii.setValueAt("", i1F, 5);
				}
				
				
				tableCopii.setValueAt(set1.getString(9), i1F, 6); 
				tableCopii.setValueAt(set1.getString(10), i1F, 7); 
				tableCopii.setValueAt(set1.getString(11), i1F, 8); 
				tableCopii.setValueAt(set1.getString(12), i1F, 9); 				
				tableCopii.setValueAt(set1.getString(13), i1F, 10); 
				tableCopii.setValueAt(set1.getString(14), i1F, 11); 
				tableCopii.setValueAt(set1.getString(15), i1F, 12); 				
				tableCopii.setValueAt(set1.getString(1), i1F, 13); 				

				
				i1F=i1F+1; 

            }; 

			i1F=0; 
			set1.close();
		} catch (SQLException ex) {
				System.out.println("Un gen de eroare");
		}

}

/**
 * For each husband join row, scans every tableF row. Where column 15 equals the person index as
 * text, it writes the first name into column 2 and the age into column 3. With n rows shown and m
 * join rows this makes n times m comparisons, and a person linked to two families fills both rows.
 */
public void ActualizareTabel2F(ResultSet set21) {

try {
while(set21.next()) {  
for (int j=0; j<tableF.getRowCount();j++)
{
	// The comparison is textual: index 42 matches a cell holding "42" but not "042".
	if (tableF.getValueAt(j, 15).toString().equals( Integer.toString(set21.getInt(2)))) {
				
				Date datex = set21.getDate(1);
				Date datay = new Date();
				
				long diff2x = Math.abs(datay.getTime() - datex.getTime());
                // Same age rule as ActualizareTabelF, computed here from the SQL date in join
                // column 1.
                long varsta = diff2x / (24 * 60 * 60 * 1000) / 365;
				
				tableF.setValueAt(varsta, j, 3);
				tableF.setValueAt(set21.getString(3), j, 2);
				
	}
}	          
  }; 
	
set21.close();
} catch (SQLException ex) {
System.out.println("Eroarea 1: "+ex);
}

}


/**
 * Same pass as ActualizareTabel2F, but for the wife: column 16 is matched, and the name and age go
 * to columns 6 and 7.
 */
public void ActualizareTabel3F(ResultSet set2) {

 		try {
		
			
while(set2.next()) {  
for (int j=0; j<tableF.getRowCount();j++)
{
	if (tableF.getValueAt(j, 16).toString().equals( Integer.toString(set2.getInt(2)))) {
		Date datex = set2.getDate(1);
  		Date datay = new Date();
		long diff2x = Math.abs(datay.getTime() - datex.getTime());
                long varsta = diff2x / (24 * 60 * 60 * 1000) / 365;
		tableF.setValueAt(varsta, j, 7);
		tableF.setValueAt(set2.getString(3), j, 6);
	}
}
	  
  }; 
	
set2.close();
} catch (SQLException ex) {
System.out.println("Eroarea2: "+ex);
}
}


/**
 * Returns the first selected object cast to String, or the text "null" when nothing is selected.
 * Every combo here holds only Strings, so the cast holds.
 */
private static String selectedStringF(ItemSelectable is) { 

Object selected[] = is.getSelectedObjects();

return ((selected.length == 0) ? "null" : (String)selected[0]);

}

/**
 * Only repaints the families frame; the tables are not reloaded.
 */
public void ModificaTabelF() {

fereastraFF.repaint();

}
	
// dd.MM.yyyy -> yyyy-MM-dd
public void format_ConverterF(String s)
{
// Expects dd.MM.yyyy at fixed positions and writes yyyy-MM-dd into fF. A string shorter than 10
// characters throws StringIndexOutOfBoundsException.
String zi=s.substring(0,2);
String luna=s.substring(3,5);
String cs=s.substring(6,10);

fF = cs+"-"+luna+"-"+zi;


}

// yyyy-MM-dd -> dd.MM.yyyy
public void format_Converter2F(String s)
{
// Expects yyyy-MM-dd, the text form of a SQL DATE, and writes dd.MM.yyyy into fF. A null argument
// throws NullPointerException.
String an=s.substring(0,4);
String luna=s.substring(5,7);
String cs=s.substring(8,10);

fF = cs+"."+luna+"."+an;


}

/**
 * In the JDK's default locale providers, DateFormat.getInstance returns a SimpleDateFormat, which
 * the cast relies on. The pattern is replaced with yyyy-MM-dd, and parsing stays lenient, so an
 * out-of-range day such as February 30 rolls into March.
 */
public Date myStringToDateF(String s) throws ParseException  {

	DateFormat df = DateFormat.getInstance();
	SimpleDateFormat sdf = (SimpleDateFormat)df;
	sdf.applyPattern("yyyy-MM-dd");
	return df.parse(s);
}

/**
 * Wires the family and child buttons. Each dialog has its own guard label, set to "false" when the
 * dialog opens and handed to it, so a second click while it is open does nothing.
 */
public void Initializare_butoaneF(JLabel fereastra_persoane) {

		fereastra_adaugaF = new JLabel ("true");

		fereastra_modificaF = new JLabel ("true");

		
		fereastra_adauga2F = new JLabel ("true");

		fereastra_modifica2F = new JLabel ("true");
		
		
		
		fereastra_stergeF = new JLabel ("true");

		
		fereastra_sterge2F = new JLabel ("true");
		
			AdaugaF.addActionListener( new ActionListener() {  
			public void actionPerformed(ActionEvent e) {

					if (fereastra_adaugaF.getText().toString().equals("true")) {
			
			fereastra_adaugaF.setText("false");
			// Familii_Adauga receives both the families widgets and the persons window's table,
			// model, row, search and filter controls, plus fereastra_persoane.
			familii_adauga = new Familii_Adauga(tableF, modelF,scrollPane1F, nameF, fereastra_adaugaF,
			Familii.this.table,Familii.this.fereastra,Familii.this.model,Familii.this.RindF, Familii.this.Rind,
			Familii.this.dataF,Familii.this.data,Familii.this.scrollPane11,Familii.this.CautareSpecifica,Familii.this.Search,Familii.this.CautareSpecificaF,Familii.this.SearchF,
			fereastra_persoane,Familii.this.conditie_selectie,Familii.this.FamiliaC);

	}
	}
		}); 
	
	
		ModificaF.addActionListener(new ActionListener() {  
               public void actionPerformed(ActionEvent e) {
						// A family must be selected (RindF >= 0) before the modify dialog opens.
						if (fereastra_modificaF.getText().toString().equals("true") && RindF >= 0) {
			
			fereastra_modificaF.setText("false");
			familii_modifica = new Familii_Modifica(tableF, modelF,scrollPane1F, nameF, fereastra_modificaF,
			Familii.this.table,Familii.this.fereastra,Familii.this.model,Familii.this.RindF, Familii.this.Rind,
			Familii.this.dataF,Familii.this.data,Familii.this.scrollPane11,Familii.this.CautareSpecifica,Familii.this.Search,Familii.this.CautareSpecificaF,Familii.this.SearchF,
			fereastra_persoane,Familii.this.conditie_selectie,Familii.this.FamiliaC);
			}
                 
               }  
            }); 
			
	
			Adauga2F.addActionListener( new ActionListener() {  
			public void actionPerformed(ActionEvent e) {
				// FamiliaC reads exactly "Familia:" when no family is selected, and
				// outputSelectionF appends the name when one is. The new child is tied to the
				// family index in column 17 and labelled with the family name in column 1 of
				// RindF.
				if (fereastra_adauga2F.getText().toString().equals("true")) {
			if (!FamiliaC.getText().toString().equals("Familia:")) {
			fereastra_adauga2F.setText("false");
			
			copii_adauga = new Copii_Adauga(tableCopii, model2F, scrollPane1F, nameF, fereastra_adauga2F, 
			Familii.this.tableF,Familii.this.fereastraFF,Familii.this.modelF,Familii.this.Rind2F, Familii.this.RindF,
			Familii.this.data2F,Familii.this.dataF,Familii.this.scrollPaneCopiiF,Familii.this.CautareSpecificaF,Familii.this.SearchF,
			Familii.this.conditie_selectie,Familii.this.FamiliaC,
			Familii.this.tableF.getValueAt(Familii.this.RindF, 17).toString(),Familii.this.tableF.getValueAt(Familii.this.RindF, 1).toString());
			
			}
			else {
						// The warning dialog is modal; both its button and its close box set the
						// guard back to "true".
						JDialog framexx= new JDialog();
						framexx.setModalityType(Dialog.DEFAULT_MODALITY_TYPE);
						framexx.setTitle("Eroare!!");
						JLabel felicitari = new JLabel ("          Selecta\u021bi mai întâi o familie din tabel!");
						JButton butonx2 = new JButton ("  Ie\u015fire  ");
						JPanel panx2 = new JPanel();
						panx2.add(butonx2);
					
						JPanel panelNecesar2 = new JPanel();
						JScrollPane Scroll2= new JScrollPane(panelNecesar2);
						panelNecesar2.setLayout(new BoxLayout(panelNecesar2, BoxLayout.Y_AXIS));
						Container pan2 = framexx.getContentPane();
  						panelNecesar2.add(felicitari);
					
						butonx2.addActionListener( new ActionListener() {  
						public void actionPerformed(ActionEvent e) {
							fereastra_adauga2F.setText("true");
							framexx.dispose();
						}
						});
					
						pan2.add(Scroll2, BorderLayout.CENTER);
						pan2.add(panx2, BorderLayout.SOUTH);
						framexx.addWindowListener(new java.awt.event.WindowAdapter() {
						public void windowClosing(java.awt.event.WindowEvent e) {
						fereastra_adauga2F.setText("true");
						}
						});
				
						framexx.pack();
						framexx.setLocation(450, 220);
						framexx.setSize(300, 110);
						framexx.setVisible(true);
			}
	}
		}
		}); 
		
		
			Modifica2F.addActionListener(new ActionListener() {  
               public void actionPerformed(ActionEvent e) {
				if (fereastra_modifica2F.getText().toString().equals("true") && tableCopii.getRowCount() > 0) {
				// With a single child row, the row index is taken as 0, so that child can be
				// edited without clicking it first.
				if (tableCopii.getRowCount() == 1) {
				Rind2F=tableCopii.getRowCount()-1;
				}
			if (!FamiliaC.getText().toString().equals("Familia:")) {
			fereastra_modifica2F.setText("false");
			
			copii_modifica = new Copii_Modifica(tableCopii, model2F, scrollPane1F, nameF, fereastra_modifica2F, 
			Familii.this.tableF,Familii.this.fereastraFF,Familii.this.modelF,Familii.this.Rind2F, Familii.this.RindF,
			Familii.this.data2F,Familii.this.dataF,Familii.this.scrollPaneCopiiF,Familii.this.CautareSpecificaF,Familii.this.SearchF,
			Familii.this.conditie_selectie,Familii.this.FamiliaC,
			Familii.this.tableF.getValueAt(Familii.this.RindF, 17).toString(),Familii.this.tableF.getValueAt(Familii.this.RindF, 1).toString());
			}
			else {
						JDialog framexx= new JDialog();
						framexx.setModalityType(Dialog.DEFAULT_MODALITY_TYPE);
						framexx.setTitle("Eroare!!");
						JLabel felicitari = new JLabel ("          Selecta\u021bi mai întâi o familie din tabel!");
						JButton butonx2 = new JButton ("  Ie\u015fire  ");
						JPanel panx2 = new JPanel();
						panx2.add(butonx2);
					
						JPanel panelNecesar2 = new JPanel();
						JScrollPane Scroll2= new JScrollPane(panelNecesar2);
						panelNecesar2.setLayout(new BoxLayout(panelNecesar2, BoxLayout.Y_AXIS));
						Container pan2 = framexx.getContentPane();
  						panelNecesar2.add(felicitari);
					
						butonx2.addActionListener( new ActionListener() {  
						public void actionPerformed(ActionEvent e) {
							fereastra_modifica2F.setText("true");
							framexx.dispose();
						}
						});
					
						pan2.add(Scroll2, BorderLayout.CENTER);
						pan2.add(panx2, BorderLayout.SOUTH);
						framexx.addWindowListener(new java.awt.event.WindowAdapter() {
						public void windowClosing(java.awt.event.WindowEvent e) {
						fereastra_modifica2F.setText("true");
						}
						});
				
						framexx.pack();
						framexx.setLocation(450, 220);
						framexx.setSize(300, 110);
						framexx.setVisible(true);
			}
	}
               }  
            }); 
	
			StergeF.addActionListener( new ActionListener() {  
               public void actionPerformed(ActionEvent e) {

				// sterge starts as "false". O_fereastra2 is modal, so setVisible blocks until the
				// dialog closes, and the label holds "true" only if its delete button was pressed.
				JLabel sterge= new JLabel ("false");
				if (RindF >= 0) {
				O_fereastra2(sterge);
				}
				if (sterge.getText().toString().equals("true")) 
				{
				sterge.setText("false");

	        		try
	        		{

                    Class.forName("com.mysql.jdbc.Driver").newInstance();
             		Connection conexiune=DriverManager.getConnection("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8",decrypt1F,decrypt2F);
					stmt_test = conexiune.createStatement();
					stmt = conexiune.createStatement();
					stmtrelation = conexiune.createStatement();
   		 	stmtrelation2 = conexiune.createStatement();
   			stmtrelation3 = conexiune.createStatement();
   			stmtrelation4 = conexiune.createStatement();
   			stmtrelation5 = conexiune.createStatement();
 			Statement stmt2y = conexiune.createStatement();
 			Statement stmt6y = conexiune.createStatement();
 			Statement stmt2 = conexiune.createStatement();
			stmtrelationF = conexiune.createStatement();
			stmtrelation23F = conexiune.createStatement();
			stmtrelationxx2F = conexiune.createStatement();



			// Deletes the family by its index from column 17, along with every child whose
			// index_familie has that value.
			stmt2.executeUpdate("DELETE FROM `"+nameF+"`.`Familii` WHERE `Familii`.`index` = '"+tableF.getValueAt(RindF, 17).toString()+"'");
			stmt2.executeUpdate("DELETE FROM `"+nameF+"`.`Nume Copii` WHERE `Nume Copii`.`index_familie` = '"+tableF.getValueAt(RindF, 17).toString()+"'");


			// A card number of "0" means that spouse has no person record. Otherwise the person's
			// index_Familii is set back to '0' so it no longer points at the deleted family.
			if (!tableF.getValueAt(RindF, 15).toString().equals("0")) {


			stmt6y.executeUpdate("UPDATE `"+nameF+"`.`Persoane`"+"SET `index_Familii` = '0' "+" WHERE `Persoane`.`index` = '"+tableF.getValueAt(RindF, 15).toString()+"'");

			}
			
			if (!tableF.getValueAt(RindF, 16).toString().equals("0")) {
			stmt6y.executeUpdate("UPDATE `"+nameF+"`.`Persoane`"+"SET `index_Familii` = '0' "+" WHERE `Persoane`.`index` = '"+tableF.getValueAt(RindF, 16).toString()+"'");
			}	


						// Modal success message; the reload below runs only after it is dismissed.
						O_fereastra();

						rsF = stmtrelationF.executeQuery("SELECT * FROM `"+nameF+"`.`Familii` ORDER BY `Familii`.`Nume Familie` ASC");

						rs5F = stmtrelation23F.executeQuery("SELECT `Persoane`.`data Na\u0219terii`, `Persoane`.`index`, `Persoane`.`Prenume`, `Familii`.`Nume Familie` FROM `"+nameF+"`.`Persoane`, `"+nameF+"`.`Familii` "+"WHERE (`Persoane`.`index` LIKE `Familii`.`Numărul fi"+"\u015f"+"ei de membru a so"+"\u0163"+"ului`) ORDER BY `Familii`.`Nume Familie` ASC");
						rs45F = stmtrelationxx2F.executeQuery("SELECT `Persoane`.`data Na\u0219terii`, `Persoane`.`index`, `Persoane`.`Prenume`, `Familii`.`Nume Familie` FROM `"+nameF+"`.`Persoane`, `"+nameF+"`.`Familii` "+"WHERE (`Persoane`.`index` LIKE `Familii`.`Numărul fi"+"\u015f"+"ei de membru a so"+"\u0163"+"iei`) ORDER BY `Familii`.`Nume Familie` ASC");


// The reload is surrounded by conditie_selectie changes so clearing the model triggers no child
// query. Search and filter are reset so all families show.
conditie_selectie.setText("false");
        		modelF.getDataVector().removeAllElements();
			controls4F.repaint();
			controls4F.validate();
	ActualizareTabelF(rsF,dataF);
	ActualizareTabel2F(rs5F);
	ActualizareTabel3F(rs45F);
			tableF.getSelectionModel().removeListSelectionListener(new RowListenerF());
			tableF.getColumnModel().getSelectionModel().removeListSelectionListener(new ColumnListenerF());
			tableF.clearSelection();
			CautareSpecificaF.setSelectedItem("Criterii de căutare");

			SearchF.setText("");
			FamiliaC.setText("Familia:");
	conditie_selectie.setText("true");
	
	// reincarca tabelul persoanelor daca fereastra lui este deschisa
	if (fereastra_persoane.getText().toString().equals("false")) {	
			// validare ends as column 2 of the last matching person, and the persons table is
			// reloaded only when that value is not empty. The filter keeps persons marked alive,
			// with an empty transfer field and the fixed exclusion date value.
			validare="";
rs_test = stmt_test.executeQuery("SELECT * FROM `"+nameF+"`.`Persoane` WHERE (`Persoane`.`În via\u0163ă` LIKE '1' AND `Persoane`.`Transfer din biserică` LIKE ''AND `Persoane`.`Data excluderii` LIKE '1800-01-01') ORDER BY `Persoane`.`Nume` ASC");

 			while(rs_test.next()) {            
            validare=rs_test.getString(2);
   }
	        rs = stmt.executeQuery("SELECT * FROM `"+nameF+"`.`Persoane` WHERE (`Persoane`.`În via\u0163ă` LIKE '1' AND `Persoane`.`Transfer din biserică` LIKE ''AND `Persoane`.`Data excluderii` LIKE '1800-01-01') ORDER BY `Persoane`.`Nume` ASC");
          	rs4 = stmtrelation.executeQuery("SELECT `Proprietati_Persoane`.`Proprietă\u0163i`, `Persoane`.`Nume`, `Persoane`.`index` FROM `"+nameF+"`.Proprietati_Persoane, `"+nameF+"`.Persoane "+"WHERE (`Persoane`.`index_Proprietă\u0163i` LIKE `Proprietati_Persoane`.`index`) ORDER BY `Persoane`.`Nume` ASC");
          	rs5 = stmtrelation2.executeQuery("SELECT `Tabel_Ocupatii`.`Ocupa\u0163ii`, `Persoane`.`Nume`, `Persoane`.`index` FROM `"+nameF+"`.Tabel_Ocupatii, `"+nameF+"`.Persoane "+"WHERE (`Persoane`.`index_Ocupa\u0163ii` LIKE `Tabel_Ocupatii`.`index`) ORDER BY `Persoane`.`Nume` ASC");
          	rs6 = stmtrelation3.executeQuery("SELECT `Tabel_Slujitori`.`Slujitori`, `Persoane`.`Nume`, `Persoane`.`index` FROM `"+nameF+"`.Tabel_Slujitori, `"+nameF+"`.Persoane "+"WHERE (`Persoane`.`index_Slujitori` LIKE `Tabel_Slujitori`.`index`) ORDER BY `Persoane`.`Nume` ASC");
          	rs7 = stmtrelation4.executeQuery("SELECT `Tabel_Grupuri`.`Grupuri`, `Persoane`.`Nume`, `Persoane`.`index` FROM `"+nameF+"`.Tabel_Grupuri, `"+nameF+"`.Persoane "+"WHERE (`Persoane`.`index_Grupuri` LIKE `Tabel_Grupuri`.`index`) ORDER BY `Persoane`.`Nume` ASC");
          	// The joins of Persoane with Proprietati_Persoane, Tabel_Ocupatii, Tabel_Slujitori,
          	// Tabel_Grupuri and Familii, each ordered by Nume, are passed to the base's
          	// ActualizareTabel2.
          	rs8 = stmtrelation5.executeQuery("SELECT `Familii`.`Nume Familie`, `Familii`.`index`, `Familii`.`Prenume so\u0163 so\u0163ie`, `Familii`.`Numărul fi"+"\u015f"+"ei de membru a so"+"\u0163"+"ului`, `Familii`.`Numărul fi"+"\u015f"+"ei de membru a so"+"\u0163"+"iei`, `Persoane`.`Nume` FROM `"+nameF+"`.Familii, `"+nameF+"`.Persoane "+"WHERE (`Familii`.`index` LIKE `Persoane`.`index_Familii`) ORDER BY `Persoane`.`Nume` ASC");

 			if (!"".equals(validare)) {
			ActualizareTabel(rs, data);
			ActualizareTabel2(rs4,rs5,rs6,rs7,rs8);
			CautareSpecifica.setSelectedItem("Criterii de căutare"); 
	 		Search.setText("");
			}
			
			}


		}
		catch (Exception ex) {
            System.err.println("Exception cfc: " + ex.getMessage());
        }
				
				
				
				}
               }  
            }); 
			
			Sterge2F.addActionListener( new ActionListener() {  
               public void actionPerformed(ActionEvent e) {
			   // Needs a selected family and at least one child row.
			   if (!FamiliaC.getText().toString().equals("Familia:") && tableCopii.getRowCount() > 0) {
				
				JLabel sterge= new JLabel ("false");
				O_fereastra3(sterge);
				if (sterge.getText().toString().equals("true")) 
				{
				sterge.setText("false");

	        		try
	        		{

                    Class.forName("com.mysql.jdbc.Driver").newInstance();
             		Connection conexiune=DriverManager.getConnection("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8",decrypt1F,decrypt2F);
					stmt_test = conexiune.createStatement();
					stmt = conexiune.createStatement();
					stmtrelation = conexiune.createStatement();
   		 	stmtrelation2 = conexiune.createStatement();
   			stmtrelation3 = conexiune.createStatement();
   			stmtrelation4 = conexiune.createStatement();
   			stmtrelation5 = conexiune.createStatement();
 			Statement stmt2y = conexiune.createStatement();
 			Statement stmt6y = conexiune.createStatement();
 			Statement stmt2 = conexiune.createStatement();
			stmtrelationF = conexiune.createStatement();
			stmtrelation23F = conexiune.createStatement();
			stmtrelationxx2F = conexiune.createStatement();

			Statement stmtx = conexiune.createStatement();

// Rind2F is the child row last selected; its column 13 is the child index and column 12 the family
// index.
int index=Rind2F;

			stmt2.executeUpdate("DELETE FROM `"+nameF+"`.`Nume Copii` WHERE `Nume Copii`.`index` = '"+tableCopii.getValueAt(index, 13).toString()+"'");

			ResultSet rsx=null;
			
			rsx = stmtx.executeQuery("SELECT `index` FROM `"+nameF+"`.`Nume Copii` WHERE `Nume Copii`.`index_familie` LIKE '"+tableCopii.getValueAt(index, 12).toString()+"'");

			// numarul copiilor ramasi in familie
			int indexCop=0;
			// Counts the remaining rows one at a time: with three children and one deleted,
			// indexCop ends at 2.
			while(rsx.next()) {
			indexCop=indexCop+1;
			}

			
			// Both the stored count and the Nr. Copii cell of the selected family get the new
			// value.
			stmtx.executeUpdate("UPDATE `"+nameF+"`.`Familii` "+"SET `Nr. Copii` = '"+indexCop+"' "+"WHERE `Familii`.`index` = '"+tableCopii.getValueAt(index, 12).toString()+"'"); 
						O_fereastraCopii();
						tableF.setValueAt(indexCop, RindF, 12);
	        			
						
						Statement stmtFamilii = conexiune.createStatement();
						ResultSet resultFamilii1 = stmtFamilii.executeQuery("SELECT * FROM `"+nameF+"`.`Nume Copii` WHERE ((`Nume Copii`.`index_familie` LIKE '"+tableCopii.getValueAt(index, 12).toString()+"'))"+" ORDER BY `Nume Copii`.`Prenumele Copilului` ASC");		

					// setRowCount(0) empties the model and notifies the table. isBeforeFirst is
					// true only when at least one child is left, so a family left without children
					// shows an empty table.
					model2F.setRowCount(0);
					
					if (resultFamilii1.isBeforeFirst()) {
					ActualizareTabelCopii(resultFamilii1, data2F);
					}


		}
		catch (Exception ex) {
            System.err.println("Exception cfc: " + ex.getMessage());
        }
				
				}
				
				
				}
               }  
            }); 
			
			ImprimantaF.addActionListener( new ActionListener() {  
               public void actionPerformed(ActionEvent e) {
					
						ImprimaF = new Familii_pdf();
					
						try {
							
							// imprCF tells Familii_pdf which table is printed: true here for
							// families with no extra title, and false below for children with the
							// family name from column 1.
							imprCF = true;
							
						ImprimaF.Imprima_pdf(tableF, nameF, optionalulF, modelF, colF,imprCF,"");
						} catch (Exception ex) {
							Logger.getLogger(Management_biserici.class.getName()).log(Level.SEVERE, null, ex);
						}
               }  
            }); 


			Imprimanta2F.addActionListener( new ActionListener() {  
               public void actionPerformed(ActionEvent e) { 
					if (!FamiliaC.getText().toString().equals("Familia:") && tableCopii.getRowCount() > 0) {
					
						Imprima2F = new Familii_pdf();
					
						try {
							imprCF = false;
						Imprima2F.Imprima_pdf(tableCopii, nameF, optionalulF, model2F, col2F,imprCF,tableF.getValueAt(RindF, 1).toString());
						} catch (Exception ex) {
							Logger.getLogger(Management_biserici.class.getName()).log(Level.SEVERE, null, ex);
						}
					}
               }  
            });
}
			
/**
 * Opens the persons window of the base, closes any open configuration or register window, and
 * wires the persons buttons. Adauga, Modifica and Sterge also rebuild the families table when that
 * frame is open, so changes to persons show in spouse names and ages.
 */
public void Executa_Tot(JPanel panel_onomastici, JLabel[] membri_onomastica, JLabel fereastra_persoane, JLabel fereastra_familii, JLabel NUMELE_BISERICII,
					JLabel fereastra_proprietatip,  JLabel fereastra_registre,
					JLabel fereastra_ocupatii, JLabel fereastra_slujitori, JLabel fereastra_grupuri, 
		Registre_Persoane Registre_P, Configurari_Ocupatii C_ocupatii,
		Configurari_Slujitori C_slujitori, Configurari_Grupuri C_grupuri, Configurari_Proprietati_P C_proprietati_p,
		JLabel fereastra_proprietatib, Configurari_Proprietati_B C_proprietati_b) {
			
			fereastra_persoane.setText("false");

			try {
            initializare_fereastra("Persoane",true,true,true,true);
			NUMELE_BISERICII.setText(name);

			fereastra.addInternalFrameListener( new InternalFrameAdapter() {
			public void internalFrameClosed(InternalFrameEvent e) {
				
			fereastra_persoane.setText("true");
				
			}
			});

					// Each flag reads "false" while its window is open. Here the flag is set back
					// to "true" and that window disposed.
					if (fereastra_ocupatii.getText().toString().equals("false")) {
						fereastra_ocupatii.setText("true");
						C_ocupatii.fereastra.dispose();
					}
					if (fereastra_proprietatip.getText().toString().equals("false")) {
						fereastra_proprietatip.setText("true");
						C_proprietati_p.fereastra.dispose();
		
					}
					if (fereastra_registre.getText().toString().equals("false")) {
						fereastra_registre.setText("true");
						Registre_P.fereastra.dispose();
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

        }
		catch (Exception ex) {
            Logger.getLogger(Persoane_Adauga.class.getName()).log(Level.SEVERE, null, ex);
        }

	fereastra_adauga = new JLabel ("true");

 	fereastra_modifica = new JLabel ("true");

	fereastra_sterge = new JLabel ("true");

	Adauga.addActionListener( new ActionListener() {  
		public void actionPerformed(ActionEvent e) {

				if (fereastra_adauga.getText().toString().equals("true")) {
					
					fereastra_adauga.setText("false");
					Initializare_fereastra(table , fereastra , name,  model, Rind ,data ,scrollPane11 ,panel_onomastici,membri_onomastica);
					
					// The families table is rebuilt from scratch on three connections, one per
					// query, using the credentials Rutina_familii decrypted; decrypt1F and
					// decrypt2F must already be set.
					if (fereastra_familii.getText().toString().equals("false")) {
						try {
		
		
         conditie_selectie.setText("false");
    		modelF.getDataVector().removeAllElements();
				CautareSpecificaF.setSelectedIndex(0); 
				SearchF.setText("");
				 Connection conFamilii = DriverManager.getConnection("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8",decrypt1F,decrypt2F);
				 Connection conFamilii2 = DriverManager.getConnection("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8",decrypt1F,decrypt2F);
				 Connection conFamilii3 = DriverManager.getConnection("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8",decrypt1F,decrypt2F);
				 Statement stmtFamilii = conFamilii.createStatement();
				 Statement stmtFamilii2 = conFamilii2.createStatement();
				 Statement stmtFamilii3 = conFamilii3.createStatement();
				 ResultSet resultFamilii1 = stmtFamilii.executeQuery("SELECT * FROM `"+nameF+"`.`Familii` ORDER BY `Familii`.`Nume Familie` ASC");
				 ResultSet resultFamilii2 = stmtFamilii2.executeQuery("SELECT `Persoane`.`data Na\u0219terii`, `Persoane`.`index`, `Persoane`.`Prenume`, `Familii`.`Nume Familie` FROM `"+nameF+"`.`Persoane`, `"+nameF+"`.`Familii` "+"WHERE (`Persoane`.`index` LIKE `Familii`.`Numărul fi"+"\u015f"+"ei de membru a so"+"\u0163"+"ului`) ORDER BY `Familii`.`Nume Familie` ASC");
				 ResultSet resultFamilii3 = stmtFamilii3.executeQuery("SELECT `Persoane`.`data Na\u0219terii`, `Persoane`.`index`, `Persoane`.`Prenume`, `Familii`.`Nume Familie` FROM `"+nameF+"`.`Persoane`, `"+nameF+"`.`Familii` "+"WHERE (`Persoane`.`index` LIKE `Familii`.`Numărul fi"+"\u015f"+"ei de membru a so"+"\u0163"+"iei`) ORDER BY `Familii`.`Nume Familie` ASC");


			ActualizareTabelF(resultFamilii1,dataF);
			ActualizareTabel2F(resultFamilii2);
			ActualizareTabel3F(resultFamilii3);
			conFamilii.close();
			conFamilii2.close();
			conFamilii3.close();
			conditie_selectie.setText("true");
			FamiliaC.setText("Familia:");
			controls4F.repaint();
			controls4F.validate();
	}
        catch (java.sql.SQLException ex) { 
			
        	
				System.out.println("Exception: " + ex.getMessage());
        }
					}
				}
		}
	}); 



	
	Modifica.addActionListener(new ActionListener() {
               public void actionPerformed(ActionEvent e) {
				
				if (fereastra_modifica.getText().toString().equals("true")) {
					   Modificare = new Persoane_Modifica();
					  
					// Modify needs a person row (Rind >= 0); the guard label is passed to
					// Initializare_fereastra2 with the row and search controls.
					if (Rind >= 0)  {

					Modificare.Initializare_fereastra2(table, Coloana, Rind, fereastra, name, model, Search, CautareSpecifica ,panel_onomastici,membri_onomastica,fereastra_modifica);
					
						if (fereastra_familii.getText().toString().equals("false")) {
							try {
							
							
         conditie_selectie.setText("false");
    		modelF.getDataVector().removeAllElements();
				CautareSpecificaF.setSelectedIndex(0); 
				SearchF.setText("");
				 Connection conFamilii = DriverManager.getConnection("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8",decrypt1F,decrypt2F);
				 Connection conFamilii2 = DriverManager.getConnection("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8",decrypt1F,decrypt2F);
				 Connection conFamilii3 = DriverManager.getConnection("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8",decrypt1F,decrypt2F);
				 Statement stmtFamilii = conFamilii.createStatement();
				 Statement stmtFamilii2 = conFamilii2.createStatement();
				 Statement stmtFamilii3 = conFamilii3.createStatement();
				 ResultSet resultFamilii1 = stmtFamilii.executeQuery("SELECT * FROM `"+nameF+"`.`Familii` ORDER BY `Familii`.`Nume Familie` ASC");
				 ResultSet resultFamilii2 = stmtFamilii2.executeQuery("SELECT `Persoane`.`data Na\u0219terii`, `Persoane`.`index`, `Persoane`.`Prenume`, `Familii`.`Nume Familie` FROM `"+nameF+"`.`Persoane`, `"+nameF+"`.`Familii` "+"WHERE (`Persoane`.`index` LIKE `Familii`.`Numărul fi"+"\u015f"+"ei de membru a so"+"\u0163"+"ului`) ORDER BY `Familii`.`Nume Familie` ASC");
				 ResultSet resultFamilii3 = stmtFamilii3.executeQuery("SELECT `Persoane`.`data Na\u0219terii`, `Persoane`.`index`, `Persoane`.`Prenume`, `Familii`.`Nume Familie` FROM `"+nameF+"`.`Persoane`, `"+nameF+"`.`Familii` "+"WHERE (`Persoane`.`index` LIKE `Familii`.`Numărul fi"+"\u015f"+"ei de membru a so"+"\u0163"+"iei`) ORDER BY `Familii`.`Nume Familie` ASC");


			ActualizareTabelF(resultFamilii1,dataF);
			ActualizareTabel2F(resultFamilii2);
			ActualizareTabel3F(resultFamilii3);
			conFamilii.close();
			conFamilii2.close();
			conFamilii3.close();
			
			conditie_selectie.setText("true");
			FamiliaC.setText("Familia:");
			controls4F.repaint();
			controls4F.validate();
	}
        catch (java.sql.SQLException ex) { 
			
					System.out.println("Exception: " + ex.getMessage());
        }

						}
					}
				}

               }  
            });
			
	Imprimanta.addActionListener( new ActionListener() {  
               public void actionPerformed(ActionEvent e) {
					
						Imprima2 = new Persoane_pdf();
					
						try {
						Imprima2.Imprima_pdf(table, name, optionalul, model, col);
						} catch (Exception ex) {
							Logger.getLogger(Management_biserici.class.getName()).log(Level.SEVERE, null, ex);
						}
               }  
            });


			
	Sterge.addActionListener(new ActionListener() {
               public void actionPerformed(ActionEvent e) {

					if (fereastra_sterge.getText().toString().equals("true")) {

					fereastra_sterge.setText("false");
                    
                    JPanel panx = new JPanel();
                    panx.setLayout(null);
                    
            JPanel panx3 = new JPanel();

            // The confirmation text names the person from columns 1 and 2 of the selected row.
            JLabel labelx = new JLabel("Numele \u0219i prenumele persoanei care va fi \u015ftearsă din baza de date: "+table.getValueAt(Rind, 1).toString()+" "+table.getValueAt(Rind, 2).toString());

            panx3.add(labelx);
            
            JButton butonx5 = new JButton ("\u015eterge persoana din baza de date a bisericii");

            butonx5.setSize(270, 30);
            butonx5.setLocation(200, 10);
            panx.add(butonx5);

            JScrollPane scrollPanex=new JScrollPane(panx);       
            final JDialog fram2= new JDialog();
            fram2.setModalityType(Dialog.DEFAULT_MODALITY_TYPE);
            fram2.setTitle("\u015eterge persoana selectată");

            butonx5.addActionListener(new ActionListener() {  
               public void actionPerformed(ActionEvent e) {
				
					
				   cale_Foto3="";
				   String x=Integer.toString(Rind);
				  // Select_baza receives column 72 of the selected row and leaves a path in
				  // cale_Foto3. The file is deleted only when a path came back and the file
				  // exists, before Sterge_persoana receives columns 72 and 71.
				  Select_baza(table.getValueAt(Rind, 72).toString(),name);
				  
				  System.out.println("Linie care se executa!"+cale_Foto3);
	
					if (!cale_Foto3.equals(""))	{
					File fs = new File(cale_Foto3);
					if (fs.exists()) {
					fs.delete();
					}					
					
					}
 
				Sterge_persoana(table.getValueAt(Rind, 72).toString(),name,table.getValueAt(Rind, 71).toString());
          		// After the row is removed, column 0 is rewritten 1 to n to keep the numbering
          		// continuous: removing row 3 of 5 leaves 1, 2, 3, 4.
          		model.removeRow(Rind);
		
				for (int i=1;i<=table.getRowCount();i++) 
				{	
				table.setValueAt(i, i-1, 0);
				}
                fram2.dispose();
		Object[] options = {"OK"};	
		JOptionPane.showOptionDialog(null,"Felicitări a\u021bi \u0219ters persoana din baza de date", "Opera\u021biune reu\u0219it\u0103",-1,JOptionPane.WARNING_MESSAGE,null,options,options[0]);

						fereastra_sterge.setText("true");
				
               // The birthday side panel is cleared and rebuilt for the current month after each
               // deletion.
               raportul = new Rapoarte();
			    panel_onomastici.removeAll();
				raportul.denumire_biserica(partitia.Partitia1);

		panel_onomastici.setLayout(new javax.swing.BoxLayout(panel_onomastici, javax.swing.BoxLayout.Y_AXIS));
		JPanel panxxxx= new JPanel();
		panxxxx.setLayout(null);
		panxxxx.setSize(360,40);
		panxxxx.setLocation(10,10);
		String numele_Bisericii=raportul.biserica;
		// The church label prefers the optional name when it is non-empty and differs from the
		// name.
		if (!raportul.biserica.equals(raportul.optional) &&
		!"".equals(raportul.optional)) {
		numele_Bisericii=raportul.optional;
		}
		
		JLabel lab1 = new JLabel("      Biserica principală: "+numele_Bisericii);
		lab1.setForeground(Color.red);
		lab1.setFont(new java.awt.Font("Serif", 1, 15));
		panel_onomastici.add(Box.createVerticalStrut(10));
		panel_onomastici.add(lab1);
		panel_onomastici.add(Box.createVerticalStrut(15));
		
				ResultSet rezultat=raportul.rutina_Onomastica(raportul.biserica,partitia.Partitia1);
				boolean adauga_s=true;
				String numele_lunii_curente="";

				
				// The month arrives as the text 1 to 12 without a leading zero. Any other text
				// leaves the month name empty.
				if (raportul.numarul_Lunii.equals("1"))
				{
				numele_lunii_curente = "Ianuarie";	
				}
				if (raportul.numarul_Lunii.equals("2"))
				{
				numele_lunii_curente = "Februarie";	
				}
				if (raportul.numarul_Lunii.equals("3"))
				{
				numele_lunii_curente = "Martie";	
				}
				
				if (raportul.numarul_Lunii.equals("4"))
				{
				numele_lunii_curente = "Aprilie";	
				}
				if (raportul.numarul_Lunii.equals("5"))
				{
				numele_lunii_curente = "Mai";	
				}
				if (raportul.numarul_Lunii.equals("6"))
				{
				numele_lunii_curente = "Iunie";	
				}	


				if (raportul.numarul_Lunii.equals("7"))
				{
				numele_lunii_curente = "Iulie";	
				}
				if (raportul.numarul_Lunii.equals("8"))
				{
				numele_lunii_curente = "August";	
				}			
				if (raportul.numarul_Lunii.equals("9"))
				{
				numele_lunii_curente = "Septembrie";	
				}
				
				if (raportul.numarul_Lunii.equals("10"))
				{
				numele_lunii_curente = "Octombrie";	
				}
				if (raportul.numarul_Lunii.equals("11"))
				{
				numele_lunii_curente = "Noiembrie";	
				}	

				if (raportul.numarul_Lunii.equals("12"))
				{
				numele_lunii_curente = "Decembrie";	
				}					
					
					
			
			String pentru_calendar;
			String pentru_calendar2="";
			JLabel denumire_luna = new JLabel("                                    Sărbători\u021bii lunii "+numele_lunii_curente+" "+raportul.anul_curent+":");
			denumire_luna.setForeground(java.awt.Color.BLUE);
			denumire_luna.setFont(new java.awt.Font("Serif", 1, 15));
			denumire_luna.setSize(360,40);
			denumire_luna.setLocation(10,40);	
			
			Date data =new Date();  
			SimpleDateFormat dateformatDDMMYYYY = new SimpleDateFormat("yyyy.MM.dd");
			StringBuilder nowDDMMYYYY = new StringBuilder( dateformatDDMMYYYY.format( data.getTime() ) );
			Date date = new Date();
			Date date_nastere= new Date();
			String str_date2 = "";
			String str_date = date.toString();
			
			System.out.println("data curenta "+date);
			
			int year=0;
			int day=0;
			
			String zi2="";
			String luna2="";
			String an2="";


			Calendar cal = Calendar.getInstance();
			Calendar cal2 = Calendar.getInstance();
			cal.setTime(date);
			long milliseconds1 = cal.getTimeInMillis();
			long milliseconds2 = 0;
			long diff=0;
			long diffDays=0;
			int an_curent;
			an_curent = Integer.parseInt(raportul.anul_curent);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
			
			String an_curent_string="";
			
			int an_nasterex = 0;
			int rezultat_diferenta = 0;

			int i=0;
			int j=1;
			
				 try {
				// last and getRow give the count that sizes membri_onomastica. The query is then
				// run again so the loop below starts before the first row.
				rezultat.last();
				int numar_onomastici = rezultat.getRow();
				if (raportul.con11 != null) {
				raportul.con11.close();
				}
				rezultat=raportul.rutina_Onomastica(raportul.biserica,partitia.Partitia1);
				System.out.println("numar de sarbatoriti "+numar_onomastici);
			JLabel[]  membri_onomastica=new JLabel[numar_onomastici];
				while (rezultat.next()) {                
				String ppp="";
				
				date_nastere = rezultat.getDate(3);
				str_date2 = date_nastere.toString();
				an_curent_string = sdf.format(rezultat.getDate(3)).toString();
				zi2=an_curent_string.substring(8, 10);
				luna2=an_curent_string.substring(5, 7);
				an_curent_string=an_curent_string.substring(0, 4);
				// pentru_calendar places the birthday's month and day in the current year, in
				// yyyy.MM.dd form for parsing, and pentru_calendar2 is its dd.MM.yyyy display
				// form.
				pentru_calendar=raportul.anul_curent+"."+luna2+"."+zi2;
				pentru_calendar2=zi2+"."+luna2+"."+raportul.anul_curent;
				
					try {
					date_nastere = sdf.parse(pentru_calendar);
					}
				   catch (ParseException ex) {
					}

				// zile ramase pana la aniversarea din anul curent
				cal2.setTime(date_nastere);
				milliseconds2 = cal2.getTimeInMillis();
				diff = milliseconds2 - milliseconds1;
				// Division truncates toward zero. At 10:00 today, a birthday three days later at
				// midnight is 2 days 14 hours away and gives 2, which the +1 below makes 3.
				// Tomorrow gives 0, then 1. Today gives minus 10 hours, also 0 then 1, and the
				// str_date test tells it apart from tomorrow; earlier days of the month go
				// negative and show nothing.
				diffDays = diff / (24 * 60 * 60 * 1000);
				an_nasterex = Integer.parseInt(an_curent_string);
				// Age reached this year: the current year minus the birth year. Only positive
				// values are listed.
				rezultat_diferenta=an_curent - an_nasterex;
				
				// The month heading is added once, before the first row, and only when the query
				// returned at least one row.
				if (adauga_s==true) {
				panel_onomastici.add(denumire_luna);
				panel_onomastici.add(Box.createVerticalStrut(5));
				}
				adauga_s=false;
				diffDays=diffDays+1;
				
				System.out.println("Rezultate: "+rezultat_diferenta+" "+diffDays);
				if (rezultat_diferenta > 0 && diffDays > 1) {
				
				ppp=" "+j+".  "+rezultat.getString(1)+" "+rezultat.getString(2)+" împline\u0219te peste "+diffDays+" zile ("+pentru_calendar2+")  -  "+rezultat_diferenta+" ani";
				membri_onomastica[i] = new JLabel(ppp);
				membri_onomastica[i].setFont(new java.awt.Font("Serif", 1, 15));
				panel_onomastici.add(membri_onomastica[i]);
				j=j+1;
				}
				year = cal.get(Calendar.YEAR);
				day = cal.get(Calendar.DAY_OF_MONTH);
				
				// str_date joins the birth year and month with today's day of month, so it equals
				// the birth date text exactly when today's day matches the birth day. That
				// separates today from tomorrow when both leave diffDays at 1.
				str_date = an_curent_string+"-"+luna2+"-"+String.format("%02d", day);
				System.out.println("Date egale: "+str_date+" "+str_date2);
				if (rezultat_diferenta > 0 &&
				diffDays == 1 && !str_date.equals(str_date2)) {
					
					ppp=" "+j+".  "+rezultat.getString(1)+" "+rezultat.getString(2)+" împline\u0219te mâine ("+pentru_calendar2+")  -  "+rezultat_diferenta+" ani";
					membri_onomastica[i] = new JLabel(ppp);
					membri_onomastica[i].setFont(new java.awt.Font("Serif", 1, 15));
                    panel_onomastici.add(membri_onomastica[i]);
			        j=j+1;
				}
				diffDays=diffDays-1;
				if (rezultat_diferenta > 0 &&
				diffDays == 0 && str_date.equals(str_date2)) {
					
					ppp=" "+j+".  "+rezultat.getString(1)+" "+rezultat.getString(2)+" a împlinit astăzi "+rezultat_diferenta+" ani. "+"La mul\u021bi ani!";
					membri_onomastica[i] = new JLabel(ppp);
					membri_onomastica[i].setFont(new java.awt.Font("Serif", 1, 15));
					membri_onomastica[i].setForeground(java.awt.Color.red);
					panel_onomastici.add(membri_onomastica[i]);
			        j=j+1;
				}
				
				// i advances for every row, shown or not, so membri_onomastica[i] stays inside the
				// array sized to the row count, while j numbers only the lines shown.
				i=i+1;
		
					}
                    
					panel_onomastici.repaint();
					panel_onomastici.validate();
					if (raportul.con11 != null) {
					raportul.con11.close();
					}
          }
			catch (java.sql.SQLException ex) { }
			
				
		// When the families frame is open, it is rebuilt so a deleted person no longer appears as
		// a spouse.
		if (fereastra_familii.getText().toString().equals("false")) {
			try {
         
    		modelF.getDataVector().removeAllElements();
				CautareSpecificaF.setSelectedIndex(0); 
				SearchF.setText("");
				 Connection conFamilii = DriverManager.getConnection("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8",decrypt1F,decrypt2F);
				 Connection conFamilii2 = DriverManager.getConnection("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8",decrypt1F,decrypt2F);
				 Connection conFamilii3 = DriverManager.getConnection("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8",decrypt1F,decrypt2F);
				 Statement stmtFamilii = conFamilii.createStatement();
				 Statement stmtFamilii2 = conFamilii2.createStatement();
				 Statement stmtFamilii3 = conFamilii3.createStatement();
				 ResultSet resultFamilii1 = stmtFamilii.executeQuery("SELECT * FROM `"+nameF+"`.`Familii` ORDER BY `Familii`.`Nume Familie` ASC");
				 ResultSet resultFamilii2 = stmtFamilii2.executeQuery("SELECT `Persoane`.`data Na\u0219terii`, `Persoane`.`index`, `Persoane`.`Prenume`, `Familii`.`Nume Familie` FROM `"+nameF+"`.`Persoane`, `"+nameF+"`.`Familii` "+"WHERE (`Persoane`.`index` LIKE `Familii`.`Numărul fi"+"\u015f"+"ei de membru a so"+"\u0163"+"ului`) ORDER BY `Familii`.`Nume Familie` ASC");
				 ResultSet resultFamilii3 = stmtFamilii3.executeQuery("SELECT `Persoane`.`data Na\u0219terii`, `Persoane`.`index`, `Persoane`.`Prenume`, `Familii`.`Nume Familie` FROM `"+nameF+"`.`Persoane`, `"+nameF+"`.`Familii` "+"WHERE (`Persoane`.`index` LIKE `Familii`.`Numărul fi"+"\u015f"+"ei de membru a so"+"\u0163"+"iei`) ORDER BY `Familii`.`Nume Familie` ASC");


			ActualizareTabelF(resultFamilii1,dataF);
			ActualizareTabel2F(resultFamilii2);
			ActualizareTabel3F(resultFamilii3);
			conFamilii.close();
			conFamilii2.close();
			conFamilii3.close();
			FamiliaC.setText("Familia:");
			controls4F.repaint();
			controls4F.validate();
	}
        catch (java.sql.SQLException ex) {
			
					System.out.println("Exception: " + ex.getMessage());
         }
		}
         

            }
			});

                // Closing the confirmation with its close box re-arms the delete button.
                fram2.addWindowListener(new java.awt.event.WindowAdapter() {
                    public void windowClosing(
                    java.awt.event.WindowEvent e) {
                    	fereastra_sterge.setText("true");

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

}

/**
 * Modal notice shown after a family is deleted; it changes no state.
 */
public void O_fereastra() {

			
						JDialog framexx= new JDialog();
						framexx.setModalityType(Dialog.DEFAULT_MODALITY_TYPE);
						framexx.setTitle("Succes!!");
						JLabel felicitari = new JLabel ("       Felicitări! A\u021bi \u0219ters familia din baza de date!");
						JButton butonx2 = new JButton ("  Ie\u015fire  ");
						JPanel panx2 = new JPanel();
						panx2.add(butonx2);
					
						JPanel panelNecesar2 = new JPanel();
						JScrollPane Scroll2= new JScrollPane(panelNecesar2);
						panelNecesar2.setLayout(new BoxLayout(panelNecesar2, BoxLayout.Y_AXIS));
						Container pan2 = framexx.getContentPane();
  						panelNecesar2.add(felicitari);
					
						butonx2.addActionListener( new ActionListener() {  
						public void actionPerformed(ActionEvent e) {
							framexx.dispose();
						}
						});
					
						pan2.add(Scroll2, BorderLayout.CENTER);
						pan2.add(panx2, BorderLayout.SOUTH);
						framexx.addWindowListener(new java.awt.event.WindowAdapter() {
						public void windowClosing(java.awt.event.WindowEvent e) {
						}
						});
				
						framexx.pack();
						framexx.setLocation(450, 220);
						framexx.setSize(340, 110);
						framexx.setVisible(true);
}

/**
 * Modal notice shown after a child is deleted; it changes no state.
 */
public void O_fereastraCopii() {

			
						JDialog framexx= new JDialog();
						framexx.setModalityType(Dialog.DEFAULT_MODALITY_TYPE);
						framexx.setTitle("Succes!!");
						JLabel felicitari = new JLabel ("       Felicitări! A\u021bi \u0219ters copilul din baza de date!");
						JButton butonx2 = new JButton ("  Ie\u015fire  ");
						JPanel panx2 = new JPanel();
						panx2.add(butonx2);
					
						JPanel panelNecesar2 = new JPanel();
						JScrollPane Scroll2= new JScrollPane(panelNecesar2);
						panelNecesar2.setLayout(new BoxLayout(panelNecesar2, BoxLayout.Y_AXIS));
						Container pan2 = framexx.getContentPane();
  						panelNecesar2.add(felicitari);
					
						butonx2.addActionListener( new ActionListener() {  
						public void actionPerformed(ActionEvent e) {
							framexx.dispose();
						}
						});
					
						pan2.add(Scroll2, BorderLayout.CENTER);
						pan2.add(panx2, BorderLayout.SOUTH);
						framexx.addWindowListener(new java.awt.event.WindowAdapter() {
						public void windowClosing(java.awt.event.WindowEvent e) {
						}
						});
				
						framexx.pack();
						framexx.setLocation(450, 220);
						framexx.setSize(340, 110);
						framexx.setVisible(true);
}

/**
 * Modal confirmation for deleting the family in row RindF. Its button writes "true" into the
 * caller's label before disposing; closing it leaves the label unchanged, which the caller treats
 * as a refusal.
 */
public void O_fereastra2(JLabel sterge) {

			
						JDialog framexx= new JDialog();
						framexx.setModalityType(Dialog.DEFAULT_MODALITY_TYPE);
						framexx.setTitle("Aten\u021bie!!");
						JLabel felicitari = new JLabel ("       Sunte\u021bi sigur că dori\u021bi să \u0219terge\u021bi familia "+tableF.getValueAt(RindF, 1).toString()+" din baza de date?");
						JButton butonx2 = new JButton ("  \u0218terge familia  ");
						JPanel panx2 = new JPanel();
						panx2.add(butonx2);
					
						JPanel panelNecesar2 = new JPanel();
						JScrollPane Scroll2= new JScrollPane(panelNecesar2);
						panelNecesar2.setLayout(new BoxLayout(panelNecesar2, BoxLayout.Y_AXIS));
						Container pan2 = framexx.getContentPane();
  						panelNecesar2.add(felicitari);
					
						butonx2.addActionListener( new ActionListener() {  
						public void actionPerformed(ActionEvent e) {
							sterge.setText("true");
							framexx.dispose();
						}
						});
					
						pan2.add(Scroll2, BorderLayout.CENTER);
						pan2.add(panx2, BorderLayout.SOUTH);
						framexx.addWindowListener(new java.awt.event.WindowAdapter() {
						public void windowClosing(java.awt.event.WindowEvent e) {
						}
						});
				
						framexx.pack();
						framexx.setLocation(450, 220);
						framexx.setSize(450, 110);
						framexx.setVisible(true);
}

/**
 * Same confirmation for the child in row Rind2F. The text names the child from column 2 and the
 * family from column 1 of RindF, so both rows must be valid.
 */
public void O_fereastra3(JLabel sterge) {

			
						JDialog framexx= new JDialog();
						framexx.setModalityType(Dialog.DEFAULT_MODALITY_TYPE);
						framexx.setTitle("Aten\u021bie!!");
						JLabel felicitari = new JLabel ("      Sunte\u021bi sigur că dori\u021bi să \u0219terge\u021bi copilul "+tableCopii.getValueAt(Rind2F, 2).toString()+" al familiei "+tableF.getValueAt(RindF, 1).toString()+" din baza de date?");
						JButton butonx2 = new JButton ("\u0218terge copilul "+tableCopii.getValueAt(Rind2F, 2).toString());
						JPanel panx2 = new JPanel();
						panx2.add(butonx2);
					
						JPanel panelNecesar2 = new JPanel();
						JScrollPane Scroll2= new JScrollPane(panelNecesar2);
						panelNecesar2.setLayout(new BoxLayout(panelNecesar2, BoxLayout.Y_AXIS));
						Container pan2 = framexx.getContentPane();
  						panelNecesar2.add(felicitari);
					
						butonx2.addActionListener( new ActionListener() {  
						public void actionPerformed(ActionEvent e) {
							sterge.setText("true");
							framexx.dispose();
						}
						});
					
						pan2.add(Scroll2, BorderLayout.CENTER);
						pan2.add(panx2, BorderLayout.SOUTH);
						framexx.addWindowListener(new java.awt.event.WindowAdapter() {
						public void windowClosing(java.awt.event.WindowEvent e) {
						}
						});
				
						framexx.pack();
						framexx.setLocation(450, 220);
						framexx.setSize(580, 110);
						framexx.setVisible(true);
}
	
/**
 * Ignores events sent while the selection is still changing and acts only on the final one.
 */
private class RowListenerF implements ListSelectionListener {
public void valueChanged(ListSelectionEvent event) {

if (event.getValueIsAdjusting()) {
return;
}
System.out.println("ROW SELECTION EVENT---- x. ");
outputSelectionF();
}
}

/**
 * Same filter on adjusting events, for the children table.
 */
private class RowListener2F implements ListSelectionListener {
public void valueChanged(ListSelectionEvent event) {

if (event.getValueIsAdjusting()) {
return;
}
System.out.println("ROW SELECTION EVENT---- x. ");
outputSelection2F();
}
}

/**
 * Column changes in tableF also reload the children, through the same filter.
 */
private class ColumnListenerF implements ListSelectionListener {
public void valueChanged(ListSelectionEvent event) {
if (event.getValueIsAdjusting()) {
return;
}
    System.out.println("COLUMN SELECTION EVENT. ");
outputSelectionF();
}
}

/**
 * Column changes in tableCopii update the stored child row and column.
 */
private class ColumnListener2F implements ListSelectionListener {
public void valueChanged(ListSelectionEvent event) {
if (event.getValueIsAdjusting()) {
return;
}
    System.out.println("COLUMN SELECTION EVENT. ");
outputSelection2F();
}
}

/**
 * Records the selected child row and column. With single selection each loop runs at most once,
 * and an empty selection leaves the previous values.
 */
private void outputSelection2F() {

System.out.println(String.format("Lead: %d, %d. ", tableCopii.getSelectionModel().getLeadSelectionIndex(), tableCopii.getColumnModel().getSelectionModel().getLeadSelectionIndex()));
System.out.println("Rand copii:");

for (int f : tableCopii.getSelectedRows()) {
System.out.println(String.format(" %d", f));
Rind2F=f;
}
System.out.println(". Coloana copii:");
for (int f : tableCopii.getSelectedColumns()) {
System.out.println(String.format(" %d", f));
Coloana2F=f;
}
}

// Incarca copiii familiei selectate in tabelul familiilor
private void outputSelectionF() {
	// The children table is always emptied but refilled only when conditie_selectie is "true".
	// RindF takes the selected row, FamiliaC shows its family name, and the family index in column
	// 17 selects its children sorted by first name.
	try {
	tableCopii.clearSelection();
	model2F.getDataVector().removeAllElements();
	scrollPanexF.repaint();
	
	if (conditie_selectie.getText().toString().equals("true")) {
	
	tableCopii.clearSelection();
	model2F.getDataVector().removeAllElements();
	scrollPanexF.repaint();
	conCopii = null;
	rsCopii = null;
	Class.forName("com.mysql.jdbc.Driver").newInstance();
	conCopii=DriverManager.getConnection("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8",decrypt1F,decrypt2F);
	stmtCopii = conCopii.createStatement();

System.out.println(String.format("Lead: %d, %d. ", tableF.getSelectionModel().getLeadSelectionIndex(), tableF.getColumnModel().getSelectionModel().getLeadSelectionIndex()));
System.out.println("Rows:");
for (int f : tableF.getSelectedRows()) {
System.out.println(String.format(" %d", f));
RindF=f;
}
System.out.println(". Columns:");
for (int f : tableF.getSelectedColumns()) {
System.out.println(String.format(" %d", f));
ColoanaF=f;
}

System.out.println("Rand "+RindF);
System.out.println("Coloana "+ColoanaF);
System.out.println("Tabel randuri "+tableF.getRowCount());

FamiliaC.setText("Familia: "+tableF.getValueAt(RindF, 1).toString());
rsCopii=stmtCopii.executeQuery("SELECT * FROM `"+nameF+"`.`Nume Copii` WHERE ((`Nume Copii`.`index_familie` LIKE"+"'"+tableF.getValueAt(RindF, 17).toString()+"'))"+" ORDER BY `Nume Copii`.`Prenumele Copilului` ASC");
System.out.println("e o linie executabila");

 // isBeforeFirst is false for an empty result, so a family without children leaves the table
 // empty.
 if (rsCopii.isBeforeFirst()) {
	
 ActualizareTabelCopii(rsCopii, data2F);
 }

	}
	
    }
        catch (Exception e) {
        
			System.err.println("Exception de exceptiexxy: " + e.getMessage());
        
        }
		finally {
												    // The result set is closed only when the flag was
												    // "true", since only then was a query run; the
												    // connection is closed whenever it is not null.
												    try  {
															if (conCopii != null) 
															{
																 if 
																 (conditie_selectie.getText().toString().equals("true")) {
																	rsCopii.close();
																}
																conCopii.close();
															}
												    }
												    catch (SQLException ex) {
															}
												}
}

}
