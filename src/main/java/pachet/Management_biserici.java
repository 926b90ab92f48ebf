/*
 * Keeps the list of churches in a local MySQL database and shows it in a Swing internal frame. The
 * frame holds a table of names and addresses, a combo box for picking the main church, and buttons
 * to add, modify, delete and print. initializare_fereastra runs first: it sets the partition path,
 * calls Denumiri_biserici to read the credentials and load the rows, then builds the frame and the
 * buttons that initializare_butoane later wires up. Table rows and combo items are kept in one
 * order, so the selected row index Rind, which the selection listeners keep current, addresses
 * both. After a change that can touch the main church, the birthday panel passed in is rebuilt
 * through Rapoarte, and open windows of other modules are closed through their "true"/"false"
 * label flags.
 */
package pachet;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog.ModalityType;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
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
import javax.swing.table.TableColumn;

/**
 * Most state lives in public fields that the loading method, the frame builder and the many
 * anonymous listeners all read and overwrite. Before changing one handler, check the others that
 * use the same field, such as i, k, con1, con2 or numeBiserica.
 */
public class Management_biserici {
    
    /**
     * Set true when the duplicate-name lookup in the add or modify form finds a row. It is reset
     * to false after the error dialog closes, and at the start of each modify attempt, so one
     * failed attempt does not block the next.
     */
    public boolean exista_biserica;
    public int ceva;
    /**
     * Item count of the combo box, read right after a church has been removed from it.
     */
    public int itemCount;
    public String NumeCult;
    /**
     * cultulx is the add form's field for the header text (cultul) that Biserica_test stores
     * together with the new church.
     */
    public JTextField cultulx,cultulx2;
    /**
     * The church name exactly as typed, before forbidden characters are stripped. It is passed to
     * the insert and update calls next to the cleaned name, so both forms reach the database.
     */
    public String optional,optional2;
    /**
     * Pieces of one stored photo path split on "/", reassembled by Modifica_poze with a new user
     * and church segment.
     */
    public String []between;
    public JLabel bisericax3;
    /**
     * Name of the church to delete, read back from the label shown in the delete dialog.
     */
    public String string25;
    /**
     * Parallel arrays filled in ascending `index` order, so biserici[n] and adrese[n] describe the
     * same database row and match table row n and combo item n.
     */
    public String biserici[],adrese[];
    public String adresa;
    /**
     * Combo box of church names. Its selected index is what gets written to index_biserica as the
     * main church, and its item positions follow the table rows so one row index addresses both.
     */
    public JComboBox biserici2;
    /**
     * i is the number of rows loaded by Denumiri_biserici and is later reused as the next row
     * number in the add handler. k is the zero-based combo index of the main church, read from
     * index_biserica and updated by the set and delete handlers.
     */
    public int i,k;
    /**
     * Biserica_test instances that carry out the insert, the update and the delete of a church.
     */
    public Biserica_test Inserare_biserica, Inserare_biserica2,Sterge_biserica;
    public Biserica_pdf Imprima;
    /**
     * Error dialog built when the insert throws; it shows the exception's message.
     */
    public JDialog Eroare1;
    /**
     * Last selected column and row, written by outputSelection. Both start at 0, so Modifică and
     * Şterge act on the first row if the user has selected nothing, and a cleared selection keeps
     * the previous values.
     */
    public int Coloana, Rind;
    /**
     * numeBiserica is the name of the row being modified or deleted. Modifica_poze uses it as the
     * schema name of that church's Persoane table.
     */
    public String numeBiserica,numeleBisericii,adresaBiserica;
    public JScrollPane scrollPane1;
    public JButton Adauga,Modifica,Sterge,Iesire,Imprimanta,Setare_biserica;
    public JLabel reader;
    public JInternalFrame fereastra;
    public JComponent c;
    public JScrollPane scrollPane;
    public JTextArea textArea;
    public JPanel controls2,controls3,controls4;
    public JTable table,table1;
    public DefaultTableModel model;
    /**
     * Handles the login check. Its field i decides whether Denumiri_biserici loads anything, and
     * its change_user is called when the main church changes.
     */
    public Acces_mysql acces;
    public Connection con,con1,con2,con6,con7;
    /**
     * MySQL user name and password decrypted in Denumiri_biserici. Every later connection opened
     * by the listeners, Modifica_poze and ObtineAntet reuses them, and decrypt1 is also shown on
     * the panel as the current user.
     */
    public String decrypt1,decrypt2;
    public String string,string2;
    public JTextField bisericax,adresax;
    /**
     * computername comes from the user.name system property and builds the per-user paths to the
     * credentials file and to the image folders.
     */
    public String user1, pass1,computername;
    public ResultSet rs,rs6,rs3;
    public Statement stmt,stmt6,stmt7,stmt2;
    public Rapoarte raportul;
    /**
     * Flags kept as label text, where "true" means that dialog is not open. Each button checks for
     * "true" and sets "false" before building its dialog, so a second click cannot open a copy;
     * the close handlers and the finishing paths set it back to "true".
     */
    public JLabel fereastra_adauga,fereastra_modifica,fereastra_sterge;
    /**
     * CalePartitie objects whose Partitia() call fills Partitia1, the root prefix placed before
     * "/Users/..." in every file path built here.
     */
    public CalePartitie   partitia,partitia1;
    /**
     * Database (catalog) names read during a modify, checked against the proposed new name.
     */
    public ArrayList <String> list2;
    /**
     * Label filled by autentifica_din_fiser during the login check.
     */
    public JLabel Utilizator;
    
    /**
     * If the login check leaves acces.i at 1, reads the encrypted MySQL user and password from the
     * per-user file, decrypts them into decrypt1 and decrypt2, and loads every church name and
     * address into biserici and adrese. It then builds the combo box preselected at the stored
     * main index, the read-only three-column table with numbered rows, and the Setare_biserica
     * button, and closes the connection. partitia must be set before the call. Any exception
     * inside the inner try is printed, leaving the fields as far as the code had got.
     */
    public void Denumiri_biserici(Familii P_familii,Registre_Persoane  Registre_P,Configurari_Proprietati_B C_proprietati_b,
            Configurari_Ocupatii C_ocupatii,Configurari_Slujitori C_slujitori, Configurari_Grupuri C_grupuri,Configurari_Proprietati_P C_proprietati_p,
            JLabel fereastra_persoane, JLabel fereastra_familii, JLabel fereastra_registre,
            JLabel fereastra_ocupatii, JLabel fereastra_proprietatip,
            JLabel fereastra_proprietatib, JLabel fereastra_slujitori,
            JLabel fereastra_grupuri, String numeB) throws Exception{
        // Cleared so the finally block only closes a connection opened during this call.
        con1=null;
        acces=new Acces_mysql();
        Utilizator=new JLabel();
        // autentifica_din_fiser sets acces.i. Only the value 1 lets the loading below run; with
        // any other value the method ends without touching the table, the combo box or the
        // credentials.
        acces.autentifica_din_fiser(Utilizator);
        if(acces.i==1){
            try{
            computername=System.getProperty("user.name");
            
                // The first line of the file is the encrypted user name, the second the encrypted
                // password. An IOException is swallowed, leaving user1 and pass1 as they were, and
                // the decrypt step below then works on those values.
                BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1+"/Users/" + computername+"/.Evidenta_biserici/mysql_user"));
                user1 = in.readLine().toString();
                pass1 = in.readLine().toString();
        }catch(IOException e){}
            try{
            // SimpleStringCipher reverses the encryption of the stored credentials; the results
            // are kept in fields for every later connection.
            decrypt1 = SimpleStringCipher.decrypt(user1);
            decrypt2 = SimpleStringCipher.decrypt(pass1);
            // Loads the MySQL driver class by name so DriverManager can find it. The same class
            // name is loaded again in Modifica_poze and ObtineAntet.
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            // characterEncoding=UTF-8 makes the driver exchange Romanian diacritics correctly,
            // which matters both for the data and for the database name itself.
            con1 = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            if (!con1.isClosed()){
              stmt = null; 
            }
            rs=null;
            ResultSet rs2 = null;
            stmt = con1.createStatement();
            String name="";
            // Counts rows by jumping to the last one: with four churches getRow returns 4, which
            // sizes both arrays. The next executeQuery on the same Statement closes this
            // ResultSet, as JDBC requires, so each query here is read to its end before the next
            // one runs.
            rs2=stmt.executeQuery("SELECT `denumire` FROM `biserici`");
            rs2.last();    // moves cursor to the last row
            int rowCount = rs2.getRow(); // get row number
            System.out.println("Numărul de înregistrări: " + rowCount);
            biserici=new String[rowCount];
            // Both the name query and the address query sort by `index`, which keeps biserici[n]
            // and adrese[n] on the same database row.
            rs=stmt.executeQuery("SELECT `denumire` FROM `biserici` ORDER BY  `biserici`.`index` ASC");
            i=0;
            while (rs.next()) {
             biserici[i]=rs.getString(1);
             System.out.println(biserici[i]);
             i++;
            }
            adrese=new String[rowCount];
            rs3=stmt.executeQuery("SELECT `adresa` FROM `biserici` ORDER BY  `biserici`.`index` ASC");
            // Reset before the address loop. Afterwards i is the number of addresses read, and it
            // sets how many table rows are created and filled.
            i=0;
            while (rs3.next()) {
             adrese[i]=rs3.getString(1);
             System.out.println(adrese[i]);
             i++;
            }
            
            int j=1;
            // Create a couple of columns 
            Object[][] data=new Object[i][2];
            // The data array has only two cells per row, but the model gets three column names.
            // DefaultTableModel pads each row to the column count, so the address column exists
            // and is filled in the loop below.
            String[] coloane = {"Nr. Crt.","NUMELE BISERICII","ADRESA BISERICII"};
            biserici2 = new JComboBox(biserici);
            
            k=0;
            // The row with ind = 1 stores the zero-based combo index of the main church. The loop
            // keeps the last value read, and k stays 0 if there is no such row. setSelectedIndex
            // throws IllegalArgumentException for an index outside the items, which the outer
            // catch prints.
            rs=stmt.executeQuery("SELECT `index` FROM `index_biserica` WHERE `ind` = 1");
            while(rs.next()){
               k=rs.getInt(1); 
               System.out.println("Indexul actual: " + k);
            }
            biserici2.setSelectedIndex(k);
            // create the table
            model = new DefaultTableModel(data,coloane);
              int fg=1;
              Font font = new Font("Serif", Font.BOLD, 14);
              Font font12 = new Font("Serif", Font.BOLD, 16);
              // Cells are read-only, so rows change only through the dialogs. A fresh renderer is
              // returned for each cell: it centres column 0 (the row number) and leaves the name
              // and address columns at the default alignment.
              table = new JTable(model) {
                 
                    @Override
                    public boolean isCellEditable(int rowIndex, int vColIndex) {
                        return false;
                    }

                    @Override
                    public DefaultTableCellRenderer getCellRenderer (int row,
                    int col){
                     DefaultTableCellRenderer renderer =
                     new DefaultTableCellRenderer();
                     if (col==0){
                     renderer.setHorizontalAlignment(SwingConstants.CENTER);
                     }
                     return renderer;
                    }
            };
            // Single selection means outputSelection records at most one row in Rind.
            table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            JTableHeader header = table.getTableHeader();
            DefaultTableCellRenderer t = new DefaultTableCellRenderer();
            t.setHorizontalAlignment(JLabel.CENTER);
            header.setFont(font12);
            table.setFont(font);
            int vColIndex=0;
            // Fixed widths of 75, 300 and 1000 pixels for number, name and address. With
            // AUTO_RESIZE_OFF set when the frame is built, the table keeps these widths and
            // scrolls sideways instead of squeezing the columns.
            TableColumn col = table.getColumnModel().getColumn(vColIndex);
            int width=75; 
            col.setPreferredWidth(width);
            col.setMaxWidth(width); 
            TableColumn col2 = table.getColumnModel().getColumn(1);
            width=300; 
            col2.setPreferredWidth(width);
            col2.setMaxWidth(width); 
            TableColumn col3 = table.getColumnModel().getColumn(2); 
            width=1000; 
            col3.setPreferredWidth(width);
            col3.setMaxWidth(width);
            
            // Visible area of 840 by 150 pixels inside the scroll pane. setFillsViewportHeight
            // stretches the table to the viewport, so empty space below the last row still belongs
            // to the table.
            table.setPreferredScrollableViewportSize(new Dimension(840, 150));
            table.setFillsViewportHeight(true);
            // Column reordering is off, so the view column indexes 0, 1 and 2 used by setValueAt
            // and getValueAt throughout this class stay tied to number, name and address.
            table.getTableHeader().setReorderingAllowed( false );
            j=0;
            // Fills each row: s = 0 gets number 1 with the first name and address, s = 1 gets 2,
            // and so on, so column 0 always holds s + 1 after loading.
            for (int s=0; s<i; s++){
               j++;   
               table.setValueAt(biserici[s],s,1);
               table.setValueAt(adrese[s],s,2);
               table.setValueAt(j,s,0);
            }
            
            // Both listeners funnel into outputSelection, which stores the selected row in Rind
            // for the modify and delete handlers.
            table.getSelectionModel().addListSelectionListener(new RowListener());
            table.getColumnModel().getSelectionModel().addListSelectionListener(new ColumnListener());
            
             // SELECTEAZA BISERICA PRINCIPALA
               Setare_biserica= new JButton("Setează ca biserică principală");
              // Setare_biserica, created just above, gets its listener and its place next to the
              // combo box in initializare_fereastra. If loading fails before that line, the button
              // is not created.
              System.out.println("Successfully connected to MySQL server using TCP/IP...fisier"+i);
              // Closed as soon as loading ends; the later handlers open their own connections with
              // decrypt1 and decrypt2. Closing again in finally has no effect on a connection that
              // is already closed, as JDBC specifies.
              con1.close();
              
      }catch(Exception e){
      System.err.println("Exception: " + e.getMessage());
      } finally {
        try {
          if (con1 != null)
            con1.close();
        } catch (SQLException e) {
          // A failure while closing resets the row count i to 0.
          i = 0;
        }
    }
     }
    } 
        
     /**
      * Prepares the partition path, loads the data through Denumiri_biserici, and builds the
      * internal frame. The frame has the combo box and the set-main-church button above the table,
      * and the Adaugă, Modifică, Şterge, Imprimantă and Ieşire buttons at the bottom. It also
      * attaches the set-main-church handler, which stores the chosen index, closes module windows
      * showing another church and rebuilds the birthday panel. manager reads "false" while the
      * frame is open and "true" after it closes.
      */
     public void initializare_fereastra(String titlu, boolean x, boolean y, boolean z, boolean w,         
            final JPanel panel_onomastici, final JLabel membri_onomastica [], final JLabel manager, 
            final JLabel NUMELE_BISERICII, Familii P_familii,final Registre_Persoane  Registre_P,final Configurari_Proprietati_B C_proprietati_b, 
            final Configurari_Ocupatii C_ocupatii, final Configurari_Slujitori C_slujitori,final Configurari_Grupuri C_grupuri,final Configurari_Proprietati_P C_proprietati_p,
            final JLabel fereastra_persoane, final JLabel fereastra_familii,final JLabel fereastra_registre, final JLabel fereastra_ocupatii,
            final JLabel fereastra_proprietatip, final JLabel fereastra_proprietatib, final JLabel fereastra_slujitori, 
            final JLabel fereastra_grupuri, String numeB) throws Exception{
        // Must run before Denumiri_biserici, which reads partitia.Partitia1 to locate the
        // credentials file.
        partitia=new CalePartitie();
        partitia.Partitia();
        manager.setText("false");
        Denumiri_biserici(P_familii,Registre_P,C_proprietati_b,C_ocupatii, C_slujitori, C_grupuri, C_proprietati_p, fereastra_persoane,fereastra_familii,fereastra_registre,
             fereastra_ocupatii,fereastra_proprietatip,fereastra_proprietatib, fereastra_slujitori,fereastra_grupuri,numeB);
        // Writes the combo's selected index as the new main church, shows a confirmation, switches
        // the user through acces.change_user, and closes open module windows that show a different
        // church. It then redraws panel_onomastici for the new main church.
        Setare_biserica.addActionListener(new ActionListener()
         {
          public void actionPerformed(ActionEvent e)
          {
             int index_1=biserici2.getSelectedIndex();
            
              try{
              con2 = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8",decrypt1, decrypt2);
              stmt2 = con2.createStatement();
              // index_1 is an int, so the concatenated SQL holds only a number. k is updated to
              // match, so later handlers reselect this item.
              stmt2.executeUpdate("UPDATE `Evidenţă_biserici`.`index_biserica` SET `index` = "+index_1+" WHERE `index_biserica`.`ind` =1");
              k=index_1;
               // APPLICATION_MODAL means setVisible(true) further down blocks until the user
               // closes the dialog. The connection close and the panel rebuild therefore happen
               // only after that, while the user switch and the window disposals happen before it.
               final JDialog fram = new JDialog();
               fram.setModalityType(ModalityType.APPLICATION_MODAL);
               fram.setTitle("Biserica principală"); 
                  JPanel panx = new JPanel();
                  JPanel panx2 = new JPanel();
                  JLabel labelx = new JLabel("Biserica principală, acum este: "+ biserici2.getSelectedItem().toString());
                  panx.add(labelx);
                  JButton butonx = new JButton("Ieşire");
                  panx2.add(butonx);
                  JScrollPane scrollPanex = new JScrollPane(panx);
                  
                  
                   try {
                       acces.change_user();
                   } catch (Exception ex) {
                       Logger.getLogger(Management_biserici.class.getName()).log(Level.SEVERE, null, ex);
                   }
                  // The same test is repeated for each module. Its label reads "false" while its
                  // window is open, and NUMELE_BISERICII holds the church that window shows. When
                  // that differs from the new main church, the label is set back to "true" and the
                  // window disposed, so the window is opened again for the right church later.
                  if(fereastra_persoane.getText().toString().equals("false") && (!NUMELE_BISERICII.getText().toString().equals(biserici2.getSelectedItem().toString()))){
                      fereastra_persoane.setText("true");
                      // P_familii owns two windows, fereastra and fereastraFF, each tracked by its
                      // own flag label.
                      P_familii.fereastra.dispose();
                  }
                  if(fereastra_familii.getText().toString().equals("false") && (!NUMELE_BISERICII.getText().toString().equals(biserici2.getSelectedItem().toString()))){
                      fereastra_familii.setText("true");
                      P_familii.fereastraFF.dispose();
                  }
                  if(fereastra_registre.getText().toString().equals("false") && (!NUMELE_BISERICII.getText().toString().equals(biserici2.getSelectedItem().toString()))){
                      fereastra_registre.setText("true");
                      Registre_P.fereastra.dispose();
                  }
                  if(fereastra_proprietatib.getText().toString().equals("false") && (!NUMELE_BISERICII.getText().toString().equals(biserici2.getSelectedItem().toString()))){
                      fereastra_proprietatib.setText("true");
                      C_proprietati_b.fereastra.dispose();
                  }
                  if(fereastra_proprietatip.getText().toString().equals("false") && (!NUMELE_BISERICII.getText().toString().equals(biserici2.getSelectedItem().toString()))){
                      fereastra_proprietatip.setText("true");
                      C_proprietati_p.fereastra.dispose();
                  }
                  if(fereastra_ocupatii.getText().toString().equals("false") && (!NUMELE_BISERICII.getText().toString().equals(biserici2.getSelectedItem().toString()))){
                      fereastra_ocupatii.setText("true");
                      C_ocupatii.fereastra.dispose();
                  }
                  if(fereastra_slujitori.getText().toString().equals("false") && (!NUMELE_BISERICII.getText().toString().equals(biserici2.getSelectedItem().toString()))){
                      fereastra_slujitori.setText("true");
                      C_slujitori.fereastra.dispose();
                  }
                  if(fereastra_grupuri.getText().toString().equals("false") && (!NUMELE_BISERICII.getText().toString().equals(biserici2.getSelectedItem().toString()))){
                      fereastra_grupuri.setText("true");
                      C_grupuri.fereastra.dispose();
                  }
                  
                  butonx.addActionListener(new ActionListener() {
                      
                    public void actionPerformed(ActionEvent e) {
                      fram.dispose();
                     }
                    });
                  
               fram.add(scrollPanex, BorderLayout.CENTER);
               fram.add(panx2, BorderLayout.SOUTH);
               fram.setResizable(false);
               fram.pack();
               fram.setLocation(500,200);
               fram.setSize(450,110);
               fram.setVisible(true); 
               con2.close();
              }catch (SQLException ex) {
                  Logger.getLogger(Management_biserici.class.getName()).log(Level.SEVERE, null, ex);
              }
              // From here the panel is rebuilt. The same block appears in the modify and delete
              // handlers, so a change to the birthday list has to be made in all three places.
              raportul=new Rapoarte();
              // ============================================================
        // Generează lista de onomastici
        // ============================================================
        if(panel_onomastici != null) panel_onomastici.removeAll();
       // Obține numele bisericii
       raportul.denumire_biserica(partitia.Partitia1);
       // denumire_biserica, called just above, fills raportul.biserica and raportul.optional for
       // the main church. The panel is cleared and given a vertical BoxLayout. Every panel call is
       // guarded because panel_onomastici may be null, in which case only the queries run.
       if(panel_onomastici!=null) panel_onomastici.setLayout(new BoxLayout(panel_onomastici, BoxLayout.Y_AXIS));
       JPanel panxxxx = new JPanel(); 
       panxxxx.setLayout(null);
       panxxxx.setSize(360, 40);
       panxxxx.setLocation(10, 10);
       // Shows the display name stored in optional when it is non-empty and differs from biserica;
       // otherwise it shows the stored name. biserica must not be null here, since equals is
       // called on it.
       String numele_Bisericii=raportul.biserica;
       if (raportul.biserica.equals(raportul.optional) || "".equals(raportul.optional)){
       }else{
           numele_Bisericii = raportul.optional; 
       }
       JLabel lab1 = new JLabel("      Biserica principală: " + numele_Bisericii);
       lab1.setForeground(Color.red);
       lab1.setFont(new Font("Serif", Font.BOLD, 15));
       // Shows the decrypted MySQL user name as the current user.
       JLabel user = new JLabel("      Utilizatorul actual: " + decrypt1); 
       user.setForeground(Color.red);
       user.setFont(new Font("Serif", Font.BOLD, 15));
       if (panel_onomastici!=null) panel_onomastici.add(Box.createVerticalStrut(10));
       if (panel_onomastici!=null) panel_onomastici.add(lab1);  
       if (panel_onomastici!=null) panel_onomastici.add(user);
       // Execuă interogarea SQL
       if (panel_onomastici!=null) panel_onomastici.add(Box.createVerticalStrut(15));
       // rutina_Onomastica returns the church's people to list. numarul_Lunii and anul_curent on
       // raportul give the month and year used in the heading.
       ResultSet rezultat=raportul.rutina_Onomastica(raportul.biserica,partitia.Partitia1);
       boolean adauga_s=true;
       String numele_lunii_curente="";
       // Maps the month number "1" to "12" to its Romanian name; any other value leaves the name
       // empty.
       if (raportul.numarul_Lunii.equals("1")) numele_lunii_curente="Ianuarie";
       if (raportul.numarul_Lunii.equals("2")) numele_lunii_curente="Februarie";
       if (raportul.numarul_Lunii.equals("3")) numele_lunii_curente="Martie";
       if (raportul.numarul_Lunii.equals("4")) numele_lunii_curente="Aprilie";
       if (raportul.numarul_Lunii.equals("5")) numele_lunii_curente="Mai";
       if (raportul.numarul_Lunii.equals("6")) numele_lunii_curente="Iunie";
       if (raportul.numarul_Lunii.equals("7")) numele_lunii_curente="Iulie";
       if (raportul.numarul_Lunii.equals("8")) numele_lunii_curente="August";
       if (raportul.numarul_Lunii.equals("9")) numele_lunii_curente="Septembrie";
       if (raportul.numarul_Lunii.equals("10")) numele_lunii_curente="Octombrie";
       if (raportul.numarul_Lunii.equals("11")) numele_lunii_curente="Noiembrie";
       if (raportul.numarul_Lunii.equals("12")) numele_lunii_curente="Decembrie";
       String pentru_calendar="";
       String pentru_calendar2="";
       JLabel denumire_luna = new JLabel("                                    Sărbătoriții lunii "+numele_lunii_curente+" "+raportul.anul_curent+":");
       denumire_luna.setForeground(Color.BLUE);
       denumire_luna.setFont(new Font("Serif", Font.BOLD, 15));
       denumire_luna.setSize(360, 40);
       denumire_luna.setLocation(10, 40);
       SimpleDateFormat dateformatDDMMYYYY = new SimpleDateFormat("yyyy.MM.dd");
       Date data = new Date();
       StringBuilder now = new StringBuilder(dateformatDDMMYYYY.format(data.getTime()));
       Date date=new Date();
       Date date_nastere=new Date();
       String str_date2="";
       String str_date=date.toString();
       System.out.println("data curenta "+date);
       int year=0;
       int day=0;
       String dayint="";
       int dayint2=0;
       String zi2="";
       String luna2="";
       String an2="";
       Calendar cal = Calendar.getInstance();
       Calendar cal2 = Calendar.getInstance();
       cal.setTime(date);
       // The current moment in milliseconds; every birthday below is measured from it.
       long milliseconds1 = cal.getTimeInMillis();
       long milliseconds2=0;
       long diff=0;
       long diffDays=0;
       // anul_curent must be a number string, or parseInt throws NumberFormatException, which no
       // catch here handles.
       int an_curent=Integer.parseInt(raportul.anul_curent);
       SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
       String an_curent_string="";
       int an_nasterex=0;
       int rezultat_diferenta=0;
       int i=0;
       int j=1;
       try {
           // Counts the rows by moving to the last one, then closes the Rapoarte connection and
           // runs the query again, so the loop starts from a fresh cursor before the first row.
           // The count sizes a local label array that hides the parameter of the same name.
           rezultat.last();    // moves cursor to the last row
           int numar_onomastici=rezultat.getRow(); // get row number
           if (raportul.con11!=null) {
           raportul.con11.close();
          }
         rezultat=raportul.rutina_Onomastica(raportul.biserica,partitia.Partitia1); 
         System.out.println("numar de sarbatoriti "+numar_onomastici);
         JLabel[] membri_onomastica = new JLabel[numar_onomastici];
         while (rezultat.next()) {
          String ppp="";
          // Column 3 is the birth date; columns 1 and 2 are the two name parts written into each
          // line. str_date2 keeps the birth date as java.sql.Date prints it, in yyyy-mm-dd form.
          date_nastere=rezultat.getDate(3);
          str_date2=date_nastere.toString();
          // In the yyyy.MM.dd form, characters 0 to 3 are the year, 5 and 6 the month and 8 and 9
          // the day. The birthday is moved into the current year as pentru_calendar for parsing,
          // and as pentru_calendar2 in day.month.year order for display.
          an_curent_string=sdf.format(rezultat.getDate(3)).toString();
          zi2=an_curent_string.substring(8, 10);
            luna2=an_curent_string.substring(5, 7);
            an_curent_string=an_curent_string.substring(0, 4);
            pentru_calendar=raportul.anul_curent+"."+luna2+"."+zi2;
            pentru_calendar2=zi2+"."+luna2+"."+raportul.anul_curent;
            try {
                // Parses to midnight of this year's birthday. A ParseException is ignored, and the
                // unchanged birth date is used instead.
                date_nastere = sdf.parse(pentru_calendar);
               } catch (ParseException ex) {  
               }
            cal2.setTime(date_nastere);
	    milliseconds2 = cal2.getTimeInMillis();
	    diff = milliseconds2 - milliseconds1;
            // Whole days from now to that midnight, truncated toward zero. For a birthday three
            // days ahead the gap is about 2.5 days, giving 2, then 3 after the +1 below, shown as
            // "peste 3 zile". Tomorrow and today both give 0 before the +1, because the gap lies
            // between 0 and 1 day or between 0 and minus 1; earlier days give a negative count and
            // are not listed.
            diffDays = diff / (24 * 60 * 60 * 1000);
            an_nasterex=Integer.parseInt(an_curent_string);
            // Age reached this year: current year minus birth year. Only positive ages are listed,
            // so anyone born this year is skipped.
            rezultat_diferenta=an_curent-an_nasterex;
           // The month heading is added once, before the first row, so an empty result leaves only
           // the church and user lines.
           if (adauga_s && panel_onomastici!=null){
                panel_onomastici.add(denumire_luna);
                panel_onomastici.add(Box.createVerticalStrut(5));
           }
          adauga_s=false;  
          diffDays=diffDays+1;
          System.out.println("Rezultate: "+rezultat_diferenta+" "+diffDays);
          // After the +1, a value above 1 means the birthday is two or more days ahead.
          if (rezultat_diferenta>0 && diffDays>1) {
           ppp= " "+j+ ".  " + rezultat.getString(1)+" "+rezultat.getString(2)+" împlinește peste "+diffDays+" zile ("+pentru_calendar2+")  -  "+rezultat_diferenta+" ani";
           membri_onomastica[i]= new JLabel(ppp);
           membri_onomastica[i].setFont(new Font("Serif", Font.BOLD, 15));
           if (panel_onomastici!=null) panel_onomastici.add(membri_onomastica[i]);
            j++;
            }
            year = cal.get(Calendar.YEAR);
            // Today's day of month, zero-padded (7 becomes "07"), is joined with the birth year
            // and birth month into str_date. It equals str_date2 only when the birthday falls on
            // today's day number.
            day = cal.get(Calendar.DATE);
            dayint=Integer.toString(day);
            dayint2=dayint.length();
            if (dayint2==1) dayint="0"+dayint;
            str_date=an_curent_string+"-"+luna2+"-"+dayint;
             System.out.println("Date egale: "+str_date+" "+str_date2);
             // A count of 1 with a different day number means tomorrow. Today also gives 1 here
             // but is excluded by the date comparison.
             if (rezultat_diferenta>0 && diffDays==1 && !str_date.equals(str_date2)) {
            ppp=" "+j+ ".  " + rezultat.getString(1)+" "+rezultat.getString(2)+" împlinește mâine ("+pentru_calendar2+")  -  "+rezultat_diferenta+" ani";
            membri_onomastica[i]= new JLabel(ppp);
            membri_onomastica[i].setFont(new Font("Serif", Font.BOLD, 15));
            if (panel_onomastici!=null) panel_onomastici.add(membri_onomastica[i]);
            j++;
            }
            diffDays=diffDays-1;
           // Back to the raw count: 0 together with a matching day number means today, and that
           // line is drawn in red.
           if (rezultat_diferenta>0 && diffDays==0 && str_date.equals(str_date2)) {
                 ppp=" "+j+ ".  " + rezultat.getString(1)+" "+rezultat.getString(2)+" a împlinit astăzi "+rezultat_diferenta+" ani. "+"La mulți ani!";
                 membri_onomastica[i]= new JLabel(ppp);
                 membri_onomastica[i].setFont(new Font("Serif", Font.BOLD, 15));
                 membri_onomastica[i].setForeground(Color.red);
                 if (panel_onomastici!=null) panel_onomastici.add(membri_onomastica[i]);
            j++;
            }
          // i advances for every row, shown or not, so the array slots of skipped rows stay null.
          i++;
         }
         // Needed after removeAll and add so the new labels are laid out and drawn.
         if (panel_onomastici!=null) panel_onomastici.repaint();
         if (panel_onomastici!=null) panel_onomastici.validate();
         if (raportul.con11!=null) raportul.con11.close();
       } catch (SQLException ex){
       } 
          }
      });
    
      // The four flags are, in the JInternalFrame constructor's order, resizable, closable,
      // maximizable and iconifiable.
      fereastra = new JInternalFrame(titlu,x,y,z,w); 
      fereastra.setSize(910,350);
      fereastra.setLocation(10,50);
      fereastra.setVisible(true);
      // Sets manager back to "true" once the frame has closed, so the caller can open it again.
      fereastra.addInternalFrameListener(new InternalFrameAdapter(){
          public void internalFrameClosed(InternalFrameEvent e){
              manager.setText("true");
          }
      });
      JLabel spatiu = new JLabel("    ");
      Adauga=new JButton("Adaugă");
      Modifica=new JButton("Modifică");
      Sterge = new JButton("Şterge");
      Iesire=new JButton("Ieşire");
      Imprimanta=new JButton("Imprimantă");
      
      // The buttons go south. The centre holds one scroll pane around a vertical stack: the combo
      // row on top, then the table's own scroll pane.
      c = (JComponent)fereastra.getContentPane();
      c.setLayout(new BorderLayout());
      JPanel controls = new JPanel();
      controls2= new JPanel();
      controls2.setLayout(new BoxLayout(controls2, BoxLayout.Y_AXIS));
      controls3= new JPanel();
      controls4= new JPanel();
      controls.add(Adauga);
      controls.add(Modifica);
      controls.add(Sterge);
      controls.add(Imprimanta);
      controls.add(spatiu);
      controls.add(Iesire); 
      c.add(controls,BorderLayout.SOUTH);
      textArea = new JTextArea(5, 35);
      controls3.add(biserici2);
      controls3.add(Setare_biserica);
      controls2.add(controls3);
      scrollPane1 = new JScrollPane(table);
      // Turns off column fitting so the fixed column widths set at load time apply.
      table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      controls4.add(scrollPane1);
      controls2.add(controls4);
      scrollPane = new JScrollPane(controls2);
      c.add(scrollPane, BorderLayout.CENTER);
      // Ieşire disposes the internal frame.
      Iesire.addActionListener(new ActionListener()
         {
           public void actionPerformed(ActionEvent e)
          {
                   fereastra.dispose();
          } 
          });
        
     }
    
      /**
       * Attaches the add, modify, delete and print handlers to buttons that initializare_fereastra
       * creates, so it must be called after it. Each of the first three opens a modal dialog
       * guarded by its flag label and changes the church in the database through Biserica_test. It
       * then updates the combo box and the table at the same position and, when the main church
       * may be affected, rebuilds panel_onomastici. Modify and delete first close module windows
       * still showing that church.
       */
      public void initializare_butoane(final Familii P_familii,final Registre_Persoane  Registre_P,final Configurari_Proprietati_B C_proprietati_b, 
              final  Configurari_Ocupatii C_ocupatii, final Configurari_Slujitori C_slujitori,final Configurari_Grupuri C_grupuri,final Configurari_Proprietati_P C_proprietati_p,
              final JLabel fereastra_persoane, final JLabel fereastra_familii,final JLabel fereastra_registre, final JLabel fereastra_ocupatii,
              final JLabel fereastra_proprietatip, final JLabel fereastra_proprietatib, final JLabel fereastra_slujitori, final JLabel fereastra_grupuri,
              final String numeB,final JLabel NUMELE_BISERICII,final JPanel panel_onomastici, final JLabel [] membri_onomastica){
         // Separate partition object for the image-folder paths used by modify and delete.
         partitia1=new CalePartitie();
         partitia1.Partitia();
         exista_biserica=false;
         // All three flags start as "true", meaning no dialog is open yet.
         fereastra_adauga = new JLabel("true");
     fereastra_modifica = new JLabel("true");
     fereastra_sterge = new JLabel("true");
     // Opens a form for name, address and header. On confirm, the church is inserted only if the
     // cleaned name matches no existing church name or display name and no database name.
     Adauga.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e){
         
         if(fereastra_adauga.getText().toString().equals("true")){
         fereastra_adauga.setText("false");
          // Components sit at absolute positions inside null-layout panels, which the dialog's
          // vertical BoxLayout stacks.
          final JDialog fram1 = new JDialog();
          fram1.setModalityType(ModalityType.APPLICATION_MODAL);
          fram1.setTitle("Adaugă o biserică în baza de date!"); 
         
         Container pane = fram1.getContentPane();
         pane.setLayout (new BoxLayout (pane, BoxLayout.Y_AXIS));
         JPanel panx = new JPanel();
         panx.setLayout(null);
         JPanel panx3 = new JPanel();
         panx3.setLayout(null);
         JPanel panx4 = new JPanel();
         panx4.setLayout(null);
         JPanel panx5 = new JPanel();
         panx5.setLayout(null);
         JPanel panx6 = new JPanel();
         panx6.setLayout(null);
         adresax = new JTextField(20);
         adresax.setSize(470, 30);
         adresax.setLocation(160, 10);
         bisericax = new JTextField(20);
         bisericax.setSize(370, 30);
         bisericax.setLocation(160, 10);
         cultulx = new JTextField(20);
         cultulx.setSize(550, 30);
         cultulx.setLocation(330, 10);
         
         JLabel labelx = new JLabel("Adaugă o biserică în baza de date!");
         labelx.setSize(280, 30);
         labelx.setLocation(360, 10);
         JLabel labelx2 = new JLabel("Adresa bisericii: ");
         labelx2.setSize(150, 30);
         labelx2.setLocation(20, 10);
         JLabel labelx3 = new JLabel("Denumirea bisericii:");
         labelx3.setSize(150, 30);
         labelx3.setLocation(20, 10);
         JLabel labelx4 = new JLabel("Antet pentru Registre Persoane (Cultul, Uniunea, etc.):");
         labelx4.setSize(320, 30);
         labelx4.setLocation(20, 10);
         panx3.add(labelx);
         panx4.add(labelx2);
         panx4.add(adresax);
         JButton butonx = new JButton("Adaugă Biserica în Baza de Date");
         butonx.setSize(270, 30);
         butonx.setLocation(320, 10);
         panx.add(labelx3);
         panx.add(bisericax);
         panx6.add(labelx4);
         panx6.add(cultulx);
         panx5.add(butonx);
         JScrollPane scrollPanex = new JScrollPane(panx);
         JScrollPane scrollPanex2 = new JScrollPane(panx4);
         JScrollPane scrollPanex3 = new JScrollPane(panx6);
         pane.add (panx3);
         pane.add (scrollPanex2);
         pane.add (scrollPanex);
         pane.add (scrollPanex3);
         pane.add  (panx5);
         butonx.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
              // Two connections are opened: con2, a field, is closed after a successful insert,
              // and con2_1 runs the duplicate checks.
              Connection con2_1;
              try{
                 con2 = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
                 con2_1 = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
                 con2.createStatement();
                    string=bisericax.getText();
                    string2=adresax.getText();
                    String cult=cultulx.getText();
                    // Keeps the name as typed for the optional value before any characters are
                    // removed.
                    optional=string;
                    // The cleaned name is also used as the name of the church's image folder, so
                    // characters not allowed in file names are removed. Quote and slash go through
                    // replaceAll, whose pattern treats them literally; backslash, star and
                    // question mark use replace, which needs no regex escaping.
                    if (string.indexOf("\"")>-1){
                       string = string.replaceAll("\"", "");
                    }
                    if (string.indexOf("/")>-1){
                       string = string.replaceAll("/", "");
                    }
                    if (string.indexOf("\\")>-1){
                       string = string.replace("\\","");
                    }
                    if (string.indexOf("*")>-1){
                       string = string.replace("*","");
                    }
                    if (string.indexOf("?")>-1){
                       string = string.replace("?","");
                    }
                    if (string.indexOf("<")>-1){
                       string = string.replaceAll("<", "");
                    }
                    if (string.indexOf(">")>-1){
                       string = string.replaceAll(">", "");
                    }
                    if (string.indexOf("|")>-1){
                       string = string.replaceAll("|", "");
                    }
                    System.out.println("Optionalul este: "+string);
                    // Database names are compared both as typed and in lower case.
                    String biserica_litere_mici= string.toLowerCase();
                    
                    
                    ArrayList <String> list = new ArrayList<>();
                    Statement stmt_exista;
                    stmt_exista=con2_1.createStatement();
                    ResultSet rs_exista=null;
                    PreparedStatement stmt_exista2;
                    // The same value is bound to both placeholders, so a match on either the
                    // stored name or the display name counts as a duplicate.
                    stmt_exista2=con2_1.prepareStatement("SELECT `denumire`, `optional`  FROM `Evidenţă_biserici`.`biserici` WHERE (`denumire` = ? OR `optional` = ?)");
                    ResultSet rs_exista2=null;
                    DatabaseMetaData meta = con2_1.getMetaData();
                    // getCatalogs lists the database names on the server. The new name must not
                    // equal any of them, since a church name is also used as a schema name, as in
                    // Modifica_poze.
                    rs_exista = meta.getCatalogs();
                    stmt_exista2.setString(1, string);
                    stmt_exista2.setString(2, string);
                    rs_exista2=stmt_exista2.executeQuery();
                    while (rs_exista.next()) {
                         String listofDatabases = rs_exista.getString("TABLE_CAT");
                         list.add (listofDatabases);
                         }
                    while(rs_exista2.next()){
                      System.out.println("S-A GASIT: "+rs_exista2.getString(1)+" SI: "+rs_exista2.getString(2));  
                      exista_biserica=true;
                    }
                    // All three checks must pass: not a database name in lower case, no matching
                    // church row, and not a database name as typed.
                    if ((!list.contains(biserica_litere_mici))&&!exista_biserica && !list.contains(string)){
                       // The combo item is added before the insert, and the statements after the
                       // catch run in both outcomes of the insert.
                       biserici2.addItem(string);
                      Inserare_biserica=new Biserica_test();
                       try {
                           // Inserare_biserica2 receives the cleaned name, the address, the name
                           // as typed and the header text.
                           Inserare_biserica.Inserare_biserica2(string, string2,optional,cult);
                       } catch (Exception eroare) {
                               Eroare1 = new JDialog();
                               // TOOLKIT_MODAL blocks every window of the toolkit while the
                               // message is shown.
                               Eroare1.setModalityType(ModalityType.TOOLKIT_MODAL);
                               Eroare1.setTitle("Eroare!");
                               JPanel panx_er = new JPanel();
                               JLabel labelx_er = new JLabel(eroare.getMessage());
                               panx_er.add(labelx_er);
                               JButton butonx_er = new JButton("Ieşire");
                                butonx_er.addActionListener(new ActionListener(){
                                public void actionPerformed(ActionEvent e){  
                                    Eroare1.dispose();
                                    }
                               });

                              Eroare1.add(panx_er,BorderLayout.NORTH);
                              Eroare1.add(butonx_er, BorderLayout.SOUTH);
                              Eroare1.setResizable(false);
                              Eroare1.pack();
                              Eroare1.setLocation(500,200);
                              Eroare1.setSize(250,90);
                              Eroare1.setVisible(true); 
                       
                       }
                       // Rebuilds biserici from the combo box, so the array now ends with the new
                       // name.
                       int f=biserici2.getItemCount();
                       int hj=0;
                       biserici=new String[f];
                       for (int i = 0; i < f; i++) {
                          hj=i-1;
                          biserici[i] = (String)biserici2.getItemAt(i);
                       }
                       // ADAUGĂ ÎN TABELA A
                       int kit=table.getRowCount();
                       // Next row number: with four rows the new row is numbered 5. The field i is
                       // overwritten with it.
                       i=kit+1;
                       Object[] data1 = {i,string,string2};
                       model.addRow(data1);
                      // ELIBEREAZĂ RESURSELE ALOCATE
                       fram1.dispose();
                       // The form has just been disposed; the flag goes back to "true" so Adaugă
                       // opens a new form next time.
                       fereastra_adauga.setText("true");
                       con2.close();
                }else{
                           // Reached for a duplicate or an empty name. The form stays open so the
                           // user can correct the entry.
                           final JDialog fram_er = new JDialog();
                           fram_er.setModalityType(ModalityType.TOOLKIT_MODAL);
                           fram_er.setTitle("Eroare!");
                           System.out.println("O biserică cu denumirea "+string+" mai exstă în baza de date");
                           JPanel panx_er = new JPanel();
                           JPanel panx2_er = new JPanel();
                           JLabel labelx_er = new JLabel("");
                           // The message depends on whether the cleaned name is empty.
                           if (!string.equals("")){
                                  labelx_er.setText("O biserică cu denumirea "+string+" mai exstă în baza de date");
                                  panx_er.add(labelx_er);
                           }else{
                               labelx_er.setText("Nu ați introdus nici o denumire pentru biserică!");
                           }
                           panx_er.add(labelx_er);
                            JButton butonx_er = new JButton("Ieşire");
                                        
                            panx2_er.add(butonx_er);
                            JScrollPane scrollPanex_er = new JScrollPane(panx_er);
                               butonx_er.addActionListener(new ActionListener()
                               {
                                public void actionPerformed(ActionEvent e)
                               {
                                      fram_er.dispose();
                               }
                             });
                        fram_er.setResizable(false);
                        fram_er.pack();
                        fram_er.setLocation(500,200);
                        fram_er.setSize(450,110);
                        fram_er.add(scrollPanex_er, BorderLayout.CENTER);
                        fram_er.add(panx2_er, BorderLayout.SOUTH);
                        fram_er.addWindowListener(new WindowAdapter() {
                        public void windowClosing(WindowEvent e) {
                        }
                       });
                      // Modal, so this call blocks until the message is closed; exista_biserica is
                      // then cleared for the next attempt.
                      fram_er.setVisible(true);
                      exista_biserica=false;
                }
              }catch (SQLException ex) {
                  Logger.getLogger(Management_biserici.class.getName()).log(Level.SEVERE, null, ex);
              }           
         }
     });
    
     
     
     // Closing the form with its window button also re-enables Adaugă.
     fram1.addWindowListener(new WindowAdapter() {
              @Override
              public void windowClosing(WindowEvent e) {
                  fereastra_adauga.setText("true");
              }
          });
     fram1.setResizable(false);
     fram1.pack();
     fram1.setLocation(200,200);
     fram1.setSize(910,300);
     // Modal: this returns only when the form closes.
     fram1.setVisible(true);
     }     
     }
     });
      
     // Prefills the form from the table row at Rind and from the header stored for that name.
     Modifica.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e){ 
         if(fereastra_modifica.getText().toString().equals("true")){
         fereastra_modifica.setText("false");
         JPanel panx = new JPanel();
         panx.setLayout(null);
         JPanel panx3 = new JPanel();
         panx3.setLayout(null);
         JPanel panx4 = new JPanel();
         panx4.setLayout(null);
         JPanel panx5 = new JPanel();
         panx5.setLayout(null); 
         JPanel panx6 = new JPanel();
         panx6.setLayout(null);
         // ObtineAntet opens its own connection and returns the stored header, or an empty string
         // when none is found. Rind must point at an existing row.
         NumeCult=ObtineAntet(table.getValueAt(Rind, 1).toString());
         numeBiserica=table.getValueAt(Rind, 1).toString();
         numeleBisericii=numeBiserica;
         adresaBiserica=table.getValueAt(Rind, 2).toString();
         System.out.println(numeBiserica);
         JTextField bisericax = new JTextField(numeBiserica);
         JTextField adresax= new JTextField(adresaBiserica);
         JTextField cult = new JTextField(NumeCult);
         cult.setSize(550, 30);
         cult.setLocation(330, 10);
         adresax.setSize(470, 30);
         adresax.setLocation(160, 10);
         bisericax.setSize(370, 30);
         bisericax.setLocation(160, 10);
         JLabel labelx = new JLabel("Numele bisericii care va fi modificată: "+numeBiserica+"");
         labelx.setSize(550, 30);
         labelx.setLocation(200, 10);
         JLabel labelx2 = new JLabel("Adresa bisericii: ");
         labelx2.setSize(150, 30);
         labelx2.setLocation(20, 10);
         JLabel labelx3 = new JLabel("Denumirea bisericii:");
         labelx3.setSize(150, 30);
         labelx3.setLocation(20, 10);
         JLabel labelx4 = new JLabel("Antet pentru Registre Persoane (Cultul, Uniunea, etc.):");
         labelx4.setSize(320, 30);
         labelx4.setLocation(20, 10);
         
         panx3.add(labelx);
         JButton butonx = new JButton("Modifică numele şi adresa bisericii și antetul pentru Registre Persoane");
         butonx.setSize(450, 30);
         butonx.setLocation(220, 10);
         panx.add(labelx3);
         panx.add(bisericax);
         panx4.add(labelx2);
         panx4.add(adresax);
         panx6.add(labelx4);
         panx6.add(cult);
         panx5.add(butonx);
         JScrollPane scrollPanex = new JScrollPane(panx);
         JScrollPane scrollPanex2 = new JScrollPane(panx3);
         JScrollPane scrollPanex3 = new JScrollPane(panx4);
         JScrollPane scrollPanex4 = new JScrollPane(panx6);
         
         final JDialog fram2 = new JDialog();
         fram2.setModalityType(ModalityType.APPLICATION_MODAL);
         fram2.setTitle("Modifică biserica selectată"); 
         Container pane = fram2.getContentPane();
         pane.setLayout (new BoxLayout (pane, BoxLayout.Y_AXIS));
         pane.add (scrollPanex2);
         pane.add (scrollPanex);
         pane.add (scrollPanex3);
         pane.add (scrollPanex4);
         pane.add  (panx5);
         butonx.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
               // Cleared first so a result from an earlier attempt does not count.
               exista_biserica=false;
               // Same window test as in the set handler, but here a window is closed when it shows
               // the church being modified.
               if(fereastra_persoane.getText().toString().equals("false") && NUMELE_BISERICII.getText().toString().equals(numeBiserica)){
                      fereastra_persoane.setText("true");
                      P_familii.fereastra.dispose();
                  }
                  if(fereastra_familii.getText().toString().equals("false") && NUMELE_BISERICII.getText().toString().equals(numeBiserica)){
                      fereastra_familii.setText("true");
                      P_familii.fereastraFF.dispose();
                  }
                  if(fereastra_registre.getText().toString().equals("false") && NUMELE_BISERICII.getText().toString().equals(numeBiserica)){
                      fereastra_registre.setText("true");
                      Registre_P.fereastra.dispose();
                  }
                  if(fereastra_proprietatib.getText().toString().equals("false") && NUMELE_BISERICII.getText().toString().equals(numeBiserica)){
                      fereastra_proprietatib.setText("true");
                      C_proprietati_b.fereastra.dispose();
                  }
                  if(fereastra_proprietatip.getText().toString().equals("false") && NUMELE_BISERICII.getText().toString().equals(numeBiserica)){
                      fereastra_proprietatip.setText("true");
                      C_proprietati_p.fereastra.dispose();
                  }
                  if(fereastra_ocupatii.getText().toString().equals("false") && NUMELE_BISERICII.getText().toString().equals(numeBiserica)){
                      fereastra_ocupatii.setText("true");
                      C_ocupatii.fereastra.dispose();
                  }
                  if(fereastra_slujitori.getText().toString().equals("false") && NUMELE_BISERICII.getText().toString().equals(numeBiserica)){
                      fereastra_slujitori.setText("true");
                      C_slujitori.fereastra.dispose();
                  }
                  if(fereastra_grupuri.getText().toString().equals("false") && NUMELE_BISERICII.getText().toString().equals(numeBiserica)){
                      fereastra_grupuri.setText("true");
                      C_grupuri.fereastra.dispose();
                  }
             // This local string2 hides the field of the same name inside this handler.
             String string2="", string3="", string4="";
             string2=bisericax.getText();
             string3=adresax.getText();
             string4=cult.getText();
             // The name as typed, passed as the optional value to the update.
             optional2=string2;
             if (string2.indexOf("\"")>-1){
               string2 = string2.replaceAll("\"", "");
             }
             if (string2.indexOf("/")>-1){
                string2 = string2.replaceAll("/", "");
             }
             if (string2.indexOf("\\")>-1){
                string2 = string2.replace("\\","");
             }
             if (string2.indexOf("*")>-1){
                string2 = string2.replace("*","");
             }
             if (string2.indexOf("?")>-1){
                string2 = string2.replace("?","");
             }
             if (string2.indexOf("<")>-1){
                string2 = string2.replaceAll("<", "");
             }
             if (string2.indexOf(">")>-1){
                string2 = string2.replaceAll(">", "");
             }
             if (string2.indexOf("|")>-1){
                string2 = string2.replaceAll("|", "");
             }
             System.out.println("Optionalul este: "+string2);
             String biserica_litere_mici= string2.toLowerCase();
            try {
                // Reads the database names and looks for an existing name or display name on its
                // own connection, which is closed at the end.
                Connection con2_1 = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
                //[1] VERIFICĂ DACĂ NU EXISTĂ BISERICA ÎN TABELUL "BISERICI"
                 list2 = new ArrayList<>();
                Statement stmt_exista;
                stmt_exista=con2_1.createStatement();
                ResultSet rs_exista=null;
                PreparedStatement stmt_exista2;
                stmt_exista2=con2_1.prepareStatement("SELECT `denumire`, `optional`  FROM `Evidenţă_biserici`.`biserici` WHERE (`denumire` = ? OR `optional` = ?)");
                ResultSet rs_exista2=null;
                DatabaseMetaData meta = con2_1.getMetaData();
                rs_exista = meta.getCatalogs();
                stmt_exista2.setString(1, string2);
                stmt_exista2.setString(2, string2);
                rs_exista2=stmt_exista2.executeQuery();
                while (rs_exista.next()) {
                     String listofDatabases = rs_exista.getString("TABLE_CAT");
                     list2.add (listofDatabases);
                     }
                while(rs_exista2.next()){
                  System.out.println("S-A GASIT: "+rs_exista2.getString(1)+" SI: "+rs_exista2.getString(2));  
                  exista_biserica=true;
                }
                con2_1.close();
                stmt_exista.close();
                rs_exista.close();
                stmt_exista2.close();
                rs_exista2.close();
            }catch(SQLException ex){
                Logger.getLogger(Management_biserici.class.getName()).log(Level.SEVERE, null, ex);
            }
         // && binds tighter than ||, so keeping the same name always passes, because the lookup
         // would otherwise find the row itself. A new name passes only if it is neither a database
         // name, as typed or in lower case, nor an existing name or display name.
         if (string2.equals(numeBiserica) || (!list2.contains(biserica_litere_mici))&&!exista_biserica && !list2.contains(string2)){
                // RENUMESC IMAGINILE DACĂ NUMELE BISERICII S-A MODIFICAT
                String fromDir =partitia1.Partitia1+ "/Users/"+computername+"/.Evidenta_biserici/imagini/"+table.getValueAt(Rind, 1).toString();
                // Create an object representing 'folder'
                File from = new File(fromDir);
                // The old folder is named after the table row, still holding the old name; the new
                // folder gets the cleaned new name.
                String toDir =partitia1.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/imagini/"+string2;
                // check if exists and is folder
                if (from.exists() && from.isDirectory()){
                   // Create an object representing new location
                   System.out.println("Directorul exista: "+fromDir);
                   File to = new File(toDir);
                   // Moves the folder to the new name, then Modifica_poze rewrites the stored
                   // photo paths. This runs while the table row and numeBiserica still hold the
                   // old name, which Modifica_poze uses as the schema of the Persoane table.
                   from.renameTo(to);
                   String Fotografie="";
                   String cale_modificata=""; 
                   Modifica_poze(string2);
                }else{
                   System.out.println("Directorul nu exista: "+fromDir);
                }
            Inserare_biserica2 = new Biserica_test();
               // Modificare_biserica gets the old name, the cleaned new name, the address, the
               // name as typed and the header text.
               Inserare_biserica2.Modificare_biserica(numeBiserica,string2,string3,optional2,string4);
               numeBiserica=table.getValueAt(Rind, 1).toString();
               adresaBiserica=table.getValueAt(Rind, 2).toString();
                // Replaces the combo item in place so positions keep matching the table rows.
                biserici2.removeItemAt(Rind);
                biserici2.insertItemAt(string2, Rind);
                table.setValueAt(string2, Rind, 1);
                table.setValueAt(string3, Rind, 2);
                 // Reselects the main church, since removing an item can move the selection.
                 biserici2.setSelectedIndex(k);
                // Rebuilds the birthday panel only when the modified church is the main one. The
                // block is the same as in the set handler.
                if( (string2).equals(biserici2.getItemAt(k).toString())){
                    Rapoarte raportul1=new Rapoarte();
       // ============================================================
        // Generează lista de onomastici
        // ============================================================
        if(panel_onomastici != null) panel_onomastici.removeAll();
       // Obține numele bisericii
       raportul1.denumire_biserica(partitia.Partitia1);
       if(panel_onomastici!=null) panel_onomastici.setLayout(new BoxLayout(panel_onomastici, BoxLayout.Y_AXIS));
       JPanel panxxxx = new JPanel(); 
       panxxxx.setLayout(null);
       panxxxx.setSize(360, 40);
       panxxxx.setLocation(10, 10);
       String numele_Bisericii=raportul1.biserica;
       if (raportul1.biserica.equals(raportul1.optional) || "".equals(raportul1.optional)){
       }else{
           numele_Bisericii = raportul1.optional; 
       }
       JLabel lab1 = new JLabel("      Biserica principală: " + numele_Bisericii);
       lab1.setForeground(Color.red);
       lab1.setFont(new Font("Serif", Font.BOLD, 15));
       JLabel user = new JLabel("      Utilizatorul actual: " + decrypt1); 
       user.setForeground(Color.red);
       user.setFont(new Font("Serif", Font.BOLD, 15));
       if (panel_onomastici!=null) panel_onomastici.add(Box.createVerticalStrut(10));
       if (panel_onomastici!=null) panel_onomastici.add(lab1);  
       if (panel_onomastici!=null) panel_onomastici.add(user);
       // Execuă interogarea SQL
       if (panel_onomastici!=null) panel_onomastici.add(Box.createVerticalStrut(15));
       // Same count-then-requery pattern as in the set handler: the first result set is read to
       // its end to size the array, then con11 is closed and the query runs again.
       ResultSet rezultat=raportul1.rutina_Onomastica(raportul1.biserica,partitia.Partitia1);
       boolean adauga_s=true;
       String numele_lunii_curente="";
       if (raportul1.numarul_Lunii.equals("1")) numele_lunii_curente="Ianuarie";
       if (raportul1.numarul_Lunii.equals("2")) numele_lunii_curente="Februarie";
       if (raportul1.numarul_Lunii.equals("3")) numele_lunii_curente="Martie";
       if (raportul1.numarul_Lunii.equals("4")) numele_lunii_curente="Aprilie";
       if (raportul1.numarul_Lunii.equals("5")) numele_lunii_curente="Mai";
       if (raportul1.numarul_Lunii.equals("6")) numele_lunii_curente="Iunie";
       if (raportul1.numarul_Lunii.equals("7")) numele_lunii_curente="Iulie";
       if (raportul1.numarul_Lunii.equals("8")) numele_lunii_curente="August";
       if (raportul1.numarul_Lunii.equals("9")) numele_lunii_curente="Septembrie";
       if (raportul1.numarul_Lunii.equals("10")) numele_lunii_curente="Octombrie";
       if (raportul1.numarul_Lunii.equals("11")) numele_lunii_curente="Noiembrie";
       if (raportul1.numarul_Lunii.equals("12")) numele_lunii_curente="Decembrie";
       String pentru_calendar="";
       String pentru_calendar2="";
       JLabel denumire_luna = new JLabel("                                    Sărbătoriții lunii "+numele_lunii_curente+" "+raportul1.anul_curent+":");
       denumire_luna.setForeground(Color.BLUE);
       denumire_luna.setFont(new Font("Serif", Font.BOLD, 15));
       denumire_luna.setSize(360, 40);
       denumire_luna.setLocation(10, 40);
       SimpleDateFormat dateformatDDMMYYYY = new SimpleDateFormat("yyyy.MM.dd");
       Date data = new Date();
       StringBuilder now = new StringBuilder(dateformatDDMMYYYY.format(data.getTime()));
       Date date=new Date();
       Date date_nastere=new Date();
       String str_date2="";
       String str_date=date.toString();
       System.out.println("data curenta "+date);
       int year=0;
       int day=0;
       String dayint="";
       int dayint2=0;
       String zi2="";
       String luna2="";
       String an2="";
       Calendar cal = Calendar.getInstance();
       Calendar cal2 = Calendar.getInstance();
       cal.setTime(date);
       long milliseconds1 = cal.getTimeInMillis();
       long milliseconds2=0;
       long diff=0;
       long diffDays=0;
       int an_curent=Integer.parseInt(raportul1.anul_curent);
       SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
       String an_curent_string="";
       int an_nasterex=0;
       int rezultat_diferenta=0;
       int i=0;
       int j=1;
       try {
           rezultat.last();    // moves cursor to the last row
           int numar_onomastici=rezultat.getRow(); // get row number
           if (raportul1.con11!=null) {
           raportul1.con11.close();
          }
           rezultat=raportul1.rutina_Onomastica(raportul1.biserica,partitia.Partitia1); 
         System.out.println("numar de sarbatoriti "+numar_onomastici);
         JLabel[] membri_onomastica = new JLabel[numar_onomastici];
         while (rezultat.next()) {
          String ppp="";
          date_nastere=rezultat.getDate(3);
          str_date2=date_nastere.toString();
          an_curent_string=sdf.format(rezultat.getDate(3)).toString();
          zi2=an_curent_string.substring(8, 10);
            luna2=an_curent_string.substring(5, 7);
            an_curent_string=an_curent_string.substring(0, 4);
            pentru_calendar=raportul1.anul_curent+"."+luna2+"."+zi2;
            pentru_calendar2=zi2+"."+luna2+"."+raportul1.anul_curent;
            try {
                date_nastere = sdf.parse(pentru_calendar);
               } catch (ParseException ex) {  
               }
            cal2.setTime(date_nastere);
	    milliseconds2 = cal2.getTimeInMillis();
	    diff = milliseconds2 - milliseconds1;
            // Same day count as in the set handler: after the +1, 0 or 1 covers today and
            // tomorrow, which the day-of-month comparison tells apart.
            diffDays = diff / (24 * 60 * 60 * 1000);
            an_nasterex=Integer.parseInt(an_curent_string);
            rezultat_diferenta=an_curent-an_nasterex;
           if (adauga_s && panel_onomastici!=null){
                panel_onomastici.add(denumire_luna);
                panel_onomastici.add(Box.createVerticalStrut(5));
           }
          adauga_s=false;  
          diffDays=diffDays+1;
          System.out.println("Rezultate: "+rezultat_diferenta+" "+diffDays);
          if (rezultat_diferenta>0 && diffDays>1) {
           ppp= " "+j+ ".  " + rezultat.getString(1)+" "+rezultat.getString(2)+" împlinește peste "+diffDays+" zile ("+pentru_calendar2+")  -  "+rezultat_diferenta+" ani";
           membri_onomastica[i]= new JLabel(ppp);
           membri_onomastica[i].setFont(new Font("Serif", Font.BOLD, 15));
           if (panel_onomastici!=null) panel_onomastici.add(membri_onomastica[i]);
            j++;
            }
            year = cal.get(Calendar.YEAR);
            day = cal.get(Calendar.DATE);
            dayint=Integer.toString(day);
            dayint2=dayint.length();
            if (dayint2==1) dayint="0"+dayint;
            str_date=an_curent_string+"-"+luna2+"-"+dayint;
             System.out.println("Date egale: "+str_date+" "+str_date2);
             if (rezultat_diferenta>0 && diffDays==1 && !str_date.equals(str_date2)) {
            ppp=" "+j+ ".  " + rezultat.getString(1)+" "+rezultat.getString(2)+" împlinește mâine ("+pentru_calendar2+")  -  "+rezultat_diferenta+" ani";
            membri_onomastica[i]= new JLabel(ppp);
            membri_onomastica[i].setFont(new Font("Serif", Font.BOLD, 15));
            if (panel_onomastici!=null) panel_onomastici.add(membri_onomastica[i]);
            j++;
            }
            diffDays=diffDays-1;
           if (rezultat_diferenta>0 && diffDays==0 && str_date.equals(str_date2)) {
                 ppp=" "+j+ ".  " + rezultat.getString(1)+" "+rezultat.getString(2)+" a împlinit astăzi "+rezultat_diferenta+" ani. "+"La mulți ani!";
                 membri_onomastica[i]= new JLabel(ppp);
                 membri_onomastica[i].setFont(new Font("Serif", Font.BOLD, 15));
                 membri_onomastica[i].setForeground(Color.red); 
                 if (panel_onomastici!=null) panel_onomastici.add(membri_onomastica[i]);
            j++;
            }
          i++;
         }
         if (panel_onomastici!=null) panel_onomastici.repaint();
         if (panel_onomastici!=null) panel_onomastici.validate();
         if (raportul1.con11!=null) raportul1.con11.close();
       } catch (SQLException ex){
       } 
                }
         }else{
             final JDialog fram_er = new JDialog();
             fram_er.setModalityType(ModalityType.TOOLKIT_MODAL);
             fram_er.setTitle("Eroare!");
             System.out.println("O biserică cu denumirea "+string2+" mai exstă în baza de date");
             JPanel panx_er = new JPanel();
             JPanel panx2_er = new JPanel();
             JLabel labelx_er = new JLabel("");
             if (!string2.equals("")){
                    labelx_er.setText("O biserică cu denumirea "+string2+" mai exstă în baza de date");
                    panx_er.add(labelx_er);
             }else{
                 labelx_er.setText("Nu ați introdus nici o denumire pentru biserică!");
             }
                  panx_er.add(labelx_er);
                  JButton butonx_er = new JButton("Ieşire");
                  panx2_er.add(butonx_er);
                  JScrollPane scrollPanex_er = new JScrollPane(panx_er);
                  butonx_er.addActionListener(new ActionListener(){
                  public void actionPerformed(ActionEvent e){
                      fram_er.dispose();
                }});
             fram_er.setResizable(false);
             fram_er.pack();
             fram_er.setLocation(500,200);
             fram_er.setSize(450,110);
             fram_er.add(scrollPanex_er, BorderLayout.CENTER);
             fram_er.add(panx2_er, BorderLayout.SOUTH);
             fram_er.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                 }
            });
             fram_er.setVisible(true); 
             exista_biserica=false;
         }
            
      // Closes the form and re-enables Modifică after either branch. The error dialog is modal, so
      // this waits until it has been closed.
      fram2.dispose();
           fereastra_modifica.setText("true");
          }  
         });
        
          // Closing the form without confirming re-enables Modifică.
          fram2.addWindowListener(new WindowAdapter() {
        @Override
        public void windowClosing(WindowEvent e) {
            fereastra_modifica.setText("true");
    }
});
          fram2.setResizable(false);
         fram2.pack();
         fram2.setLocation(200,200);
         fram2.setSize(910,300);
         fram2.setVisible(true);
         }
         }
     });
         
        // Confirms the row at Rind and refuses when only one church is left. Otherwise it removes
        // the image files, the database entry, the combo item and the table row, then renumbers
        // the rows.
        Sterge.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e){ 
         if(fereastra_sterge.getText().toString().equals("true")){
         fereastra_sterge.setText("false");
         JPanel panx = new JPanel();
         panx.setLayout(null);
         JPanel panx3 = new JPanel();
         numeBiserica=table.getValueAt(Rind, 1).toString();
         System.out.println(numeBiserica); 
         // The label carries the name to the confirm handler, which reads it back into string25.
         bisericax3 = new JLabel(numeBiserica);
         bisericax3.setSize(300, 30);
         bisericax3.setLocation(50, 10);
         JLabel labelx = new JLabel("Numele bisericii care va fi ştearsă din baza de date: "+numeBiserica+"");
         
         panx3.add(labelx);
         JButton butonx5 = new JButton("Şterge biserica din baza de date");
         butonx5.setSize(270, 30);
         butonx5.setLocation(300, 10);
         panx.add(bisericax3);
         panx.add(butonx5);
         JScrollPane scrollPanex = new JScrollPane(panx);

         final JDialog fram2 = new JDialog();
         fram2.setModalityType(ModalityType.APPLICATION_MODAL);
         fram2.setTitle("Şterge biserica selectată"); 
         butonx5.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
              System.out.println("NUMELE BISERICII DIN BAZA DIN PERSOANE "+NUMELE_BISERICII.getText().toString()+" "+numeBiserica +" "+fereastra_persoane.getText().toString());
              if(fereastra_persoane.getText().toString().equals("false") && NUMELE_BISERICII.getText().toString().equals(numeBiserica)){
                      fereastra_persoane.setText("true");
                      P_familii.fereastra.dispose();
                  }
                  if(fereastra_familii.getText().toString().equals("false") && NUMELE_BISERICII.getText().toString().equals(numeBiserica)){
                      fereastra_familii.setText("true");
                      P_familii.fereastraFF.dispose();
                  }
                  if(fereastra_registre.getText().toString().equals("false") && NUMELE_BISERICII.getText().toString().equals(numeBiserica)){
                      fereastra_registre.setText("true");
                      Registre_P.fereastra.dispose();
                  }
                  if(fereastra_proprietatib.getText().toString().equals("false") && NUMELE_BISERICII.getText().toString().equals(numeBiserica)){
                      fereastra_proprietatib.setText("true");
                      C_proprietati_b.fereastra.dispose();
                  }
                  if(fereastra_proprietatip.getText().toString().equals("false") && NUMELE_BISERICII.getText().toString().equals(numeBiserica)){
                      fereastra_proprietatip.setText("true");
                      C_proprietati_p.fereastra.dispose();
                  }
                  if(fereastra_ocupatii.getText().toString().equals("false") && NUMELE_BISERICII.getText().toString().equals(numeBiserica)){
                      fereastra_ocupatii.setText("true");
                      C_ocupatii.fereastra.dispose();
                  }
                  if(fereastra_slujitori.getText().toString().equals("false") && NUMELE_BISERICII.getText().toString().equals(numeBiserica)){
                      fereastra_slujitori.setText("true");
                      C_slujitori.fereastra.dispose();
                  }
                  if(fereastra_grupuri.getText().toString().equals("false") && NUMELE_BISERICII.getText().toString().equals(numeBiserica)){
                      fereastra_grupuri.setText("true");
                      C_grupuri.fereastra.dispose();
                  }
             string25=bisericax3.getText();
             System.out.println(string25);
             Sterge_biserica=new Biserica_test();
             // At least one church must remain; the warning's OK button closes both dialogs.
             if(biserici2.getItemCount()==1){
                 JPanel panx4 = new JPanel();
                 panx4.setLayout(null);
                 JPanel panx34 = new JPanel();
                 JLabel labelx = new JLabel("În baza de date mai există doar o biserică, ce nu poate fi ştearsă");
                 panx34.add(labelx);
                 JButton butonx6 = new JButton("OK");
                 butonx6.setSize(270, 30);
                 butonx6.setLocation(250, 10);
                 // Adding bisericax3 here moves it out of the confirm dialog's panel, since a
                 // Swing component has only one parent.
                 panx4.add(bisericax3);
                 panx4.add(butonx6);
                 JScrollPane scrollPanex = new JScrollPane(panx4);
                 final JDialog fram3 = new JDialog();
                 fram3.setModalityType(ModalityType.APPLICATION_MODAL);
                 fram3.setTitle("Avertisment!");
                 butonx6.addActionListener(new ActionListener(){
                     
                   public void actionPerformed(ActionEvent e){
                       fereastra_sterge.setText("true");
                       fram3.dispose();
                       fram2.dispose();
                   }
                   
                 });
                 // Closing the warning with its window button also closes the confirm dialog and
                 // re-enables Şterge.
                 fram3.addWindowListener(new WindowAdapter() {     
                 @Override
                 public void windowClosing(WindowEvent e) {
                     fereastra_sterge.setText("true");
                     fram2.dispose();
          }
         });
                 fram3.add(scrollPanex, BorderLayout.CENTER);
                 fram3.add(panx34, BorderLayout.NORTH);
                 fram2.setResizable(false);
                 fram3.pack();
                 fram3.setLocation(500,200);
                 fram3.setSize(650,110);
                 fram3.setVisible(true); 
             }
             
         // With two or more churches the deletion goes ahead.
         if(biserici2.getItemCount()>=2){
                // ȘTERGE DIRECTORUL IMAGINILOR
                String fromDir =partitia1.Partitia1+ "/Users/"+computername+"/.Evidenta_biserici/imagini/"+table.getValueAt(Rind, 1).toString();
                // Create an object representing 'folder'
                File from = new File(fromDir);
                File tmp = new File("");
                if (from.exists() || from.isDirectory()){
                   
                   // Files are deleted one by one before the folder, since File.delete does not
                   // remove a folder that still has entries.
                   String []children=from.list();
                   for (int i=0; i<children.length; i++) {
                       tmp = new File(partitia1.Partitia1+ "/Users/"+computername+"/.Evidenta_biserici/imagini/"+table.getValueAt(Rind, 1).toString()+"/"+children[i]);
                      tmp.delete();
                   }
                   from.delete();
                }
             JLabel conditie_actualizare;
             conditie_actualizare=new JLabel("false");
             // Sterge_biserica gets the name, the current main index k, the table and the row, and
             // returns the new main index. It may set conditie_actualizare to "true" to ask for a
             // panel rebuild. It runs before the row is removed, so the table still holds it.
             k=Sterge_biserica.Sterge_biserica(string25, k, table, Rind,conditie_actualizare);
             // The combo item and the model row are removed at the same index to keep them
             // aligned.
             biserici2.removeItemAt(Rind);
             model.removeRow(Rind);
             itemCount=biserici2.getItemCount();
             biserici2.setSelectedIndex(k);
             System.out.println("CONDITIA: "+conditie_actualizare);
             // The flag is reset and the birthday panel rebuilt, with the same block as in the set
             // handler.
             if(conditie_actualizare.getText().toString().equals("true")){
               conditie_actualizare.setText("false"); 
                Rapoarte raportul2=new Rapoarte();
       // ============================================================
        // Generează lista de onomastici
        // ============================================================
        if(panel_onomastici != null) panel_onomastici.removeAll();
       // Obține numele bisericii
       raportul2.denumire_biserica(partitia.Partitia1);
       if(panel_onomastici!=null) panel_onomastici.setLayout(new BoxLayout(panel_onomastici, BoxLayout.Y_AXIS));
       JPanel panxxxx = new JPanel(); 
       panxxxx.setLayout(null);
       panxxxx.setSize(360, 40);
       panxxxx.setLocation(10, 10);
       String numele_Bisericii=raportul2.biserica;
       if (raportul2.biserica.equals(raportul2.optional) || "".equals(raportul2.optional)){
       }else{
           numele_Bisericii = raportul2.optional; 
       }
       JLabel lab1 = new JLabel("      Biserica principală: " + numele_Bisericii);
       lab1.setForeground(Color.red);
       lab1.setFont(new Font("Serif", Font.BOLD, 15));
       JLabel user = new JLabel("      Utilizatorul actual: " + decrypt1); 
       user.setForeground(Color.red);
       user.setFont(new Font("Serif", Font.BOLD, 15));
       if (panel_onomastici!=null) panel_onomastici.add(Box.createVerticalStrut(10));
       if (panel_onomastici!=null) panel_onomastici.add(lab1);  
       if (panel_onomastici!=null) panel_onomastici.add(user);
       // Execuă interogarea SQL
       if (panel_onomastici!=null) panel_onomastici.add(Box.createVerticalStrut(15));
       // raportul2 looks up the main church again, which the deletion may have changed, before the
       // same count-then-requery pass.
       ResultSet rezultat=raportul2.rutina_Onomastica(raportul2.biserica,partitia.Partitia1);
       boolean adauga_s=true;
       String numele_lunii_curente="";
       if (raportul2.numarul_Lunii.equals("1")) numele_lunii_curente="Ianuarie";
       if (raportul2.numarul_Lunii.equals("2")) numele_lunii_curente="Februarie";
       if (raportul2.numarul_Lunii.equals("3")) numele_lunii_curente="Martie";
       if (raportul2.numarul_Lunii.equals("4")) numele_lunii_curente="Aprilie";
       if (raportul2.numarul_Lunii.equals("5")) numele_lunii_curente="Mai";
       if (raportul2.numarul_Lunii.equals("6")) numele_lunii_curente="Iunie";
       if (raportul2.numarul_Lunii.equals("7")) numele_lunii_curente="Iulie";
       if (raportul2.numarul_Lunii.equals("8")) numele_lunii_curente="August";
       if (raportul2.numarul_Lunii.equals("9")) numele_lunii_curente="Septembrie";
       if (raportul2.numarul_Lunii.equals("10")) numele_lunii_curente="Octombrie";
       if (raportul2.numarul_Lunii.equals("11")) numele_lunii_curente="Noiembrie";
       if (raportul2.numarul_Lunii.equals("12")) numele_lunii_curente="Decembrie";
       String pentru_calendar="";
       String pentru_calendar2="";
       JLabel denumire_luna = new JLabel("                                    Sărbătoriții lunii "+numele_lunii_curente+" "+raportul2.anul_curent+":");
       denumire_luna.setForeground(Color.BLUE);
       denumire_luna.setFont(new Font("Serif", Font.BOLD, 15));
       denumire_luna.setSize(360, 40);
       denumire_luna.setLocation(10, 40);
       SimpleDateFormat dateformatDDMMYYYY = new SimpleDateFormat("yyyy.MM.dd");
       Date data = new Date();
       StringBuilder now = new StringBuilder(dateformatDDMMYYYY.format(data.getTime()));
       Date date=new Date();
       Date date_nastere=new Date();
       String str_date2="";
       String str_date=date.toString();
       System.out.println("data curenta "+date);
       int year=0;
       int day=0;
       String dayint="";
       int dayint2=0;
       String zi2="";
       String luna2="";
       String an2="";
       Calendar cal = Calendar.getInstance();
       Calendar cal2 = Calendar.getInstance();
       cal.setTime(date);
       long milliseconds1 = cal.getTimeInMillis();
       long milliseconds2=0;
       long diff=0;
       long diffDays=0;
       int an_curent=Integer.parseInt(raportul2.anul_curent);
       SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
       String an_curent_string="";
       int an_nasterex=0;
       int rezultat_diferenta=0;
       int i=0;
       int j=1;
       try {
           rezultat.last();    // moves cursor to the last row
           int numar_onomastici=rezultat.getRow(); // get row number
           if (raportul2.con11!=null) {
           raportul2.con11.close();
          }
           rezultat=raportul2.rutina_Onomastica(raportul2.biserica,partitia.Partitia1); 
         System.out.println("numar de sarbatoriti "+numar_onomastici);
         JLabel[] membri_onomastica = new JLabel[numar_onomastici];
         while (rezultat.next()) {
          String ppp="";
          date_nastere=rezultat.getDate(3);
          str_date2=date_nastere.toString();
          an_curent_string=sdf.format(rezultat.getDate(3)).toString();
          zi2=an_curent_string.substring(8, 10);
            luna2=an_curent_string.substring(5, 7);
            an_curent_string=an_curent_string.substring(0, 4);
            pentru_calendar=raportul2.anul_curent+"."+luna2+"."+zi2;
            pentru_calendar2=zi2+"."+luna2+"."+raportul2.anul_curent;
            try {
                date_nastere = sdf.parse(pentru_calendar);
               } catch (ParseException ex) {  
               }
            cal2.setTime(date_nastere);
	    milliseconds2 = cal2.getTimeInMillis();
	    diff = milliseconds2 - milliseconds1;
            // Integer division by 86,400,000 milliseconds per day, truncating toward zero.
            diffDays = diff / (24 * 60 * 60 * 1000);
            an_nasterex=Integer.parseInt(an_curent_string);
            rezultat_diferenta=an_curent-an_nasterex;
           if (adauga_s && panel_onomastici!=null){
                panel_onomastici.add(denumire_luna);
                panel_onomastici.add(Box.createVerticalStrut(5));
           }
          adauga_s=false;  
          diffDays=diffDays+1;
          System.out.println("Rezultate: "+rezultat_diferenta+" "+diffDays);
          if (rezultat_diferenta>0 && diffDays>1) {
           ppp= " "+j+ ".  " + rezultat.getString(1)+" "+rezultat.getString(2)+" împlinește peste "+diffDays+" zile ("+pentru_calendar2+")  -  "+rezultat_diferenta+" ani";
           membri_onomastica[i]= new JLabel(ppp);
           membri_onomastica[i].setFont(new Font("Serif", Font.BOLD, 15));
           if (panel_onomastici!=null) panel_onomastici.add(membri_onomastica[i]);
            j++;
            }
            year = cal.get(Calendar.YEAR);
            day = cal.get(Calendar.DATE);
            dayint=Integer.toString(day);
            dayint2=dayint.length();
            if (dayint2==1) dayint="0"+dayint;
            str_date=an_curent_string+"-"+luna2+"-"+dayint;
             System.out.println("Date egale: "+str_date+" "+str_date2);
             if (rezultat_diferenta>0 && diffDays==1 && !str_date.equals(str_date2)) {
            ppp=" "+j+ ".  " + rezultat.getString(1)+" "+rezultat.getString(2)+" împlinește mâine ("+pentru_calendar2+")  -  "+rezultat_diferenta+" ani";
            membri_onomastica[i]= new JLabel(ppp);
            membri_onomastica[i].setFont(new Font("Serif", Font.BOLD, 15));
            if (panel_onomastici!=null) panel_onomastici.add(membri_onomastica[i]);
            j++;
            }
            diffDays=diffDays-1;
           // A birthday today gets a red label with the greeting.
           if (rezultat_diferenta>0 && diffDays==0 && str_date.equals(str_date2)) {
                 ppp=" "+j+ ".  " + rezultat.getString(1)+" "+rezultat.getString(2)+" a împlinit astăzi "+rezultat_diferenta+" ani. "+"La mulți ani!";
                 membri_onomastica[i]= new JLabel(ppp);
                 membri_onomastica[i].setFont(new Font("Serif", Font.BOLD, 15));
                 membri_onomastica[i].setForeground(Color.red);
                 if (panel_onomastici!=null) panel_onomastici.add(membri_onomastica[i]);
            j++;
            }
          i++;
         }
         if (panel_onomastici!=null) panel_onomastici.repaint();
         if (panel_onomastici!=null) panel_onomastici.validate();
         if (raportul2.con11!=null) raportul2.con11.close();
       } catch (SQLException ex){
       } 
             }
            }
             // Renumbers column 0 after a removal: deleting the second of four rows leaves numbers
             // 1, 2 and 3. It also runs when nothing was removed.
             for (int i=1; i<=table.getRowCount(); i++){
                 table.setValueAt(i,i-1,0);
             }
               // Re-enables Şterge and closes the confirm dialog.
               fereastra_sterge.setText("true");
               fram2.dispose();
          }
         });
         // Closing the confirm dialog without deleting re-enables Şterge.
         fram2.addWindowListener(new WindowAdapter() {
              @Override
              public void windowClosing(WindowEvent e) {
                  fereastra_sterge.setText("true");
              }
          });
         fram2.add(scrollPanex, BorderLayout.CENTER);
         fram2.add(panx3, BorderLayout.NORTH);
         fram2.setResizable(false);
         fram2.pack();
         fram2.setLocation(500,200);
         fram2.setSize(650,110);
         fram2.setVisible(true);
         }
         }
     });
        // Passes the current table to Biserica_pdf for a PDF print; any exception is logged.
        Imprimanta.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e){ 
             Imprima=new Biserica_pdf();
            try {
                Imprima.Imprima_pdf(table);
            } catch (Exception ex) {
                Logger.getLogger(Management_biserici.class.getName()).log(Level.SEVERE, null, ex);
            }
         }
        });  
   }
        /**
         * Skips events while the selection is still changing, so only the final selection is
         * recorded.
         */
        private class RowListener implements ListSelectionListener {
            public void valueChanged(ListSelectionEvent event) {
              if (event.getValueIsAdjusting()) {
               return;
              }
              System.out.println("ROW SELECTION EVENT. ");
              outputSelection();
            }
        }
          
        /**
         * Column selection changes also refresh Coloana and Rind through the same method.
         */
        private class ColumnListener implements ListSelectionListener {
            public void valueChanged(ListSelectionEvent event) {
              if (event.getValueIsAdjusting()) {
               return;
              }
              System.out.println("COLUMN SELECTION EVENT. ");
              outputSelection();
            }
          }
          /**
           * Logs the lead indexes and copies the last selected row and column into Rind and
           * Coloana. With single selection that is the one selected row, and an empty selection
           * leaves the previous values in place.
           */
          private void outputSelection() {
            System.out.println(String.format("Lead: %d, %d. ",
                table.getSelectionModel().getLeadSelectionIndex(),
                table.getColumnModel().getSelectionModel().getLeadSelectionIndex()
                )
                );
            System.out.println("Rows:");
            for (int f : table.getSelectedRows()){
             System.out.println(String.format(" %d", f)); 
                Rind=f; 
            }
            System.out.println(". Columns:");
            for (int f : table.getSelectedColumns()){
              System.out.println(String.format(" %d", f));
              Coloana=f;
            }
            System.out.println(".\n");
          }   
          
    /**
     * For each non-empty Fotografie path in the old church's Persoane table, builds the path with
     * the current user name and the new church name and writes it to every row holding the old
     * path. A path must have at least seven "/"-separated parts: "a/b/c/d/e/f/g" becomes
     * "a/b/<user>/d/e/<new>/g", keeping parts 0, 1, 3, 4 and 6. A shorter path throws an index
     * exception, which the catch prints, leaving the remaining rows unchanged.
     */
    public void Modifica_poze(String nume_nou){
        try{
           String cale_modificata="";
           String Fotografie="";
           Class.forName("com.mysql.jdbc.Driver").newInstance();
           con6=null;
           rs6=null;
           con6 = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8",decrypt1, decrypt2);
           stmt6 = con6.createStatement();
           stmt7 = con6.createStatement();
           // Se actualizează fotografia 
        rs6=stmt6.executeQuery("SELECT `Fotografie` FROM `"+identificator(numeBiserica)+"`.`Persoane` "+
                  "WHERE `Persoane`.`Fotografie` NOT LIKE ''");
           // The select and the update both take the schema name from the old church name, escaped
           // by identificator. NOT LIKE '' skips empty paths, and NULL values do not match either.
           while (rs6.next()) {
              Fotografie=rs6.getString(1);
              System.out.println("Toate fotografiile: "+Fotografie);
              between=Fotografie.split("\\/");
              System.out.println("Betweenx: "+between[6]);
              cale_modificata=between[0]+"/"+between[1]+"/"+computername+"/"+between[3]+"/"+between[4]+"/"+
                              nume_nou+"/"+between[6];  
              // The paths go through placeholders; only the schema name is built into the SQL
              // text.
              PreparedStatement actualizare = con6.prepareStatement("UPDATE `"+identificator(table.getValueAt(Rind, 1).toString())+"`.`Persoane`"+
                      "SET `Fotografie` = ? "+
                      " WHERE `Persoane`.`Fotografie` = ?");
              actualizare.setString(1, cale_modificata);
              actualizare.setString(2, Fotografie);
              actualizare.executeUpdate();
              actualizare.close();
          }
           if (con6 != null)
               rs6.close();
           con6.close();
       }catch (Exception ez){
           System.err.println("Exception: " + ez.getMessage());
       }
    }
    
    /**
     * Doubles every backtick, the MySQL escaping inside a backtick-quoted name, so "a`b" becomes
     * "a``b" and cannot end the quoted identifier early.
     */
    private static String identificator(String nume){
        return nume.replace("`", "``");
    }
    
     /**
      * Returns the cultul column of the church whose denumire equals the argument: the last value
      * read if several rows match, or an empty string when none match or any exception occurs. It
      * reuses and overwrites the fields con1, stmt and rs.
      */
     public  String ObtineAntet(String biserica){
        String Antet="";
        try{
           Class.forName("com.mysql.jdbc.Driver").newInstance();
           con1=null;
           rs=null;
           con1 = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8",decrypt1, decrypt2);
           stmt = con1.createStatement();
           if(con1!=null){
            PreparedStatement interogare = con1.prepareStatement("SELECT `biserici`.`cultul` FROM `Evidenţă_biserici`.`biserici` WHERE `denumire` = ?");
            interogare.setString(1, biserica);
            rs=interogare.executeQuery();
           }
           while (rs.next()) {
                Antet=rs.getString(1);
           }
           rs.close();
           con1.close();
        }catch (Exception e){
           System.err.println("Exception: " + e.getMessage());
       }
       return Antet;
    }
}
