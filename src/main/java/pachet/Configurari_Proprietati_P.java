/*
 * Builds an internal window that lists the person-property names stored for the main church and
 * lets the user add, rename, delete and print them. Denumiri_proprietati_p must run first: it logs
 * in, reads encrypted MySQL credentials from a per-user file, finds the main church and loads that
 * church's names into the shared table model. initializare_fereastra then lays the table out, and
 * initializare_butoane wires the buttons. Each button works on the row last recorded by the
 * selection listeners, hands the database change to Proprietati_P_mysql, then mirrors it in the
 * table. Three boolean flags stop a dialog from opening twice, and JLabel texts "true"/"false"
 * pass open-window state between this window and the other windows.
 */
package pachet;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BoxLayout;
import javax.swing.JButton;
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

public class Configurari_Proprietati_P {
    /**
     * Dialog guards for add, modify and delete: true means the dialog may be opened. Opening a
     * dialog sets its flag to false, and closing or finishing that dialog sets it back to true, so
     * repeated clicks cannot stack copies of one dialog.
     */
    boolean  fereastra_adauga, fereastra_modifica,  fereastra_sterge;
    public String Biserica_principala;
    public String name, optional;
    public int ceva, itemCount;
    public JLabel proprietate_px3;
    public String string25;
    /**
     * Property names in database order as loaded by Denumiri_proprietati_p. After an addition it
     * is rebuilt from the table rows that existed before the new row was added.
     */
    public String[] proprietati_p;
    public JLabel proprietati_p2;
    /**
     * i is the number of names read from the database and sizes the table data. k is the main
     * church's offset into the ordered church list.
     */
    public int i, k;
    public Proprietati_P_mysql Inserare_proprietate_p,
            Inserare_proprietate_p2,
            Sterge_proprietate_p;
    public Proprietati_P_pdf Imprima;
    public JDialog Eroare1;
    
    /**
     * Coloana and Rind hold the last selected column and row, written by outputSelection. Rind
     * starts at 0, so modify and delete act on the first row if the user has selected nothing.
     */
    public int Coloana;
    public int Rind;
    public String numeProprietate_p;
    public JScrollPane scrollPane1;
    public JButton  Adauga,Modifica,Sterge,
            Iesire,Imprimanta;
    public JLabel     Setare_proprietate_p, reader;
    public JInternalFrame fereastra;
    public JComponent c;
    public JScrollPane scrollPane;
    public JTextArea textArea; 
    public JPanel controls2, controls3, controls4;
    public JTable table, table1;
    public DefaultTableModel model;
    public Acces_mysql acces;
    public Connection con, con1, con2;
    /**
     * Decrypted MySQL user name and password. The add dialog reuses them to open its own
     * connection after the first connection is closed.
     */
    public String decrypt1, decrypt2;
    public String string;
    public JTextField     
            proprietate_px;

    public String user1, pass1;
    public String computername;
    public ResultSet rs;
    public Statement stmt, stmt2;
    public CalePartitie partitia;
    public JLabel Utilizator;
    
    /**
     * Loads the main church and its property names into proprietati_p, model and table. It also
     * builds the two header labels that initializare_fereastra places above the table. It needs
     * partitia to be set beforehand, because the credentials path starts with partitia.Partitia1.
     */
    public void Denumiri_proprietati_p() throws Exception{
        optional = "";
            con1 = null;
             acces=new Acces_mysql();
                    Utilizator = new JLabel(); 
                       acces.autentifica_din_fiser(Utilizator);
                    
                    // The method continues only when the login step set acces.i to 1. Otherwise it
                    // returns without loading anything.
                    if (acces.i == 1) {
                    
                            try {
         
			computername=System.getProperty("user.name");                        
			// The credentials file sits under the partition path, then /Users/<OS user
			// name>/.Evidenta_biserici/mysql_user. Its first line is the encrypted user name and
			// its second line is the encrypted password.
			BufferedReader in = new BufferedReader(new FileReader(
                        
                        partitia.Partitia1
                        + "/Users/" + computername
                        + "/.Evidenta_biserici/mysql_user"));
			user1 = in.readLine().toString();
			pass1 = in.readLine().toString();
		    } catch(IOException e1) {}
                
                    
                     try{ 
                        // The stored values are encrypted, so they are decrypted before being
                        // passed to the connection. decrypt1 and decrypt2 outlive this method for
                        // later connections.
                        decrypt1 = SimpleStringCipher.decrypt(user1);
                        decrypt2 = SimpleStringCipher.decrypt(pass1);
                    
             
            // Loads the MySQL JDBC driver class, then connects to the local Evidenţă_biserici
            // database. UTF-8 encoding is requested so Romanian diacritics in names survive the
            // round trip.
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            con1 = DriverManager.getConnection(                      
		 "jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8",
		 decrypt1, decrypt2);

	             if (!con1.isClosed()) {
	    
                         stmt = null;
                        }
                        
                     
                     rs = null;
                     ResultSet rs2 = null;
                     stmt = con1.createStatement();
                    
                    k = 0;//indexul bisericii principale
                    // Reads which church is the main one from the index_biserica row with ind = 1.
                    // If no such row exists, k stays 0, which selects the first church.
                    rs = stmt.executeQuery("SELECT `index` FROM `Evidenţă_biserici`." +
"`index_biserica` WHERE `ind` = 1");
                  
    
                    
                    while (rs.next()) {
                        k = rs.getInt(1);
                        System.out.println("Indexul actual: "+k);
                    }
                  
                    
                    name = ""; //denumirea bisericii principale din index
                    // k is used as a zero-based offset: LIMIT k,1 on the list ordered by index
                    // returns the (k+1)th church. For example, k = 2 yields the third church. Its
                    // name is also the schema that holds its properties.
                    rs = stmt.executeQuery("SELECT `denumire`, `optional` FROM `Evidenţă_biserici`." +
"`biserici` ORDER BY `index` LIMIT "+k+",1");
                    while (rs.next()) {
                        name = rs.getString(1);
                        optional = rs.getString(2);
                        
                        System.out.println("Biserica prncipală: "+name);
                    }
                    // The header shows the optional display name when one is stored, and the plain
                    // name when optional is an empty string.
                    if(optional.equals("")){
                        proprietati_p2 = new JLabel(name);
                        
                    }
                    else {
                        proprietati_p2 = new JLabel(optional);
                    }
                    
                    //determin numarul de inregistrari
                     
                    rs2 = stmt.executeQuery("SELECT `Proprietăţi` FROM "+identificator(name)+"." +
"`Proprietati_Persoane`");
                    // Moving the cursor to the last row makes getRow return the row count. For
                    // example, 7 property rows give 7, and that value sizes proprietati_p.
                    rs2.last();
                    int rowCount = rs2.getRow();
                    System.out.println("Numărul de înregistrări: "+rowCount);
                    proprietati_p = new String[rowCount];
                    
                    
                    // The same query is run again because the counting result set was left
                    // positioned at its end. identificator quotes the church name so it can be
                    // used as a schema name.
                    rs = stmt.executeQuery("SELECT `Proprietăţi` FROM "+identificator(name)+"." +
"`Proprietati_Persoane`");
                    i = 0;
                    while (rs.next()) {
                        proprietati_p[i] = rs.getString(1);
                        System.out.println(proprietati_p[i]);
                         i++;
                    }
                    
      
                    int nrCrt =1;
    
    // Table data with one row per loaded name. DefaultTableModel widens each row to the two named
    // columns, and both cells are filled by the loop below.
    final Object[][] data = new Object[i][1];

              

                final String[] coloane = { "Nr. Crt.",  "PROPRIETĂŢI PERSOANE" };
                        model = new DefaultTableModel(data, coloane);
    int fg =1;
    final Font font = new Font("Serif", Font.BOLD, 14);
    final Font font2 = new Font("Serif", Font.BOLD, 16);
                // Cells are read-only, so edits only happen through the dialogs. Column 0, the
                // running number, gets a centred renderer; the name column uses default alignment.
                table = new JTable(model) {

            public boolean isCellEditable(int i, int c)
            { return false;}
             public DefaultTableCellRenderer getCellRenderer(int r, int c)
            {
                DefaultTableCellRenderer tcr = new DefaultTableCellRenderer();
                if(c==0)
                {
                    tcr.setHorizontalAlignment(SwingConstants.CENTER); 
                }
                return tcr;
            }
            };
             {
              // Single selection mode means getSelectedRows in outputSelection yields at most one
              // row, which is the row that modify and delete act on.
              table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
                            JTableHeader header = table.getTableHeader(); 
                            DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
                            renderer.setHorizontalAlignment(SwingConstants.CENTER);
                            
                            table.setFont(font);
                            header.setFont(font2);
                            
                       
             }
              
                TableColumn col;
                // Fixes the number column at 75 pixels, both as preferred and as maximum width, so
                // resizing the window widens only the name column.
                col = table.getColumnModel().getColumn(0);
                int width = 75;
                col.setPreferredWidth(width);
                col.setMaxWidth(width);
               
                table.setPreferredScrollableViewportSize(new Dimension(500, 150)); 
             
                table.setFillsViewportHeight(true);
                table.getTableHeader().setReorderingAllowed(false);
                nrCrt = 0;  
                
                
    
    // Row s gets the number s+1 and the s-th name. For example, 3 names produce rows numbered 1, 2
    // and 3.
    for(int s=0; s<i;s++){
        nrCrt++;
        table.setValueAt(proprietati_p[s], s, 1);
        table.setValueAt(nrCrt, s, 0);
    }   
    
      // Both listeners feed outputSelection, which keeps Rind and Coloana current for the button
      // handlers.
      table.getSelectionModel().addListSelectionListener(new RowListener());
 table.getColumnModel().getSelectionModel().addListSelectionListener(new ColumnListener());
                  
                          
                    Setare_proprietate_p = new JLabel("Biserica Principală: ");
    
 
           System.out.println("Successfully connected to MySQL server using TCP/IP..."+"fisier"+i);
           con1.close();
            } catch(Exception e) {
	    System.err.println("Exception: " + e.getMessage());
	} finally {
	    // The finally block closes the connection again on every path. This also covers exceptions
	    // thrown before the explicit close in the try block.
	    try {
	        if(con1 != null) con1.close();
    	}
    	catch(SQLException se) { i = 0; }
	}
                    }}
/**
 * Opens the properties window. It loads the data, closes the Families and Registers windows if
 * they are open, builds the layout and wires the buttons. The label arguments act as shared flags:
 * "false" means a window is open and "true" means it is closed.
 */
public void initializare_fereastra(String titlu,
                                        boolean x, 
                                        boolean y, 
                                        boolean z, 
                                        boolean w,
                                        JLabel  fereastra_proprietatip,
                                        JLabel NUMELE_BISERICII,
                                        JLabel fereastra_registre,
                                        JLabel fereastra_persoane,
                                        Familii P_familii,
                                        Registre_Persoane Registre_P) throws Exception{
    
        // Marks this window as open. The close listener at the end of this method sets the flag
        // back to "true".
        fereastra_proprietatip.setText("false");
        // The partition path must be resolved before Denumiri_proprietati_p reads the credentials
        // file from it.
        partitia = new CalePartitie(); partitia.Partitia();
          Denumiri_proprietati_p();
        
        NUMELE_BISERICII.setText(name);//NUME_BISERICA este numele bisericii principale
        
        fereastra = new JInternalFrame(titlu, x, y, z, w);
        
        fereastra.setSize(545, 350);
        fereastra.setLocation(310, 140);
        fereastra.setVisible(true);
        
        // A "false" label means the Families window is open. Its label is flipped to closed and
        // its frame is disposed, so it does not stay open beside this one. The Registers window is
        // handled the same way below.
        if(fereastra_persoane.getText().toString().equals("false")){
                   fereastra_persoane.setText("true");
                   
                   P_familii.fereastra.dispose();
                   }
           if(fereastra_registre.getText().toString().equals("false")){
                            fereastra_registre.setText("true");
                   
                        Registre_P.fereastra.dispose(); 
            
        }
    
        final JLabel spatiu= new JLabel("    ");
        
        
                    Adauga =new JButton("Adaugă");
                    Modifica = new JButton("Modifică");
                    Sterge = new JButton("Şterge");
                    Iesire = new JButton("Ieşire");
                    Imprimanta = new JButton("Imprimantă");
       
       
       // The content pane uses BorderLayout: the buttons go in the south, and a scroll pane
       // holding the header labels and the table goes in the centre.
       c = (JComponent)fereastra.getContentPane();

      c.setLayout(new BorderLayout());
      
       JPanel controls = new JPanel();
       
       controls2 = new JPanel(); controls2.setLayout(new BoxLayout(controls2,BoxLayout.Y_AXIS));
       controls3 = new JPanel(); 
        controls4 = new JPanel();
      controls.add(Adauga);
      
       controls.add(Modifica);
       controls.add(Sterge);
        controls.add(Imprimanta);
       controls.add(spatiu);
      
        controls.add(Iesire);
      c.add(controls, BorderLayout.SOUTH);

       textArea = new JTextArea(5, 35);
        
        // Setare_proprietate_p and proprietati_p2 were created by Denumiri_proprietati_p, which is
        // why that call has to come before this layout code.
        controls3.add(Setare_proprietate_p);
        controls3.add(proprietati_p2);
        controls2.add(controls3);
        scrollPane1 = new JScrollPane(table);
      controls4.add(scrollPane1);
        controls2.add(controls4);
        scrollPane = new JScrollPane(controls2);
      c.add(scrollPane, BorderLayout.CENTER);
      
          
                 // Called only after all five buttons exist, because it attaches listeners to
                 // them.
                 initializare_butoane();
                   
   Iesire.addActionListener(new ActionListener() { 
                        public void actionPerformed(ActionEvent e) { 
                        
                            fereastra.dispose();
                        } 
} 
); 
  // When the frame closes for any reason, its shared label is set back to "true" so other windows
  // see it as closed.
  fereastra.addInternalFrameListener(
               new InternalFrameAdapter() {
            public void internalFrameClosed(InternalFrameEvent e) {
                    
                fereastra_proprietatip.setText("true");
               
            }
        }
  );

    }   

/**
 * Resets the three dialog guards and attaches handlers to the add, print, delete and modify
 * buttons. Each handler works on name (the church schema), Rind (the selected row) and
 * model/table, and keeps the table in step with the database call it makes.
 */
public void initializare_butoane(){
 
    fereastra_adauga = true;
    fereastra_modifica = true;
    fereastra_sterge = true;
        
        
 Adauga.addActionListener(new ActionListener() { 
                        public void actionPerformed(ActionEvent e) {
                       
                         
                        // The dialog opens only while no add dialog is already open. The dialog is
                        // application-modal, so it blocks other windows until it is closed.
                        if(fereastra_adauga == true){
                            fereastra_adauga = false;
                             final JDialog fram1 =  new JDialog();
                    fram1.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
                            fram1.setTitle("Adaugă o proprietate în baza de date!");
                              
                
                     final JPanel panx3 = new JPanel();
                    
                    final JPanel panx = new JPanel();
                    // A null layout places the text field and button at the fixed pixel positions
                    // set on them.
                    panx.setLayout(null);
                    proprietate_px = new JTextField(20);
                    proprietate_px.setSize(220, 30);
                     proprietate_px.setLocation(20, 10); 
                      final JLabel labelx = new JLabel("Adaugă o proprietate în baza de date a bisericii!");
                    
                    panx3.add(labelx);
                    
                     final JButton butonx = new JButton("Adaugă Denumirea Proprietăţii în Baza de Date a Bisericii");
                    butonx.setSize(470, 30);
                     butonx.setLocation(250, 10);   
                     panx.add(proprietate_px);
                     panx.add(butonx);
                     
                      
                     
                        
                     JScrollPane scrollPanex = new JScrollPane(panx);
                     {
                         butonx.addActionListener(new ActionListener() { 
                        public void actionPerformed(ActionEvent e) {
                       try {
                               // Opens a separate connection with the decrypted credentials. The
                               // insert itself is delegated to Proprietati_P_mysql, which receives
                               // the church name and the typed text.
                               con2 = 
                        DriverManager.getConnection(                      
		 "jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8",
		 decrypt1, decrypt2);
	      con2.createStatement();
             
             string = proprietate_px.getText();
               Inserare_proprietate_p = new Proprietati_P_mysql();
                
             try {
                 Inserare_proprietate_p.Inserare_proprietate_p2(name,                       
                                                                string);
                 
                
             } 
             catch(Exception eroare){
                  // If the insert throws, a modal error dialog shows the exception message. The
                  // add guard is reset only when that error dialog is dismissed or closed, and no
                  // table row is added.
                  Eroare1 = new JDialog();
                    Eroare1.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
                            Eroare1.setTitle("Eroare!");
                            
                            final JPanel panx = new JPanel();
                    
                     final JLabel labelx = new JLabel(eroare.getMessage());
                   
                    panx.add(labelx);
                   final JButton butonx = new JButton("Ieşire");
                     
                     Eroare1.add(panx,  BorderLayout.NORTH);
                     Eroare1.add(butonx, BorderLayout.SOUTH);
                     butonx.addActionListener(new ActionListener() { 
                        
                        public void actionPerformed(ActionEvent e) {
                        fereastra_adauga = true;
                            
                           Eroare1.dispose();
                           
                        }
                     });
                     Eroare1.addWindowListener(new WindowAdapter() {
        public void windowClosing(WindowEvent e) {
          fereastra_adauga = true;
        }
      });
                     
                       Eroare1.setResizable(false);
                     Eroare1.pack();
                     System.out.println("Eroare");
                     Eroare1.setLocation(500, 200);
                                                     Eroare1.setSize(250, 90);
                                                      Eroare1.setVisible(true);
                     con2.close();
                     return;
             }
             fereastra_adauga = true;
             // The new row's number is the current row count plus one. For example, 4 rows get a
             // fifth row numbered 5 holding the typed name. nrRanduriVechi is read before addRow,
             // so proprietati_p receives only the older rows.
             int nrRanduriVechi = table.getRowCount();
             int anterior = 0;
        proprietati_p = new String [nrRanduriVechi];
        int nrRanduri = table.getRowCount();
        i = (nrRanduri +1);
        Object[] data1 = {i, string};
        model.addRow(data1);
        for(int i=0; i<nrRanduriVechi; i++){
                    anterior = i-1;
                   proprietati_p[i] = (String)table.getValueAt(i, 1);
        }
        fram1.dispose();
      con2.close();
     
      
                   } catch (SQLException ex) {
                              Logger.getLogger(Management_biserici.class.getName()).log(Level.SEVERE, null, ex);
      }
                     
                        
                        
                            
                        }
                            
         });
                     
                     }
                     
                     fram1.addWindowListener(new WindowAdapter() { 
        public void windowClosing(WindowEvent e) {
           // Closing the add dialog with the window control re-enables the Adaugă button without
           // inserting anything.
           fereastra_adauga = true;
        }
      });
                    
                     
                    
                     
                    
                     
                     
                     fram1.add(scrollPanex, BorderLayout.CENTER);
                     fram1.add(panx3, BorderLayout.NORTH);
                     fram1.setResizable(false);
                     fram1.pack();
                     fram1.setLocation(470, 200);
                                                     fram1.setSize(750, 110);
                                                     fram1.setVisible(true);
     
                        }
                        }
}
    ); 
 // Sends the current table contents, with the church's name and optional name, to the PDF printer
 // class.
 Imprimanta.addActionListener(new ActionListener() { 
         public void actionPerformed(ActionEvent e) {
             Imprima= new Proprietati_P_pdf();
             try {
                 Imprima.Imprima_pdf(table, name, optional);
             } catch (Exception ex) {
                Logger.getLogger(Management_biserici.class.getName()).log(Level.SEVERE, null, ex);
             }  
         }
 }
 );
 Sterge.addActionListener(new ActionListener() { 
                        public void actionPerformed(ActionEvent e) {
                          
                            
                         
                        // Opens the delete confirmation only if no delete dialog is already open.
                        // The dialog names the property in the selected row Rind.
                        if(fereastra_sterge == true){
                            fereastra_sterge = false;//illustrează că fereastra a fost deschisă
                            
                             final JPanel panx = new JPanel();
                    panx.setLayout(null);
                      final JPanel panx3 = new JPanel();
                     numeProprietate_p = table.getValueAt(Rind, 1).toString();
                     System.out.println(numeProprietate_p);
                   proprietate_px3 = new JLabel(numeProprietate_p);
                    proprietate_px3.setSize(300, 30);
                    proprietate_px3.setLocation(50, 10);
                    
                    final JLabel labelx = new JLabel("Numele proprietăţii care va fi ştearsă din baza de date: "+numeProprietate_p+"");
                    
                    
                    
                      panx3.add(labelx);
                    
                        final JButton butonx5 = new JButton("Şterge denumirea proprietăţii din baza de date a bisericii");
                    butonx5.setSize(270, 30);
                     butonx5.setLocation(300, 10);
                     panx.add( proprietate_px3);
                     panx.add(butonx5);
                     JScrollPane scrollPanex = new JScrollPane(panx);
                     final JDialog fram2 =  new JDialog();
                    fram2.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
                            fram2.setTitle("Şterge proprietatea selectată");
                            butonx5.addActionListener(new ActionListener() { 
                        
                                public void actionPerformed(ActionEvent e) {
                                 
                            
                            
                            // The name to delete is taken from the confirmation label, which still
                            // holds the selected row's name.
                            string25 = proprietate_px3.getText();
                            
                            System.out.println(string25);
                            
                                Sterge_proprietate_p = new Proprietati_P_mysql();
       // With a single row left, nothing is removed and a warning dialog opens instead. The delete
       // guard is restored when that warning is dismissed.
       if (table.getRowCount()== 1) 
        {
             final JPanel panx = new JPanel();
                    panx.setLayout(null);
                      final JPanel panx3 = new JPanel();
                    
                    final JLabel labelx = new JLabel("În baza de date mai există doar un tip de proprietate, ce nu poate fi ştearsă");
                    
                    panx3.add(labelx);
                    
                     final JButton butonx6 = new JButton("OK");
                    butonx6.setSize(270, 30);
                     butonx6.setLocation(250, 10);
                     panx.add( proprietate_px3);
                     panx.add(butonx6);
                     JScrollPane scrollPanex = new JScrollPane(panx);
                     final JDialog fram3 =  new JDialog();
                    fram3.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
                            fram3.setTitle("Avertisment!");
                            
                             butonx6.addActionListener(new ActionListener() { 
                        public void actionPerformed(ActionEvent e) {
                            fereastra_sterge = true;
                           
                           fram3.dispose();
                        }
                             });
                             fram3.addWindowListener(new WindowAdapter() { 
        public void windowClosing(WindowEvent e) {
            fereastra_sterge = true;
        }
      });
                             fram3.add(scrollPanex, BorderLayout.CENTER);
                     fram3.add(panx3, BorderLayout.NORTH);
                     fram2.setResizable(false);
                     fram3.pack();
                     fram3.setLocation(500, 200);
                                                     fram3.setSize(650, 110);
                                                      fram3.setVisible(true);
          
        }
        else if (table.getRowCount()>= 2){
            fereastra_sterge = true;
            
               // The row is removed from the table first, then the name is deleted from the
               // church's schema. Rind is then clamped to the new last row: with 3 rows and Rind =
               // 2, two rows remain and Rind becomes 1.
               model.removeRow(Rind);
                                Sterge_proprietate_p.Sterge_proprietate_p(name, string25);
               if (Rind >= table.getRowCount()) Rind = table.getRowCount() - 1;
        }
                               // Renumbers column 0 after a removal so numbers stay consecutive.
                               // For example, rows 1, 3 become 1, 2.
                               for (int i = 1; i <= (table.getRowCount()); i++)
    {
        table.setValueAt(i, i-1, 0);
    }
                             
           // The confirmation dialog closes on both paths, the single-row warning and the
           // completed delete.
           fram2.dispose();
                                }});
              
                              // Closing the confirmation without deleting re-enables the Şterge
                              // button.
                              fram2.addWindowListener(new WindowAdapter() { 
        public void windowClosing(WindowEvent e) {
            fereastra_sterge = true;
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
 Modifica.addActionListener(new ActionListener() { 
                        public void actionPerformed(ActionEvent e) {
                            
                        // Opens the rename dialog only if none is open. The text field starts with
                        // the selected row's current name.
                        if(fereastra_modifica == true){
                            fereastra_modifica = false;
                            
                            final JPanel panx = new JPanel();
                    panx.setLayout(null);
                      final JPanel panx3 = new JPanel();
                    
                     numeProprietate_p = table.getValueAt(Rind, 1).toString();
                   final JTextField proprietate_px2 = new JTextField(numeProprietate_p);
                   proprietate_px2.setSize(220, 30);
                     proprietate_px2.setLocation(20, 10);
                    final JLabel labelx = new JLabel("Numele proprietăţii care va fi modificată: "+numeProprietate_p+"");
                    
                     panx3.add(labelx);
                    
                        final JButton butonx = new JButton("Modifică numele proprietăţii");
                    butonx.setSize(270, 30);
                     butonx.setLocation(250, 10);
                     panx.add( proprietate_px2);
                     panx.add(butonx);
                     JScrollPane scrollPanex = new JScrollPane(panx);
                     final JDialog fram2 =  new JDialog();
                    fram2.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
                            fram2.setTitle("Modifică proprietatea selectată");
                            butonx.addActionListener(new ActionListener() { 
                        
                                public void actionPerformed(ActionEvent e) {
                               
                                    
                String textNou = "";
                textNou = proprietate_px2.getText();
                //TextNou reprezinta proprietatea din textField
                Inserare_proprietate_p2 = new Proprietati_P_mysql();
                // Passes the new text and the old name to the database update, then writes the new
                // text into the same table row. The guard is restored once the rename is done.
                Inserare_proprietate_p2.Modificare_proprietate_p(name,                       
                                                                 textNou, numeProprietate_p);
                numeProprietate_p = table.getValueAt(Rind, 1).toString();
                //numeProprietate_p reprezinta proprietatea din tabela
                table.setValueAt(textNou, Rind, 1);
                fereastra_modifica = true;
                
                fram2.dispose();
                
} 
} 
);
// Closing the rename dialog without confirming re-enables the Modifică button and leaves the name
// unchanged.
fram2.addWindowListener(new WindowAdapter() { 
        public void windowClosing(WindowEvent e) {
            fereastra_modifica = true;
        }
      }
    );
                    
                              fram2.add(scrollPanex, BorderLayout.CENTER);
                     fram2.add(panx3, BorderLayout.NORTH);
                     fram2.setResizable(false);
                     fram2.pack();
                     fram2.setLocation(500, 200);
                                                     fram2.setSize(550, 110);
                                                      fram2.setVisible(true);
     
                        }
 
                        
                        }
 
  
     }  
 ); 
} 
              
 /**
  * Reacts to row selection changes once the selection has settled, and skips the intermediate
  * events sent while the selection is still changing.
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
   * Same as RowListener, but for column selection, so Coloana is also kept current.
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
   * Wraps a name in backticks for use as a MySQL identifier and doubles any backtick inside it.
   * For example, ab`c becomes `ab``c`.
   */
  private static String identificator(String nume) {
    return "`" + nume.replace("`", "``") + "`";
  }

  /**
   * Prints the lead row and column, then stores the last selected row in Rind and the last
   * selected column in Coloana. Because selection is single-row, Rind ends up as the one selected
   * row. With no selection, both keep their previous values.
   */
  private void outputSelection() {
    System.out.println(
        String.format("Lead: %d, %d. ",
            table.getSelectionModel().getLeadSelectionIndex(),
            table.getColumnModel().getSelectionModel().getLeadSelectionIndex()));
    System.out.println("Rows:");
    for (int f : table.getSelectedRows()) {
      System.out.println(String.format(" %d", f));
      Rind = f;
    }
    System.out.println(". Columns:");
    for (final int f : table.getSelectedColumns()) {
      System.out.println(String.format(" %d", f));
      Coloana = f;
    }
    System.out.println(".\n");
  }
}
