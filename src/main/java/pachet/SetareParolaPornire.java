/*
 * Two Swing internal frames backed by a local MySQL database, both logging in with the user name
 * and password read from a per-user credential file and passed through SimpleStringCipher.decrypt.
 * One frame shows whether the `parola` column of row ind=1 in `data_curenta` holds 0 or 1, and
 * writes the other value when its enabled button is pressed. The other frame checks the typed
 * current password against the one read from the file, changes the connected account's password
 * with SET PASSWORD, and rewrites the file with the newly enciphered value. Both methods and their
 * listeners share the public fields, which each call reassigns. Both also report through the
 * caller's JLabel: "false" while a frame is open and "true" once it is closed or exited.
 */
package pachet;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Has no constructor and no static state; each window method fills the shared fields itself before
 * any listener reads them.
 */
public class SetareParolaPornire {
    
    /**
     * Its Partitia1 is the root prefix of the credential file path, and it is only usable after
     * Partitia() has run.
     */
    public CalePartitie partitia;
    public CalePartitie partitia2;      
    /**
     * Filled from the user.name system property and used as the folder name under "/Users/".
     */
    public String computername;
    public String user;
    /**
     * The raw file lines, still enciphered; Schimba_parola replaces pass with the enciphered new
     * password before writing the file back.
     */
    public String pass;
    /**
     * Plain login user and password for JDBC; decrypt2 also serves as the expected value of the
     * "current password" field.
     */
    public String decrypt1;
    public String decrypt2;
    /**
     * Reassigned by every query or update, so nothing here stays meaningful between calls.
     */
    public Connection con;
    public ResultSet rs;
    public Statement stmt;
    /**
     * fereastra comes from initializare_fereastra and fereastra2 from Schimba_parola; listeners
     * dispose them and use them as parents for error dialogs.
     */
    public JInternalFrame fereastra;
    public JInternalFrame fereastra2;
    
    
    // Reads the startup-authentication flag (0 = off, 1 = on) from the database.
    public int OnOff(){      
       // Partitia() has to run before Partitia1 is read below; the button listeners in
       // initializare_fereastra also rely on the partitia set here, because that method calls
       // OnOff.
       partitia = new CalePartitie(); 
       partitia.Partitia();
       // Starting at 0 means a missing file, a failed login or an absent row all report the flag
       // as 0.
       int x = 0;  
       try{    
           computername=System.getProperty("user.name");
           // Path is Partitia1 + "/Users/" + user.name + "/.Evidenta_biserici/mysql_user"; line
           // one is the enciphered user and line two the enciphered password, and a short file
           // makes readLine return null so toString throws.
           BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/mysql_user"));
           user = in.readLine().toString();
           pass = in.readLine().toString();           
           decrypt1 = SimpleStringCipher.decrypt(user);
           decrypt2 = SimpleStringCipher.decrypt(pass);
           Class.forName("com.mysql.jdbc.Driver").newInstance();     
           con=null;
           rs=null;         
           // Connects to the local database named in the URL with UTF-8 character encoding.
           con=DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8",decrypt1,decrypt2);             
           stmt=con.createStatement();
           rs=stmt.executeQuery("SELECT `parola` FROM `Evidenţă_biserici`.`data_curenta` WHERE `ind` = 1");        
           // When several rows match, the last one read wins; when none match, x keeps 0, and per
           // JDBC getInt yields 0 for SQL NULL.
           while (rs.next()) {
               x=rs.getInt(1);
               }
            System.out.println("Parola pornire: "+x);        
            if (con!=null){
                rs.close();
                con.close();
            }        
        }
        catch(Exception er){}    
        return x;     
    }    
    /**
     * Builds the on/off window; x, y, z and w feed the JInternalFrame constructor as resizable,
     * closable, maximizable and iconifiable, though setResizable(false) below overrides the first,
     * and the frame is only stored in fereastra, not added to any container.
     */
    public void initializare_fereastra(String titlu, boolean x, boolean y, boolean z, boolean w, final JLabel conditie_deschidere )throws Exception{
       // Marks the window as open before anything else is built.
       conditie_deschidere.setText("false");       
       fereastra=new JInternalFrame(titlu, x, y, z, w);
       fereastra.setSize(610,280);
       fereastra.setLocation(200,60);
       fereastra.setVisible(true); 
       fereastra.setResizable(false);
       // Puts the flag back to "true" when the frame is closed by its own controls rather than by
       // the Exit button.
       fereastra.addInternalFrameListener(new InternalFrameAdapter() {
            @Override
            public void internalFrameClosed( InternalFrameEvent e) {
              conditie_deschidere.setText("true"); }  
       });
               
       // Y-axis BoxLayout stacks the panels added at the end, in order: status text, enable row,
       // disable row, exit row.
       JComponent c = (JComponent) fereastra.getContentPane();
       c.setLayout(new BoxLayout(c,BoxLayout.Y_AXIS));   
               
       // titlu1 is shown for flag 0 and titlu2 for flag 1; both sit in panelTitlu2, whose null
       // layout makes their setSize and setLocation take effect.
       JLabel titlu1 = new JLabel("<html><FONT COLOR=RED SIZE = 4>În acest moment nu este setată autentificarea obligatorie la pornirea programului:</FONT></html>",JLabel.CENTER);
       titlu1.setSize(600, 30);
       titlu1.setLocation(5,10);
       
       JPanel panelTitlu2= new JPanel();
       panelTitlu2.setLayout(null);
       // Equal preferred, minimum and maximum sizes stop BoxLayout from stretching or shrinking
       // the row; the same 610x60 pattern repeats for each row.
       panelTitlu2.setPreferredSize(new Dimension(610,60));
       panelTitlu2.setMaximumSize(new Dimension(610,60));
       panelTitlu2.setMinimumSize(new Dimension(610,60));  

       JLabel titlu2 = new JLabel("<html><FONT COLOR=BLUE SIZE = 4>În acest moment autentificarea este obligatorie la pornirea programului:</FONT></html>",JLabel.CENTER);
       titlu2.setSize(600, 30);
       titlu2.setLocation(10,10);
       
       // The flag is read only once, at build time; after that the buttons update the display
       // themselves, after a successful write.
       final int condx=OnOff();
       
       JPanel ButonActivare= new JPanel();
       ButonActivare.setLayout(null);
       ButonActivare.setPreferredSize(new Dimension(610,60));
       ButonActivare.setMaximumSize(new Dimension(610,60));
       ButonActivare.setMinimumSize(new Dimension(610,60));
       final JButton Activare = new JButton("Activează autentificarea obligatorie la pornire");
       Activare.setSize(360, 30);
       Activare.setLocation(120, 10);       
       ButonActivare.add(Activare);

       JPanel ButonDezactivare= new JPanel();
       ButonDezactivare.setLayout(null);
       ButonDezactivare.setPreferredSize(new Dimension(610,60));
       ButonDezactivare.setMaximumSize(new Dimension(610,60));
       ButonDezactivare.setMinimumSize(new Dimension(610,60));
       final JButton Dezactivare = new JButton("Dezactivează autentificarea obligatorie la pornire");
       Dezactivare.setSize(360, 30);
       Dezactivare.setLocation(120, 10);       
       ButonDezactivare.add(Dezactivare);
       
       JPanel PanelIesire = new JPanel();
       PanelIesire.setLayout(null);       
       PanelIesire.setPreferredSize(new Dimension(610,60));
       PanelIesire.setMaximumSize(new Dimension(610,60));
       PanelIesire.setMinimumSize(new Dimension(610,60));
       JButton Iesire = new JButton("Ieșire");
       Iesire.setSize(160, 30);
       Iesire.setLocation(220, 10);       
       PanelIesire.add(Iesire);
       
       Iesire.addActionListener(new ActionListener() {
           public void actionPerformed(ActionEvent e) {
               conditie_deschidere.setText("true");
               fereastra.dispose();                       
           }});
       
       // Example: flag 1 shows titlu2 and disables Activare. A value other than 0 or 1 leaves
       // panelTitlu2 empty with both buttons enabled.
       if(condx==0){
           panelTitlu2.removeAll();
           panelTitlu2.add(titlu1);
           Dezactivare.setEnabled(false);           
       }
       if(condx==1){
           panelTitlu2.removeAll();
           panelTitlu2.add(titlu2);
           Activare.setEnabled(false);
       }

       // Re-reads the credential file, opens a fresh connection and sets parola to 0; it uses the
       // partitia left by OnOff.
       Dezactivare.addActionListener(new ActionListener() {
           public void actionPerformed(ActionEvent e) {
               try{
               computername=System.getProperty("user.name");
               BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/mysql_user"));
               user = in.readLine().toString();
               pass = in.readLine().toString();
               decrypt1 = SimpleStringCipher.decrypt(user);
               decrypt2 = SimpleStringCipher.decrypt(pass);    
               Class.forName("com.mysql.jdbc.Driver").newInstance();     
               con=null;         
               con=DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8",decrypt1,decrypt2);             
               stmt=con.createStatement();
               stmt.executeUpdate("UPDATE `Evidenţă_biserici`.`data_curenta` SET `parola` = 0 WHERE `data_curenta`.`ind` =1");
               if (con!=null){ con.close();}
               }
               catch (Exception er) {
                   // Returning here skips the UI swap below, so the buttons and text keep showing
                   // the previous state after a failed write.
                   Logger.getLogger(SetareParolaPornire.class.getName()).log(Level.SEVERE, null, er);
                   JOptionPane.showMessageDialog(fereastra, "Autentificarea nu a putut fi dezactivată!", "Eroare", JOptionPane.ERROR_MESSAGE);
                   return;
               }            
      
               // Runs only after the UPDATE succeeded; repaint is needed because the panel's
               // children were swapped directly in a null layout.
               Dezactivare.setEnabled(false);
               Activare.setEnabled(true);
               panelTitlu2.removeAll();
               panelTitlu2.add(titlu1);               
               panelTitlu2.repaint();    
                             
               // Application-modal, so setVisible(true) blocks this listener until the
               // confirmation dialog is dismissed.
               final JDialog fram = new JDialog();                
               fram.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);              
               fram.setTitle("Autentificarea dezactivată");
               JPanel pan = new JPanel();             
               JLabel label = new JLabel("Felicitări! Autentificarea a fost dezactivată la pornire!");
               pan.add(label);
               fram.add(pan, BorderLayout.NORTH); 
   
               JButton buton = new JButton("Ieşire");
               buton.addActionListener(new ActionListener(){
                 public void actionPerformed(ActionEvent e) {
                fram.dispose();}});               
               fram.add(buton,BorderLayout.SOUTH);

               fram.setResizable(false);
               // pack() is followed by setSize, so the fixed 350x90 replaces the packed size.
               fram.pack();
               fram.setLocation(500,200);
               fram.setSize(350,90);
               fram.setVisible(true);                
             }                   
          });

       // Same sequence as the Dezactivare listener, but it writes 1 and then swaps the buttons and
       // text the other way.
       Activare.addActionListener(new ActionListener() {
           public void actionPerformed(ActionEvent e) {
               try{
               computername=System.getProperty("user.name");
               BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/mysql_user"));
               user = in.readLine().toString();
               pass = in.readLine().toString();   
               decrypt1 = SimpleStringCipher.decrypt(user);
               decrypt2 = SimpleStringCipher.decrypt(pass);    
               Class.forName("com.mysql.jdbc.Driver").newInstance();     
               con=null;         
               con=DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8",decrypt1,decrypt2);             
               stmt=con.createStatement();
               stmt.executeUpdate("UPDATE `Evidenţă_biserici`.`data_curenta` SET `parola` = 1 WHERE `data_curenta`.`ind` =1");
               if (con!=null){ con.close();}
               }
               catch (Exception er) {
                   // On failure the state shown is left unchanged, as in the disable path.
                   Logger.getLogger(SetareParolaPornire.class.getName()).log(Level.SEVERE, null, er);
                   JOptionPane.showMessageDialog(fereastra, "Autentificarea nu a putut fi activată!", "Eroare", JOptionPane.ERROR_MESSAGE);
                   return;
               }     
           
               // Disable becomes available and enable is greyed out, matching the flag value 1 now
               // stored.
               Dezactivare.setEnabled(true); 
               Activare.setEnabled(false);               
               panelTitlu2.removeAll();
               panelTitlu2.add(titlu2);              
               panelTitlu2.repaint();    
             
               final JDialog fram = new JDialog();                
               fram.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);              
               fram.setTitle("Autentificarea activată");
               JPanel pan = new JPanel();             
               JLabel label = new JLabel("Felicitări! Autentificarea a fost activată la pornire!");
               pan.add(label);
               fram.add(pan, BorderLayout.NORTH); 
   
               JButton buton = new JButton("Ieşire");
               buton.addActionListener(new ActionListener(){
                 public void actionPerformed(ActionEvent e) {
                fram.dispose();}});               
               fram.add(buton,BorderLayout.SOUTH);

               fram.setResizable(false);
               fram.pack();
               fram.setLocation(500,200);
               fram.setSize(350,90);
               fram.setVisible(true);             
             }                   
          });
        
       c.add(panelTitlu2);
       c.add(ButonActivare);
       c.add(ButonDezactivare);
       c.add(PanelIesire);        
   }  
    
     
    /**
     * Declared to throw, so a missing or short credential file escapes to the caller before any
     * frame is built, after the label has already been set to "false"; the passwords read here are
     * shared with the button listener.
     */
    public void Schimba_parola(String titlu, boolean x, boolean y, boolean z, boolean w, final JLabel conditie_deschidere )throws Exception{
    conditie_deschidere.setText("false");
    partitia = new CalePartitie();
    partitia.Partitia();
    
    computername=System.getProperty("user.name");
    BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/mysql_user"));
    user = in.readLine().toString();
    pass = in.readLine().toString();
    decrypt2="";
    decrypt1 = SimpleStringCipher.decrypt(user); 
    // decrypt2 is the value the first password field must equal before any change is attempted.
    decrypt2 = SimpleStringCipher.decrypt(pass); 

    // Placed a little lower and further right than the on/off window (230,65 vs 200,60); otherwise
    // it is sized the same.
    fereastra2=new JInternalFrame(titlu, x, y, z, w);
    fereastra2.setSize(610,280);
    fereastra2.setLocation(230,65);
    fereastra2.setVisible(true); 
    fereastra2.setResizable(false);
       fereastra2.addInternalFrameListener(new InternalFrameAdapter() {
            @Override
            public void internalFrameClosed( InternalFrameEvent e) {
              conditie_deschidere.setText("true"); }  
       });
    JComponent c = (JComponent) fereastra2.getContentPane();
    c.setLayout(new BoxLayout(c,BoxLayout.Y_AXIS));   
    JLabel titlu1 = new JLabel("<html><FONT COLOR=RED SIZE = 4>Schimbați parola actuală de acces la baza de date mysql pentru utilizatorul curent</FONT></html>",JLabel.CENTER);
    titlu1.setSize(600, 30);
    titlu1.setLocation(5,10);
    JPanel panelTitlu2= new JPanel();
    panelTitlu2.setLayout(null);
    panelTitlu2.setPreferredSize(new Dimension(610,60));
    panelTitlu2.setMaximumSize(new Dimension(610,60));
    panelTitlu2.setMinimumSize(new Dimension(610,60));  
    
    JPanel ParolaCurenta= new JPanel();
    ParolaCurenta.setLayout(null);
    ParolaCurenta.setPreferredSize(new Dimension(610,40));
    ParolaCurenta.setMaximumSize(new Dimension(610,40));
    ParolaCurenta.setMinimumSize(new Dimension(610,40));    
    JLabel parolaCurenta = new JLabel("Tastați parola actuală mysql (liber pentru nici o parolă setată):");
    parolaCurenta.setSize(360, 30);
    parolaCurenta.setLocation(5, 10);    
    // Three password fields in order: current, new and the repeat of new; each sits at x=360 in a
    // fixed 40-pixel row.
    final JPasswordField parolaCurenta2=new JPasswordField();
    parolaCurenta2.setSize(230, 30);
    parolaCurenta2.setLocation(360, 10);
    ParolaCurenta.add(parolaCurenta);
    ParolaCurenta.add(parolaCurenta2);   
    
    JPanel ParolaNoua = new JPanel();
    ParolaNoua.setLayout(null);
    ParolaNoua.setPreferredSize(new Dimension(610,40));
    ParolaNoua.setMaximumSize(new Dimension(610,40));    
    ParolaNoua.setMinimumSize(new Dimension(610,40));
    JLabel parolaNoua = new JLabel("Introduceți noua parolă mysql:");          
    parolaNoua.setSize(360, 30);
    parolaNoua.setLocation(5, 10);
    final JPasswordField parolaNoua2=new JPasswordField();
    parolaNoua2.setSize(230, 30);
    parolaNoua2.setLocation(360, 10);
    ParolaNoua.add(parolaNoua);
    ParolaNoua.add(parolaNoua2);       
    
    JPanel ParolaNoua_r = new JPanel();
    ParolaNoua_r.setLayout(null);
    ParolaNoua_r.setPreferredSize(new Dimension(610,40));
    ParolaNoua_r.setMaximumSize(new Dimension(610,40));
    ParolaNoua_r.setMinimumSize(new Dimension(610,40));    
    JLabel parolaNoua_r = new JLabel("Introduceți din nou noua parolă mysql:");
    parolaNoua_r.setSize(360, 30);
    parolaNoua_r.setLocation(5, 10);
    final JPasswordField parolaNoua2_r=new JPasswordField();
    parolaNoua2_r.setSize(230, 30);
    parolaNoua2_r.setLocation(360, 10);   
    ParolaNoua_r.add(parolaNoua_r);
    ParolaNoua_r.add(parolaNoua2_r);  
    
    // Added to PanelIesire beside Exit (x=110 vs x=320) instead of having a row of its own.
    final JButton SchimbaParola = new JButton("Schimbă parola mysql");
    SchimbaParola.setSize(180, 30);
    SchimbaParola.setLocation(110, 30);
    
    JPanel PanelIesire = new JPanel();
    PanelIesire.setLayout(null);       
    PanelIesire.setPreferredSize(new Dimension(610,80));
    PanelIesire.setMaximumSize(new Dimension(610,80));
    PanelIesire.setMinimumSize(new Dimension(610,80));
    JButton Iesire = new JButton("Ieșire");
    Iesire.setSize(160, 30);
    Iesire.setLocation(320, 30); 
    PanelIesire.add(Iesire);
    PanelIesire.add(SchimbaParola);
    
    Iesire.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {           
            conditie_deschidere.setText("true");
            fereastra2.dispose();                
        }}); 
    // Proceeds only when the current field equals decrypt2 and both new fields match; example:
    // with decrypt2 "abc", the inputs "abc","x1","x1" change the password, while "abc","x1","x2"
    // only raise the mismatch dialog.
    SchimbaParola.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e) {
        char[] pass1 = parolaCurenta2.getPassword();
        String passString1 = new String(pass1);
        pass1 = parolaNoua2.getPassword();
        String passString2 = new String(pass1);  
        pass1 = parolaNoua2_r.getPassword();
        String passString3 = new String(pass1);    
         if(decrypt2.equals(passString1) && passString2.equals(passString3)){   
          try{
              // Enciphered first so the same value can be written to the file once the server has
              // accepted the change.
              pass = SimpleStringCipher.encrypt(passString2);
              Class.forName("com.mysql.jdbc.Driver");                                    
              // Logs in with the old credentials; SET PASSWORD changes the password of the
              // connected account, with the new value bound as a statement parameter.
              Connection conn=DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8",decrypt1,decrypt2);  
              String sql="SET PASSWORD = PASSWORD(?)";
              PreparedStatement stmt = conn.prepareStatement(sql);
              stmt.setString(1, passString2);
              stmt.executeQuery();
              stmt.close();
              conn.close();
              // Rewritten only after the server call succeeded; FileWriter truncates the file, and
              // the first line keeps the unchanged enciphered user.
              BufferedWriter out = new BufferedWriter(new FileWriter(partitia.Partitia1 + "/Users/"+computername+"/.Evidenta_biserici/mysql_user"));
              out.write(user); 
              out.newLine();
              out.write(pass); 
              out.close();    
         
              final JDialog fram = new JDialog();                
              fram.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);              
              fram.setTitle("Parolă schimbată");
              JPanel pan = new JPanel();             
              JLabel label = new JLabel("Felicitări! Parola mysql a fost schimbată cu succes!");
              pan.add(label);
              fram.add(pan, BorderLayout.NORTH); 
   
              JButton buton = new JButton("Ieşire");
              // The change window is disposed before the modal success dialog opens.
              fereastra2.dispose();
              buton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    fram.dispose();}});               
              fram.add(buton,BorderLayout.SOUTH);

              fram.setResizable(false);
              fram.pack();
              fram.setLocation(500,200);
              fram.setSize(350,90);
              fram.setVisible(true);              
           }
            catch (Exception ex) {Logger.getLogger(SetareParolaPornire.class.getName()).log(Level.SEVERE, null, ex);
                JOptionPane.showMessageDialog(fereastra2, "Parola mysql nu a putut fi schimbată!", "Eroare", JOptionPane.ERROR_MESSAGE);
                return;}
          }                   
       // Also reached after a successful change; each check that passed resets its labels to black
       // and clears its fields.
       if(decrypt2.equals(passString1)){parolaCurenta.setForeground(Color.black);
       parolaCurenta2.setText("");}
       if(passString2.equals(passString3)){parolaNoua.setForeground(Color.black);parolaNoua_r.setForeground(Color.black);
       parolaNoua2.setText("");parolaNoua2_r.setText("");}
          // Wrong current password: the label turns red, the field is cleared and a 420-wide modal
          // dialog explains the error.
          if(!decrypt2.equals(passString1)){
            parolaCurenta.setForeground(Color.red);
            parolaCurenta2.setText("");               
            final JDialog fram = new JDialog();                
            fram.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);              
            fram.setTitle("Parola veche introdusă greșit");
            JPanel pan = new JPanel();             
            JLabel label = new JLabel("Parola mysql actuală, introdusă în caseta de text nu este corectă!");
            pan.add(label);
            fram.add(pan, BorderLayout.NORTH); 
            JButton buton = new JButton("Ieşire");
            buton.addActionListener(new ActionListener(){
              public void actionPerformed(ActionEvent e) {
                fram.dispose();}});               
            fram.add(buton,BorderLayout.SOUTH);
            fram.setResizable(false);
            fram.pack();
            fram.setLocation(500,200);
            fram.setSize(420,90);
            fram.setVisible(true);
            }
          // New passwords differ: both labels turn red and both fields are cleared. If the current
          // password was also wrong, this second dialog opens only after the first one closes.
          if(!passString2.equals(passString3)){
              parolaNoua.setForeground(Color.red);
              parolaNoua_r.setForeground(Color.red);
              parolaNoua2.setText("");
              parolaNoua2_r.setText("");
              final JDialog fram = new JDialog();                
              fram.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);              
              fram.setTitle("Parola nouă nu este validată corect");
              JPanel pan = new JPanel();             
              JLabel label = new JLabel("Noua parolă introdusă nu este aceeași cu cea din al doilea câmp de validare");
              pan.add(label);
              fram.add(pan, BorderLayout.NORTH); 
              JButton buton = new JButton("Ieşire");
              buton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                     fram.dispose();}});               
              fram.add(buton,BorderLayout.SOUTH);
              fram.setResizable(false);
              fram.pack();
              fram.setLocation(500,200);
              fram.setSize(450,90);
              fram.setVisible(true);                 
              }
         }
        });                    
    
    // Rows are added top to bottom: title, current password, new password, repeat, and the button
    // row.
    panelTitlu2.add(titlu1);
    c.add(panelTitlu2);                  
    c.add(ParolaCurenta);
    c.add(ParolaNoua);
    c.add(ParolaNoua_r);
    c.add(PanelIesire);  
   }  
 
    
}
