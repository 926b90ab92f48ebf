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

/*
 * Window that adds a person: labels, text boxes, check boxes,
 * combo boxes, database handles, photo and table state, and date fields.
 */
public class Persoane_Adauga extends Persoane
{  
    public JLabel Utilizator;
    public JLabel fereastra_adauga;
    public JLabel fereastra_modifica;
    public JLabel fereastra_sterge;
    public Persoane_pdf Imprima2;

    public File fis;
    public Persoane_Adauga_mysql Mysql;
    public Persoane_Adauga_mysql Mysql2;
    public  Persoane_Adauga_mysql Mysql3;
    public Rapoarte raportul;
    public JButton Sterge_poza;

    public String NumePrenumeSot;
    public File filex;
    public File desc;
    public String cale_Foto3;
    public String numePoza;
    public JPanel panx3;
    public JLabel label; 
    public Acces_mysql acces1;
	public String decrypt12;
	public String numeFotografie;
	public String Unnume;
	public String Unprenume;
	public long fiile;
	public String decrypt22;
	public String user11;
	public String pass11;
	public String computername1;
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
    public Object[][] datax;
    public BufferedImage imagex;
    public ImageIcon iconx;
    public DefaultTableModel modelx;
    public JTable tablex;
    public int Dimensiunex;
    public int[] widthx;
    public TableColumn[] colx;
    public int Rindx;
    public int Coloanax;
    public StringBuilder dataNasterex;
    public String Rezultatx;
    public JTextField Searchx;
    public Connection con6x;
    public Statement stmt6x;
    public ResultSet rs6x;
    public JPanel controls21;
    public JPanel controls31;
    public JPanel controls41;
    public JScrollPane scrollPane111;
	public JScrollPane scrollPane11;
    public boolean   valid;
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
    
    public JCheckBox select_sot;
    public JCheckBox select_venit;
    public JTextField select_sotie;
    public JTextField Serviciu_civil;
    public JTextField Serviciu_religios;
    public JLabel sot_sotie2;
    public JTextField Data_civil;
    public JTextField Varsta_sot;  

    public JComboBox Frecventeaza;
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
}
