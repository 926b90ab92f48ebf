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

public class Persoane_Modifica extends Persoane
{
	
	public CalePartitie partitia;
	
    public JLabel Utilizator;
    
	public Persoane_Modifica_mysql Mysql;
	public Persoane_Modifica_mysql Mysql2;
	public Persoane_Modifica_mysql Mysql3;
	
	public File fis2;
	public Image imagex2;
	public Connection con65;
	public Statement stmt65, stmtrel, stmtrel2, stmtrel3, stmtrel4, stmtrel5;	
	
	public String index_selectat, casute40, casute39, casute53, casute55,
	casute41, casute43, casute44, casute45,
	casute48, casutexyz;
	public JDialog framxx;
	public JLabel label2;

	public String Data_deces, Data_excluderii, Motivul_excluderii;

	public String index_Pers;
	
    public JButton Sterge_poza;
    
	public String NumePrenumeSot;
	
	public File filex, desc;
	public String numePoza;
	public JPanel panx3;
	public JLabel label;
	
    public Acces_mysql acces3;
	
    public String decrypt13,numeFotografie, Unnume, Unprenume;
    public long fiile;
    public String decrypt23, user13, pass13, computername3;
    public Connection con13;
	public Connection 	con6, con10;
    public JDialog frame;
    
    public String numeBiserica, indexFamilie;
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
	public String[] coloanex ;
	public Object[][] datax ;
	public BufferedImage imagex;
	public ImageIcon iconx;
	public DefaultTableModel modelx;
	public JTable tablex;
	
	public int Dimensiunex;
	public int [] widthx;
	
	public TableColumn[] colx;
	
	public int Rindx, Coloanax;
	public StringBuilder dataNasterex;
	public String Rezultatx;
	public JTextField Searchx;

	public Connection con6x;
	public Statement stmt6x;
	public ResultSet rs6x;
	
   public JPanel controls23, controls33, controls43;
   public JScrollPane scrollPane3;
   public JScrollPane scrollPane13;
    
   	public Image newImg4;
	public ImageIcon iconx2;

	public boolean valid;
	public JLabel[] Denumiri;
	public JTextField[] Casute;
	public JLabel[] Denumiri2;
	public JComboBox[] Combo;
	public JPanel[] panCasute;
	public JDialog fram1;

    public JTextField Numele, Prenumele, Data_N, Locul_N,CNP1, CI_Seria, CI_Numarul,
    Localitatea, Strada, Numarul,Blocul, Scara, Etaj, Nr_Apartament,
    Zona_Locuintei, Cartierul, Judetul,Mama, Tata,Telefon_Fix, Telefon_Mobil,
    Detalii;
   public JComboBox Sexul;
                    
    public JButton butonx, butonFotografie, selectSot;
    public TableColumn coloana;    
	public JTabbedPane tabbedPane;
	
    public Statement stmt33, stmt23, stmt6, stmt10;
    
    public ResultSet rs33, rs63, rs10;

    public JCheckBox select_sot, select_venit;
    public JTextField select_sotie, Serviciu_civil,Serviciu_religios;
    public JLabel sot_sotie2;
    public JTextField Data_civil, Varsta_sot; 
    public JComboBox Frecventeaza;
    
	public String[] Oc, Loc, Sl, Gr;
	
    public JComboBox Ocupatie;
    
    public JCheckBox loc_munca, orar_munca, prop_detinute, data_invest,
    data_grup, rude_nemantuite,
    alte_meserii, email, limbi_straine, caz_special, slujitor,
    grupuri, botezat, data_botez, botezat_slujitor, botezat_biserica,
    membru_data, mod_membru, activitati, obs, botezat2;

    public String cale_Foto;

    public String index_Persoana;

	public boolean contoar_f;

    public String Nume_pre, Data_civ,Data_rel, Cult_rel,Data_nas_so_sotie,Frecv_so_sotie,f;
    
    public int Rind3;
    
    public JTable tabel2;
    
    public JLabel Membru_familie;
    
    public JPanel membru_familie, panel1, panel2;
    
    public boolean casatorit;
 
    public Rapoarte raportul;
    
    public String indexSot, indexSotie;
    
    public JCheckBox boala, mijloc, botezat3, auto1, auto2, adus, alte,
    temporar1, temporar2, temporar3;
    

}
