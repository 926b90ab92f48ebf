/*
 * Shows the groups of the main church in a Swing internal frame, read from MySQL, and lets the
 * user add, rename, delete and print them. initializare_fereastra must be called first: it sets
 * partitia, calls Denumiri_grupuri to read credentials, find the main church and fill the table,
 * then builds the frame and wires the buttons through initializare_butoane. The row and column
 * selection listeners store the selected row in Rind, which the modify and delete handlers read. A
 * boolean flag per dialog keeps a second dialog of the same kind from opening, and JLabels passed
 * in from outside hold "false" while a window is open and "true" once it is closed.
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

public class Configurari_Grupuri {


/**
 * Reads the MySQL credentials, finds the main church and its groups, and builds table and model
 * with one numbered row per group. It also sets name, optional, grupuri2, Setare_grup, decrypt1
 * and decrypt2, which the window layout and every button handler use later. It needs partitia to
 * be set already, because the credentials path is built from partitia.Partitia1.
 */
public void Denumiri_grupuri () throws Exception{

optional="";
con1 = null;
acces=new Acces_mysql();
Utilizator=new JLabel();
acces.autentifica_din_fiser(Utilizator);

    // All the database work runs only when the authentication call above leaves acces.i at 1.
    // Otherwise table, labels and credentials stay unset.
    if(this.acces.i==1){
             try {
      computername = System.getProperty("user.name");
      // The file holds two lines, user first and password second, in the user's .Evidenta_biserici
      // folder under the partition prefix. An IOException here is swallowed, so user1 and pass1
      // may stay null.
      BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1+"/Users/" + computername + "/.Evidenta_biserici/mysql_user"));
          user1 = in.readLine().toString();
          pass1 = in.readLine().toString();
    } catch (IOException e) { }
        

    try {
            
      // The decrypted pair is kept in fields so the add handler can open its own connection later
      // with the same login.
      decrypt1 = SimpleStringCipher.decrypt(user1);
      decrypt2 = SimpleStringCipher.decrypt(pass1);

      Class.forName("com.mysql.jdbc.Driver").newInstance();
      // The church registry database is opened with UTF-8 encoding so that group names with
      // diacritics survive the round trip.
      con1 = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);

      if (!con1.isClosed()) {
        stmt = null;
      }

      rs = null;
      ResultSet rs2 = null;
      stmt = con1.createStatement();

      k=0;
      // Reads which church counts as the current one. If the query returns no row, k stays 0,
      // which selects the first church below.
      rs = stmt.executeQuery("SELECT `index` FROM `Evidenţă_biserici`.`index_biserica` WHERE `ind` = 1");
                while (rs.next()) {
                k = rs.getInt(1);
                System.out.println("Indexul actual: "+k);

            }

      name="";
      
      // LIMIT k,1 is a zero-based offset into the churches ordered by index. For example, k = 2
      // skips two rows and returns the third church. Its denumire is also the name of the schema
      // that holds that church's groups.
      rs = stmt.executeQuery("SELECT `denumire`, `optional` FROM `Evidenţă_biserici`.`biserici` ORDER BY `index` LIMIT "+k+",1");
                while (rs.next()) {
                name = rs.getString(1);
                optional = rs.getString(2); //retin in sir denumirea optională a bisericii principale
                System.out.println("Biserica prncipală: "+name);
            }

        // The header label shows the optional church name when one is stored and falls back to
        // denumire when it is empty.
        if(!optional.equals("")) grupuri2 = new JLabel(optional);
        else  grupuri2 = new JLabel(name);

      //determin numărul de grupuri
      rs2 = stmt.executeQuery("SELECT `Grupuri` FROM `"+name+"`.`Tabel_Grupuri`");

      // Moving to the last row and reading its row number gives the group count. For example, 4
      // groups leave the cursor on row 4, so rowCount is 4 and the array gets 4 slots.
      rs2.last(); 
      int rowCount = rs2.getRow(); 
      System.out.println("Numărul de înregistrări: "+rowCount); 
       
      grupuri = new String[rowCount];
      // The same query runs again to read the names, because the first cursor was left at the end.
      // Executing on the same Statement also closes the earlier ResultSet.
      rs = stmt.executeQuery("SELECT `Grupuri` FROM `"+name+"`.`Tabel_Grupuri`");

               i=0;
               while (rs.next()) {
                grupuri[i]=rs.getString(1);
                System.out.println(grupuri[i]);
               i++;
            }

     int j=1;

     // The model gets one row per group read (i rows). DefaultTableModel pads each one-cell row to
     // the two columns, the number and the group name.
     Object rowData[][] = new Object[i][1];
     Object columnNames[] = { "Nr. Crt.", "GRUPUL" };
    model = new DefaultTableModel(rowData, columnNames);

    int fg=1;
        Font f = new Font("Serif", Font.BOLD, 14);
        Font f1 = new Font("Serif", Font.BOLD, 16);
    table = new JTable(model)
        {
          // No cell can be edited in place; names change only through the Modifică dialog, so the
          // table and the database stay in step.
          public boolean isCellEditable(int rowIndex, int vColIndex)
            {
            return false;
           
             }

     // A new renderer is made on every call and centres only column 0, the sequence number. Group
     // names keep the default left alignment.
     public DefaultTableCellRenderer getCellRenderer(int row, int col)
            {
    DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
            if (col == 0)
                {
                renderer.setHorizontalAlignment(SwingConstants.CENTER);

                }  
    return renderer;
            }
         };
 
    table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    JTableHeader header = table.getTableHeader();

    DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
            renderer.setHorizontalAlignment(SwingConstants.CENTER);
    table.setFont(f);
    header.setFont(f1);

//Modific lățimea primei coloane
    int vColIndex = 0;
            // The number column is fixed at 75 pixels by setting both preferred and maximum width,
            // so the group column takes the rest of the width.
            TableColumn col = table.getColumnModel().getColumn(vColIndex);
            int width = 75;
            col.setPreferredWidth(width);
            col.setMaxWidth(width);


    table.setPreferredScrollableViewportSize(new Dimension(500, 150));
    table.setFillsViewportHeight(true);
    table.getTableHeader().setReorderingAllowed(false);//nu permit reordonarea coloanelor
     
      j=0;

      // Fills each row with its name and a 1-based number. For example, groups [A, B, C] become
      // rows (1,A), (2,B), (3,C).
      for (int i = 0; i < this.i; i++) {
          j++;
          table.setValueAt(grupuri[i], i, 1);
          table.setValueAt(j, i, 0);

      }

      // Both the row and the column selection models report changes, so Rind is updated whichever
      // way the selection moves.
      table.getSelectionModel().addListSelectionListener(new RowListener());
      table.getColumnModel().getSelectionModel().addListSelectionListener(
                new ColumnListener());

      Setare_grup = new JLabel("Biserica Principală: ");

      System.out.println("Successfully connected to MySQL server using TCP/IP...fisier"+i);
      // The finally block closes the connection again. Closing an already closed JDBC connection
      // has no effect, and the finally block also covers the path where an exception skipped this
      // line.
      con1.close();
    } catch (Exception e) {
      System.err.println("Exception: " + e.getMessage());}
      finally {
        try {
               if (con1 != null) {
                   con1.close();
               }
        } catch (SQLException e) {
                    this.i=0;
        }
        
      }         
    }  
       
  }

/**
 * Ignores the intermediate events of a drag or key sequence and reacts only once the row selection
 * has settled.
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
     * Same as RowListener but for column selection, so clicking a different column of the same row
     * also refreshes Coloana.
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
       * Logs the lead indices and copies the selected row into Rind and the selected column into
       * Coloana. With SINGLE_SELECTION each loop runs at most once; with nothing selected, both
       * fields keep their previous values.
       */
      private void outputSelection() {
            System.out.println(String.format("Lead: %d, %d. ",
                table.getSelectionModel().getLeadSelectionIndex(),
                table.getColumnModel().getSelectionModel().
                    getLeadSelectionIndex()));
 
            System.out.println("Rows:");
            for (int f : table.getSelectedRows()) {  
                System.out.println(String.format(" %d", f));
                 this.Rind=f;
             }
            System.out.println(". Columns:");
            for (int f : table.getSelectedColumns()) {
                System.out.println(String.format(" %d", f));
                this.Coloana=f; 
            }
            System.out.println(".\n");
        }

              
  

/**
 * Builds and shows the groups frame. The four booleans go straight to the JInternalFrame
 * constructor. Denumiri_grupuri must finish before the layout code, because the layout places
 * table, Setare_grup and grupuri2, which that method creates.
 */
public void initializare_fereastra (String titlu,boolean x, boolean y, boolean z, boolean w,JLabel fereastra_grupuri,JLabel NUMELE_BISERICII,JLabel fereastra_registre,JLabel fereastra_persoane,Familii P_familii,Registre_Persoane Registre_P) throws Exception{
            // "false" in fereastra_grupuri marks this frame as open; the close listener at the end
            // sets it back to "true".
            fereastra_grupuri.setText("false");
            // partitia has to exist before Denumiri_grupuri runs, because the credentials path
            // starts with partitia.Partitia1.
            partitia=new CalePartitie();
            partitia.Partitia();
            Denumiri_grupuri();
            NUMELE_BISERICII.setText(name);
            fereastra=new JInternalFrame(titlu,x,y,z,w);
            fereastra.setSize(545, 350);
            fereastra.setLocation(310,110);
            fereastra.setVisible(true);
            
        // A "false" label means the families window or the registers window is open. It is closed,
        // and its label reset to "true", so these windows do not stay open beside this frame.
        if (fereastra_persoane.getText().toString().equals("false")){
               fereastra_persoane.setText("true");
               P_familii.fereastra.dispose();
                
            }

        if (fereastra_registre.getText().toString().equals("false")){
               fereastra_registre.setText("true");
               Registre_P.fereastra.dispose();
                
            }




            JLabel spatiu;
            spatiu = new JLabel("    ");
            this.Adauga=new JButton("Adaugă");
            this.Modifica=new JButton("Modifică");
            this.Sterge=new JButton("Şterge");
           this.Iesire=new JButton("Ieşire");
           this.Imprimanta=new JButton("Imprimantă");
           
           // The buttons go in the south of a BorderLayout. The centre holds a scrollable vertical
           // box with the church-name row first and the groups table below.
           this.c = (JComponent)fereastra.getContentPane();
            c.setLayout(new BorderLayout());
            JPanel controls = new JPanel ( );
            
            this.controls2= new JPanel ( );
            controls2.setLayout(new BoxLayout(controls2,BoxLayout.Y_AXIS));
            this.controls3= new JPanel ( );
            this.controls4= new JPanel ( );

            controls.add ( this.Adauga);
            controls.add ( this.Modifica);
            controls.add ( this.Sterge);
            controls.add ( this.Imprimanta);
            controls.add ( spatiu );
            controls.add ( this.Iesire);
            
            c.add( controls, BorderLayout.SOUTH );

            textArea = new JTextArea( 5, 35 );
            controls3.add(Setare_grup);
            controls3.add(grupuri2);
            controls2.add(controls3);
           scrollPane1 = new JScrollPane(this.table);

           controls4.add(scrollPane1);
           controls2.add(controls4);
          
            scrollPane = new JScrollPane( controls2);
            c.add( scrollPane, BorderLayout.CENTER);

            // The listeners can be attached only after the buttons above exist; attaching them
            // earlier would hit null fields.
            initializare_butoane();

           // Ieşire only disposes the frame; the internal frame listener below then reports the
           // closed state.
           Iesire.addActionListener (new ActionListener(){

              public void actionPerformed ( ActionEvent e){

                  fereastra.dispose();
                    
              };

            });

            // internalFrameClosed also fires after dispose, so both the Ieşire button and the
            // frame's own close button set fereastra_grupuri back to "true".
            fereastra.addInternalFrameListener(new InternalFrameAdapter() {
            public void internalFrameClosed(InternalFrameEvent e) {
                
               fereastra_grupuri.setText("true");
          }
        });
    
  } 


  /**
   * Attaches the add, print, delete and modify handlers. The three flags start true; each handler
   * clears its flag while its dialog is open, and every way out of that dialog sets it back.
   */
  public void initializare_butoane(){
    
    fereastra_adauga=true;
    fereastra_modifica=true;
    fereastra_sterge=true;

//Butonul adaugă  
  this.Adauga.addActionListener (new ActionListener(){

              public void actionPerformed ( ActionEvent e){

              // Clearing the flag first means a second click while the dialog is open does
              // nothing.
              if(fereastra_adauga){
                  fereastra_adauga=false;

                JDialog fram1 = new JDialog();
                // APPLICATION_MODAL makes setVisible block until the dialog closes, so nothing
                // else in the application can be used meanwhile.
                fram1.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
                fram1.setTitle("Adaugă un grup în baza de date!");

                JPanel panx = new JPanel ( );
                panx.setLayout(null); 
                JPanel panx3 = new JPanel ( );
                grupx=new JTextField(20);

                grupx.setSize(220, 30);
                grupx.setLocation(20+0, 10);
                JLabel labelx = new JLabel("Adaugă un grup în baza de date a bisericii!");
                panx3.add(labelx);
                
                JButton butonx = new JButton("Adaugă Grupul în Baza de Date a Bisericii");
                butonx.setSize(370, 30);
                butonx.setLocation(250,10);

                panx.add(grupx);
                panx.add(butonx);

            JScrollPane scrollPanex = new JScrollPane(panx);
            butonx.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {

                  try {
                  // A new connection is opened with the decrypted credentials kept from
                  // Denumiri_grupuri; the statement made from it is never used.
                  con2 = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);

                 /* Create a Java Statement object */
                 con2.createStatement();

                 string = grupx.getText();
                Inserare_grup=new Grupuri_mysql();
                
                try{
                // The insert goes into the schema named after the main church. If it throws, its
                // message is shown and the table is left as it was.
                Inserare_grup.Inserare_grup2(name,string);
                }
                catch (Exception eroare){


                            Eroare1 = new JDialog();
                            Eroare1.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
                            Eroare1.setTitle("Eroare!");

                            JPanel panx = new JPanel ( );
                            JLabel labelx = new JLabel(eroare.getMessage());

                            JButton butonx = new JButton("Ieşire");

                            butonx.addActionListener (new ActionListener(){

              public void actionPerformed ( ActionEvent e){

                  // On failure the add flag is reset only here or when the error dialog is closed.
                  // disposing fram1 below does not fire windowClosing, so it does not reset the
                  // flag.
                  fereastra_adauga=true;
                  Eroare1.dispose();
                    
              };

            });
                            panx.add(labelx);
               
                            Eroare1.add(panx, BorderLayout.NORTH);
                            Eroare1.add( butonx, BorderLayout.SOUTH); 

                            Eroare1.addWindowListener(new WindowAdapter() {
                  public void windowClosing(WindowEvent e) {
                  fereastra_adauga=true;
                  }
              });
                            Eroare1.setResizable(false);
                            Eroare1.pack();
                            System.out.println("Eroare");
                            Eroare1.setLocation(500,200);
                            Eroare1.setSize(250, 90);
                            Eroare1.setVisible(true);
                            // The add dialog is closed behind the error dialog, and the return
                            // skips adding the row.
                            fram1.dispose();
                            con2.close();
                            return;

                        }
                  // The flag is reset by hand because fram1.dispose does not raise windowClosing.
                  fereastra_adauga=true;
                  // The row count is taken before addRow, so the new row is numbered one past the
                  // old last row. For example, 4 rows give the new group number 5; the field i
                  // also ends up holding that 5.
                  int f=table.getRowCount(); //obtin nr de grupuri

                  int hj=0;
                  grupuri = new String[f]; //pe baza nr de grupuri refac array-ul grupurilor
                  int kit=table.getRowCount(); //preiau numărul de rânduri
                  i=kit+1;   //incrementez

                         
                         Object[] data1 = {i, string};
                         model.addRow(data1);
                         // grupuri is rebuilt from the first f rows only, so the group just added
                         // is not in the array.
                         for (int i = 0; i < f; i++) {   //preiau denumirile grupurilor intr-un șir
                          hj=i-1;
                          grupuri[i] = (String) table.getValueAt(i,1);
                            }      

                fram1.dispose();

           con2.close();
        
        } catch (SQLException ex) {
            Logger.getLogger(Management_biserici.class.getName()).log(Level.SEVERE, null, ex);
       
            }  


                }

            });
            
            
          
            // Closing the add dialog with its close button reopens the Adaugă action without
            // inserting anything.
            fram1.addWindowListener(new WindowAdapter() {
                  public void windowClosing(WindowEvent e) {
                  fereastra_adauga=true;
                  }
              });
            
            fram1.add(scrollPanex, BorderLayout.CENTER);
            fram1.add(panx3, BorderLayout.NORTH);
            fram1.setResizable(false);
            fram1.pack();
            fram1.setLocation(500,200);
            fram1.setSize(650, 110);
            fram1.setVisible(true);
              }
              
              };
            

            });

//Buton de imprimare
  this.Imprimanta.addActionListener (new ActionListener(){

              public void actionPerformed ( ActionEvent e){

                  // Sends the current table contents and the church's two names to the PDF helper;
                  // any failure is only logged.
                  Imprima=new Grupuri_pdf();
                   try {
                            Imprima.Imprima_pdf(table,name,optional);
                        } catch (Exception ex) {
                            Logger.getLogger(Management_biserici.class.getName()).log(Level.SEVERE, null, ex);
                        }
               
              }
      
            

            });
            

//Şterge un grup  
  this.Sterge.addActionListener(new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        
                  // Runs only when no delete dialog is open and Rind still points inside the
                  // table. Rind can fall off the end after deletions. Rind starts at 0, so with no
                  // selection yet the first row is targeted.
                  if(fereastra_sterge && Rind < table.getRowCount()){

                  fereastra_sterge=false;
                    
                  JPanel panx = new JPanel ( );
                  panx.setLayout(null);

                  JPanel panx3 = new JPanel ( );
                
                  // The name is taken from the table at confirmation time and put in a label; the
                  // confirm button reads it back from that label.
                  numeGrup = table.getValueAt( Rind, 1 ).toString();
               
                  System.out.println(numeGrup);
                  grupx3 = new JLabel(numeGrup);
                  grupx3.setSize(300, 30);
                  grupx3.setLocation(50,10);

                JLabel labelx = new JLabel("Numele grupului care va fi şters din baza de date: "+numeGrup+"");
                panx3.add(labelx);
                
                JButton butonx5 = new JButton("Şterge grupul din baza de date a bisericii");
                butonx5.setSize(270, 30);
                butonx5.setLocation(300,10);

                panx.add(grupx3);
                panx.add(butonx5);
                

            JScrollPane scrollPanex = new JScrollPane(panx);
            
            JDialog fram2 = new JDialog();
            fram2.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
            fram2.setTitle("Şterge grupul selectat");
            
            butonx5.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                  //verific dacă mai există mai mult de un grup
                
                  string25 = grupx3.getText();
                  System.out.println(string25);
                  Sterge_grup=new Grupuri_mysql();
                  // With only one row left, nothing is deleted and a warning explains why, so at
                  // least one group always remains.
                  if(table.getRowCount()==1){
                    JPanel panx4 = new JPanel ( );
                    panx4.setLayout(null);
                    JPanel panx34 = new JPanel ( );
                    JLabel labelx = new JLabel("În baza de date mai există doar un grup, ce nu poate fi şters");
                    panx34.add(labelx);
                
                    JButton butonx6 = new JButton("OK");
                    butonx6.setSize(270, 30);
                    butonx6.setLocation(250,10);
                    // Adding grupx3 here moves the label out of the confirmation panel, because a
                    // Swing component can have only one parent.
                    panx4.add(grupx3);
                    panx4.add(butonx6);
                    JScrollPane scrollPanex = new JScrollPane(panx4);
                    JDialog fram3 = new JDialog();
                    fram3.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);

                    fram3.setTitle("Avertisment!");
                    butonx6.addActionListener (new ActionListener(){

              public void actionPerformed ( ActionEvent e){

                  fereastra_sterge=true;
                  fram3.dispose();
                    
              };

            });
                    fram3.addWindowListener(new WindowAdapter() {
                  public void windowClosing(WindowEvent e) {
                  fereastra_sterge=true;
                  }
              });
                
                    fram3.add(scrollPanex, BorderLayout.CENTER);
                    fram3.add(panx34, BorderLayout.NORTH);
                    fram3.setResizable(false);
                    fram3.pack();
                    fram3.setLocation(500,200);
                    fram3.setSize(650, 110);
                    fram3.setVisible(true);

                  }
              else if (table.getRowCount()>=2){
                  
                    // With two or more rows, the row is removed from the model first and then from
                    // the database, using the name taken from the label.
                    fereastra_sterge=true;
                    model.removeRow(Rind);
                    Sterge_grup.Sterge_grup(name,string25);
                  }

                    // Renumbers column 0 from 1 in table order, so the numbers stay contiguous.
                    // For example, after deleting the middle of rows 1,2,3, the remaining rows
                    // show 1,2.
                    for (int in = 1; in <= table.getRowCount(); in++) {
                             table.setValueAt( in, in-1,0);
                    }  
                  // In the one-row branch this runs only after the modal warning is closed,
                  // because setVisible on a modal dialog blocks until then.
                  fram2.dispose();
                  
                }
              
            });


            fram2.addWindowListener(new WindowAdapter() {
                  public void windowClosing(WindowEvent e) {
                  fereastra_sterge=true;
                  }
              });
            
            fram2.add(scrollPanex, BorderLayout.CENTER);
            fram2.add(panx3, BorderLayout.NORTH);
           
            fram2.setResizable(false);
            fram2.pack();
            fram2.setLocation(500,200);
            fram2.setSize(650, 110);
            fram2.setVisible(true);

          }  

              
              }
              
              
            

            });

//Buton de modificare
  this.Modifica.addActionListener (new ActionListener(){

              public void actionPerformed ( ActionEvent e){
            // Same guard as delete: one rename dialog at a time, and only for a row that still
            // exists.
            if(fereastra_modifica && Rind < table.getRowCount()){

                  fereastra_modifica=false;
                  
                  JPanel panx = new JPanel ( );
                  panx.setLayout(null);

                  JPanel panx3 = new JPanel ( );
                
                  numeGrup = table.getValueAt( Rind, 1 ).toString();
               
               
                  // The field starts with the current name so the user edits it rather than typing
                  // it again.
                  JTextField grupx2 = new JTextField(numeGrup);
                  grupx2.setSize(220, 30);
                  grupx2.setLocation(20,10);

                  JLabel labelx = new JLabel("Numele grupului care va fi modificat: "+numeGrup+"");
                  panx3.add(labelx);
                
                  JButton butonx = new JButton("Modifică numele grupului");
                  butonx.setSize(270, 30);
                  butonx.setLocation(250,10);

                  panx.add(grupx2);
                  panx.add(butonx);

                  JScrollPane scrollPanex = new JScrollPane(panx);
            
                  JDialog fram2 = new JDialog();
                  fram2.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
                  fram2.setTitle("Modifică grupul selectat");
            
                  butonx.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                            
                  String string2="";
                  string2 = grupx2.getText();
                  Inserare_grup2=new Grupuri_mysql();
                  // The database rename gets the church schema, the new name and the old name, in
                  // that order, before the cell shows the new text.
                  Inserare_grup2.Modificare_grup(name,string2,numeGrup);
                   numeGrup = table.getValueAt( Rind, 1 ).toString();                         
                   // Only the name column changes; the row number stays, so numbering needs no
                   // update.
                   table.setValueAt(string2, Rind, 1);
                   fereastra_modifica=true;
                   fram2.dispose();
                  
                  
                  }
            
                  });


                // Closing the rename dialog without confirming leaves table and database unchanged
                // and allows a new rename.
                fram2.addWindowListener(new WindowAdapter() {
                  public void windowClosing(WindowEvent e) {
                  fereastra_modifica=true;
                  }
              });
                
                  fram2.add(scrollPanex, BorderLayout.CENTER);
                  fram2.add(panx3, BorderLayout.NORTH);
           
                  fram2.setResizable(false);
                  fram2.pack();
                  fram2.setLocation(500,200);
                  fram2.setSize(550, 110);
                  fram2.setVisible(true);
                  }
              };
              });



  }


   public JScrollPane scrollPane1;
   public JButton Adauga,Modifica,Sterge,Iesire,Imprimanta;
   public JLabel Setare_grup,reader;
   public  JTable table,table1;
   public  DefaultTableModel model;
   public JComponent c;
   public JScrollPane scrollPane;
   public Acces_mysql acces;
   public JTextArea textArea;
   public JLabel grupuri2;
   /**
    * i is the number of groups loaded and also the number of the last row added; k is the offset
    * of the current church.
    */
   public int i, k, ceva, itemCount;
   public Grupuri_mysql Inserare_grup,Inserare_grup2,Sterge_grup;
   public Grupuri_pdf Imprima;
   public CalePartitie partitia;
   public String computername,name,Biserica_principala,optional;
   public Connection con,con1,con2;
   public Statement stmt,stmt2;
   public ResultSet rs;
   
   public String user1,pass1;
   /**
    * Decrypted MySQL login kept after loading so later handlers can open their own connections.
    */
   public String decrypt1,decrypt2;
   public JInternalFrame fereastra;

   public int Coloana;
   /**
    * Index of the last selected table row; the delete and modify handlers act on it and check it
    * against the row count.
    */
   public int Rind;
   public JLabel Utilizator,grupx3;
   public JDialog Eroare1;
   public String[] grupuri;
   public String numeGrup,string25,string;
   public JTextField grupx;
   public JPanel controls2,controls3,controls4;

   /**
    * true means the matching dialog is closed and may be opened; each handler clears its flag
    * while its dialog is showing.
    */
   boolean fereastra_adauga,fereastra_modifica,fereastra_sterge;



}
