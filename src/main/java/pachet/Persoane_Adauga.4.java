package pachet;
import java.awt.Image;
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
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

public class Persoane_Adauga extends Persoane {
    public File fis;
    public String cale_Foto3;
    public String decrypt12;
    public String decrypt22;
    public String user11;
    public String pass11;
    public String computername1;
    public Connection con10;
    public BufferedImage imagex;
    public ImageIcon iconx;
    public DefaultTableModel modelx;
    public JTable tablex;
    public int Rindx;
    public int Coloanax;
    public StringBuilder dataNasterex;
    public Connection con6x;
    public Statement stmt6x;
    public ResultSet rs6x;
    public Statement stmt10;
    public ResultSet rs11;
    public ResultSet rs10;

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
                    imageFile = resultSet1.getString(19);

                    fis = new File(imageFile);
                    if (fis.exists()){
                    //Afisarea pozei in tabel daca exista fisierul                              
                        try{
                            imagex = ImageIO.read(fis);
                        } catch (IOException ex) {
                            Logger.getLogger(Persoane.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        Image dimg = imagex.getScaledInstance(140, 100,
                            Image.SCALE_SMOOTH);
                            iconx = new ImageIcon(dimg);  
                            picLabel.setText(descriere);
                            picLabel.setIcon(iconx);
                        }                     
                    }
                if(!(resultSet1.getString(3).equals(""))){
                    modelx.addRow(data1);                    

                    if(!(resultSet1.getString(19).equals(""))&&(fis.exists())){
                    //Daca exista fotografia si acest fisier exista se face redimensionarea celulei si plasarea fotografiei in celula respectiva
                        tablex.setValueAt(iconx, i, 4);
                        tablex.setRowHeight(i, 100);   
                    }

                        tablex.setValueAt(i+1, i, 0);
                        tablex.setValueAt((resultSet1.getString(3)), i, 1);                   
                        tablex.setValueAt((resultSet1.getString(4)), i, 2);

                    //Diferenta dintre data actuala si data nasterii celei afisate in tabel
                    Date firstDate = new Date();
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


                    tablex.setValueAt((resultSet1.getString(1)), i, 5);                    
                    tablex.setValueAt((resultSet1.getInt(7)), i, 6);                    
                    tablex.setValueAt(diff2, i, 7);                        
                    //Trecerea la rindul urmator din tabel
                    i++;  
                }               
            }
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

    private class RowListenerx implements ListSelectionListener{
        @Override
        public void valueChanged(ListSelectionEvent event) {
            if (event.getValueIsAdjusting()) {
                return;
            }
            System.out.println("ROW SELECTION EVENT. ");
            outputSelectionx();
        }
    }

    private class ColumnListenerx implements ListSelectionListener{
        @Override
        public void valueChanged(ListSelectionEvent event) {
            if (event.getValueIsAdjusting()) {
                return;
            }
            System.out.println("COLUMN SELECTION EVENT. ");
            outputSelectionx();
        }
    }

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
