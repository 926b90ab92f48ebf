package pachet;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class Persoane_Adauga extends Persoane{
public File filex;

public String numePoza;
public JPanel panx3;
public JLabel label;



public String decrypt12;

public String numeFotografie;
public String Unnume,Unprenume;

public long fiile;

public String decrypt22;
public String user11,pass11,computername1;
public Connection con6;
public String numeBiserica;
public JDialog fereastrax;
public JButton Adaugax;
public Statement stmt3x,stmt4x;
public ResultSet resultsetx;
public Connection con2x;
public ResultSet resultset2x;
public Connection con3x;
public String[] coloanex;
public Object[][] datax;
public DefaultTableModel modelx;
public JTable tablex;
public int Dimensiunex;
public int[] widthx;
public TableColumn[] colx;
public int Rindx;
public String Rezultatx;
public JTextField Searchx;
public JPanel controls21,controls31,controls41;
public JScrollPane scrollPane111,scrollPane11;
public JTextField[] Casute;
public JComboBox[] Combo;
public Statement stmt6;
public ResultSet rs61;
//file chooser
public void alege()
{
JFileChooser chooser = new JFileChooser();
File file = new File(".");
chooser.setCurrentDirectory(file);


chooser.setFileFilter(new FileFilter(){
public boolean accept(File f){
return f.getName().toLowerCase().endsWith(".gif")||f.getName().toLowerCase().endsWith(".jpg")||f.getName().toLowerCase().endsWith(".png")||
f.getName().toLowerCase().endsWith(".bmp")|| f.isDirectory();
}
public String getDescription(){
return "Doar Imagini .gif .jpg .png şi .bmp";
}

});

numeFotografie="";
fiile=0;
chooser.setAcceptAllFileFilterUsed(false);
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
fram.pack();
fram.setLocation(500,200);
fram.setSize(580,110);
fram.setVisible(true);
   
   }
}




//determina ce e selectat la butoane sau checkbox
private static String selectedString(ItemSelectable is) {
        Object selected[] = is.getSelectedObjects();
        return ((selected.length == 0) ?  "null" :  (String) selected[0]);
      }
//valideaza data dd.MM.yyyy
  public boolean isValidDate(String inDate) 
{
if (inDate == null)
  return false;
  //set the format to use as a constructor argument
  SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");      
  if (inDate.trim().length() != dateFormat.toPattern().length())
   return false;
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
public JCheckBox select_sot;
public JLabel sot_sotie2;
public JPanel panel1;
public void Persoane1()
{

if(!Combo[0].getSelectedItem().toString().equals("ALEGE")){
System.out.println("Este selectat BARBAT!");
 try
 {
 	
     BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1+"/Users/"+computername1+"/.Evidenta_biserici/mysql_user"));
     user11=in.readLine().toString();
     pass11=in.readLine().toString();

   }
 catch (IOException e){ }
datax = new Object[][] {}; 
coloanex = new String[] { "Nr.","Nume","Prenume","Data Naşterii","Fotografie","index","sexul","varsta" };
modelx = new DefaultTableModel(datax, coloanex);
int fg=1;
Font font = new Font("Serif", Font.BOLD, 14);
Font font2 = new Font("Serif", Font.BOLD, 16);
/// Tabelul static
tablex = new JTable(modelx) {
//nicio celula din tabel nu se poate edita
    public boolean isCellEditable(int rowIndex, int vColIndex) {

        return false;
       
    }
///coloana 4 contine fotografii, restul text
public Class<?> getColumnClass(int column)
{
if (column==4){return Icon.class;}
    return String.class;
}
public TableCellRenderer getCellRenderer(int row, int col)
{
    TableCellRenderer renderer = super.getCellRenderer(row, col);
    
    //prima coloana centrata, restul la stanga
    int alignment = col==0?DefaultTableCellRenderer.CENTER:DefaultTableCellRenderer.LEFT; 
    ((javax.swing.JLabel)renderer).setHorizontalAlignment( alignment );

    return renderer;
}
};



      tablex.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JTableHeader header = tablex.getTableHeader();
      DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		
      renderer.setHorizontalAlignment(JLabel.CENTER);
		//setam fontul
		tablex.setFont(font); 
		header.setFont(font2); 
				
Dimensiunex=755;

// marimea coloanelor
colx = new TableColumn[8];
colx[0] = tablex.getColumnModel().getColumn(0);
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
  tablex.getSelectionModel().addListSelectionListener(new RowListenerx());
        tablex.getColumnModel().getSelectionModel().addListSelectionListener(
                                                        new ColumnListenerx());
 //metoda de resize a coloanelor din tabel
 tablex.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS); 
//se adauga prima data
try {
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
Searchx= new JTextField(20);

fereastrax=new JDialog();
		
		fereastrax.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		fereastrax.setTitle("Modifică detaliile persoanei selectate!");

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
tablex.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
controls41.add(scrollPane11);
controls21.add(controls41);
scrollPane111 = new JScrollPane(controls21);
				//adaugam pe butonul adaugare functia de adaugare
Adaugax.addActionListener(new ActionListener()
{
public void actionPerformed(ActionEvent e)
{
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
}
