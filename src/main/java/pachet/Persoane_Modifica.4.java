package pachet;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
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
import java.text.SimpleDateFormat;
import java.util.Date;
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class Persoane_Modifica extends Persoane{
    
    public CalePartitie partitia;
    public File fis2;
    public String index_selectat;
    public String decrypt13;
    public String Unnume;
    public String Unprenume;
    public String decrypt23;
    public String user13;
    public String pass13;
    public String computername3;
    public String numeBiserica;
    public int i3;
    public JDialog fereastrax;
    public JButton Adaugax;
    public Statement stmt3x;
    public Statement stmt4x;
    public ResultSet resultsetx;
    public Connection con2x;
    public ResultSet resultset2x;
    public Connection con3x;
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
    public JPanel controls23;
    public JPanel controls33;
    public JPanel controls43;
    public JScrollPane scrollPane3;
    public JScrollPane scrollPane13;
    public JTextField[] Casute;
    public JComboBox[] Combo;
    public JCheckBox select_sot;
    public JLabel sot_sotie2;
    
    public void Persoane1(){
        if(!Combo[0].getSelectedItem().toString().equals("ALEGE")){
            try {
                BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1 + "/Users/" + computername3+"/.Evidenta_biserici/mysql_user"));
                //encriptData
                user13 = in.readLine().toString();
                pass13 = in.readLine().toString();                            
            } catch (IOException ex) {

            }             
            datax = new Object[0][8];
            coloanex = new String[] {"Nr.","Nume","Prenume","Data Naşterii","Fotografie","index","sexul","varsta"};
          

            modelx = new DefaultTableModel(datax,coloanex);   
            int fg = 1; 
            Font font1 = new Font("Serif", Font.BOLD, 14);
            Font font2 = new Font("Serif", Font.BOLD, 16);
             tablex = new JTable(modelx) {
           public boolean isCellEditable(int rowIndex, int vColIndex) {
              return false;

          }
          
           public Class<?> getColumnClass(int column) {

                    switch(column) {

                        case 4:

                            return Icon.class;

                        case 0:

                            return String.class;

                    }

                    return String.class;

                }
          
          public TableCellRenderer getCellRenderer(int row, int col) {

             TableCellRenderer renderer = super.getCellRenderer(row, col);
             int align;

             switch(col) {

                 case 0:

                     align = DefaultTableCellRenderer.CENTER;

                     break;

                 default:

                     align =DefaultTableCellRenderer.LEFT;

                     break;

             }

             ((JLabel) renderer).setHorizontalAlignment(align);

    return renderer;

 }          
          
          
        };  
            tablex.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            
            JTableHeader header = tablex.getTableHeader();

            DefaultTableCellRenderer rendererx = new DefaultTableCellRenderer();

            rendererx.setHorizontalAlignment(SwingConstants.CENTER);
            
            tablex.setFont(font1);
            
            header.setFont(font2);

            Dimensiunex = 755;            

            colx = new TableColumn[8];
            
            colx[0] = tablex.getColumnModel().getColumn(0);
            
            widthx = new int[3];
            
            widthx[0] = 75;
            widthx[1] = 200;
            widthx[2] = 140;
            
            
            colx[0].setPreferredWidth(widthx[0]);
            colx[0].setMaxWidth(widthx[0]);
            
            colx[1] = tablex.getColumnModel().getColumn(1);
            colx[1].setPreferredWidth(widthx[1]);
            colx[1].setMaxWidth(widthx[1]);
            
            colx[2] = tablex.getColumnModel().getColumn(2);
            colx[2].setPreferredWidth(widthx[1]);
            colx[2].setMaxWidth(widthx[1]);
            
            colx[3] = tablex.getColumnModel().getColumn(3);
            colx[3].setWidth(widthx[2]);
            colx[3].setMinWidth(widthx[2]);
            colx[3].setMaxWidth(widthx[2]);
            
            colx[4] = tablex.getColumnModel().getColumn(4);
            colx[4].setPreferredWidth(widthx[2]);
            colx[4].setMaxWidth(widthx[2]);
            
            // coloanele 5-7 (index, sexul, varsta) sunt ascunse
            colx[5] = tablex.getColumnModel().getColumn(5);
            colx[5].setWidth(0);
            colx[5].setMinWidth(0);
            colx[5].setMaxWidth(0);                                                                    
            
            
            colx[6] = tablex.getColumnModel().getColumn(6);
            colx[6].setWidth(0);
            colx[6].setMinWidth(0);
            colx[6].setMaxWidth(0);
            
            colx[7] = tablex.getColumnModel().getColumn(7);
            colx[7].setWidth(0);
            colx[7].setMinWidth(0);
            colx[7].setMaxWidth(0);           

            
            Dimension d = new Dimension(Dimensiunex,320);
            
            tablex.setPreferredScrollableViewportSize(d);

            tablex.setFillsViewportHeight(true);

            tablex.getSelectionModel().addListSelectionListener(new RowListenerx());

            tablex.getColumnModel().getSelectionModel().addListSelectionListener(new ColumnListenerx());

            tablex.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

            //  adaugare date din tabela
          
          try {
              decrypt13 = SimpleStringCipher.decrypt(user13);
              decrypt23 = SimpleStringCipher.decrypt(pass13);
              
              Class.forName("com.mysql.jdbc.Driver").newInstance();
              con3x = null;
              resultset2x = null;
              con3x = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt13, decrypt23);
              stmt4x = con3x.createStatement();            

              if(Combo[0].getSelectedItem().toString().equals("Bărbat")){
              resultset2x = stmt4x.executeQuery ("SELECT * FROM `"+numeBiserica+"`.`Persoane` WHERE ((`Persoane`.`În viaţă` LIKE '1') AND (`Persoane`.`Transfer din biserică` LIKE '') AND (`Persoane`.`Sexul` LIKE '0') AND (`Persoane`.`index_Familii` LIKE '0')AND (`Persoane`.`Data excluderii` LIKE '1800-01-01')) ORDER BY `Persoane`.`Nume` ASC");
              }
              if(Combo[0].getSelectedItem().toString().equals("Femeie")){
              resultset2x = stmt4x.executeQuery ("SELECT * FROM `"+numeBiserica+"`.`Persoane` WHERE ((`Persoane`.`În viaţă` LIKE '1') AND (`Persoane`.`Transfer din biserică` LIKE '') AND (`Persoane`.`Sexul` LIKE '1') AND (`Persoane`.`index_Familii` LIKE '0')AND (`Persoane`.`Data excluderii` LIKE '1800-01-01')) ORDER BY `Persoane`.`Nume` ASC");
              }
              ActualizareTabelx(resultset2x,datax);
              Searchx.requestFocusInWindow();
              
      }
            catch (Exception e) {
               } finally {
                    try {
                     if (con3x != null) {
                             if (resultset2x != null) resultset2x.close();
                             con3x.close();
                     }
                         } catch (SQLException se2) {}
          };
            
            
            Searchx = new JTextField(20);
           
             fereastrax = new JDialog();
            fereastrax.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
            
            fereastrax.setTitle("Adaugare soţ sau soţie prin slecţie");
            
            KeyListener altaListener = new KeyListener() {
            	

				@Override
				public void keyPressed(KeyEvent arg0) {
	
					printIt("Pressed",arg0);
                                        i3 = 0;
					
				}

				@Override
				public void keyReleased(KeyEvent arg0) {
	
					printIt("Released",arg0);
                                        i3 = 0;
					
				}

				@Override
				public void keyTyped(KeyEvent arg0) {
	
					printIt("Typed",arg0);
                                        i3 = 1;
					
				}
				
				 @SuppressWarnings("static-access")
				private void printIt(String title, KeyEvent e){
                                   
					 int keyCode = e.getKeyCode();	
					 String keyText = e.getKeyText(keyCode);
                                         Rezultatx = Searchx.getText().toString();
                                         
                                 // cautare dupa initialele numelui
                                        if(i3 == 1){
                                          System.out.println("Rezultatul : "+ Rezultatx);
                                  
                                            try {
                                                decrypt13 = SimpleStringCipher.decrypt(user13);
                                                decrypt23 = SimpleStringCipher.decrypt(pass13);                                                

                                                Class.forName("com.mysql.jdbc.Driver").newInstance();
                                                con2x = null;
                                                resultsetx = null;
                                                con2x = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8",decrypt13, decrypt23);
                                                PreparedStatement searchStatement = con2x.prepareStatement("SELECT * FROM `"+numeBiserica+"`.`Persoane` WHERE ((`Persoane`.`Nume` LIKE ?)AND (`Persoane`.`În viaţă` LIKE '1') AND (`Persoane`.`Transfer din biserică` LIKE '')AND (`Persoane`.`Data excluderii` LIKE '1800-01-01')) ORDER BY `Persoane`.`Nume` ASC");
                                                searchStatement.setString(1, Rezultatx + "%");
                                                stmt3x = searchStatement;
                                                
                                                 resultsetx = searchStatement.executeQuery();
                                                 modelx.getDataVector().removeAllElements();

                                                 ActualizareTabelx(resultsetx,datax);
                                                 fereastrax.repaint();
                                                 Searchx.requestFocusInWindow();

                                            } catch (Exception msqe) {
                                                            System.err.println("Exception: " + msqe.getMessage());
                                                        }finally {
                                                           try {
                                                            if (con2x != null) {
                                                                    if (resultsetx != null) resultsetx.close();
                                                                    con2x.close();
                                                            }
                                                                } catch (SQLException se2) {}
                                                            }	            	



                                    }
                                                
                                         
                                         System.out.println(title + " : " + keyText);
                                    };

				

		};
				
            Searchx.requestFocusInWindow();
            
            Searchx.addKeyListener(altaListener);
            JLabel Spatiu = new JLabel("    ");
             Adaugax = new JButton("Modifică");      

            Container contentPane = fereastrax.getContentPane();
            contentPane.setLayout(new BorderLayout());
           
            JPanel buttonPane = new JPanel();
            controls23 = new JPanel();
            controls23.setLayout(new BoxLayout(controls23, BoxLayout.Y_AXIS));
            controls33 = new JPanel();
            controls43 = new JPanel();
            
            buttonPane.add(Adaugax);
            
            controls33.add(new JLabel("Alegeţi soţul sau soţia, tastând iniţialele corepunzatoare "));
            controls33.add(Searchx);
            controls23.add(controls33);

            scrollPane13 = new JScrollPane(tablex);

            tablex.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            controls43.add(scrollPane13);
            
            controls23.add(controls43);
            
            scrollPane3 = new JScrollPane(controls23);

           

            Adaugax.addActionListener( new ActionListener(){
                                                public void actionPerformed(ActionEvent e){
                                                Execut_selectiex(tablex.getValueAt(Rindx, 1).toString(),tablex.getValueAt(Rindx, 2).toString(),numeBiserica,tablex.getValueAt(Rindx,6).toString(),tablex.getValueAt(Rindx,7).toString(),tablex.getValueAt(Rindx,5).toString());
                                                Unnume = tablex.getValueAt(Rindx, 1).toString();
                                                Unprenume = tablex.getValueAt(Rindx, 2).toString();
                                                Casute[22].setText(tablex.getValueAt(Rindx, 1).toString()+" "+tablex.getValueAt(Rindx, 2).toString());
                                                Casute[22].setEditable(true);
                                                select_sot.setSelected(true);
                                                sot_sotie2.setText(Casute[22].getText());
                                                Casute[26].setText(tablex.getValueAt(Rindx, 3).toString());      
                                                fereastrax.dispose();

                                                }

                                                });

           

            contentPane.add(buttonPane,BorderLayout.SOUTH);
            contentPane.add(scrollPane3,BorderLayout.CENTER);
         
            
            fereastrax.setResizable(false);
            
            fereastrax.setSize(910,350);
            fereastrax.setLocation(10,50);
                  
            fereastrax.setVisible(true);
            
        }else{
            JDialog dialogx = new JDialog();
            dialogx.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);   
            dialogx.setTitle("Sexul membrului este necompletat!");       
            Container contentPane = dialogx.getContentPane();
            JPanel controlsPanel = new JPanel(); 
            JScrollPane outerScrollx;
            outerScrollx = new JScrollPane(controlsPanel);
            controlsPanel.setLayout(new BoxLayout(controlsPanel, BoxLayout.Y_AXIS));
            JLabel Mesaj1 = new JLabel("SELECTA\u021aI MAI ÎNTÂI SEXUL MEMBRULUI!");
                   Mesaj1.setSize(330,30);
                   Mesaj1.setLocation(10,10);
            JPanel pan1 = new JPanel();
                      pan1.setLayout(null);
                      pan1.setPreferredSize(new Dimension(330,50));
                      pan1.setMaximumSize(new Dimension(330,50));
                      pan1.setMinimumSize(new Dimension(330,50));
                      pan1.add(Mesaj1);
                      controlsPanel.add(pan1);
            JButton OK = new JButton("  Ieşire  ");
                          controlsPanel.add(OK);
                            OK.addActionListener( new ActionListener(){
                                                public void actionPerformed(ActionEvent e){

                                                dialogx.dispose();
                                                }

                                                });            
                            contentPane.add(outerScrollx);
                            dialogx.pack();            
                            dialogx.setLocation(500,50);
                            dialogx.setSize(400,150);
                   
                            dialogx.setVisible(true);
        }
    }
    
    private void ActualizareTabelx(ResultSet resultz, Object[][] data){
        Date referinta = new java.util.Date();
        SimpleDateFormat dateformatDDMMYYYY = new SimpleDateFormat("dd.MM.yyyy");                             
            try {
                i3 = 0;
                JLabel JL = new JLabel();
                ResultSet r = resultz;
                String x = "";
                String y = "";
                while (r.next()){

                // coloana 19 contine calea fotografiei
                if(!r.getString(19).equals("")){
                y = r.getString(19);
                fis2 = new File(y);
                
               if (fis2.exists()){
                try {

                imagex = ImageIO.read(fis2);

                     
                } catch (IOException ex) {

                    Logger.getLogger(Persoane.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    Image dimg = imagex.getScaledInstance(140, 100,Image.SCALE_SMOOTH);

                    iconx = new ImageIcon(dimg);
                    
                    JL.setText(x);
                    JL.setIcon(iconx);
                    
                }
                }
                
                    if(!r.getString(3).equals("")){
                        modelx.addRow(data);
                    
                    if(!r.getString(19).equals("")){
                    if(fis2.exists()){
                           tablex.setValueAt(iconx, i3, 4);
                           tablex.setRowHeight(i3, 100);
                    }}
                    tablex.setValueAt(i3+1, i3, 0);
                    tablex.setValueAt(r.getString(3), i3, 1);
                    tablex.setValueAt(r.getString(4), i3, 2);                                                    

                    // varsta in ani
                    Date dataazi = new Date();
                    long diff = Math.abs(r.getDate(5).getTime() - dataazi.getTime());
                    diff = diff / (24 * 60 * 60 * 1000);
                    diff = diff / 365;

                    java.lang.String z = String.valueOf(diff);
                    
                    

                    dataNasterex = new StringBuilder (dateformatDDMMYYYY.format(r.getDate(5)));

                    if(!dataNasterex.toString().equals("01.01.1800")){
                    tablex.setValueAt(dataNasterex, i3, 3);}
                   
                    index_selectat = r.getString(1);
                    
                    tablex.setValueAt(r.getString(1), i3, 5);

                    tablex.setValueAt( r.getInt(7), i3, 6);

                    tablex.setValueAt(z, i3, 7);
                                         
                    i3++;
                    }
                }
            if(tablex.getColumn("Fotografie").getWidth() == 0){
                for (int x1 = 0; x1 < tablex.getRowCount();++x1){
                tablex.setRowHeight(x1, 20); }
            }
                
            } catch (SQLException ex) {
                Logger.getLogger(Persoane.class.getName()).log(Level.SEVERE, null, ex);
            }
    }
    
    private class RowListenerx implements ListSelectionListener {

    public void valueChanged(ListSelectionEvent event) {
        if (event.getValueIsAdjusting()) {
            return;
        }
        System.out.println("ROW SELECTION EVENT. ");
        outputSelectionx();
        }
    }

    private class ColumnListenerx implements ListSelectionListener {

            public void valueChanged(ListSelectionEvent event) {
                if (event.getValueIsAdjusting()) {
                    return;
            }
            System.out.println("COLUMN SELECTION EVENT. ");
            outputSelectionx();
        }
    }

    private void outputSelectionx() {

    System.out.println(

    String.format("Lead: %d, %d. ",tablex.getSelectionModel().getLeadSelectionIndex()

    , tablex.getColumnModel().getSelectionModel().getLeadSelectionIndex()));

    System.out.println("Rows:");

       for (int i : tablex.getSelectedRows()) {

                    System.out.println(String.format(" %d",i));
                    Rindx = i;

                }

            System.out.println(". Columns:");

            for (int i1 : tablex.getSelectedColumns()) {

                    System.out.println(String.format(" %d",i1));
                    Coloanax = i1;

                }

            System.out.println(".\n");


    }
    
}
