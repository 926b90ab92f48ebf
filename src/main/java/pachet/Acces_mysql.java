/*
 * Runs the MySQL sign-in and start-up screen of the application. A modal dialog collects a user
 * name and password. rutina_acces checks them against the local server and creates any missing
 * evidenţă_biserici tables, biblia_cornilescu database and data_curenta row. buton_text then
 * stores the credentials through SimpleStringCipher in a per-user mysql_user file, and
 * autentifica_din_fiser repeats the checks silently from that file. The start panels are then
 * filled with the verse of the day and this month's birthdays. change_user reads the same file and
 * rewrites stored photo paths so they point at the current system user's folder. The methods pass
 * state through the public fields: dialog widgets, credentials, Statement objects, and the acces
 * and incarcare_lansata flags.
 */
package pachet;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.Scanner;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;

/**
 * Holds all sign-in state as public fields, so each method can read what an earlier one left
 * behind; the methods are meant to run in the order accesare_baza_date, buton_text, rutina_acces,
 * autentifica_din_fiser.
 */
public class Acces_mysql {
    /**
     * Built fresh in buton_text; after denumire_biserica and rutina_Onomastica run, its biserica,
     * optional, numarul_Lunii, anul_curent and con11 fields are read.
     */
    public Rapoarte raportul;
    /**
     * Each method creates its own CalePartitie and calls Partitia() on it; only its Partitia1
     * field is used, always as the prefix of a "/Users/<user.name>/.Evidenta_biserici" path.
     */
    public CalePartitie partitia;
    public CalePartitie partitia2;
    public CalePartitie partitia3;
    public CalePartitie partitia4;
    /**
     * xx becomes true in autentifica_din_fiser once evidenţă_biserici is found or the whole check
     * succeeds; exista_continut marks that the verse text held the Isus span.
     */
    public boolean xx, exista_continut;
    public Biserica_test Inserare_biserica;
    /**
     * con6x is the connection buton_text opens with the typed credentials; it is closed at the end
     * of that method.
     */
    public Connection test1,test2,con6x;
    public ResultSet rs6x;
    public Statement stmt6x,baza_test1,baza_test2;
    /**
     * Despite the names, buton_text fills these with SimpleStringCipher.encrypt output for the
     * file, while autentifica_din_fiser and change_user fill them with decrypt output for
     * connecting.
     */
    public String decrypt1,decrypt2;
    public String crypt1,crypt2,parola,utilizator,cale_modificata;
    /**
     * nume_biserici is filled by change_user with every church name; between holds the "/"-split
     * pieces of the photo path being rewritten.
     */
    public String[] nume_biserici,between;
    /**
     * f is the login dialog; rutina_acces disposes it once a connection succeeds, which releases
     * the modal wait in accesare_baza_date.
     */
    public JDialog f;
    public JButton autentifica;
    public JPasswordField passwordField;
    public JTextField userNameField;
    /**
     * Success dialog built by rutina_acces.
     */
    public JDialog fram;
    public String computername;
    /**
     * Set to 1 by autentifica_din_fiser when its whole check succeeds and to 0 on failure;
     * buton_text resets it to 0 before each attempt.
     */
    public int i;
    /**
     * Encrypted user and password lines read back from the mysql_user file; if the read fails they
     * keep their previous values.
     */
    public String user1,pass1;
    /**
     * Shared between rutina_acces and autentifica_din_fiser, which each overwrite them. stmt,
     * stmtx and stmtx2 come from the first connection and stmtx3 to stmtx5 from the second, so
     * each query has its own statement.
     */
    public Statement stmt,stmtx,stmtx2,stmtx3,stmtx4,stmtx5,stmt2;
    /**
     * While true, a missing or empty Bible table may start fisier.bat; each launch sets it to
     * false first, so one method call starts the script at most once.
     */
    public boolean acces;
    /**
     * Records that rutina_acces launched fisier.bat. autentifica_din_fiser turns this into
     * acces=false so the script is not started again right after.
     */
    private boolean incarcare_lansata;

    /**
     * Builds and shows the modal login dialog. Because the dialog is APPLICATION_MODAL,
     * setVisible(true) at the end blocks until rutina_acces disposes it after a successful
     * connection. Both the Enter key in either field and the button call buton_text with the
     * panels passed here.
     */
    public void accesare_baza_date(final JLabel pornire2,final JDesktopPane pane,final JScrollPane Scroll,final JScrollPane Scroll2,final JPanel panel_onomastici,final JLabel[] membri_onomastica,final JPanel panel_versete,final JPanel panel_versete2,final JLabel Utilizator){
        // Resets per-sign-in state; acces=true allows rutina_acces to launch fisier.bat again on a
        // new sign-in.
        cale_modificata="";
        acces=true;

            f  = new JDialog();
            f.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
            f.setTitle("Autentificare mysql");
            // With no layout manager every component is placed only by its setSize and setLocation
            // calls; a component without a size would stay invisible.
            f.setLayout(null);
        JLabel label = new JLabel("Utilizator:", SwingConstants.RIGHT);
        label.setSize(100, 30);
        label.setLocation(5, 70);
        JLabel label2 = new JLabel("Parola:", SwingConstants.RIGHT);
         JLabel titlu= new JLabel("AUTENTIFICARE");
     		titlu.setFont(new Font("BOLD", Font.BOLD, 18));
     		titlu.setLocation(70, 30);
                titlu.setSize(250,20);
        label2.setLocation(5, 100);
        label2.setSize(100, 30);
        userNameField = new JTextField(20);
        userNameField.setSize(160, 30);
        userNameField.setLocation(130, 70);
        passwordField = new JPasswordField();
        passwordField.setLocation(130, 100);
        passwordField.setSize(160, 30);
        autentifica = new JButton("Autentifică-mă");
        autentifica.setLocation(75, 200);
        autentifica.setSize(150, 30);

            // One listener is shared by both text fields, so pressing Enter in either one submits
            // the form just like the button.
            KeyListener keyListener = new KeyListener() {
    public void keyPressed(KeyEvent keyEvent) {
      printIt("Pressed", keyEvent);
    }

    public void keyReleased(KeyEvent keyEvent) {
      printIt("Released", keyEvent);
    }

    public void keyTyped(KeyEvent keyEvent) {
      printIt("Typed", keyEvent);
    }

    // Builds a string such as "Enter Pressed" from the key text and event kind. keyTyped events
    // carry VK_UNDEFINED as key code, so only a keyPressed event for Enter matches the comparison
    // below.
    private void printIt(String title, KeyEvent keyEvent) {
      int keyCode = keyEvent.getKeyCode();
      String keyText = KeyEvent.getKeyText(keyCode);
      keyText = keyText +" "+ title;

        if(keyText.toString().equals("Enter Pressed")){

            buton_text(panel_onomastici,panel_versete,panel_versete2,pornire2,Scroll,Scroll2,pane,Utilizator);
        }  
    }
  };

  // The listener is attached to both the password field and the user field, so the two fields
  // behave the same.
  passwordField.addKeyListener(keyListener);
  userNameField.addKeyListener(keyListener);


        // The button path copies utilizator into the label again after buton_text returns, even
        // when the sign-in failed.
        autentifica.addActionListener(new ActionListener()
        {
        public void actionPerformed(ActionEvent ae) {
      ItemSelectable is = (ItemSelectable)ae.getSource();

        buton_text(panel_onomastici,panel_versete,panel_versete2,pornire2,Scroll,Scroll2,pane,Utilizator);
        Utilizator.setText(utilizator);
        }
        });


	// Closing the login window ends the whole program instead of continuing without a database.
	f.addWindowListener(new WindowAdapter() {
          public void windowClosing(WindowEvent e) {
            System.exit(0);
          }
        });


                f.add(autentifica);
                f.add(label);
                f.add(userNameField);
                f.add(label2);
                f.add(passwordField);
                f.add(titlu);
                f.setResizable(false);
                // pack() is overridden by the explicit setSize(300,300) below; with the null
                // layout the fixed size is what shows all components.
                f.pack();
                f.setLocation(400,100);
                f.setSize(300,300);
                // Blocks here because the dialog is modal; control returns only after f.dispose()
                // in rutina_acces.
                f.setVisible(true);

    }

    /**
     * Performs one sign-in attempt. First it validates and prepares the server through
     * rutina_acces. It then writes the encrypted credentials to the mysql_user file and reloads
     * them through autentifica_din_fiser. Next it connects with the typed values and finally
     * builds the verse and birthday panels. Any exception not caught by an inner block lands in
     * the outer catch and is only printed, so the screen stays as far as it was built.
     */
    public void buton_text(final JPanel panel_onomastici, final  JPanel panel_versete, final  JPanel panel_versete2,final JLabel pornire2,final JScrollPane Scroll,final JScrollPane Scroll2,final JDesktopPane pane,final JLabel Utilizator){
         try{
            // The password is taken from the char array into a String, because rutina_acces and
            // DriverManager take Strings.
            char[] pass = passwordField.getPassword();
            parola = new String(pass);
            utilizator = userNameField.getText();
            i=0;

            // Runs before the file is written and catches its own errors. A wrong password only
            // shows the failure dialog here; the method then continues until the getConnection
            // call below throws.
            rutina_acces(parola,utilizator);

            // The encrypted forms are what goes to disk; autentifica_din_fiser and change_user
            // apply SimpleStringCipher.decrypt to read them back.
            decrypt1 = SimpleStringCipher.encrypt(utilizator);
            decrypt2 = SimpleStringCipher.encrypt(parola);

            partitia = new CalePartitie();
	    partitia.Partitia();

            // Loads the MySQL driver class so DriverManager can hand out jdbc:mysql connections.
            Class.forName("com.mysql.jdbc.Driver").newInstance();
           
            con6x = null;
            rs6x = null;

        try{
            
            // The file lives under Partitia1/Users/<user.name>/.Evidenta_biserici/mysql_user. An
            // IOException, for example when the folder does not exist, is swallowed and the file
            // is left unwritten.
            computername = System.getProperty("user.name");
            // Writes the user on the first line and the password on the second; every reader takes
            // exactly two readLine calls in that order.
            BufferedWriter out = new BufferedWriter(new FileWriter(partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/mysql_user"));
            out.write(decrypt1);
            out.newLine();
            out.write(decrypt2);
            out.close();

        }catch(IOException e){}
        

            // Shows the typed user at once; autentifica_din_fiser overwrites it with the decrypted
            // value it read from the file.
            Utilizator.setText(utilizator);

            // Reads the file just written and repeats the database checks without dialogs. Its
            // flag handling keeps fisier.bat from running twice in a row.
            autentifica_din_fiser(Utilizator);

            // Throws SQLException for wrong credentials, which skips the whole panel building and
            // goes straight to the outer catch.
            con6x = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8",utilizator,parola);
            stmt6x = con6x.createStatement();
            // Resets the parola2 flag of the single data_curenta row (ind 1) that rutina_acces
            // guarantees exists.
            stmt6x.executeUpdate("UPDATE `Evidenţă_biserici`.`data_curenta` SET `parola2` = '0' WHERE `data_curenta`.`ind` = '1'");
            pornire2.setText("0");


            // Clearing panel_versete first keeps an old verse from staying on screen after a
            // repeated sign-in. The verse strings start empty, so a failed lookup leaves blank
            // labels.
            raportul = new Rapoarte();
            panel_versete.removeAll();
            BufferedReader in = null;
            String versetul="";
            String referinte_verset="";
            String numar_random="";

        // Any exception in this block, such as a non-numeric nr_linie or a null line, skips the
        // whole verse panel. It ends in the catch that only closes the reader; the birthday
        // section below still runs.
        try{

            String computername = System.getProperty("user.name");
            String line="";
            
            in = new BufferedReader(new FileReader(partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/mysql_user"));

            // Credentials are read back from disk rather than taken from the fields, so this block
            // uses whatever the file holds.
            String user = in.readLine().toString();
            String pass2 = in.readLine().toString();

            // Decrypts the two file lines back into plain user and password for the two
            // connections.
            String decrypt12 = SimpleStringCipher.decrypt(user);
            String decrypt22 = SimpleStringCipher.decrypt(pass2);
            Class.forName("com.mysql.jdbc.Driver").newInstance();

            Connection con11 = null;
            ResultSet rs11 = null;

            Connection con12 = null;
            ResultSet rs12 = null;

            con11 = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8",decrypt12,decrypt22);
            Statement stmt11 = con11.createStatement();

            // Both statements below are created from con11; con12 is only opened and closed here.
            con12 = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8",decrypt12,decrypt22);
            Statement stmt12 = con11.createStatement();

            // nr_linie is the random line number rutina_acces stored for today; if several rows
            // matched, the last one wins.
            rs11= stmt11.executeQuery("SELECT `nr_linie`  FROM `evidenţă_biserici`.`data_curenta`  WHERE `data_curenta`.`ind` LIKE '1'");
            while(rs11.next()){
                numar_random = rs11.getString(1);
            }
          
            // Integer.parseInt throws on an empty or non-numeric value, which skips the verse
            // panel.
            int numarul=Integer.parseInt(numar_random);

        // Reading the versete file is a separate try, so an IOException leaves line as "" and the
        // verse query is skipped rather than aborting.
        try {
                           
                FileReader fr = new FileReader(partitia.Partitia1+"//Users/"+computername+"/.Evidenta_biserici/librarii/versete");
                BufferedReader br = new BufferedReader(fr);

                    for (int lineNo = 1; lineNo <= numarul; lineNo++) {
                        if (lineNo == numarul) {
                            line = br.readLine();
                        } else {
                            br.readLine();
                        }
                    }
            } catch (IOException e) {
            } 
            
            // The line read from the file is used as the verse id in the Bible table.
            if(!line.equals("")){
                // Looks up book, chapter, verse and text for that id; if several rows come back,
                // the loop keeps the last.
                rs12= stmt12.executeQuery("SELECT `carte`, `capitol`, `verset`, `text`  FROM `biblia_cornilescu`.`biblia`  WHERE `biblia`.`id` LIKE '"+line+"'");
                // Verse text may hold this span around the spoken words. Its presence is tested
                // without regard to case, then the exact tag and the closing span are removed
                // before display.
                String text_isus = "<span class='Isus'>";
                exista_continut=false;
                // Loops over the verse rows, keeping the text and reference of the last one.
                while(rs12.next()){
                     versetul ="      "+rs12.getString(4);
                     if(versetul.toLowerCase().contains(text_isus.toLowerCase())){
                         exista_continut=true;
                     }
                     versetul = versetul.replace(text_isus, "");
                     versetul = versetul.replace("</span>", "");
                     // The reference reads "carte capitol: verset"; for example carte X, capitol
                     // 3, verset 16 gives "X 3: 16", after leading spaces.
                     referinte_verset ="       "+rs12.getString(1)+" "+rs12.getString(2)+": "+rs12.getString(3);

                }
                System.out.println("VERSETUL: "+versetul+" REFERINTE "+referinte_verset);
            }

            con11.close();
            con12.close();

            // Heading and reference are stacked in panel_versete with fixed vertical struts
            // between them.
            JLabel versetul_zilei = new JLabel("                             Versetul zilei");
            versetul_zilei.setFont( new Font( "Serif", Font.BOLD, 18 ));
            versetul_zilei.setForeground(Color.red);
            JLabel referinta_verset = new JLabel(referinte_verset);
            referinta_verset.setFont( new Font( "Serif", Font.BOLD, 17 ));
            referinta_verset.setForeground(Color.blue);
            panel_versete.add(Box.createVerticalStrut(5));
            panel_versete.add(versetul_zilei);
            panel_versete.add(Box.createVerticalStrut(15));
            panel_versete.add(referinta_verset);
            panel_versete.add(Box.createVerticalStrut(15));

            JTextPane TextArea = new JTextPane();
            TextArea.setText(versetul);

            TextArea.setSize(394,162);
            TextArea.setLocation(0, 0);
            TextArea.setFont(new Font("Serif", Font.BOLD, 17));
            // Verses that contained the Isus span are drawn in red.
            if(exista_continut)
                TextArea.setForeground(Color.red);
            TextArea.setEditable(false);
            TextArea.setBackground(Color.getHSBColor(21,17, 186));

            panel_versete2.add(TextArea);
            panel_versete.add(panel_versete2);

            // Adds the verse scroll pane to the desktop pane and repaints it so the new content
            // appears.
            pane.add(Scroll2);
            Scroll2.repaint();

        }catch(Exception ex){
            // Closes the reader opened for the credentials; this runs only when the verse block
            // failed.
            try{
                in.close();
            }catch (IOException ex1){}
        }

            // After this call raportul.biserica and raportul.optional hold the names used for the
            // heading below.
            raportul.denumire_biserica(partitia.Partitia1);

            // panel_onomastici may be null; every use below is guarded, so the birthday list is
            // still computed but not shown.
            if(panel_onomastici!=null)
            panel_onomastici.setLayout(new BoxLayout(panel_onomastici,BoxLayout.Y_AXIS));
            JPanel panel_onomastici2 = new JPanel();
            panel_onomastici2.setLayout(new BoxLayout(panel_onomastici2,BoxLayout.Y_AXIS));
            JPanel panxxxx= new JPanel();
            panxxxx.setLayout(null);
            panxxxx.setSize(360,40);
            panxxxx.setLocation(10, 10);

            // Fixed bounds for the birthday scroll pane; it is added to the desktop pane only
            // after the list is filled.
            Scroll.setBounds(20,40,550,500);
            Scroll.setVisible(true);
            Scroll.setEnabled(false);

            // Shows optional instead of biserica when it is non-empty and different. Example:
            // biserica "A" with optional "B" shows "B"; with optional "" it shows "A".
            String numele_Bisericii=raportul.biserica;

            // Replaces the church name with the optional name when the rule above applies.
            if (!raportul.biserica.equals(raportul.optional) && !"".equals(raportul.optional)){
                numele_Bisericii=raportul.optional;
            }
            JLabel lab1 = new JLabel("      Biserica principală: " +numele_Bisericii );
            lab1.setForeground(Color.red);
            lab1.setFont( new Font( "Serif", Font.BOLD, 15 ));
            JLabel user = new JLabel("      Utilizatorul actual: "+utilizator);
            user.setForeground(Color.red);
            user.setFont( new Font( "Serif", Font.BOLD, 15 ));

            if(panel_onomastici!=null) panel_onomastici.add(Box.createVerticalStrut(10));

            if(panel_onomastici!=null) panel_onomastici.add(lab1);
            if(panel_onomastici!=null) panel_onomastici.add(user);

            if(panel_onomastici!=null) panel_onomastici.add(Box.createVerticalStrut(15));

            // Expected to return a scrollable result set; column 1 and 2 are printed as the name
            // and column 3 is the birth date.
            ResultSet rezultat = raportul.rutina_Onomastica(raportul.biserica,partitia.Partitia1);

            boolean adauga_s=true;
            String numele_lunii_curente="";

            // Maps numarul_Lunii "1" to "12" to the Romanian month name; any other value leaves
            // the name empty.
            if(raportul.numarul_Lunii.equals("1")){numele_lunii_curente="Ianuarie";}
                if(raportul.numarul_Lunii.equals("2")){numele_lunii_curente="Februarie";}
                if(raportul.numarul_Lunii.equals("3")){numele_lunii_curente="Martie";}
                if(raportul.numarul_Lunii.equals("4")){numele_lunii_curente="Aprilie";}
                if(raportul.numarul_Lunii.equals("5")){numele_lunii_curente="Mai";}
                if(raportul.numarul_Lunii.equals("6")){numele_lunii_curente="Iunie";}
                if(raportul.numarul_Lunii.equals("7")){numele_lunii_curente="Iulie";}
                if(raportul.numarul_Lunii.equals("8")){numele_lunii_curente="August";}
                if(raportul.numarul_Lunii.equals("9")){numele_lunii_curente="Septembrie";}
                if(raportul.numarul_Lunii.equals("10")){numele_lunii_curente="Octombrie";}
                if(raportul.numarul_Lunii.equals("11")){numele_lunii_curente="Noiembrie";}
                if(raportul.numarul_Lunii.equals("12")){numele_lunii_curente="Decembrie";}

            String pentru_calendar="";
            String pentru_calendar2="";

            // Month heading; it is added to the panel only before the first birthday row, so an
            // empty result shows no heading.
            JLabel denumire_luna= new JLabel("                                    Sărbători\u021bii lunii "+numele_lunii_curente+" "+raportul.anul_curent+":");
            denumire_luna.setForeground(Color.BLUE);
            denumire_luna.setFont( new Font( "Serif", Font.BOLD, 15 ));
            denumire_luna.setSize(360,40);
            denumire_luna.setLocation(10, 40);

            // Produces yyyy.MM.dd strings.
            SimpleDateFormat dateformatDDMMYYYY = new SimpleDateFormat("yyyy.MM.dd");

            Date data = new Date();
                StringBuilder data_curenta = new StringBuilder(dateformatDDMMYYYY.format(data.getTime()));

            java.util.Date date = new java.util.Date();

            Date date_nastere = new Date();

            String str_date2="";
            String str_date = date.toString();
            System.out.println("data curenta "+date);
            int year=0;
            int day=0;

            String zi2="";
            String luna2="";
            String an2="";


            // cal holds the current moment including the time of day, while cal2 is later set to
            // midnight of each birthday in the current year; the day count below depends on that
            // difference.
            Calendar cal = Calendar.getInstance();
            Calendar cal2= Calendar.getInstance();
            cal.setTime(date);
            // Current time in milliseconds, the reference point for every day difference computed
            // in the loop.
            long milliseconds1 = cal.getTimeInMillis();
            long milliseconds2=0;
            long diff=0;
            long diffDays=0;
            // Current year, taken from raportul.anul_curent, used to compute each person's age.
            int an_curent = Integer.parseInt(raportul.anul_curent);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
            String an_curent_string="";
            int an_nasterex=0;
            int rezultat_diferenta=0;
            
            // i indexes rows of the result; j numbers only the rows actually shown, so the list
            // reads 1, 2, 3 without gaps.
            int i=0;
            int j=1;
            // A SQLException anywhere in the birthday section, including a non-scrollable result
            // set on last(), silently drops the whole list.
            try {
                // last() plus getRow() gives the row count used to size the label array; this is
                // why the set must be scrollable.
                rezultat.last();
                int rowCount= rezultat.getRow();
                // After counting, the cursor sits on the last row, so the connection is closed and
                // the query run again to start from the first row.
                if(raportul.con11 != null) {raportul.con11.close();}
                rezultat = raportul.rutina_Onomastica(raportul.biserica,partitia.Partitia1);
                System.out.println("numar de sarbatoriti "+rowCount);

                // One slot per result row; index i advances for every row, whether or not a label
                // is made.
                JLabel[] membri_onomastica = new JLabel[rowCount];

                // Walks each birthday row and decides whether it gets a label for an upcoming,
                // tomorrow or today birthday.
                while(rezultat.next()) {
                    String ppp="";
                    date_nastere = rezultat.getDate(3);
                    str_date2 = date_nastere.toString();
                    
                    // Splits the birth date into day, month and year strings by fixed positions in
                    // the yyyy.MM.dd format.
                    an_curent_string = sdf.format(rezultat.getDate(3)).toString();
                        zi2=an_curent_string.substring(8,10);
                        luna2=an_curent_string.substring(5,7);
                        an_curent_string=an_curent_string.substring(0,4);

                    // Birthday moved to the current year, in yyyy.MM.dd for parsing and dd.MM.yyyy
                    // for display.
                    pentru_calendar=raportul.anul_curent+"."+luna2+"."+zi2;
                    pentru_calendar2=zi2+"."+luna2+"."+raportul.anul_curent;

                    // On a parse failure date_nastere keeps the original birth date read from the
                    // row.
                    try {
                        date_nastere = sdf.parse(pentru_calendar);

                    } catch (ParseException ex) {

                    }

                    // Sets cal2 to this year's birthday at midnight so its millisecond value can
                    // be compared with now.
                    cal2.setTime(date_nastere);
                    milliseconds2= cal2.getTimeInMillis();
                    diff = milliseconds2 - milliseconds1;
                    // Whole days, truncated toward zero. Example: now at 10:00 and a birthday
                    // three days ahead gives 2 days 14 h, so 2, and after the +1 below 3: "peste 3
                    // zile". A birthday tomorrow gives 14 h, so 0 and then 1. A birthday today
                    // gives -10 h, which also truncates to 0 and becomes 1.
                    diffDays = diff / (24 * 60 * 60 * 1000);

                    // Age = current year minus birth year; the branches need it above 0, so people
                    // born this year are never listed.
                    an_nasterex=Integer.parseInt(an_curent_string);
                    rezultat_diferenta=an_curent-an_nasterex;

                    // adauga_s lets the heading go in exactly once, before the first row.
                    if(adauga_s && (panel_onomastici!=null)){panel_onomastici.add(denumire_luna);  panel_onomastici.add(Box.createVerticalStrut(5));}
                    adauga_s=false;
                    // After this shift, 1 covers both tomorrow and today; the date string check
                    // below tells them apart.
                    diffDays=diffDays+1;
                    System.out.println("Rezultate: "+rezultat_diferenta+" "+diffDays);

                   // Upcoming birthdays two or more days away.
                   if(rezultat_diferenta>0 && diffDays>1) {  ppp=" "+(j)+".  "+rezultat.getString(1)+" "+rezultat.getString(2)+" împline\u0219te peste "+diffDays+" zile ("+pentru_calendar2+")  -  "+rezultat_diferenta+" ani";
                      membri_onomastica[i] = new JLabel(ppp);
                      membri_onomastica[i].setFont( new Font( "Serif", Font.BOLD, 15 ));
                      if(panel_onomastici!=null) {panel_onomastici.add(membri_onomastica[i]);}
                      j++;
                    }

                    // str_date combines the birth year and month with today's day of month in
                    // yyyy-MM-dd, the same form as str_date2 from Date.toString. They are equal
                    // only when the birth day equals today's day of month.
                    year = cal.get(Calendar.YEAR);
                    day = cal.get(Calendar.DAY_OF_MONTH);
                    // Builds str_date so it can be compared directly with str_date2.
                    str_date=an_curent_string+"-"+luna2+"-"+String.format("%02d", day);
                    System.out.println("Date egale: "+str_date +" "+ str_date2);
                   // Tomorrow: shifted difference 1, and the birth day is not today's day of
                   // month.
                   if(rezultat_diferenta>0 && diffDays==1 && !str_date.equals(str_date2)) {  ppp=" "+(j)+".  "+rezultat.getString(1)+" "+rezultat.getString(2)+" împline\u0219te mâine ("+pentru_calendar2+")  -  "+rezultat_diferenta+" ani";
                      membri_onomastica[i] = new JLabel(ppp);
                      membri_onomastica[i].setFont( new Font( "Serif", Font.BOLD, 15 ));
                      if(panel_onomastici!=null) {panel_onomastici.add(membri_onomastica[i]);}
                     j++;
                    }

                    // Undoes the earlier +1 so a birthday today is tested as difference 0.
                    diffDays=diffDays-1;

                   // Today: shifted difference back to 0 and the birth day equals today's day of
                   // month; this label is red. The three branches exclude each other, so a row
                   // gets at most one label.
                   if(rezultat_diferenta>0 && diffDays==0 && str_date.equals(str_date2)) {  ppp=" "+(j)+".  "+rezultat.getString(1)+" "+rezultat.getString(2)+" a împlinit astăzi "+rezultat_diferenta+" ani. " +  "La mul\u021bi ani!";
                      membri_onomastica[i] = new JLabel(ppp);
                      membri_onomastica[i].setFont( new Font( "Serif", Font.BOLD, 15 ));
                      membri_onomastica[i].setForeground(Color.red);
                      if(panel_onomastici!=null) {panel_onomastici.add(membri_onomastica[i]);}
                    j++;
                    }


                    // Moves to the next label slot for every row, shown or not.
                    i++;
                }
                    // repaint and validate make the newly added labels lay out and appear.
                    if(panel_onomastici!=null) panel_onomastici.repaint();
                    if(panel_onomastici!=null) panel_onomastici.validate();
                    if(panel_onomastici!=null) pane.add(Scroll);
                    // Closes the connection behind the second rutina_Onomastica result.
                    if(raportul.con11 != null) {raportul.con11.close();}

           }catch (SQLException ex) {
           }

        // Closes the connection opened with the typed credentials.
        if(con6x!=null) {if(rs6x!=null) rs6x.close();con6x.close();}
      }
    catch (Exception e) {
            // Failures of the whole attempt, including a wrong password, are only printed; the
            // login dialog stays open for another try.
            System.out.println(e.getMessage());
    }

    }

    /**
     * Checks the typed credentials against the mysql system database and prepares the
     * application's databases. Success disposes the login dialog, runs
     * Biserica_test.Inserare_biserica("biserica_test") and shows a modal success dialog. Any
     * exception shows a modal failure dialog instead and leaves f open.
     */
    public void rutina_acces(String pass, String user){
        Connection con = null;
        Connection con2 = null;

        computername = System.getProperty("user.name");
        // Snapshot of acces so the finally block can tell whether this call launched fisier.bat.
        boolean acces_initial = acces;
        partitia2 = new CalePartitie();
	partitia2.Partitia();	

        try{
            // Loads the MySQL driver class before the connections below are opened.
            Class.forName("com.mysql.jdbc.Driver").newInstance();

            // A wrong user or password throws here, before any dialog is disposed or any schema is
            // touched.
            con = DriverManager.getConnection("jdbc:mysql://localhost/mysql?characterEncoding=UTF-8",user,pass);
            con2 = DriverManager.getConnection("jdbc:mysql://localhost/mysql?characterEncoding=UTF-8",user,pass);

            // Reached only after a successful connection; disposing f lets accesare_baza_date
            // return from its modal setVisible.
            if(!con.isClosed())
            f.dispose();

            stmt = null;
            stmtx=null;
            stmtx2=null;
            ResultSet rs = null,vdcc = null,vdcc2=null,vdcc3=null,vdcc5=null;
            ResultSet rs2=null,data_obtinuta=null;

            // Each check gets its own statement, so a result set is never closed by reuse of its
            // statement.
            stmt = (Statement) con.createStatement();
            stmtx = (Statement) con.createStatement();
            stmtx2 = (Statement) con.createStatement();
            stmtx3 = (Statement) con2.createStatement();
            stmtx4 = (Statement) con2.createStatement();
            stmtx5 = (Statement) con2.createStatement();


            SimpleDateFormat dateformatDDMMYYYY = new SimpleDateFormat("yyyy.MM.dd");
            Date data_c = new Date();
            StringBuilder data_curentax = new StringBuilder(dateformatDDMMYYYY.format(data_c.getTime()));
            String datax2 = data_curentax.toString();

            String name="",baza_biblia="",tabel_biblia="";
            int carte=0;
            String data_c2="";
            String valorile="";

            // name stays "" when the database is missing, which sends control to the creation
            // branch.
            rs = stmt.executeQuery("show databases like 'evidenţă_biserici'");
                while (rs.next())
                {
                    name = rs.getString(1);
                }
            // Either branch leaves evidenţă_biserici in place for the checks below.
            if(name.equals("evidenţă_biserici")){
                System.out.println("tabel biblia...."+tabel_biblia);
                System.out.println("Successfully connected to MySQL server using TCP/IP...fisier"+i);
            }
            else{
                // Creates the database with the biserici and index_biserica tables and seeds
                // index_biserica with one row whose index is 0. change_user later reads that value
                // as the selected church offset.
                stmt.executeUpdate("CREATE DATABASE `evidenţă_biserici` DEFAULT CHARACTER SET utf8 COLLATE utf8_romanian_ci");
                stmt.executeUpdate("CREATE TABLE `evidenţă_biserici`.`biserici` (`index` INT( 5 )NOT NULL AUTO_INCREMENT PRIMARY KEY ,`denumire` VARCHAR( 50 ) NOT NULL, `adresa` VARCHAR( 150 ) NOT NULL ,`optional` VARCHAR( 50 ) NOT NULL,`cultul` VARCHAR( 500 ) NOT NULL) ENGINE = MYISAM");
                stmt.executeUpdate("CREATE TABLE `evidenţă_biserici`.`index_biserica` (`ind` INT( 10 ) NOT NULL AUTO_INCREMENT PRIMARY KEY ,`index` INT( 2 ) NOT NULL) ENGINE = MYISAM");
                stmt.executeUpdate("INSERT INTO `evidenţă_biserici`.`index_biserica` (`ind` , `index`) VALUES (NULL , '0')");
            } 

            // Checks whether the Bible database exists before looking at its table.
            vdcc = stmtx.executeQuery("show databases like 'biblia_cornilescu'");
            while (vdcc.next())
            {
                baza_biblia = vdcc.getString(1);
            }

            // When the database exists, fisier.bat is launched if the biblia table is missing or
            // has no row with id 1.
            if(baza_biblia.equals("biblia_cornilescu")){

                vdcc2 = stmtx2.executeQuery("show tables from biblia_cornilescu like 'biblia'");
                while (vdcc2.next())
                {
                    tabel_biblia = vdcc2.getString(1);
                }

                // Table missing: launch the script once, clearing acces first so no later branch
                // in this call launches it again.
                if("".equals(tabel_biblia) && acces){

                    try {
                         // acces is cleared before exec so even a failed launch counts as done.
                         acces=false;
                         Runtime.getRuntime().exec("cmd /c start "+partitia2.Partitia1+"//Users/"+computername+"/.Evidenta_biserici/librarii/fisier.bat");
                    } catch (IOException e) {
                    }
                }
                else{

                        // carte stays 0 when no row with id 1 exists, meaning the table has not
                        // been filled.
                        vdcc5 = stmtx5.executeQuery("SELECT `id` FROM `biblia_cornilescu`.`biblia` WHERE `id` LIKE '1'");

                        while (vdcc5.next())
                        {
                            carte = vdcc5.getInt(1);

                        }
                        // The table exists but is empty: launch the script once.
                        if(carte==0 && acces){

                            try {
                                acces=false;
                                Runtime.getRuntime().exec("cmd /c start "+partitia2.Partitia1+"//Users/"+computername+"/.Evidenta_biserici/librarii/fisier.bat");

                            } catch (IOException e) {
                            }
                        }
                }

            }
            else{
                // Throws if BibliaVDCC.sql is missing, which aborts before the database is created
                // and shows the failure dialog.
                valorile = readFile3(partitia2.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/librarii/BibliaVDCC.sql");
                stmtx.executeUpdate("CREATE DATABASE `biblia_cornilescu` DEFAULT CHARACTER SET utf8 COLLATE utf8_romanian_ci");
                stmtx.executeUpdate("CREATE TABLE `biblia_cornilescu`.`biblia` (`id` BIGINT( 20 )NOT NULL AUTO_INCREMENT PRIMARY KEY ,`testament` TINYINT( 3 ) NOT NULL, `carte` VARCHAR( 40 ) NOT NULL ,`capitol` INT( 10 ) NOT NULL, `verset` INT( 10 ) NOT NULL,`text` TEXT NOT NULL) ENGINE = MYISAM");

                if("".equals(tabel_biblia) && acces){
                    try {
                        acces=false;
                         Runtime.getRuntime().exec("cmd /c start "+partitia2.Partitia1+"//Users/"+computername+"/.Evidenta_biserici/librarii/fisier.bat");
                    } catch (IOException e) {
                    }

                }

            }

            // data_curenta holds a single row, ind 1, with today's date and the verse line number.
            vdcc3 = stmtx3.executeQuery("show tables from evidenţă_biserici like 'data_curenta'");
            while (vdcc3.next())
            {
                data_c2 = vdcc3.getString(1);
            }


                // If the table exists, its date is compared with today; otherwise the table is
                // created and seeded.
                if(data_c2.equals("data_curenta")){
                    Date comparatie=new Date();
                        boolean adevarat=false;

                    data_obtinuta= stmtx4.executeQuery("SELECT `Data Curentă`  FROM `evidenţă_biserici`.`data_curenta`  WHERE `data_curenta`.`ind` LIKE '1'");
  
                    while(data_obtinuta.next()){
                        comparatie=data_obtinuta.getDate(1);
                        adevarat=true;
                    }
                        // With no row, comparatie keeps new Date(), so data1 equals today;
                        // adevarat is false, which sends control to the insert below.
                        StringBuilder o_data = new StringBuilder(dateformatDDMMYYYY.format(comparatie.getTime()));
                        String data1="";
                        data1=o_data.toString();
                        System.out.println("Data comparativa: "+data1);
               
                        // New day: store today's date and a fresh random line, so the verse
                        // changes once per day.
                        if(!data1.equals(datax2) && adevarat){
   
                           // randomNumber(1, 1330) yields 1 to 1329.
                           int  randomLine = randomNumber(1, 1330);
                            // The backtick-quoted names let the concatenated pieces run together
                            // without spaces. parola and parola2 are not touched here.
                            stmtx3.executeUpdate("UPDATE `evidenţă_biserici`.`data_curenta`"+"SET `ind` = '1', `Data Curentă` = '"+datax2+"', `nr_linie` = '"+randomLine+"'"+"WHERE `data_curenta`.`ind` = '1'");
                        }
                        // Table present but empty: insert row 1 with zeroed flags.
                        if(!adevarat){
                            int   randomLine = randomNumber(1, 1330);

                            stmtx3.executeUpdate("INSERT INTO `evidenţă_biserici`.`data_curenta` (`ind` , `Data Curentă`, `nr_linie`, `parola`, `parola2`) VALUES ('1' , '"+datax2+"', '"+randomLine+"', '0', '0')");
                        }


             }
             else{
                  // Creates the table and inserts row 1 with today's date, a random line and
                  // zeroed flags.
                  stmtx3.executeUpdate("CREATE TABLE `evidenţă_biserici`.`data_curenta` (`ind` INT( 5 )NOT NULL AUTO_INCREMENT PRIMARY KEY ,`Data Curentă` DATE NOT NULL, `nr_linie` VARCHAR( 10 ) NOT NULL, `parola` TINYINT( 1 ), `parola2` TINYINT( 1 )) ENGINE = MYISAM");
                  int randomLine = randomNumber(1, 1330);
                  stmtx3.executeUpdate("INSERT INTO `evidenţă_biserici`.`data_curenta` (`ind` , `Data Curentă`, `nr_linie`, `parola`, `parola2`) VALUES ('1' , '"+datax2+"', '"+randomLine+"', '0', '0')");
             }


            // The success dialog is built here but shown only after the connections are closed and
            // the Biserica_test call has run.
            fram  = new JDialog();
            fram.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
            fram.setTitle("Conexiune reuşită!");

            JPanel panx = new JPanel();
            JLabel labelx = new JLabel("Conexiune reuşită!");
            panx.add(labelx);

            JButton butonx = new JButton("OK");
            butonx.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
            fram.dispose();
            }
             });
            // Both connections are closed before the modal dialog blocks.
            con.close();
            con2.close();
            
            // Runs Biserica_test.Inserare_biserica("biserica_test") before the success dialog is
            // shown.
            String biserica_test="biserica_test";
            Inserare_biserica = new Biserica_test();
            Inserare_biserica.Inserare_biserica(biserica_test);

            fram.add(panx, BorderLayout.NORTH);
            fram.add(butonx, BorderLayout.SOUTH);
            fram.setResizable(false);
            fram.pack();
            fram.setLocation(500,200);
            fram.setSize(250,90);
            fram.setVisible(true);

        } catch (Exception e) {
            // Any failure above lands here, including a missing SQL file after a successful
            // connection; this modal dialog blocks until OK.
            JDialog frame = new JDialog();
            frame.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
            frame.setTitle("Conexiune nereuşită!");

            JPanel panx234 = new JPanel();
            JLabel labelx = new JLabel("Conexiune nereuşită!");
            panx234.add(labelx);

            JButton butonx = new JButton("OK");
            butonx.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
            frame.dispose();
            }
             });


            frame.add(panx234, BorderLayout.NORTH);
            frame.add(butonx, BorderLayout.SOUTH);
            frame.setResizable(false);
            frame.pack();
            frame.setLocation(500,200);
            frame.setSize(250,90);
            frame.setVisible(true);

            // The exception message is also printed to the error stream.
            System.err.println("Exceptionx: " + e.getMessage());
        } finally {
            // Marks the launch only when this call changed acces from true to false.
            if(acces_initial && !acces) incarcare_lansata = true;
            try {
                if(con != null) {
                    con.close();
                }
            } catch (SQLException e) {
            }
        }

    }

    /**
     * Same checks as rutina_acces, but with credentials read from the mysql_user file and no
     * dialogs. It writes the decrypted user into the label, sets xx and i, and hands exceptions to
     * its own catch. The throws clause is never used by the shown body.
     */
    public void autentifica_din_fiser(JLabel Utilizator)throws Exception{
          
          Connection con = null;
          Connection con2 = null;
          // xx starts false for every call.
          xx=false;

          partitia3 = new CalePartitie();
	  partitia3.Partitia();	

              
        // An IOException, including a missing file, is swallowed and user1 and pass1 keep their
        // earlier values.
        try {
            computername = System.getProperty("user.name");
            BufferedReader in = new BufferedReader(new FileReader(partitia3.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/mysql_user"));
            user1 = in.readLine().toString();
            pass1 = in.readLine().toString();

        }catch (IOException e) {}

          // Connects and runs the database checks with the decrypted credentials; any failure goes
          // to the catch below.
          try{
            decrypt1 = SimpleStringCipher.decrypt(user1);
            decrypt2 = SimpleStringCipher.decrypt(pass1);
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            con = DriverManager.getConnection("jdbc:mysql://localhost/mysql?characterEncoding=UTF-8",decrypt1,decrypt2);
            con2 = DriverManager.getConnection("jdbc:mysql://localhost/mysql?characterEncoding=UTF-8",decrypt1,decrypt2);
            // The label shows the decrypted user from the file, replacing what buton_text set.
            Utilizator.setText(decrypt1);

            // Without braces this if governs only the stmt=null assignment; stmt is reassigned a
            // few lines below anyway.
            if(!con.isClosed())
            stmt = null;

            stmtx=null;

            ResultSet rs = null,vdcc = null,vdcc2=null,vdcc3=null,vdcc5=null;
            ResultSet rs2=null,data_obtinuta=null;

            stmt = (Statement) con.createStatement();
            stmtx = (Statement) con.createStatement();
            stmtx2 = (Statement) con.createStatement();

            stmtx3 = (Statement) con2.createStatement();
            stmtx4 = (Statement) con2.createStatement();
            stmtx5 = (Statement) con2.createStatement();

            SimpleDateFormat dateformatDDMMYYYY = new SimpleDateFormat("yyyy.MM.dd");
            Date data_c = new Date();
            StringBuilder data_curentax = new StringBuilder(dateformatDDMMYYYY.format(data_c.getTime()));
            
            String datax2 = data_curentax.toString();

            String name="",baza_biblia="",tabel_biblia="";
            int carte=0;
            String valorile="";
            String data_c2="";
            // Example: if rutina_acces just launched fisier.bat, incarcare_lansata is true, so
            // acces becomes false here. The script is then not started again even while the table
            // is still empty.
            acces=!incarcare_lansata;

            rs = stmt.executeQuery("show databases like 'evidenţă_biserici'");
                while (rs.next())
                {
                    name = rs.getString(1);
                }
            // Existing database marks success early through xx.
            if(name.equals("evidenţă_biserici")){
                xx=true;
                System.out.println("tabel biblia...."+tabel_biblia);
                System.out.println("Successfully connected to MySQL server using TCP/IP...fisier"+i);
            }
            else{
                stmt.executeUpdate("CREATE DATABASE `evidenţă_biserici` DEFAULT CHARACTER SET utf8 COLLATE utf8_romanian_ci");
                stmt.executeUpdate("CREATE TABLE `evidenţă_biserici`.`biserici` (`index` INT( 5 )NOT NULL AUTO_INCREMENT PRIMARY KEY ,`denumire` VARCHAR( 50 ) NOT NULL, `adresa` VARCHAR( 150 ) NOT NULL, `optional` VARCHAR( 50 ) NOT NULL,`cultul` VARCHAR( 500 ) NOT NULL) ENGINE = MYISAM");
                stmt.executeUpdate("CREATE TABLE `evidenţă_biserici`.`index_biserica` (`ind` INT( 10 ) NOT NULL AUTO_INCREMENT PRIMARY KEY ,`index` INT( 2 ) NOT NULL) ENGINE = MYISAM");
                stmt.executeUpdate("INSERT INTO `evidenţă_biserici`.`index_biserica` (`ind` , `index`) VALUES (NULL , '0')");

            } 

            vdcc = stmtx.executeQuery("show databases like 'biblia_cornilescu'");
            while (vdcc.next())
            {
                baza_biblia = vdcc.getString(1);
            }
            

            if(baza_biblia.equals("biblia_cornilescu")){
                vdcc2 = stmtx2.executeQuery("show tables from biblia_cornilescu like 'biblia'");
                while (vdcc2.next())
                {
                    tabel_biblia = vdcc2.getString(1);
                }
                // Same launch rule as in rutina_acces, gated by the acces value set above.
                if("".equals(tabel_biblia)  && acces){

                    try {
                        
                        acces=false;
                        Runtime.getRuntime().exec("cmd /c start "+partitia3.Partitia1+"//Users/"+computername+"/.Evidenta_biserici/librarii/fisier.bat");
                    } catch (IOException e) {
                        
                    }

                }
                else{
                        
                        // carte stays 0 when the table holds no row with id 1.
                        vdcc5 = stmtx5.executeQuery("SELECT `id` FROM `biblia_cornilescu`.`biblia` WHERE `id` LIKE '1'");

                        while (vdcc5.next())
                        {
                            carte = vdcc5.getInt(1);

                        }
                        if(carte==0 && acces){

                            try {
                                acces=false;
                                Runtime.getRuntime().exec("cmd /c start "+partitia3.Partitia1+"//Users/"+computername+"/.Evidenta_biserici/librarii/fisier.bat");

                            } catch (IOException e) {

                            }
                        }
                }
            }
            else{

                // A missing SQL file throws here and ends in the catch with i=0.
                valorile = readFile3(partitia3.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/librarii/BibliaVDCC.sql");
                stmtx.executeUpdate("CREATE DATABASE `biblia_cornilescu` DEFAULT CHARACTER SET utf8 COLLATE utf8_romanian_ci");
                stmtx.executeUpdate("CREATE TABLE `biblia_cornilescu`.`biblia` (`id` BIGINT( 20 )NOT NULL AUTO_INCREMENT PRIMARY KEY ,`testament` TINYINT( 3 ) NOT NULL, `carte` VARCHAR( 40 ) NOT NULL ,`capitol` INT( 10 ) NOT NULL, `verset` INT( 10 ) NOT NULL,`text` TEXT NOT NULL) ENGINE = MYISAM");
           

                if("".equals(tabel_biblia)&& acces){
                    try {
                         acces=false;
                         System.out.println("Se EXECUTAAAAAA");
                         Runtime.getRuntime().exec("cmd /c start "+partitia3.Partitia1+"//Users/"+computername+"/.Evidenta_biserici/librarii/fisier.bat");

                    } catch (IOException e) {

                    }
                }       
            }



            // Same data_curenta upkeep as in rutina_acces, so whichever method runs first on a new
            // day picks the day's line.
            vdcc3 = stmtx3.executeQuery("show tables from evidenţă_biserici like 'data_curenta'");
            while (vdcc3.next())
            {
                data_c2 = vdcc3.getString(1);
            }
                
                if(data_c2.equals("data_curenta")){
                    boolean adevarat=false;

                    Date comparatie=new Date();

                    data_obtinuta= stmtx4.executeQuery("SELECT `Data Curentă`  FROM `evidenţă_biserici`.`data_curenta`  WHERE `data_curenta`.`ind` LIKE '1'");

                    while(data_obtinuta.next()){
                        comparatie=data_obtinuta.getDate(1);
                        adevarat=true;
                    }
                        StringBuilder o_data = new StringBuilder(dateformatDDMMYYYY.format(comparatie.getTime()));
                        String data1="";
                        data1=o_data.toString();
               
                        if(!data1.equals(datax2) && adevarat){
   
                           int  randomLine = randomNumber(1, 1330);
                            stmtx3.executeUpdate("UPDATE `evidenţă_biserici`.`data_curenta`"+"SET `ind` = '1', `Data Curentă` = '"+datax2+"', `nr_linie` = '"+randomLine+"'"+"WHERE `data_curenta`.`ind` = '1'");
                        }
                        if(!adevarat){
                            int  randomLine = randomNumber(1, 1330);

                            stmtx3.executeUpdate("INSERT INTO `evidenţă_biserici`.`data_curenta` (`ind` , `Data Curentă`, `nr_linie`, `parola`, `parola2`) VALUES ('1' , '"+datax2+"', '"+randomLine+"', '0', '0')");
                        }

             }
             else{
                  stmtx3.executeUpdate("CREATE TABLE `evidenţă_biserici`.`data_curenta` (`ind` INT( 5 )NOT NULL AUTO_INCREMENT PRIMARY KEY ,`Data Curentă` DATE NOT NULL, `nr_linie` VARCHAR( 10 ) NOT NULL,`parola` TINYINT( 1 ), `parola2` TINYINT( 1 ) ) ENGINE = MYISAM");
                  int randomLine = randomNumber(1, 1330);
                  stmtx3.executeUpdate("INSERT INTO `evidenţă_biserici`.`data_curenta` (`ind` , `Data Curentă`, `nr_linie`, `parola`, `parola2`) VALUES ('1' , '"+datax2+"', '"+randomLine+"', '0', '0')");
             }


        // i=1 signals that the whole check completed.
        i=1;

            // Both connections are closed once the checks are done.
            con.close();
            con2.close();
            
            String biserica_test="biserica_test";
            Inserare_biserica = new Biserica_test();
            Inserare_biserica.Inserare_biserica(biserica_test);

            // Success sets xx to true.
            xx=true;

        } catch (Exception e) {
            // i=0 signals failure; the message is printed and nothing else is shown.
            i=0;

            System.err.println("Exception: " + e.getMessage());
        } finally {
            try {
                if(con != null) {
                    con.close();
                }
            } catch (SQLException e) {
            i=0;
            }
        }


    }

    /**
     * Reads the stored credentials and finds the church at the offset saved in index_biserica. If
     * the first non-empty photo path of that church does not contain the current user.name, it
     * rewrites the third path segment of every photo in every church database. Errors are printed
     * and set i=0.
     */
    public void change_user()throws Exception{
          Connection con = null;

          partitia4 = new CalePartitie();
	  partitia4.Partitia();

       // An IOException is swallowed and user1 and pass1 keep their earlier values.
       try {
            computername = System.getProperty("user.name");
            BufferedReader in = new BufferedReader(new FileReader(partitia4.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/mysql_user"));
            user1 = in.readLine().toString();
            pass1 = in.readLine().toString();

        }catch (IOException e) {}

          try{
            decrypt1 = SimpleStringCipher.decrypt(user1);
            decrypt2 = SimpleStringCipher.decrypt(pass1);
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            con = DriverManager.getConnection("jdbc:mysql://localhost/mysql?characterEncoding=UTF-8",decrypt1,decrypt2);

            // This if governs only the next assignment.
            if(!con.isClosed())
                stmt = null;

            ResultSet rs = null;
            ResultSet rs2=null;

            stmt = (Statement) con.createStatement();
            stmt2 = (Statement) con.createStatement();

            // k stays 0 when row 1 is missing, which selects the first church.
            int k=0;
            rs = stmt.executeQuery("SELECT `index` FROM `Evidenţă_biserici`.`index_biserica` WHERE `ind` = 1");
	      while(rs.next()){

                k=rs.getInt(1);
                System.out.println("Indexul actual: "+k);
              }
            String name="";
            // LIMIT k,1 skips k rows in index order: k=0 gives the first church, k=2 the third.
            rs = stmt.executeQuery("SELECT `denumire` FROM `Evidenţă_biserici`.`biserici` ORDER BY `index` LIMIT "+k+",1");
	      while(rs.next()){

                name=rs.getString(1);
                System.out.println("Biserica principală: "+name);
              }

            String prima_foto="";

            // Each church has its own database named after it; identificator makes the name fit
            // inside backticks.
            rs = stmt.executeQuery("SELECT `Fotografie` FROM `"+identificator(name)+"`.`Persoane` WHERE `Persoane`.`Fotografie` NOT LIKE '' LIMIT 1");
              while(rs.next()){
    
                prima_foto = rs.getString(1);
              }

           
            // True when the photo path already contains the current system user name.
            Boolean b = (prima_foto.indexOf(computername)>-1);



            // between is first filled from this sample path and is overwritten for each photo
            // below.
            String str = partitia4.Partitia1+"/Users/exemplu/.Evidenta_biserici/mysql_user";
            between = str.split("\\/");

           // Photo paths stored under another system user are rewritten to the current user's folder
           if(!b && !prima_foto.equals("")){

                // The first query only counts churches so the array can be sized; the second fills
                // it.
                int ii=0;

                // Counts the churches to size the name array.
                rs = stmt.executeQuery("SELECT `denumire` FROM `Evidenţă_biserici`.`biserici` ORDER BY `index`");
	            while(rs.next()){

                name=rs.getString(1);
                System.out.println("Toate bisericile: "+name);
                ii++;
              }

                // Sized by the count from the first pass.
                nume_biserici=new String[ii];
                int ij=0;

                // The second pass fills the array in the same index order.
                rs = stmt.executeQuery("SELECT `denumire` FROM `Evidenţă_biserici`.`biserici` ORDER BY `index`");
	            while(rs.next()){

                nume_biserici[ij]=rs.getString(1);
                System.out.println("Toate bisericile2: "+nume_biserici[ij]);
                ij++;
              }

                  // Walks every church database, not only the selected one.
                  for(int ix=0;ix<ij;ix++){

                      // Selects every non-empty photo path in the current church's Persoane table.
                      rs = stmt.executeQuery("SELECT `Fotografie` FROM `"+identificator(nume_biserici[ix])+"`.`Persoane` WHERE `Persoane`.`Fotografie` NOT LIKE ''");
	                            while(rs.next()){

                            prima_foto=rs.getString(1);
                            System.out.println("Toate fotografiile: "+prima_foto);

                            // The path must split into at least seven "/" pieces; fewer throw, and
                            // the catch below stops the whole rewrite.
                            between = prima_foto.split("\\/");
                            System.out.println("Betweenx: "+between[6]);
                        
                            // Example: "C:/Users/olduser/a/b/c/p.jpg" splits into seven pieces;
                            // piece 2 becomes the current user, giving
                            // "C:/Users/newuser/a/b/c/p.jpg". Pieces after the seventh are
                            // dropped.
                            cale_modificata = between[0]+"/"+between[1]+"/"+computername+"/"+between[3]+"/"+between[4]+"/"+between[5]+"/"+between[6];

                            // Matches on the old path, so every person sharing that exact path is
                            // updated by one statement.
                            PreparedStatement actualizare = con.prepareStatement("UPDATE `"+identificator(nume_biserici[ix])+"`.`Persoane`"+"SET `Fotografie` = ? "+" WHERE `Persoane`.`Fotografie` = ?");
                            actualizare.setString(1, cale_modificata);
                            actualizare.setString(2, prima_foto);
                            actualizare.executeUpdate();
                            actualizare.close();
                    }

                }
            }

            // Closes the connection once every path has been handled.
            con.close();

          }catch (Exception e){
            // Any failure sets i=0 and prints the message.
            i=0;

            System.err.println("Exception: " + e.getMessage());
        } finally {
            try {
                if(con != null) {
                    con.close();
                }
            } catch (SQLException e) {
            i=0;
            }
        }


    }

    /**
     * Doubles every backtick so the name can sit inside a backtick-quoted identifier; for example
     * a`b becomes a``b. Null becomes "".
     */
    private static String identificator(String nume) {
        return nume == null ? "" : nume.replace("`", "``");
    }

    /**
     * Reads a whole text file line by line with FileReader.
     */
    private String readFile(String file) throws IOException {
        BufferedReader reader = new BufferedReader(new FileReader (file));
        String line = null;
        StringBuilder stringBuilder = new StringBuilder();
        String ls = System.getProperty("line.separator");

        // The platform line separator goes after every line, including the last; "a" and "b" give
        // "a"+ls+"b"+ls.
        while((line = reader.readLine()) != null) {
            stringBuilder.append(line);
            stringBuilder.append(ls);
        }

        return stringBuilder.toString();
    }

    /**
     * Reads a whole file by memory-mapping it and decoding with the default charset; the stream is
     * closed in finally.
     */
    private static String readFile2(String path ) throws IOException {
  FileInputStream stream = new FileInputStream(new File(path));
  try {
    FileChannel fc = stream.getChannel();
    // FileChannel.map accepts at most Integer.MAX_VALUE bytes, so larger files throw.
    MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());

    // Bytes are decoded as the platform default charset, not a fixed encoding.
    return Charset.defaultCharset().decode(bb).toString();
  }
  finally {
    stream.close();
  }
}

    /**
     * Reads a whole text file through Scanner. A missing file throws FileNotFoundException to the
     * caller, which aborts creation of the Bible database.
     */
    private String readFile3(String pathname) throws IOException {
    File file = new File(pathname);
    // Pre-sizes the buffer to the file's byte length.
    StringBuilder fileContents = new StringBuilder((int) file.length());
    Scanner scanner = new Scanner(file);
    String lineSeparator = System.getProperty("line.separator");

    try {
      // The platform separator goes after each line, including the last one.
      while(scanner.hasNextLine()) {
        fileContents.append(scanner.nextLine()).append(lineSeparator);

      }

      return fileContents.toString();

    } finally {
      scanner.close();
    }
  }

    /**
     * Returns a value from min up to max-1: nextInt(max-min) gives 0 to max-min-1. For (1, 1330)
     * that is 1 to 1329. max must exceed min, or nextInt throws IllegalArgumentException.
     */
    public static int randomNumber(int min, int max) {

		// A new Random is created on every call.
		return min + new Random().nextInt(max-min);

	}
  
}
