/*
 * Builds a Swing internal frame that lists the occupations stored for the main church and lets the
 * user add, rename, delete and print them. initializare_fereastra first resolves a partition path,
 * then Denumiri_ocupatii reads encrypted MySQL credentials from a file, picks the church at the
 * stored position and fills a two-column table model. The window, its buttons and their listeners
 * are then built around that table. The selection listeners record the last selected row in Rind,
 * which the delete and rename dialogs read. Database writes go through Ocupatii_mysql, keyed by
 * the church name held in name.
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

public class Configurari_Ocupatii {
    /**
     * Each flag is true while its dialog may be opened; the button sets it false on opening and
     * the dialog's close, OK or success paths set it back to true, so one dialog of each kind is
     * open at a time.
     */
    boolean fereastra_adauga,fereastra_modifica, fereastra_sterge;
    /**
     * name holds the church name and is also used as the MySQL schema name for the occupation
     * queries; optional, when not empty, is shown instead of name in the header label.
     */
    public String Biserica_principala,name,optional;
    public int ceva,itemCount;
    public JLabel ocupatiax3;
    public String string25;
    public String[] ocupatii;

    public JLabel ocupatii2;
    public int i,k;
    /**
     * A separate Ocupatii_mysql instance is created per action (add, rename, delete) each time its
     * button is pressed.
     */
    public Ocupatii_mysql Inserare_ocupatie,Inserare_ocupatie2,Sterge_ocupatie;
    public Ocupatii_pdf Imprima;
    public JDialog Eroare1;
    /**
     * Coloana and Rind hold the last selected column and row, written by outputSelection; Rind
     * starts at 0, so delete and rename target the first row before any selection.
     */
    public int Coloana;
    public int Rind;
    /**
     * Text of row Rind captured when the delete or rename dialog opens; the rename call passes it
     * as the old name.
     */
    public String numeOcupatie;
   
    public JScrollPane scrollPane1;
    public JButton Adauga,Modifica, Sterge, Iesire,Imprimanta;
    public JLabel Setare_ocupatie,reader;
    public JInternalFrame fereastra;
    public JComponent c;
    public JScrollPane scrollPane;
    public JTextArea textArea;
    public JPanel controls2;
    public JPanel controls3,controls4;
  
    public JTable table;
    public JTable table1;
    public DefaultTableModel model;
    public Acces_mysql acces;
    public java.sql.Connection con,con1,con2;
    /**
     * decrypt1 and decrypt2 keep the decrypted login after Denumiri_ocupatii so the add dialog can
     * open its own connection later.
     */
    public String decrypt1, decrypt2,string;
    public JTextField ocupatiax;
    public String user1,pass1, computername;
    public ResultSet rs;
    public Statement stmt,stmt2;
    /**
     * Must be created and resolved before Denumiri_ocupatii runs, because the credentials path
     * starts with partitia.Partitia1; initializare_fereastra does this first.
     */
    public CalePartitie partitia;
    public JLabel Utilizator;
    //INIȚIALIZAREA DENUMIRII BISERICII
    
        public void Denumiri_ocupatii() throws Exception{
            // optional starts empty so that, if no church row is returned, the header label falls
            // back to name.
            optional="";
            con1 = null;
            acces = new Acces_mysql();
            Utilizator = new JLabel();
            // autentifica_din_fiser fills Utilizator, and everything below runs only when acces.i
            // ends up equal to 1.
            acces.autentifica_din_fiser(Utilizator);
    if (acces.i == 1) {
   
        // Load user-password from file
                try  {
                    computername = System.getProperty("user.name");
                        // The file lives under the partition root at Users/<login
                        // name>/.Evidenta_biserici/mysql_user; its first line is the encrypted
                        // user and its second the encrypted password.
                        BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/mysql_user"));
                    // An IOException here is swallowed, leaving user1 and pass1 with their earlier
                    // values, which then go to decrypt below.
                    user1 = in.readLine().toString();
                    pass1 = in.readLine().toString();
                } catch (IOException e) {
                    
                }
        {

            try {
                decrypt1=SimpleStringCipher.decrypt(user1);
                decrypt2=SimpleStringCipher.decrypt(pass1);
                Class.forName("com.mysql.jdbc.Driver").newInstance();
                // Connects to the local Evidenţă_biserici database with UTF-8 so the diacritics in
                // schema, table and column names and values round-trip.
                con1 = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8",decrypt1, decrypt2);
      
                if (!con1.isClosed())
                     stmt = null;

                 rs = null;
                 ResultSet rs2 = null;
                 stmt = con1.createStatement();
                 
                // k defaults to 0 when the index table has no row with ind = 1; if several rows
                // match, the last one read wins.
                k=0;
                rs=stmt.executeQuery("SELECT `index` FROM `Evidenţă_biserici`.`index_biserica` WHERE `ind` = 1");
                while(rs.next()){
                k = rs.getInt(1);
                System.out.println("Indexul actual: "+k);
            }
            name = "";
            // LIMIT k,1 skips k rows in index order and returns the next, so k is a zero-based
            // position rather than an index value; for example k = 2 returns the third church.
            rs=stmt.executeQuery("SELECT `denumire`, `optional` FROM `Evidenţă_biserici`.`biserici` ORDER BY `index` LIMIT "+k+",1");
            while(rs.next()){
                name = rs.getString(1);
                optional = rs.getString(2);
                System.out.println("Biserica prncipală: "+name);
            }
            
            if(optional.equals("")) {
                ocupatii2 = new JLabel(name);
            }
            else {
                ocupatii2= new JLabel(optional);
            }

                // This first query only counts rows: last() moves to the final row and getRow()
                // gives its 1-based number, so four occupations give 4 and an empty table gives 0.
                rs2 = stmt.executeQuery("SELECT `Ocupaţii` FROM `"+name+"`.`Tabel_Ocupatii`");
                rs2.last();       //move cursor to last row
                int rowCount = rs2.getRow();
                System.out.println("Numărul de înregistrări: "+rowCount);

                ocupatii = new String[rowCount];
                // The query is run again to read rows from the start; afterwards i equals the
                // number of rows read and sizes the data grid.
                rs=stmt.executeQuery("SELECT `Ocupaţii` FROM `"+name+"`.`Tabel_Ocupatii`");
                i=0;
                while(rs.next()){
                ocupatii[i] = rs.getString(1);
                System.out.println(ocupatii[i]);
                i++;
            }
            // Initialisation de la table

                int j=1;
                // data has one column but two headers are given; DefaultTableModel pads each row
                // to the header count, so both cells start null and are filled in the loop below.
                Object[][] data = new Object[i][1];
                String[] coloane = { "Nr. Crt.", "OCUPAŢIA"};

            
            model = new DefaultTableModel(data, coloane);
            
            int fg=1;
            Font font = new Font("Serif", Font.BOLD,14);
            Font font2 = new Font("Serif", Font.BOLD,16);
             // The anonymous JTable makes every cell read-only, so changes happen only through the
             // dialogs, and returns a new renderer per cell, centred for the numbering column.
             table = new JTable(model)
     {
      public boolean isCellEditable(int rowIndex,int vColIndex){ return false;}
      public DefaultTableCellRenderer getCellRenderer (int row, int col)
      {
        DefaultTableCellRenderer renderer =  new DefaultTableCellRenderer();
        if(col==0){
     renderer.setHorizontalAlignment(SwingConstants.CENTER); 
        return renderer;}
       return renderer;
    }
    };
//Selection mode ---  SINGLE_SELECTION 
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        //Table header
        JTableHeader header = table.getTableHeader();
        DefaultTableCellRenderer renderer =  new DefaultTableCellRenderer();
        renderer.setHorizontalAlignment(SwingConstants.CENTER);
        table.setFont(font);
        header.setFont(font2);
        
//size of the first column
        int vColIndex = 0;
        // The numbering column is held to 75 pixels at most, leaving the rest of the width to the
        // occupation names.
        TableColumn col = table.getColumnModel().getColumn(vColIndex);
        int width = 75;
        col.setPreferredWidth(width);
        col.setMaxWidth(width);
        table.setPreferredScrollableViewportSize(new Dimension(500, 150));
	table.setFillsViewportHeight(true);
        table.getTableHeader().setReorderingAllowed(false);
//Valorile sunt puse provizoriu în tabel
        j=0;
        // Column 0 gets a 1-based counter and column 1 the name, so row s = 0 shows 1 next to
        // ocupatii[0].
        for(int s=0; s<i; s++){
            j++;
            table.setValueAt(ocupatii[s], s, 1);
            table.setValueAt(j, s, 0);
        } 
//Modalitatea de selectare a rindurile 
        table.getSelectionModel().addListSelectionListener(new RowListener());
//Modalitatea de selectare a coloanelor 
        table.getColumnModel().getSelectionModel()
                  .addListSelectionListener(new ColumnListener());
//am formulat textul dialogului
        Setare_ocupatie = new JLabel("Biserica Principală: ");
            System.out.println("Successfully connected to MySQL server using TCP/IP...fisier"+i);
            // The finally block closes con1 again when it is not null; closing an already closed
            // JDBC connection has no effect.
            con1.close(); 
            } catch (Exception e) {
                // Any failure above is only printed, and the caller continues with whatever fields
                // were set before it.
                System.err.println("Exception: " + e.getMessage());
            }
            finally {
                try {
                    if(con1!= null)
                        con1.close();
                } catch(SQLException se) {
                    // A failure while closing resets the row counter i to 0.
                    i = 0;
                }
            }
        }
        
    }
        }

/**
 * Ignores events fired while the selection is still being adjusted, such as during a mouse drag,
 * and reports only the settled selection.
 */
private class RowListener implements ListSelectionListener {
    @Override
    public void valueChanged(ListSelectionEvent event) {
      if (event.getValueIsAdjusting()) {
        return;
      }
      System.out.println("ROW SELECTION EVENT. ");
     outputSelection();
    }
  }

  /**
   * Same as RowListener but for the column selection model, so clicking another cell in the same
   * row still refreshes Coloana.
   */
  private class ColumnListener implements ListSelectionListener {
    @Override
    public void valueChanged(ListSelectionEvent event) {
      if (event.getValueIsAdjusting()) {
        return;
      }
      System.out.println("COLUMN SELECTION EVENT. ");
      outputSelection();
    }
  }

  /**
   * With SINGLE_SELECTION at most one row is selected, so Rind becomes that row; when the
   * selection is cleared both loops run zero times and Rind and Coloana keep their previous
   * values.
   */
  private void outputSelection() {
    System.out.println(String.format("Lead: %d, %d. ",
        table.getSelectionModel().getLeadSelectionIndex(),
        table.getColumnModel().getSelectionModel().getLeadSelectionIndex()));
    System.out.println("Rows:");
    for (int f : table.getSelectedRows()) {
      System.out.println(String.format(" %d", f));
      Rind = f;
    }
    System.out.println(". Columns:");
    for (int f : table.getSelectedColumns()) {
      System.out.println(String.format(" %d", f));
      Coloana = f;
    }
    System.out.println(".\n");
  }
        /**
         * fereastra_ocupatii is used as a text flag: "false" while this frame is open and "true"
         * once it closes; the registers and families labels are read the same way to close those
         * frames when opening this one.
         */
        public void initializare_fereastra(String titlu,boolean x, boolean y,boolean z, boolean w,JLabel fereastra_ocupatii, JLabel NUMELE_BISERICII, JLabel fereastra_registre, JLabel fereastra_persoane,Familii P_familii,Registre_Persoane Registre_P)
         throws Exception{
            fereastra_ocupatii.setText("false");
            partitia= new CalePartitie();
            partitia.Partitia();

            // Runs after partitia is resolved and before any component is built, because it
            // creates table, model, ocupatii2 and Setare_ocupatie and sets name.
            Denumiri_ocupatii();
            NUMELE_BISERICII.setText(name);
            fereastra = new JInternalFrame(titlu, x, y, z, w);
            fereastra.setSize(545, 350); 
            fereastra.setLocation(310, 50);
            fereastra.setVisible(true);
            // A label reading "false" means the families frame is open; it is marked closed and
            // disposed so only this frame stays open.
            if(fereastra_persoane.getText().toString().equals("false")){
            fereastra_persoane.setText("true");
            P_familii.fereastra.dispose();
        }
        if(fereastra_registre.getText().toString().equals("false")){
            fereastra_registre.setText("true");
            Registre_P.fereastra.dispose();
        }
       JLabel spatiu = new JLabel("    ");
        Adauga= new JButton("Adaugă");
        Modifica= new JButton("Modifică");
        Sterge= new JButton("Şterge");
        Iesire= new JButton("Ieşire");
        Imprimanta = new JButton("Imprimantă");
        // The content pane uses BorderLayout: the button row goes SOUTH and a scroll pane holding
        // the church label row above the table goes CENTER.
        c = (JComponent)fereastra.getContentPane();
        c.setLayout(new BorderLayout());
        JPanel controls = new JPanel();
        controls2= new JPanel();
        controls2.setLayout(new BoxLayout(controls2, BoxLayout.Y_AXIS));
        controls3= new JPanel();
         controls4=new JPanel();
         controls.add(Adauga);
        controls.add(Modifica);
        controls.add(Sterge);
        controls.add(Imprimanta);
        controls.add(spatiu);
        controls.add(Iesire);
        c.add(controls, BorderLayout.SOUTH);
        textArea = new JTextArea(5,35);
       controls3.add(Setare_ocupatie);
       controls3.add(ocupatii2);

       controls2.add(controls3);
         scrollPane1 = new JScrollPane(table);
         controls4.add(scrollPane1);
         controls2.add(controls4);
        scrollPane = new JScrollPane(controls2);
        
        c.add(scrollPane, BorderLayout.CENTER);
        
        // Must follow the button construction above, since it attaches listeners to Adauga,
        // Modifica, Sterge and Imprimanta.
        initializare_butoane();
        
        Iesire.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                    fereastra.dispose();
                    }
            });
        fereastra.addInternalFrameListener(new InternalFrameAdapter() {
            // Fires for both the Ieşire button and the frame's own close control, so the text flag
            // is restored either way.
            public void internalFrameClosed(InternalFrameEvent e) {
                     fereastra_ocupatii.setText("true");
            }
              });
      
   }
        //Butoanele de adaugare, modificare si stergere
        public void initializare_butoane(){
    // Flags are reset here, so each call to initializare_fereastra starts with all three dialogs
    // available.
    fereastra_adauga= true;
    fereastra_modifica= true;
    fereastra_sterge= true; 
            Adauga.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e){
        if (fereastra_adauga){
        fereastra_adauga=false;
        //create the frame...
        final JDialog fram1 = new JDialog();
        fram1.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        fram1.setTitle("Adaugă o ocupaţie în baza de date!");
        JPanel panx = new JPanel();
        // A null layout places the field and button at the absolute positions set below.
        panx.setLayout(null);
         //populate it...
        JPanel panx3 = new JPanel();
        ocupatiax = new JTextField(20);
        ocupatiax.setSize(220, 30);
        ocupatiax.setLocation(20, 10);
        JLabel labelx = new JLabel("Adaugă o ocupaţie în baza de date a bisericii!");
        panx3.add(labelx);
        JButton butonx = new JButton("Adaugă Ocupaţia în Baza de Date a Bisericii");
        butonx.setSize(370, 30);
        butonx.setLocation(250, 10);
        panx.add(ocupatiax);
        panx.add(butonx);
        JScrollPane scrollPanex = new JScrollPane(panx);
        butonx.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e){
                try{
            // A fresh connection with the saved plain credentials; it is closed on both the error
            // return and the success path.
            con2 = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8",decrypt1, decrypt2);
                Statement stmt = con2.createStatement();
                    string = ocupatiax.getText();
                    Inserare_ocupatie = new Ocupatii_mysql();;

                    try{
                   // Any exception from the insert opens an error dialog with its message and
                   // returns without touching the table, leaving the add dialog open.
                   Inserare_ocupatie.Inserare_ocupatie2(name, string);
                    }
                    catch(Exception eroare)
                    {
                        Eroare1 = new JDialog();
                        Eroare1.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
                        Eroare1.setTitle("Eroare!");
                        JPanel panx = new JPanel();
                        JLabel labelx = new JLabel(eroare.getMessage());
                        panx.add(labelx);
                        JButton butonx = new JButton("Ieşire");
        butonx.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
              // The add flag is restored only when the error dialog is closed, by its button or
              // its window control.
              fereastra_adauga=true;
              Eroare1.dispose();
            }
        });
       Eroare1.addWindowListener(new WindowAdapter() {
         @Override
         public void windowClosing(WindowEvent e) {
          fereastra_adauga=true;
        }
      });
        Eroare1.add(panx, BorderLayout.NORTH);
        Eroare1.add(butonx,BorderLayout.SOUTH);
        Eroare1.setResizable(false);
        Eroare1.pack();
                    System.out.println("Eroare");
        Eroare1.setLocation(500,200);
        Eroare1.setSize(250, 90);
        Eroare1.setVisible(true);
        con2.close();
        return;
                    }
                    fereastra_adauga=true;
              // The new row's number is the current row count plus one, so with three rows the
              // added occupation is numbered 4; i is overwritten with that number.
              int f = table.getRowCount();
                int hj = 0;
            ocupatii = new String[f];
            int kit=table.getRowCount();
            i=kit+1;
            
        Object[] data1 = {i, string};
        model.addRow(data1);

            // f is the row count taken before addRow, so ocupatii is rebuilt from the rows that
            // existed before the new one.
            for(int i=0;i<f;i++)
            {
               hj = i-1;
               ocupatii[i] = (String)table.getValueAt(i, 1);
            }

            fram1.dispose();
                con2.close(); }
                  catch (SQLException ex) {
                // Only SQLException is caught here; it is logged under the Management_biserici
                // logger.
                Logger.getLogger(Management_biserici.class.getName()).log(Level.SEVERE, null, ex);
            }
            }//actionperformef
        });//butonx
        fram1.addWindowListener(new WindowAdapter() {
            @Override
          public void windowClosing(WindowEvent e) {
         fereastra_adauga = true;
        }
        });
        fram1.add(scrollPanex, BorderLayout.CENTER);
        fram1.add(panx3,BorderLayout.NORTH);
        fram1.setResizable(false);
        fram1.pack();
        fram1.setLocation(500,200);
        fram1.setSize(650, 110);
        fram1.setVisible(true);
    } //if
                }//action performed
            });
   //---------------  IMPRIMANTA
   Imprimanta.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
        Imprima= new Ocupatii_pdf();
        try {
            // Ocupatii_pdf receives the live table together with the church name and alternative
            // label.
            Imprima.Imprima_pdf(table, name, optional);
        } catch (Exception ex) {
            Logger.getLogger(Management_biserici.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
     });
   //---------------- butonul stergere

   Sterge.addActionListener(new ActionListener() {
       
    public void actionPerformed(ActionEvent e){
       // Opens only when no delete dialog is open and Rind still falls inside the table, since
       // earlier deletions can leave Rind at or past the row count.
       if (fereastra_sterge && Rind < table.getRowCount()){
        fereastra_sterge = false;
       JPanel panx = new JPanel();
       
        panx.setLayout(null);
        JPanel panx3 = new JPanel();
        numeOcupatie = table.getValueAt(Rind, 1).toString();
        System.out.println(numeOcupatie);
        ocupatiax3 = new JLabel(numeOcupatie);
        ocupatiax3.setSize(300, 30);
        ocupatiax3.setLocation(50, 10);
        JLabel labelx = new JLabel("Numele ocupaţiei care va fi ştearsă din baza de date: "+numeOcupatie+"");
        panx3.add(labelx);
        JButton butonx5 = new JButton("Şterge ocupaţia din baza de date a bisericii");
        butonx5.setSize(270, 30);
        butonx5.setLocation(300, 10);
        panx.add(ocupatiax3);
        panx.add(butonx5);
        JScrollPane scrollPanex = new JScrollPane(panx);
        final JDialog fram2 = new JDialog();
        fram2.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        fram2.setTitle("Şterge ocupaţia selectată");
        butonx5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e){
                    // The label holds the name captured from row Rind when the dialog opened, so
                    // this equals numeOcupatie.
                    string25 = ocupatiax3.getText();
                    System.out.println(string25);
                    Sterge_ocupatie = new Ocupatii_mysql();
                // The last remaining occupation is never removed; a warning dialog is shown and
                // the delete flag is restored when that warning closes.
                if(table.getRowCount()==1)
                {
                    JPanel panx4 = new JPanel();
                    panx4.setLayout(null);
                    JPanel panx34 = new JPanel();
                    
                    JLabel labelx = new JLabel("În baza de date mai există doar o ocupaţie, ce nu poate fi ştearsă");
                    panx34.add(labelx);
                    JButton butonx6 = new JButton("OK");
                     butonx6.setSize(270, 30);
                    butonx6.setLocation(250, 10);                 
                    // Adding ocupatiax3 here moves the label out of the delete dialog into the
                    // warning panel, as a Swing component has one parent.
                    panx4.add(ocupatiax3);
                    panx4.add(butonx6);
                    JScrollPane scrollPanex = new JScrollPane(panx4);
                    final JDialog fram3 = new JDialog();
                    fram3.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
                    fram3.setTitle("Avertisment!");
                    butonx6.addActionListener(new ActionListener() {
       public void actionPerformed(ActionEvent e){
       
        fereastra_sterge = true;
         fram3.dispose();
       }
       });
       fram3.addWindowListener(new WindowAdapter() {
    @Override
    public void windowClosing(WindowEvent e) {
         fereastra_sterge = true;
    }
  });
        fram3.add(scrollPanex, BorderLayout.CENTER);
        fram3.add(panx34,BorderLayout.NORTH);
        fram2.setResizable(false);
        fram3.pack();
        fram3.setLocation(500,200);
        fram3.setSize(650, 110);
        fram3.setVisible(true);
                }   
                else if(table.getRowCount()>=2) {
                fereastra_sterge = true;
                model.removeRow(Rind);
                
             Sterge_ocupatie.Sterge_ocupatie(name, string25);
                }
                
            // Renumbers column 0 as 1..n after a removal; deleting the middle of three rows leaves
            // numbers 1 and 2.
            for(int i=1;i<=table.getRowCount();i++){
        table.setValueAt(i, i-1, 0);}
            fram2.dispose();
            }
       });
       fram2.addWindowListener(new WindowAdapter() {
    @Override
    public void windowClosing(WindowEvent e) {
         fereastra_sterge = true;
    }
  });
        fram2.add(scrollPanex, BorderLayout.CENTER);
        fram2.add(panx3,BorderLayout.NORTH);
        fram2.setResizable(false);
        fram2.pack();
        fram2.setLocation(500,200);
        fram2.setSize(650, 110);
        fram2.setVisible(true);
            }
    }
   });
   //---------------- Butonul Modifică
   Modifica.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e){
       // Same guard as delete: one rename dialog at a time, and Rind must still point to an
       // existing row.
       if (fereastra_modifica && Rind < table.getRowCount()){
        fereastra_modifica = false;
        final JPanel panx = new JPanel();
        panx.setLayout(null);
        JPanel panx3 = new JPanel();
        numeOcupatie = table.getValueAt(Rind, 1).toString();
        // The field starts with the current name so the user edits it rather than retyping it.
        final JTextField ocupatiax2 = new JTextField(numeOcupatie);
        ocupatiax2.setSize(220, 30);
        ocupatiax2.setLocation(20, 10);
        JLabel labelx = new JLabel("Numele ocupaţiei care va fi modificată: "+numeOcupatie+"");
        panx3.add(labelx);
        JButton butonx = new JButton("Modifică numele ocupaţiei");
        butonx.setSize(270, 30);
        butonx.setLocation(250, 10);
        panx.add(ocupatiax2);
        panx.add(butonx);
        JScrollPane scrollPanex = new JScrollPane(panx);
        final JDialog fram2 = new JDialog();
        fram2.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        fram2.setTitle("Modifică ocupaţia selectată");
        butonx.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e){

                    String ocupatieModificata = "";
                    ocupatieModificata = ocupatiax2.getText();
                    Inserare_ocupatie2 = new Ocupatii_mysql();
                    // Arguments are the church schema, the new name and the old name captured when
                    // the dialog opened.
                    Inserare_ocupatie2.Modificare_ocupatie(name,ocupatieModificata,numeOcupatie);
                    // numeOcupatie is read again before the cell changes, so it still holds the
                    // old name; the table is then updated to the new one.
                    numeOcupatie = table.getValueAt(Rind, 1).toString();
                    table.setValueAt(ocupatieModificata, Rind, 1);
                    fereastra_modifica = true;
                    fram2.dispose();
                    
                    }
            });
       fram2.addWindowListener(new WindowAdapter() {
    @Override
    public void windowClosing(WindowEvent e) {
         fereastra_modifica = true;
    }
  });
        fram2.add(scrollPanex, BorderLayout.CENTER);
        fram2.add(panx3,BorderLayout.NORTH);
        fram2.setResizable(false);
        fram2.pack();
        fram2.setLocation(500,200);
        fram2.setSize(550, 110);
        fram2.setVisible(true);
            }
    }
   });
    }}
