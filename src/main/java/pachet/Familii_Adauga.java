/*
 * Builds a modal form that adds a married couple to a church's Familii table, rebuilding its
 * visible rows from the membership combo. The select buttons open Persoane1, a picker of living,
 * unattached persons of one sex that re-queries as the user types and copies the chosen row into
 * shared spouse fields. The submit listener lists empty or malformed inputs in dialogs, or raises
 * a mysql flag and calls rutina_mysql, which inserts the family and links member spouses through
 * index_Familii. It then reloads the caller's persons and families tables, using caller-owned
 * JLabels as shared "true"/"false" flags.
 */
package pachet;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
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
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class Familii_Adauga {
    
    /**
     * Spouse data shared between the picker and rutina_mysql. The Adaugax listener in Persoane1
     * fills the Sot or Sotie group from the chosen table row, and the insert branches read the
     * values back. The constructor starts most of these strings at "", while indexSot and
     * indexSotie stay null until a member is chosen.
     */
    public String NumeFamilie, dataNSot,dataNSotie,religieSot,religieSotie,frecventaSot,frecventaSotie,prenumeSot,prenumeSotie,numeFamilie,indexSot,indexSotie;  
    /**
     * Result of the highest-index query on Familii in rutina_mysql; a branch closes it once its
     * insert and update have run.
     */
    public ResultSet rs8xyz;
    /**
     * Selects the branch of rutina_mysql. The submit listener sets one flag to true just before
     * the call and back to false right after it, so rutina_mysql depends on its caller having
     * raised the right flag.
     */
    public boolean mysql1,mysql2,mysql3,mysql4;
    /**
     * Output slot of format_Converter2F and format_ConverterF, which return nothing. Callers must
     * read fF right after each conversion, because the next conversion overwrites it.
     */
    public String fF;
    /**
     * Date cells built row by row in ActualizeazaPersoane, each holding a database date formatted
     * as dd.MM.yyyy.
     */
    public StringBuilder dataNastere, dataBinecuvantarii, dataTransferIn, dataTransferDin, dataPlecare, dataCazSpecial, dataSlujitor, dataVenireGrup, dataBotez, dataMembru, dataDeces, dataExcludere;
    public Image image; public Icon icon;
    /**
     * The singular flags let each decision block in the submit listener act at most once per click
     * and are reset at its start. SelectieSot and SelectieSotie tell Persoane1 which sex to query
     * and tell its Adaugax listener which spouse's fields to fill.
     */
    public boolean singular,singular2,singular3,singular4,SelectieSot,SelectieSotie;
    public Statement stmt6x, stmt6y,stmt8xyz;
    /**
     * Index given to the new family: the highest existing Familii index plus one, so an empty
     * table yields 1 and a highest index of 41 yields 42.
     */
    public int rezultatIndex;
    public ResultSet rs6x, resultsetx;
    public JDialog fereastrax;
    public JTextField Searchx;
    public Connection con2x, con3x;
    public String Rezultatx;
    public ResultSet resultset2x;    
    public File fis2;
    public BufferedImage imagex;
    public ImageIcon iconx;
    public StringBuilder dataNasterex;
    /**
     * index_selectat keeps the person index of the last row written by ActualizareTabelx.
     */
    public String index_selectat, numeBiserica;
    public Statement stmt3x;
    public JButton Adaugax;
    public JPanel controls23,controls33,controls43;
    public JScrollPane scrollPane13;
    /**
     * Supplies Partitia1, the path prefix under which the credentials file is looked up.
     */
    public CalePartitie partitia;
    /**
     * computername3 is the operating-system user name used in the credentials path. user13 and
     * pass13 hold the two raw lines of that file, and decrypt13 and decrypt23 the
     * SimpleStringCipher results used as database user and password. Execut_selectiex and
     * ObtineSotSotie1 read decrypt13 and decrypt23 without loading them, so an earlier method must
     * have set them.
     */
    public String computername3, user13, pass13, decrypt13, decrypt23;
    public Connection con6y, con6x, cony;
    /**
     * Shared counter. ActualizareTabelx uses it as the next row number and leaves it equal to the
     * number of rows it added, while the search field's key listener uses it as a flag that is 1
     * right after a typed key.
     */
    public int i3;
    /**
     * Model data for the picker table. datax has zero rows, so addRow(datax) appends a blank row
     * whose cells are then set one by one; coloanex names eight columns, the last three of which
     * are hidden but read back by the Adaugax listener.
     */
    public Object[][] datax;
    public String[] coloanex;
    public JTable tablex;
    public DefaultTableModel modelx;
    /**
     * Rindx is the selected picker row, set by outputSelectionx and reset to -1 after each search;
     * the Adaugax listener ignores clicks while it is negative. Dimensiunex is the picker viewport
     * width and Coloanax the last selected column.
     */
    public int Dimensiunex, Rindx, Coloanax;
    public int[] widthx;
    /**
     * Picker column widths: 75 for the row number, 200 for each name column and 140 for the birth
     * date and photo columns.
     */
    public TableColumn[] colx;
    /**
     * Form labels; one is turned red to mark a missing or invalid value and black again once
     * corrected. Casute[i] is labelled by Denumiri[i+1] for i from 0 to 7 and by Denumiri[i+3] for
     * i of 8 and 9, the offsets used by the colour-reset loops in the submit listener.
     */
    public JLabel[] Denumiri;
    /**
     * Text inputs. The constructor creates indices 0 to 9 and the loops over Casute stop at 9, so
     * indices 10 and 11 stay null.
     */
    public JTextField[] Casute;
    /**
     * Membership situation. The text of the selected item drives both which rows are visible and
     * which validation rules apply.
     */
    public JComboBox Combo1;
    /**
     * Combo2 records whether the wife attends church and Combo3 whether the husband does; "ALEGE"
     * counts as no answer and is reported as missing.
     */
    public JComboBox Combo2;
    public JComboBox Combo3;
    public JButton butonx;
    public JScrollPane scrollPane, scrollPane3;
    public String Unnume, Unprenume; 
    public JButton selectSot,selectSotie;
    /**
     * sot_sotie1 shows the chosen wife and sot_sotie2 the chosen husband; validation treats an
     * empty text as no selection.
     */
    public JLabel sot_sotie1,sot_sotie2;
    public JPanel panel;
    /**
     * Form rows, each a panel with a null layout and a fixed 590 by 40 size so BoxLayout stacks
     * them evenly; index 0 is left null.
     */
    public JPanel[] panx;
    public Container pane;
    public JPanel panxx5;
    /**
     * Results of one submit click. conditie is set when no membership option is chosen; conditie2,
     * conditie3 and conditie4 when a field is missing in the husband-member, wife-member and
     * both-members modes; valid is cleared when a date fails isValidDate.
     */
    public boolean conditie,valid,conditie2,valid2,conditie3,valid3,conditie4,valid4;
    /**
     * fram1 is the main form dialog; frame_date holds the latest dialog listing missing fields.
     */
    public JDialog fram1, frame_date; 
    /**
     * Builds and shows the form; because fram1 is application-modal, the setVisible call at the
     * end blocks until the dialog is gone. name is the schema that prefixes each table; table and
     * dataF belong to the families view and tableP and data to the persons view, whose search
     * combos and fields are reset after a save. fereastra_adauga, fereastra_persoane and
     * conditie_selectie are read or written as "true"/"false" strings shared with the caller.
     */
    public Familii_Adauga (final JTable table, final DefaultTableModel model, final JScrollPane scrollPane1, final String name, final JLabel fereastra_adauga,final JTable tableP,final JInternalFrame fereastra, final DefaultTableModel modelP,final int RindF,final int Rind,final Object[][] dataF,final Object[][] data, final JScrollPane scrollPaneP,final JComboBox CautareSpecifica,final JTextField Search,final JComboBox CautareSpecificaF, final JTextField SearchF, final JLabel fereastra_persoane, final JLabel conditie_selectie, final JLabel FamiliaC)
    {
       numeBiserica = name;
       // The user name becomes part of the credentials path built by Persoane1, rutina_mysql and
       // the two refresh methods.
       computername3 =System.getProperty("user.name");
       partitia=new CalePartitie();
       // Partitia() must run before Partitia1 is read, because each credentials lookup in this
       // class builds its path from it.
       partitia.Partitia();                     
       fram1=new JDialog();
       fram1.setModalityType(JDialog.ModalityType.APPLICATION_MODAL);
       fram1.setTitle("Adaugă o familie în baza de date!");
       pane = fram1.getContentPane();
       pane.setLayout(new BorderLayout());
       panel = new JPanel();
       scrollPane=new JScrollPane(panel);
       panel.setLayout(new BoxLayout(panel,BoxLayout.Y_AXIS));
       panxx5=new JPanel();
       NumeFamilie="";
        dataNSot="";
       dataNSotie="";
       religieSot="";
       religieSotie="";
       frecventaSot="";
        frecventaSotie="";
        prenumeSot="";
        prenumeSotie="";
        numeFamilie="";
        mysql1=false;
        mysql2=false;
        mysql3=false;
        mysql4=false;
        // Sixteen slots, of which the loop below fills 1 to 15.
        panx=new JPanel[16];
        Denumiri=new JLabel[13];
        Casute=new JTextField[12];
        // Selected items are compared by exact text in both listeners, so changing an item's text
        // here means changing those comparisons too.
        Combo1=new JComboBox<String>(); 
        Combo1.setSize(225, 30);
        Combo1.setLocation(235, 10); 
        Combo1.addItem("ALEGE");
        Combo1.addItem("Doar soțul este membru");
        Combo1.addItem("Doar soția este membră");
        Combo1.addItem("Soțul si soția sunt amândoi membri");
        Denumiri[0]=new JLabel("Situația membrală a soțului și a soției:");
        Denumiri[0].setSize(230, 30);
        Denumiri[0].setLocation(10, 10); 
        for(int i=1;i<16;i++)
        {
        panx[i]=new JPanel();
        panx[i].setLayout(null);
        panx[i].setPreferredSize(new Dimension(590, 40));
        panx[i].setMaximumSize(new Dimension(590, 40));
        panx[i].setMinimumSize(new Dimension(590, 40));
        }
        // Only the membership row is shown at first; the Combo1 listener adds the other rows for
        // the chosen mode.
        panx[1].add(Denumiri[0]); panx[1].add(Combo1);
        panel.add(panx[1]);
        // Row 2 picks the wife among members and row 3 the husband; the chosen name appears in the
        // label beside each button.
        selectSotie=new JButton("Selectează soţia dintre membri");
        selectSotie.setSize(320, 30);
        selectSotie.setLocation(20, 10); 
        JLabel sotie=new JLabel("Soţia:");
        sotie.setSize(90, 30);
        sotie.setLocation(350, 10); 
        sot_sotie1 = new JLabel("");
        sot_sotie1.setSize(200, 30);
        sot_sotie1.setLocation(415, 10); 
        panx[2].add(selectSotie); panx[2].add(sotie); panx[2].add(sot_sotie1);
        selectSot=new JButton("Selectează soţul dintre membri");
        selectSot.setSize(320, 30);
        selectSot.setLocation(20, 10); 
        JLabel sotul=new JLabel("Soţul:");
        sotul.setSize(90, 30);
        sotul.setLocation(350, 10); 
        sot_sotie2= new JLabel("");
        sot_sotie2.setSize(200, 30);
        sot_sotie2.setLocation(415, 10); 
        panx[3].add(selectSot); panx[3].add(sotul); panx[3].add(sot_sotie2);
        // Rows 4 and 5 take the full name of a spouse who is not a member. rutina_mysql splits it
        // on spaces: the first word is dropped to get the first names, and in the wife-member
        // branch it also becomes the family name.
        Denumiri[1]=new JLabel("Numele și prenumele soţiei (nu dintre membri):");
        Denumiri[1].setSize(270, 30);
        Denumiri[1].setLocation(10, 10); 
        Casute[0]=new JTextField(20);
        Casute[0].setSize(240, 30);
        Casute[0].setLocation(295, 10); 
        panx[4].add(Denumiri[1]); panx[4].add(Casute[0]);
        Denumiri[2]=new JLabel("Numele și prenumele soţului (nu dintre membri):");
        Denumiri[2].setSize(275, 30);
        Denumiri[2].setLocation(10, 10); 
        Casute[1]=new JTextField(20);
        Casute[1].setSize(240, 30);
        Casute[1].setLocation(295, 10); 
        panx[5].add(Denumiri[2]); panx[5].add(Casute[1]);
        // Rows 6 and 7 hold the civil and religious ceremony dates, checked by isValidDate and
        // converted to yyyy-mm-dd for the insert by format_ConverterF.
        Denumiri[3]=new JLabel("Data serviciului civil (zz.ll.aaaa):");
        Denumiri[3].setSize(300, 30);
        Denumiri[3].setLocation(10, 10); 
        Casute[2]=new JTextField(20);
        Casute[2].setSize(200, 30);
        Casute[2].setLocation(200, 10); 
        panx[6].add(Denumiri[3]); panx[6].add(Casute[2]);
        Denumiri[4]=new JLabel("Data serviciului religios (zz.ll.aaaa):");
        Denumiri[4].setSize(300, 30);
        Denumiri[4].setLocation(10, 10);
        Casute[3]=new JTextField(20);
        Casute[3].setSize(200, 30);
        Casute[3].setLocation(220, 10); 
        panx[7].add(Denumiri[4]); panx[7].add(Casute[3]);
        // Rows 8 and 9 hold each spouse's denomination; only the non-member spouse's row is shown,
        // because a chosen member's religion is stored as "-".
        Denumiri[5]=new JLabel("Cultul religios al soţiei:");
        Denumiri[5].setSize(150, 30);
        Denumiri[5].setLocation(10, 10);
        Casute[4]=new JTextField(20);
        Casute[4].setSize(200, 30);
        Casute[4].setLocation(160, 10);
        panx[8].add(Denumiri[5]); panx[8].add(Casute[4]);
        Denumiri[6]=new JLabel("Cultul religios al soţului:");
        Denumiri[6].setSize(150, 30);
        Denumiri[6].setLocation(10, 10);
        Casute[5]=new JTextField(20);
        Casute[5].setSize(200, 30);
        Casute[5].setLocation(160, 10); 
        panx[9].add(Denumiri[6]); panx[9].add(Casute[5]);
        // Rows 10 and 11 hold the non-member spouse's birth date, from which rutina_mysql derives
        // an age and which it also stores as typed.
        Denumiri[7]=new JLabel("Data naşterii soţiei (zz.ll.aaaa):");
        Denumiri[7].setSize(200, 30);
        Denumiri[7].setLocation(10, 10);
        Casute[6]=new JTextField(20);
        Casute[6].setSize(200, 30);
        Casute[6].setLocation(205, 10); 
        panx[10].add(Denumiri[7]); panx[10].add(Casute[6]);        
        Denumiri[8]=new JLabel("Data naşterii soţului (zz.ll.aaaa):");
        Denumiri[8].setSize(200, 30);
        Denumiri[8].setLocation(10, 10);
        Casute[7]=new JTextField(20);
        Casute[7].setSize(200, 30);
        Casute[7].setLocation(205, 10); 
        panx[11].add(Denumiri[8]); panx[11].add(Casute[7]);        
        Denumiri[9]=new JLabel("Soţia frecventează biserica:");
        Denumiri[9].setSize(200, 30);
        Denumiri[9].setLocation(10, 10);
        Combo2=new JComboBox<String>(); 
        Combo2.setSize(110, 30);
        Combo2.setLocation(180, 10); 
        Combo2.addItem("ALEGE");
        Combo2.addItem("DA");
        Combo2.addItem("NU");
        panx[12].add(Denumiri[9]); panx[12].add(Combo2);
        Denumiri[10]=new JLabel("Soţul frecventează biserica:");
        Denumiri[10].setSize(200, 30);
        Denumiri[10].setLocation(10, 10);
        Combo3=new JComboBox<String>(); 
        Combo3.setSize(110, 30);
        Combo3.setLocation(180, 10); 
        Combo3.addItem("ALEGE");
        Combo3.addItem("DA");
        Combo3.addItem("NU");
        panx[13].add(Denumiri[10]); panx[13].add(Combo3);
        // Rows 14 and 15 appear in each of the three membership modes and must be non-empty in all
        // of them.
        Denumiri[11]=new JLabel("Alte detalii:");
        Denumiri[11].setSize(70, 30);
        Denumiri[11].setLocation(10, 10);
        Casute[8]=new JTextField(20);
        Casute[8].setSize(200, 30);
        Casute[8].setLocation(80, 10); 
        panx[14].add(Denumiri[11]); panx[14].add(Casute[8]);
        Denumiri[12]=new JLabel("Alte persoane aflate în întreținere:");
        Denumiri[12].setSize(200, 30);
        Denumiri[12].setLocation(10, 10);
        Casute[9]=new JTextField(20);
        Casute[9].setSize(200, 30);
        Casute[9].setLocation(210, 10); 
        panx[15].add(Denumiri[12]); panx[15].add(Casute[9]);
        // The submit button lives in panxx5 at the bottom of the content pane, outside the
        // scrolled form, and is re-added whenever the form is rebuilt.
        butonx=new JButton("Adaugă Familia în Baza de Date a Bisericii");
        butonx.setSize(470, 30);
        butonx.setLocation(40, 10);
        panxx5.add(butonx);        
        pane.add(scrollPane);
        pane.add(panxx5,BorderLayout.SOUTH);
        // Rebuilds the form for the chosen membership mode. Each non-ALEGE branch empties pane and
        // panel, clears fields 0 to 9, resets label colours, attendance combos and selection
        // labels, then adds its own rows and restores the scroll pane and button bar.
        ActionListener actionxx1 = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent actionEvent) {
             ItemSelectable is = (ItemSelectable)actionEvent.getSource();
             try { 
             // Husband is a member: show his selection row plus the wife's typed name, both dates,
             // her religion, birth date and attendance, and the two free-text rows (rows 1, 3, 4,
             // 6, 7, 8, 10, 12, 14, 15).
             if(Combo1.getSelectedItem().toString().equals("Doar soțul este membru")) 
            {
                System.out.println("S-a selectat 'Doar soțul este membru'");
                // pane.removeAll also detaches scrollPane and panxx5, which is why both are added
                // back before revalidating.
                pane.removeAll();
                panel.removeAll();
                for(int i=0;i<10;i++)
                {
                // Clearing inputs stops values typed in one mode from being validated or saved
                // under another.
                Casute[i].setText("");
                }
                for(int i=0;i<13;i++)
                {
                Denumiri[i].setForeground(Color.black);
                }
                Combo2.setSelectedItem("ALEGE");
                Combo3.setSelectedItem("ALEGE");
                sot_sotie1.setText("");
                sot_sotie2.setText("");
                panel.add(panx[1]);panel.add(panx[3]);panel.add(panx[4]);panel.add(panx[6]);panel.add(panx[7]);panel.add(panx[8]);panel.add(panx[10]);panel.add(panx[12]);
                panel.add(panx[14]);panel.add(panx[15]);
                pane.add(scrollPane);
                pane.add(panxx5,BorderLayout.SOUTH);
                // A visible container whose children changed needs revalidate for layout and
                // repaint for drawing; without them the old rows stay on screen.
                pane.revalidate();
                pane.repaint();
          }
          // Wife is a member: rows 1, 2, 5, 6, 7, 9, 11, 13, 14 and 15, mirroring the husband case
          // with the husband's typed data.
          if(Combo1.getSelectedItem().toString().equals("Doar soția este membră"))
          {                
                System.out.println("S-a selectat 'Doar soția este membră'");
                pane.removeAll();
                panel.removeAll();
                for(int i=0;i<10;i++)
                {
                Casute[i].setText("");
                }
                for(int i=0;i<13;i++)
                {
                Denumiri[i].setForeground(Color.black);
                }
                Combo2.setSelectedItem("ALEGE");
                Combo3.setSelectedItem("ALEGE");
                sot_sotie1.setText("");
                sot_sotie2.setText("");
                panel.add(panx[1]);panel.add(panx[2]);panel.add(panx[5]);panel.add(panx[6]);panel.add(panx[7]);panel.add(panx[9]);panel.add(panx[11]);panel.add(panx[13]);
                panel.add(panx[14]);panel.add(panx[15]);
                pane.add(scrollPane);
                pane.add(panxx5,BorderLayout.SOUTH);
                pane.revalidate();
                pane.repaint();                          
          }                                                               
          // Both are members: no typed-name, religion, birth-date or attendance rows, since those
          // values come from the selected persons.
          if(Combo1.getSelectedItem().toString().equals("Soțul si soția sunt amândoi membri"))
          {
              System.out.println("S-a selectat 'Soțul si soția sunt amândoi membri'");
                pane.removeAll();
                panel.removeAll();
                for(int i=0;i<10;i++)
                {
                Casute[i].setText("");
                }
                for(int i=0;i<13;i++)
                {
                Denumiri[i].setForeground(Color.black);
                }
                Combo2.setSelectedItem("ALEGE");
                Combo3.setSelectedItem("ALEGE");
                sot_sotie1.setText("");
                sot_sotie2.setText("");
                panel.add(panx[1]);panel.add(panx[2]);panel.add(panx[3]);panel.add(panx[6]);panel.add(panx[7]);
                panel.add(panx[14]);panel.add(panx[15]);
                pane.add(scrollPane);
                pane.add(panxx5,BorderLayout.SOUTH);
                pane.revalidate();
                pane.repaint();              
          }
          // Back to ALEGE: only the membership row stays; field values are kept here and are
          // cleared when a mode is next chosen.
          if(Combo1.getSelectedItem().toString().equals("ALEGE"))
          {                
                System.out.println("S-a selectat 'ALEGE'");
                pane.removeAll();
                panel.removeAll();
                panel.add(panx[1]);
                pane.add(scrollPane);
                pane.add(panxx5,BorderLayout.SOUTH);
                pane.revalidate();
                pane.repaint();
          }                                    
           }
        catch(Exception e)
        {
            // Errors are only printed; the form is left in whatever state the rebuild reached.
            System.err.println ("Exception: " + e.getMessage() );
        }
            
        }
    };    
    Combo1.addActionListener(actionxx1);
     // Closing by the title bar and hiding the dialog both write "true" to fereastra_adauga, so
     // the shared flag reads "true" however the form goes away.
     fram1.addWindowListener(new WindowAdapter() {
         @Override
         public void windowClosing(WindowEvent e) {
             fereastra_adauga.setText("true");
         }
     });
    fram1.addComponentListener(new ComponentListener() {
            @Override
            public void componentHidden(ComponentEvent e) {
                fereastra_adauga.setText("true");
            }
            @Override
            public void componentMoved(ComponentEvent e) {
               System.out.println("dialog moved");
            }
            @Override
            public void componentResized(ComponentEvent e) {
               System.out.println("dialog resized");
            }
            @Override
            public void componentShown(ComponentEvent e) {
               System.out.println("dialog shown");
            }
         });
    // The flag must be set before Persoane1 runs, because it picks the sex filter of the picker
    // query and which spouse fields the Adaugax listener fills.
    selectSot.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
            SelectieSot=true;
           Persoane1();            
        }
    });
    selectSotie.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
                SelectieSotie=true;
                Persoane1();                     
        }
    });
    // Validates the form and then either shows a dialog of problems or saves the family. The
    // checks below run first and set the flags that the decision blocks further down act on, so
    // their order matters.
    butonx.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
            // State left by an earlier click is cleared, and a pending spouse-selection flag is
            // dropped as well.
            singular=false;
            singular2=false;
            singular3=false;
            singular4=false;
            valid=true;
            conditie=false;
            conditie2=false;
            conditie3=false;
            conditie4=false;
            SelectieSot=false;
            SelectieSotie=false;
            // Report of empty items, built fresh on each click and shown inside frame_date when a
            // required field is missing or no mode is chosen.
            JPanel panelNecesar=new JPanel();
            JScrollPane Scroll=new JScrollPane(panelNecesar);
            panelNecesar.setLayout(new BoxLayout(panelNecesar,BoxLayout.Y_AXIS));
            JLabel titlu=new JLabel("Următoarele elemente sunt necompletate:");
            titlu.setSize(330, 30);
            titlu.setLocation(10, 10);
            JPanel panelTitlu=new JPanel();
            panelTitlu.setLayout(null);
            panelTitlu.setPreferredSize(new Dimension(330, 50));
            panelTitlu.setMaximumSize(new Dimension(330, 50));
            panelTitlu.setMinimumSize(new Dimension(330, 50));
            panelTitlu.add(titlu);
            panelNecesar.add(panelTitlu);
            // Report of malformed dates, shown in its own dialog when the required fields are
            // filled but valid is false.
            JPanel panelNecesar2=new JPanel();
            JScrollPane Scroll2=new JScrollPane(panelNecesar2);
            panelNecesar2.setLayout(new BoxLayout(panelNecesar2,BoxLayout.Y_AXIS));
            JLabel titlu2=new JLabel("Următoarele date sunt introduse incorect:");
            titlu2.setSize(330, 30);
            titlu2.setLocation(10, 10);
            JPanel panelTitlu2=new JPanel();
            panelTitlu2.setLayout(null);
            panelTitlu2.setPreferredSize(new Dimension(330, 50));
            panelTitlu2.setMaximumSize(new Dimension(330, 50));
            panelTitlu2.setMinimumSize(new Dimension(330, 50));
            panelTitlu2.add(titlu2);
            panelNecesar2.add(panelTitlu2);
            // x and x2 build one "- "-prefixed line per problem and are reset to "- " after each
            // line is added.
            String x="- ";
            JLabel xx=new JLabel();
            String x2="- ";
            JLabel xx2=new JLabel();
            // Labels of fields that now hold text lose the red left from an earlier click.
            for(int i=0;i<8;i++)
            {
                if(!Casute[i].getText().toString().equals("") && Denumiri[i+1].getForeground().equals(Color.red))
                {
                    Denumiri[i+1].setForeground(Color.black);
                }
            }
            for(int i=8;i<10;i++)
            {
                if(!Casute[i].getText().toString().equals("") && Denumiri[i+3].getForeground().equals(Color.red))
                {
                    Denumiri[i+3].setForeground(Color.black);
                }
            }
            // Husband-member checks: a chosen husband, the wife's name, both ceremony dates, the
            // wife's religion and birth date, the two free-text fields and the wife's attendance.
            // Each gap reddens its label, adds a line and sets conditie2.
            if(Combo1.getSelectedItem().toString().equals("Doar soțul este membru"))
            {
                if(sot_sotie2.getText().toString().equals(""))
                {
                   x+="Nu s-a selectat sotul";
                   xx=new JLabel(x); 
                   xx.setForeground(Color.red);
                   panelNecesar.add(xx);
                   x="- ";
                   fram1.repaint();
                   conditie2=true;
                }
                // isEditable is tested together with emptiness, so a field made read-only would
                // not be reported as missing.
                if(Casute[0].isEditable() && Casute[0].getText().toString().equals("")) 
               {
                  Denumiri[1].setForeground(Color.red);
                  x+=Denumiri[1].getText().toString();
                  xx=new JLabel(x);
                  xx.setForeground(Color.red);
                  panelNecesar.add(xx);
                  x="- ";
                  fram1.repaint();
                  conditie2=true;
               }        
                if(Casute[2].isEditable() && Casute[2].getText().toString().equals("")) 
               {
                  Denumiri[3].setForeground(Color.red);
                  x+=Denumiri[3].getText().toString();
                  xx=new JLabel(x);
                  xx.setForeground(Color.red);
                  panelNecesar.add(xx);
                  x="- ";
                  fram1.repaint();
                  conditie2=true;
               } 
                if(Casute[3].isEditable() && Casute[3].getText().toString().equals("")) 
               {
                  Denumiri[4].setForeground(Color.red);
                  x+=Denumiri[4].getText().toString();
                  xx=new JLabel(x);
                  xx.setForeground(Color.red);
                  panelNecesar.add(xx);
                  x="- ";
                  fram1.repaint();
                  conditie2=true;
               } 
                if(Casute[4].isEditable() && Casute[4].getText().toString().equals("")) 
               {
                  Denumiri[5].setForeground(Color.red);
                  x+=Denumiri[5].getText().toString();
                  xx=new JLabel(x);
                  xx.setForeground(Color.red);
                  panelNecesar.add(xx);
                  x="- ";
                  fram1.repaint();
                  conditie2=true;
               } 
                if(Casute[6].isEditable() && Casute[6].getText().toString().equals("")) 
               {
                  Denumiri[7].setForeground(Color.red);
                  x+=Denumiri[7].getText().toString();
                  xx=new JLabel(x);
                  xx.setForeground(Color.red);
                  panelNecesar.add(xx);
                  x="- ";
                  fram1.repaint();
                  conditie2=true;
               } 
                if(Casute[8].isEditable() && Casute[8].getText().toString().equals("")) 
               {
                  Denumiri[11].setForeground(Color.red);
                  x+=Denumiri[11].getText().toString();
                  xx=new JLabel(x);
                  xx.setForeground(Color.red);
                  panelNecesar.add(xx);
                  x="- ";
                  fram1.repaint();
                  conditie2=true;
               } 
                if(Casute[9].isEditable() && Casute[9].getText().toString().equals("")) 
               {
                  Denumiri[12].setForeground(Color.red);
                  x+=Denumiri[12].getText().toString();
                  xx=new JLabel(x);
                  xx.setForeground(Color.red);
                  panelNecesar.add(xx);
                  x="- ";
                  fram1.repaint();
                  conditie2=true;
               } 
                if(Combo2.getSelectedItem().toString().equals("ALEGE")) 
               {
                  Denumiri[9].setForeground(Color.red);
                  x+=Denumiri[9].getText().toString();
                  xx=new JLabel(x);
                  xx.setForeground(Color.red);
                  panelNecesar.add(xx);
                  x="- ";
                  fram1.repaint();
                  conditie2=true;
               } 
                // A combo answered since the last click gets its label back to black.
                if(!Combo2.getSelectedItem().toString().equals("ALEGE") && Denumiri[9].getForeground().equals(Color.red)) 
                {
               Denumiri[9].setForeground(Color.black);
                }
            }
            // Wife-member checks mirror the husband case for the husband's typed data, his
            // attendance and his selection, and set conditie3.
            if(Combo1.getSelectedItem().toString().equals("Doar soția este membră"))
            {
              if(sot_sotie1.getText().toString().equals(""))
                {
                   x+="Nu s-a selectat sotia";
                   xx=new JLabel(x); 
                   xx.setForeground(Color.red);
                   panelNecesar.add(xx);
                   x="- ";
                   fram1.repaint();
                   conditie3=true;
                }
              if(Casute[1].isEditable() && Casute[1].getText().toString().equals("")) 
               {
                  Denumiri[2].setForeground(Color.red);
                  x+=Denumiri[2].getText().toString();
                  xx=new JLabel(x);
                  xx.setForeground(Color.red);
                  panelNecesar.add(xx);
                  x="- ";
                  fram1.repaint();
                  conditie3=true;
               }   
              if(Casute[2].isEditable() && Casute[2].getText().toString().equals("")) 
               {
                  Denumiri[3].setForeground(Color.red);
                  x+=Denumiri[3].getText().toString();
                  xx=new JLabel(x);
                  xx.setForeground(Color.red);
                  panelNecesar.add(xx);
                  x="- ";
                  fram1.repaint();
                  conditie3=true;
               }   
              if(Casute[3].isEditable() && Casute[3].getText().toString().equals("")) 
               {
                  Denumiri[4].setForeground(Color.red);
                  x+=Denumiri[4].getText().toString();
                  xx=new JLabel(x);
                  xx.setForeground(Color.red);
                  panelNecesar.add(xx);
                  x="- ";
                  fram1.repaint();
                  conditie3=true;
               }   
              if(Casute[5].isEditable() && Casute[5].getText().toString().equals("")) 
               {
                  Denumiri[6].setForeground(Color.red);
                  x+=Denumiri[6].getText().toString();
                  xx=new JLabel(x);
                  xx.setForeground(Color.red);
                  panelNecesar.add(xx);
                  x="- ";
                  fram1.repaint();
                  conditie3=true;
               }   
              if(Casute[7].isEditable() && Casute[7].getText().toString().equals("")) 
               {
                  Denumiri[8].setForeground(Color.red);
                  x+=Denumiri[8].getText().toString();
                  xx=new JLabel(x);
                  xx.setForeground(Color.red);
                  panelNecesar.add(xx);
                  x="- ";
                  fram1.repaint();
                  conditie3=true;
               }   
                if(Casute[8].isEditable() && Casute[8].getText().toString().equals("")) 
               {
                  Denumiri[11].setForeground(Color.red);
                  x+=Denumiri[11].getText().toString();
                  xx=new JLabel(x);
                  xx.setForeground(Color.red);
                  panelNecesar.add(xx);
                  x="- ";
                  fram1.repaint();
                  conditie3=true;
               }   
              if(Casute[9].isEditable() && Casute[9].getText().toString().equals("")) 
               {
                  Denumiri[12].setForeground(Color.red);
                  x+=Denumiri[12].getText().toString();
                  xx=new JLabel(x);
                  xx.setForeground(Color.red);
                  panelNecesar.add(xx);
                  x="- ";
                  fram1.repaint();
                  conditie3=true;
               }   
              if(Combo3.getSelectedItem().toString().equals("ALEGE")) 
               {
                  Denumiri[10].setForeground(Color.red);
                  x+=Denumiri[10].getText().toString();
                  xx=new JLabel(x);
                  xx.setForeground(Color.red);
                  panelNecesar.add(xx);
                  x="- ";
                  fram1.repaint();
                  conditie3=true;
               } 
               if(!Combo3.getSelectedItem().toString().equals("ALEGE") && Denumiri[10].getForeground().equals(Color.red)) 
               {
               Denumiri[10].setForeground(Color.black);
               }
            }     
            // Both-members checks need both selections, both ceremony dates and the two free-text
            // fields; religion, birth dates and attendance come from the chosen members.
            if(Combo1.getSelectedItem().toString().equals("Soțul si soția sunt amândoi membri"))
            {
               System.out.println("Se executa linia"); 
               if(sot_sotie1.getText().toString().equals(""))
                {
               System.out.println("Se executa linia"); 
                   x+="Nu s-a selectat sotul";
                   xx=new JLabel(x);
                   xx.setForeground(Color.red);
                   panelNecesar.add(xx);
                   x="- ";
                   fram1.repaint();
                   conditie4=true;
                }
                if(sot_sotie2.getText().toString().equals(""))
                {
                   x+="Nu s-a selectat sotia";
                   xx=new JLabel(x); 
                   xx.setForeground(Color.red);
                   panelNecesar.add(xx);
                   x="- ";
                   fram1.repaint();
                   conditie4=true;
                }
               if(Casute[2].isEditable() && Casute[2].getText().toString().equals("")) 
               {
                  Denumiri[3].setForeground(Color.red);
                  x+=Denumiri[3].getText().toString();
                  xx=new JLabel(x);
                  xx.setForeground(Color.red);
                  panelNecesar.add(xx);
                  x="- ";
                  fram1.repaint();
                  conditie4=true;
               }        
               if(Casute[3].isEditable() && Casute[3].getText().toString().equals("")) 
               {
                  Denumiri[4].setForeground(Color.red);
                  x+=Denumiri[4].getText().toString();
                  xx=new JLabel(x);
                  xx.setForeground(Color.red);
                  panelNecesar.add(xx);
                  x="- ";
                  fram1.repaint();
                  conditie4=true;
               }
                if(Casute[8].isEditable() && Casute[8].getText().toString().equals("")) 
               {
                  Denumiri[11].setForeground(Color.red);
                  x+=Denumiri[11].getText().toString();
                  xx=new JLabel(x);
                  xx.setForeground(Color.red);
                  panelNecesar.add(xx);
                  x="- ";
                  fram1.repaint();
                  conditie4=true;
               }     
                if(Casute[9].isEditable() && Casute[9].getText().toString().equals("")) 
               {
                  Denumiri[12].setForeground(Color.red);
                  x+=Denumiri[12].getText().toString();
                  xx=new JLabel(x);
                  xx.setForeground(Color.red);
                  panelNecesar.add(xx);
                  x="- ";
                  fram1.repaint();
                  conditie4=true;
               }     
            }
            // Nothing chosen in Combo1: the membership label is reported and conditie set, which
            // routes this click to the missing-data dialog of the last decision block.
            if(Combo1.getSelectedItem().toString().equals("ALEGE"))
            {
               Denumiri[0].setForeground(Color.red);
               x+=Denumiri[0].getText().toString();
               xx=new JLabel(x);
               xx.setForeground(Color.red);
               panelNecesar.add(xx);
               fram1.repaint();
               conditie=true;
            }
            if(!Combo1.getSelectedItem().toString().equals("ALEGE") && Denumiri[0].getForeground().equals(Color.red)) 
            {
               Denumiri[0].setForeground(Color.black);
            }
            // Both ceremony dates are checked in every mode. isValidDate returns false for "", so
            // an empty date is listed both as missing and as malformed; a date typed with
            // one-digit day and month has 8 characters instead of 10 and is rejected.
            if(!isValidDate(Casute[2].getText().toString())) 
               {
                  valid=false;
                  Denumiri[3].setForeground(Color.red);
                  x2+=Denumiri[3].getText().toString();
                  xx2=new JLabel(x2);
                  xx2.setForeground(Color.red);
                  panelNecesar2.add(xx2);
                  x2="- ";
               }
            else {
               Denumiri[3].setForeground(Color.black);
            }
            if(!isValidDate(Casute[3].getText().toString())) 
               {
                  valid=false;
                  Denumiri[4].setForeground(Color.red);
                  x2+=Denumiri[4].getText().toString();
                  xx2=new JLabel(x2);
                  xx2.setForeground(Color.red);
                  panelNecesar2.add(xx2);
                  x2="- ";
               }
            else {
               Denumiri[4].setForeground(Color.black);
            }
            // The wife's birth date is checked only in husband-member mode, where its row is
            // shown; otherwise the else branch just resets its label to black.
            if(!isValidDate(Casute[6].getText().toString()) && Combo1.getSelectedItem().toString().equals("Doar soțul este membru")) 
               {
                  valid=false;
                  Denumiri[7].setForeground(Color.red);
                  x2+=Denumiri[7].getText().toString();
                  xx2=new JLabel(x2);
                  xx2.setForeground(Color.red);
                  panelNecesar2.add(xx2);
                  x2="- ";
               }
            else {
               Denumiri[7].setForeground(Color.black);
            }
            // Likewise the husband's birth date is checked only in wife-member mode.
            if(!isValidDate(Casute[7].getText().toString()) && Combo1.getSelectedItem().toString().equals("Doar soția este membră") ) 
               {
                  valid=false;
                  Denumiri[8].setForeground(Color.red);
                  x2+=Denumiri[8].getText().toString();
                  xx2=new JLabel(x2);
                  xx2.setForeground(Color.red);
                  panelNecesar2.add(xx2);
               }
            else {
               Denumiri[8].setForeground(Color.black);
            }
            // Decision for husband-member mode. With no missing field it shows the malformed-date
            // list when valid is false, or otherwise saves with mysql1 and refreshes the caller's
            // tables. When a field is missing, the else branch shows frame_date instead; singular
            // keeps this to one outcome per click.
            if(Combo1.getSelectedItem().toString().equals("Doar soțul este membru") && !conditie2 && !singular)
            {
               singular=true;                   
               if (!valid && !conditie && !conditie3 && !conditie4) 
               {
                // The dialog is modal, so setVisible blocks until its Ieşire button disposes it;
                // the fixed location and size set after pack override the packed size.
                JDialog framexx = new JDialog();
                framexx.setModalityType(JDialog.ModalityType.APPLICATION_MODAL);
                framexx.setTitle("Date necompletate1!");
                Container pan2 = framexx.getContentPane();
                JButton butonx2=new JButton("  Ieşire  ");
                panelNecesar2.add(butonx2);
                butonx2.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e)  { framexx.dispose(); } });
                pan2.add (Scroll2);
                framexx.pack();
                framexx.setLocation(500,50);
                framexx.setSize(400,550);
                framexx.setVisible (true);
               }
               else if(!conditie && !conditie3 && !conditie4)
               {
                   // Saving path: rutina_mysql runs with mysql1 raised for the duration of the
                   // call only.
                   System.out.println("EXECUTIE SIGURA!!!!!");
                mysql1=true;
                rutina_mysql(fereastra_adauga);
                mysql1=false;
                // The persons table is reloaded and its search reset only when fereastra_persoane
                // reads "false"; the families table is reloaded in either case.
                if(fereastra_persoane.getText().toString().equals("false"))
                {
                ActualizeazaPersoane(tableP,data);
                CautareSpecifica.setSelectedIndex(0);
                Search.setText("");
                }   
                conditie_selectie.setText("false");
                ActualizeazaFamilii(table,dataF);
                conditie_selectie.setText("false");
                CautareSpecificaF.setSelectedIndex(0);
                SearchF.setText("");
                // The caller's family label is reset, the shared flag set to "true" and the form
                // disposed, which returns control past the constructor's setVisible.
                FamiliaC.setText("Familia:");
                fereastra_adauga.setText("true");
                fram1.dispose();
               }
            } 
            else
            {
                // Reached in husband-member mode exactly when conditie2 is set, since singular was
                // reset at the start of the click; shows the list of empty items.
                if(Combo1.getSelectedItem().toString().equals("Doar soțul este membru") && !singular)
                {
                    singular=true;
                    frame_date = new JDialog();
                    frame_date.setModalityType(JDialog.ModalityType.APPLICATION_MODAL);
                    frame_date.setTitle("Date necompletate!");
                    Container pan = frame_date.getContentPane();
                    JButton butonx=new JButton("  Ieşire  ");
                    panelNecesar.add(butonx);
                    butonx.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e)  { frame_date.dispose(); } });
                    pan.add (Scroll);
                    frame_date.pack();
                    frame_date.setLocation(500,50);
                    frame_date.setSize(400,550);
                    frame_date.setVisible (true);
                }
            }
            // Wife-member decision, following the husband block's scheme with conditie3, singular2
            // and mysql2.
            if(Combo1.getSelectedItem().toString().equals("Doar soția este membră") && !conditie3 && !singular2)
            {
               singular2=true;                   
               if (!valid && !conditie && !conditie2 && !conditie4) 
               {
                JDialog framexx = new JDialog();
                framexx.setModalityType(JDialog.ModalityType.APPLICATION_MODAL);
                framexx.setTitle("Date necompletate!");
                Container pan2 = framexx.getContentPane();
                JButton butonx2=new JButton("  Ieşire  ");
                panelNecesar2.add(butonx2);
                butonx2.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e)  { framexx.dispose(); } });
                pan2.add (Scroll2);
                framexx.pack();
                framexx.setLocation(500,50);
                framexx.setSize(400,550);
                framexx.setVisible (true);
               }
               else if (!conditie && !conditie2 && !conditie4) 
               {
               mysql2=true;
               rutina_mysql(fereastra_adauga);
               mysql2=false;
               if(fereastra_persoane.getText().toString().equals("false"))
               {
               ActualizeazaPersoane(tableP,data);        
               CautareSpecifica.setSelectedIndex(0);
               Search.setText("");
               }   
               conditie_selectie.setText("false");
               ActualizeazaFamilii(table,dataF);
               conditie_selectie.setText("true");
               CautareSpecificaF.setSelectedIndex(0);
               SearchF.setText("");
               FamiliaC.setText("Familia:");
               fereastra_adauga.setText("true");
               fram1.dispose();
               }
            } 
              else
            {
                if(Combo1.getSelectedItem().toString().equals("Doar soția este membră") && !singular2)
                {
                    singular2=true;
                    frame_date = new JDialog();
                    frame_date.setModalityType(JDialog.ModalityType.APPLICATION_MODAL);
                    frame_date.setTitle("Date necompletate!");
                    Container pan = frame_date.getContentPane();
                    JButton butonx=new JButton("  Ieşire  ");
                    panelNecesar.add(butonx);
                    butonx.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e)  { frame_date.dispose(); } });
                    pan.add (Scroll);
                    frame_date.pack();
                    frame_date.setLocation(500,50);
                    frame_date.setSize(400,550);
                    frame_date.setVisible (true);
                }
            }
            // Both-members decision, following the same scheme with conditie4, singular3 and
            // mysql3.
            if(Combo1.getSelectedItem().toString().equals("Soțul si soția sunt amândoi membri") && !conditie4 && !singular3)
            {
               singular3=true;                   
               if (!valid && !conditie && !conditie3 && !conditie2) 
               {
                JDialog framexx = new JDialog();
                framexx.setModalityType(JDialog.ModalityType.APPLICATION_MODAL);
                framexx.setTitle("Date necompletate!");
                Container pan2 = framexx.getContentPane();
                JButton butonx2=new JButton("  Ieşire  ");
                panelNecesar2.add(butonx2);
                butonx2.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e)  { framexx.dispose(); } });
                pan2.add (Scroll2);
                framexx.pack();
                framexx.setLocation(500,50);
                framexx.setSize(400,550);
                framexx.setVisible (true);
               }
               else if (!conditie && !conditie3 && !conditie2) 
               {
               mysql3=true;
               rutina_mysql(fereastra_adauga);
               mysql3=false;
               if(fereastra_persoane.getText().toString().equals("false"))
               {
               ActualizeazaPersoane(tableP,data);      
               CautareSpecifica.setSelectedIndex(0);
               Search.setText("");
               }
               conditie_selectie.setText("false");
               ActualizeazaFamilii(table,dataF);
               conditie_selectie.setText("true");
               CautareSpecificaF.setSelectedIndex(0);
               SearchF.setText("");
               FamiliaC.setText("Familia:");
               fereastra_adauga.setText("true");
               fram1.dispose();
               }
            } 
              else
            {
                if(Combo1.getSelectedItem().toString().equals("Soțul si soția sunt amândoi membri") && !singular3)
                {
                    singular3=true;
                    frame_date = new JDialog();
                    frame_date.setModalityType(JDialog.ModalityType.APPLICATION_MODAL);
                    frame_date.setTitle("Date necompletate!");
                    Container pan = frame_date.getContentPane();
                    JButton butonx=new JButton("  Ieşire  ");
                    panelNecesar.add(butonx);
                    butonx.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e)  { frame_date.dispose(); } });
                    pan.add (Scroll);
                    frame_date.pack();
                    frame_date.setLocation(500,50);
                    frame_date.setSize(400,550);
                    frame_date.setVisible (true);
                }
            }
            // Final decision keyed on conditie: with a membership mode chosen it acts on valid and
            // the three missing-field flags, and with ALEGE it falls through to the else branch.
            if(!conditie && !singular4)
            {                
            singular4=true;
            if(!valid && !conditie2 && !conditie3 && !conditie4)
            {                        
            JDialog framexx = new JDialog();
            framexx.setModalityType(JDialog.ModalityType.APPLICATION_MODAL);
            framexx.setTitle("Date necompletate!");
            Container pan2 = framexx.getContentPane();
            JButton butonx2=new JButton("  Ieşire  ");
            panelNecesar2.add(butonx2);
            butonx2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e)  { framexx.dispose(); } });
            pan2.add (Scroll2);
            framexx.pack();
            framexx.setLocation(500,50);
            framexx.setSize(400,550);
            framexx.setVisible (true);         
            } 
            else if(!conditie2 && !conditie3 && !conditie4)
               {
               mysql4=true;
               rutina_mysql(fereastra_adauga);
               mysql4=false;
               if(fereastra_persoane.getText().toString().equals("false"))
              {
               ActualizeazaPersoane(tableP,data);  
               CautareSpecifica.setSelectedIndex(0);
               Search.setText("");
              }
               conditie_selectie.setText("false");
               ActualizeazaFamilii(table,dataF);
               conditie_selectie.setText("true");
               CautareSpecificaF.setSelectedIndex(0);
               SearchF.setText("");
               FamiliaC.setText("Familia:");
               fereastra_adauga.setText("true");
               fram1.dispose();
               } 
            }
              else
            {
                // Reached when Combo1 is on ALEGE, since singular4 was reset at the start of the
                // click; the list holding the membership line is shown in frame_date.
                if(!singular4)
                {
                    singular4=true;
                    frame_date = new JDialog();
                    frame_date.setModalityType(JDialog.ModalityType.APPLICATION_MODAL);
                    frame_date.setTitle("Date necompletate!");
                    Container pan = frame_date.getContentPane();
                    JButton butonx=new JButton("  Ieşire  ");
                    panelNecesar.add(butonx);
                    butonx.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e)  { frame_date.dispose(); } });
                    pan.add (Scroll);
                    frame_date.pack();
                    frame_date.setLocation(500,50);
                    frame_date.setSize(400,550);
                    frame_date.setVisible (true);
                }
            }            
        }
    });
    // The form is not resizable; after pack it gets a fixed 600 by 470 size and position, and
    // showing the modal dialog blocks the constructor here.
    fram1.setResizable(false);
    fram1.pack();
    fram1.setLocation(250,40);
    fram1.setSize(600,470);
    fram1.setVisible (true);
  }
    /**
     * Accepts a date only in the exact dd.MM.yyyy form: after trimming, the length must equal the
     * ten characters of the pattern, and null yields false.
     */
    public boolean isValidDate(String inDate) {
        if (inDate == null)
            return false;
        //Format corect de data
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
        if (inDate.trim().length() != dateFormat.toPattern().length()) //Fara zero la inceput
        {
            return false;
        }
        //Zilele sau lunile din afara intervalului sunt respinse
        dateFormat.setLenient(false);
        // With leniency off, day 30 of February throws ParseException instead of rolling over into
        // March, which a lenient parse would accept.
        try {
            dateFormat.parse(inDate.trim());
        } catch (ParseException pe) //Daca data este invalidă 
        {
            return false;
        }
    return true;
    }
    
    /**
     * Opens the member picker for the spouse named by SelectieSot or SelectieSotie. It loads
     * credentials, builds an eight-column read-only table, fills it with the matching persons,
     * then shows a modal dialog whose search field re-queries by last-name prefix and whose
     * Adaugax button hands the selected row back to the form.
     */
    public void Persoane1()
    {
        try {
            // The first line of the file is the user and the second the password, both passed
            // through SimpleStringCipher.decrypt below; an IOException is swallowed and the fields
            // are not reset.
            BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1 + "/Users/" + computername3 + "/." + "Evidenta_biserici/" + "mysql_user"));
            user13=in.readLine().toString();
            pass13=in.readLine().toString();
        } catch (IOException e) {
        }
        datax = new Object[0][8];
        coloanex = new String[]{"Nr.", "Nume", "Prenume", "Data Naşterii", "Fotografie","index","sexul","varsta"};
        modelx = new DefaultTableModel(datax, coloanex);
        int fg = 1;
        Font font = new Font("Serif", Font.BOLD, 14);
        Font font2 = new Font("Serif", Font.BOLD, 16);
        // Cells are read-only; column 4 reports Icon so the table draws the photo, and the
        // renderer override centres the row number and left-aligns the rest, casting the renderer
        // to a JLabel.
        tablex = new JTable(modelx) {
            @Override
            public boolean isCellEditable(int rowIndex, int vColIndex) {
            return false;
            }
            @Override
            public Class<?> getColumnClass(int column) {
            if (column == 4) {
                return Icon.class;
            }
            return String.class;
            }
            @Override
            public TableCellRenderer getCellRenderer(int row, int col) {
            TableCellRenderer renderer = super.getCellRenderer(row, col);
            int alignment;
            if (col == 0) {
                alignment = javax.swing.SwingConstants.CENTER;
            } else {
                alignment = javax.swing.SwingConstants.LEFT;
            }
             ((javax.swing.JLabel) renderer).setHorizontalAlignment(alignment);
            return renderer;
            }
        };
        // Single selection means outputSelectionx sees at most one selected row.
        tablex.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        JTableHeader header = tablex.getTableHeader();
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        tablex.setFont(font);
        header.setFont(font2);
        // Viewport width of the picker table.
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
        // The birth-date column is pinned at 140 by equal minimum and maximum widths.
        colx[3].setWidth(widthx[2]);
        colx[3].setMinWidth(widthx[2]);
        colx[3].setMaxWidth(widthx[2]);
        colx[4] = tablex.getColumnModel().getColumn(4);
        colx[4].setPreferredWidth(widthx[2]);
        colx[4].setMaxWidth(widthx[2]);
        colx[5] = tablex.getColumnModel().getColumn(5);
        // Columns 5 to 7 (person index, sex code, age) are collapsed to zero width yet stay in the
        // model, where the Adaugax listener reads them.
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
        tablex.setPreferredScrollableViewportSize(new Dimension(Dimensiunex, 320));
        tablex.setFillsViewportHeight(true);
        // Row and column selection both feed outputSelectionx, which stores the chosen row in
        // Rindx.
        tablex.getSelectionModel().addListSelectionListener(new RowListenerx());
        tablex.getColumnModel().getSelectionModel().addListSelectionListener(new ColumnListenerx());
        tablex.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        try {
            decrypt13 = SimpleStringCipher.decrypt(user13);
            decrypt23 = SimpleStringCipher.decrypt(pass13);
            // Loads the MySQL driver class by name so DriverManager can find it before connecting.
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            con3x = null; // a connection to the mysql database   
            resultset2x = null; // set of record from the table
            con3x = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt13, decrypt23);
            // create a java mysql database connection
            Statement stmt4x = con3x.createStatement();
            // create a mysql database comand
            if(SelectieSot)
            {
            // Both queries take living persons not transferred out, not yet in a family
            // (index_Familii 0) and whose exclusion date equals the default value; Sexul 1 lists
            // men for the husband and 0 women for the wife, matching the bărbat and femeie mapping
            // in ActualizeazaPersoane.
            resultset2x = stmt4x.executeQuery("SELECT * FROM `" + numeBiserica + "`.`Persoane` WHERE "
            + "((`Persoane`.`În viaţă` LIKE '1') AND (`Persoane`.`Transfer din biserică` LIKE '') "
            + "AND (`Persoane`.`Sexul` LIKE '1') AND (`Persoane`.`index_Familii` LIKE '0')"
            + "AND (`Persoane`.`Data excluderii` LIKE '1800-01-01')) ORDER BY `Persoane`.`Nume` ASC");
            // query the database and store result
            }
            if(SelectieSotie)
            {
            resultset2x = stmt4x.executeQuery("SELECT * FROM `" + numeBiserica + "`.`Persoane` WHERE "
            + "((`Persoane`.`În viaţă` LIKE '1') AND (`Persoane`.`Transfer din biserică` LIKE '') "
            + "AND (`Persoane`.`Sexul` LIKE '0') AND (`Persoane`.`index_Familii` LIKE '0')"
            + "AND (`Persoane`.`Data excluderii` LIKE '1800-01-01')) ORDER BY `Persoane`.`Nume` ASC");
            // query the database and store result
            }
            ActualizareTabelx(resultset2x, datax);
            Searchx.requestFocusInWindow();
       } catch (Exception e) {
       } finally {
        // Closes the result set and connection of the initial load.
        try {
            if (con3x != null) {
            resultset2x.close();
            } // close the database connection
            con3x.close();
           } catch (SQLException e) {
        }
       }
        // A new search field and dialog are created on every call.
        Searchx = new JTextField(20);
        fereastrax = new JDialog();
        fereastrax.setModalityType(JDialog.ModalityType.APPLICATION_MODAL);
        fereastrax.setTitle("Adaugare soţ sau soţie prin slecţie");
        //// KeyListenerul este aici! ////
        KeyListener keyListener = new KeyListener() {
        // For a printable key the events come as pressed, typed, released, and each handler runs
        // printIt before setting i3. The typed event sets i3 to 1; the released event then sees 1,
        // runs the search with the field already holding the new character, and sets i3 back to 0.
        // Keys without a typed event, such as arrows, do not search.
        @Override
        public void keyPressed(KeyEvent keyEvent) {
            printIt("Pressed", keyEvent);
            i3 = 0;
        }
        @Override
        public void keyReleased(KeyEvent keyEvent) {
            printIt("Released", keyEvent);
            i3 = 0;
        }
        @Override
        public void keyTyped(KeyEvent keyEvent) {
            printIt("Typed", keyEvent);
            i3 = 1;
        }            
        
        
        // Logs the event and, when i3 is 1, runs the prefix search for the current field text and
        // reloads the table.
        private void printIt(String title, KeyEvent keyEvent) {
            Rezultatx = Searchx.getText().toString();
            int keyCode = keyEvent.getKeyCode();     
            String keyText = KeyEvent.getKeyText(keyCode);
            if (i3 == 1)
            {            
            System.out.println("Rezultatul : " + Rezultatx);
            try {
            decrypt13 = SimpleStringCipher.decrypt(user13);
            decrypt23 = SimpleStringCipher.decrypt(pass13);
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            con2x = null; // a connection to the mysql database  
            resultsetx = null; // set of record from the table
            con2x = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt13, decrypt23);
            // create a java mysql database connection
            if(SelectieSot)
            {
            PreparedStatement cautare = con2x.prepareStatement("SELECT * FROM `" + numeBiserica + "`.`Persoane` WHERE ((`Persoane`.`Nume` LIKE ?)"
            + "AND (`Persoane`.`În viaţă` LIKE '1') AND (`Persoane`.`Transfer din biserică` LIKE '')"
            + "AND (`Persoane`.`Sexul` LIKE '1') AND (`Persoane`.`index_Familii` LIKE '0')"
            + "AND (`Persoane`.`Data excluderii` LIKE '1800-01-01')) ORDER BY `Persoane`.`Nume` ASC");
            // The trailing % turns the LIKE into a prefix match on Nume: typing "Po" lists names
            // starting with "Po".
            cautare.setString(1, Rezultatx + "%");
            stmt3x = cautare;
            resultsetx = cautare.executeQuery();
            // query the database and store result
            }
            if(SelectieSotie)
            {
            PreparedStatement cautare = con2x.prepareStatement("SELECT * FROM `" + numeBiserica + "`.`Persoane` WHERE ((`Persoane`.`Nume` LIKE ?)"
            + "AND (`Persoane`.`În viaţă` LIKE '1') AND (`Persoane`.`Transfer din biserică` LIKE '')"
            + "AND (`Persoane`.`Sexul` LIKE '0') AND (`Persoane`.`index_Familii` LIKE '0')"
            + "AND (`Persoane`.`Data excluderii` LIKE '1800-01-01')) ORDER BY `Persoane`.`Nume` ASC");
            cautare.setString(1, Rezultatx + "%");
            stmt3x = cautare;
            resultsetx = cautare.executeQuery();
            }
            // Old rows are dropped and Rindx set to -1 so a row index from the previous list
            // cannot be picked before the user selects again.
            modelx.getDataVector().removeAllElements();
            modelx.fireTableDataChanged();
            Rindx = -1;
            // ActualizareTabelx rewrites i3 as a row counter; the keyReleased handler zeroes it
            // after this search returns.
            ActualizareTabelx(resultsetx, datax);
            fereastrax.repaint();
            Searchx.requestFocusInWindow();
            } 
            catch (Exception e) 
            {
            System.err.println("Exception: " + e.getMessage());
            } 
            finally 
            {
            try 
            {
                // Closes the result set and connection of this search.
                if (con2x != null) {
                    resultsetx.close();
                } // close the database connection
                con2x.close();
            } catch (SQLException e) {
                }
            }            
            }
        System.out.println(title + " : " + keyText);
        }
    };
// Layout: the Adaugax button sits at the bottom, while the prompt, search field and table stack
// vertically inside scrollPane3.
Searchx.requestFocusInWindow();
Searchx.addKeyListener(keyListener);
JLabel labelx1 = new JLabel("    ");
Adaugax = new JButton("Adaugă");
Container c2 = fereastrax.getContentPane();
c2.setLayout(new BorderLayout());
JPanel controlsu1 = new JPanel();
controls23 = new JPanel();
controls23.setLayout(new BoxLayout(controls23, BoxLayout.Y_AXIS));
controls33 = new JPanel();
controls43 = new JPanel();
    //// LAYOUT
controlsu1.add(Adaugax);
controls33.add(new JLabel("Alegeţi soţul sau soţia, tastând iniţialele corepunzatoare "));
controls33.add(Searchx);

controls23.add(controls33);

scrollPane13 = new JScrollPane(tablex);
// Replaces the AUTO_RESIZE_ALL_COLUMNS mode set earlier, so columns keep the widths set above and
// the table scrolls horizontally.
tablex.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
controls43.add(scrollPane13);
controls23.add(controls43);
scrollPane3 = new JScrollPane(controls23);
// Hands the selected person back: the row's names, sex code, age and index are written to the
// Selectii table, then copied into the husband or wife fields, and the form label shows last name
// and first name.
Adaugax.addActionListener(new ActionListener() {
    @Override
    public void actionPerformed(ActionEvent e) {
      if (Rindx < 0) return;
      // Column indices follow coloanex: 1 last name, 2 first name, 5 person index, 6 sex code, 7
      // age.
      Execut_selectiex(tablex.getValueAt(Rindx, 1).toString(), tablex.getValueAt(Rindx, 2).toString(),numeBiserica, tablex.getValueAt(Rindx, 6).toString(), tablex.getValueAt(Rindx, 7).toString(), tablex.getValueAt(Rindx, 5).toString());
      Unnume= tablex.getValueAt(Rindx, 1).toString();
      Unprenume= tablex.getValueAt(Rindx, 2).toString();
      if(SelectieSot)
      {
      // A chosen husband supplies the family name; his religion is stored as "-" and his
      // attendance as "DA". dataNSot keeps the displayed dd.MM.yyyy text, which rutina_mysql
      // converts later.
      dataNSot= tablex.getValueAt(Rindx, 3).toString();
      religieSot="-";
      frecventaSot="DA";
      indexSot = tablex.getValueAt(Rindx, 5).toString();
      prenumeSot = tablex.getValueAt(Rindx, 2).toString();
      numeFamilie = tablex.getValueAt(Rindx, 1).toString();
      System.out.println("RANDUL: "+Rindx+" DATANSOT: "+dataNSot+" INDEX SOT "+indexSot+" PRENUME SOT "+prenumeSot+" NUME FAMILIE "+numeFamilie);                    
      sot_sotie2.setText(tablex.getValueAt(Rindx, 1).toString() + " " + tablex.getValueAt(Rindx, 2).toString());
      }
      if(SelectieSotie)
      {
      // The wife branch fills the same values except the family name, which comes from the
      // husband's selection or typed name.
      dataNSotie= tablex.getValueAt(Rindx, 3).toString();
      religieSotie="-";
      frecventaSotie="DA";
      indexSotie= tablex.getValueAt(Rindx, 5).toString();
      prenumeSotie= tablex.getValueAt(Rindx, 2).toString();
      sot_sotie1.setText(tablex.getValueAt(Rindx, 1).toString() + " " + tablex.getValueAt(Rindx, 2).toString());
      }
      // Both flags are cleared so the next select-button press starts clean.
      SelectieSot=false;
      SelectieSotie=false;
      fereastrax.dispose();   
    }
});
// Closing without choosing also clears the flags and leaves the form's fields unchanged.
fereastrax.addWindowListener(new WindowAdapter() {
    @Override
        public void windowClosing(WindowEvent e) {
        SelectieSot=false;
        SelectieSotie=false;
        }
});
c2.add(controlsu1, BorderLayout.SOUTH);
c2.add(scrollPane3, BorderLayout.CENTER);
// Shown modally, so Persoane1 returns only after the picker closes.
fereastrax.setResizable(false);
fereastrax.setSize(910, 350);
fereastrax.setLocation(10, 50);
fereastrax.setVisible(true);
    }
       
    /**
     * Appends one row per result whose last name is non-empty: number, last and first name, birth
     * date, photo, index, sex code and age. i3 counts added rows so it stays equal to the model
     * row index being written.
     */
    private void ActualizareTabelx(ResultSet set1, Object[][] data2) {
        Date today2 = new Date();
        SimpleDateFormat dateformatDDMMYYYY = new SimpleDateFormat("dd.MM.yyyy");

        try {
            i3 = 0;
            JLabel lbl1 = new JLabel();
               String value="";
                String path1="";
            // Database column 19 holds a photo path; an existing file is read and scaled to 140 by
            // 100 for the Icon column, and its row is made 100 pixels tall.
            while (set1.next()) { //Obtinem din „set” datele din baza de date             
                  if(!set1.getString(19).equals(""))
                {
                path1 = set1.getString(19);
                fis2 = new File(path1);
                if (fis2.exists()) 
                {
                    imagex = null;
                    try {
                        imagex= ImageIO.read(fis2);    
                    } catch (IOException ex) {
                        Logger.getLogger(Persoane.class.getName()).log(Level.SEVERE, null, ex);
                    }        
                    iconx = null;
                    if (imagex != null) {
                    Image newImg1 = imagex.getScaledInstance(140, 100, java.awt.Image.SCALE_SMOOTH);
                    iconx= new ImageIcon(newImg1);
                    }
                    lbl1.setText(value);
                    lbl1.setIcon(iconx);                 
                } 
            }
            if(!set1.getString(3).equals(""))
            {
            modelx.addRow(data2);
            if(!set1.getString(19).equals(""))
            {   
            if (fis2.exists()) 
            {
            tablex.setValueAt(iconx, i3, 4); 
            tablex.setRowHeight(i3, 100);
            }
            }
            // Column 0 shows a 1-based position.
            tablex.setValueAt(i3 + 1, i3, 0);
            tablex.setValueAt(set1.getString(3),i3,1);
            tablex.setValueAt(set1.getString(4),i3,2);
            Date today = new Date();
            // Age in whole years from the millisecond gap divided into days and then by 365: a gap
            // of 3,660 days gives 10. Leap days are not counted, so the result can differ by one
            // near a birthday.
            long diff = Math.abs(set1.getDate(5).getTime() - today.getTime());
            diff = diff / (24 * 60 * 60 * 1000) / 365;
            String diff2 = String.valueOf(diff);
            dataNasterex = new StringBuilder(dateformatDDMMYYYY.format(set1.getDate(5)));  
            // A birth date equal to the hard-coded default is left blank.
            if(!dataNasterex.toString().equals("01.01.1800"))
            tablex.setValueAt(dataNasterex, i3, 3);
            index_selectat=set1.getString(1);
            //set1.getString(1) este indexul
            tablex.setValueAt(set1.getString(1),i3,5);
            // Hidden column 6 gets the integer sex code from database column 7.
            tablex.setValueAt(set1.getInt(7),i3,6);
            tablex.setValueAt(diff2,i3,7);
            i3 = i3 + 1;
            }
            }  
        // With the Fotografie column at zero width, every row height drops back to 20 so photo
        // rows do not leave tall gaps.
        if(tablex.getColumn("Fotografie").getWidth()==0)
                {
                   for(int x=0;x<tablex.getRowCount();x++)                        
                   {                                        
                   tablex.setRowHeight(x, 20);
                   }
                }
            } catch (SQLException ex) 
        {
          Logger.getLogger(Persoane.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Writes the chosen person into the row with index 1 of the Selectii table, overwriting what
     * was stored there. It reuses decrypt13 and decrypt23 loaded by Persoane1, opens its own
     * connection and only prints errors.
     */
    public void Execut_selectiex(String Nume,String Prenume, String numeBiserica,String Sexul,String Varsta,String Index) 
    {
        try {
            //Pregatesc baza de date
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            con6x = null; // a connection to the mysql database
            rs6x = null; // set of record from the table         
            con6x = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt13, decrypt23);
            // create a java mysql database connection
            PreparedStatement selectie = con6x.prepareStatement("UPDATE `" + numeBiserica + "`.`Selectii`" + "SET `Numele` = ?, " + "`Prenumele` = ?,"+ "`Sexul` = ?, `Vârsta` = ?," +
            "`index soţ/soţie` = ? WHERE `Selectii`.`index` = '1'");
            stmt6x = selectie;
            selectie.setString(1, Nume);
            selectie.setString(2, Prenume);
            selectie.setString(3, Sexul);
            selectie.setString(4, Varsta);
            selectie.setString(5, Index);
            selectie.executeUpdate();
            System.out.println(Varsta);
            if (rs6x != null) {
              rs6x.close();
            } // close the database connection
            con6x.close();
}
catch (Exception e) {
System.err.println ("Exception: " + e.getMessage());
}
}
      //// Listeners for users selects
      private class RowListenerx implements ListSelectionListener {

        /**
         * Intermediate events are skipped so the row is recorded once, when the selection settles.
         */
        @Override
        public void valueChanged(ListSelectionEvent event) {
        if (event.getValueIsAdjusting()) {
            return;
        }
        System.out.println("ROW SELECTION EVENT. ");
        outputSelectionx();
        }
      }

      private class ColumnListenerx implements ListSelectionListener {

        @Override
        public void valueChanged(ListSelectionEvent event) {
        if (event.getValueIsAdjusting()) {
            return;
        }
        System.out.println("COLUMN SELECTION EVENT. ");
        outputSelectionx();
        }
      }

      /**
       * With single selection the row loop runs once and Rindx becomes that row; if the selection
       * is cleared the loop does nothing and Rindx keeps its last value.
       */
      private void outputSelectionx() {
        System.out.println(String.format("Lead: %d, %d. ", tablex.getSelectionModel().getLeadSelectionIndex(), tablex.getColumnModel().getSelectionModel().getLeadSelectionIndex()));
        System.out.println("Rows:");
        for (int f2 : tablex.getSelectedRows()) {
        System.out.println(String.format(" %d", f2));
        Rindx = f2;
        }
        System.out.println(". Columns:");
        for (int f1 : tablex.getSelectedColumns()) {
        System.out.println(String.format(" %d", f1));
        Coloanax = f1;
        }
        System.out.println(".\n");
      }
    /**
     * Reloads the caller's persons table from scratch. A main query fills the direct columns for
     * living, non-transferred, non-excluded persons; five join queries then fill properties,
     * occupations, servant roles, groups and spouse names by matching the person index held in
     * column 72. The model is cleared first, so a failure part way leaves a partly filled table.
     */
    public void ActualizeazaPersoane(JTable tabel, Object [][] data) 
    {
        DefaultTableModel dm = (DefaultTableModel) tabel.getModel();
        dm.getDataVector().removeAllElements();
        
        try 
        {
            // Credentials are reread here, so this method does not depend on Persoane1 having
            // loaded them.
            BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1 + "/Users/" + computername3 + "/." + "Evidenta_biserici/" + "mysql_user"));
            user13=in.readLine().toString();
            pass13=in.readLine().toString();
            decrypt13 = SimpleStringCipher.decrypt(user13);
            decrypt23 = SimpleStringCipher.decrypt(pass13);
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            Connection con65 = null; // a connection to the mysql database
            con65 = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt13, decrypt23);
            // create a java mysql database connection
            Statement stmt65 = con65.createStatement(); 
            // Six statements on one connection keep six result sets open at once, one per query.
            Statement stmtrel = con65.createStatement();
            Statement stmtrel2 = con65.createStatement();
            Statement stmtrel3 = con65.createStatement();
            Statement stmtrel4 = con65.createStatement();
            Statement stmtrel5 = con65.createStatement();
            ResultSet rs, rs4, rs5, rs6, rs7, rs8;
            rs = stmt65.executeQuery("SELECT * FROM `" + numeBiserica + "`.`Persoane`" + " WHERE (`Persoane`.`În viaţă` LIKE '1' AND `Persoane`.`Transfer din biserică` LIKE ''"+"AND `Persoane`.`Data excluderii` LIKE '1800-01-01') ORDER BY `Persoane`.`Nume` ASC");
            // Each join returns a label plus the person's name and index; column 3 of the result
            // is the index matched against model column 72 below.
            rs4= stmtrel.executeQuery("SELECT `Proprietati_Persoane`.`Proprietăţi`, `Persoane`.`Nume`, `Persoane`.`index` FROM `" + numeBiserica + "`.Proprietati_Persoane, `" + numeBiserica + "`.Persoane " +
            "WHERE (`Persoane`.`index_Proprietăţi` LIKE `Proprietati_Persoane`.`index`) ORDER BY `Persoane`.`Nume` ASC");
            rs5 = stmtrel2.executeQuery("SELECT `Tabel_Ocupatii`.`Ocupaţii`, `Persoane`.`Nume`, `Persoane`.`index` FROM `" + numeBiserica + "`.Tabel_Ocupatii, `" + numeBiserica + "`.Persoane " +
            "WHERE (`Persoane`.`index_Ocupaţii` LIKE `Tabel_Ocupatii`.`index`) ORDER BY `Persoane`.`Nume` ASC");
            rs6 = stmtrel3.executeQuery("SELECT `Tabel_Slujitori`.`Slujitori`, `Persoane`.`Nume`, `Persoane`.`index` FROM `" + numeBiserica + "`.Tabel_Slujitori, `" + numeBiserica + "`.Persoane " +
            "WHERE (`Persoane`.`index_Slujitori` LIKE `Tabel_Slujitori`.`index`) ORDER BY `Persoane`.`Nume` ASC");
            rs7 = stmtrel4.executeQuery("SELECT `Tabel_Grupuri`.`Grupuri`, `Persoane`.`Nume`, `Persoane`.`index` FROM `" + numeBiserica + "`.Tabel_Grupuri, `" + numeBiserica + "`.Persoane " +
            "WHERE (`Persoane`.`index_Grupuri` LIKE `Tabel_Grupuri`.`index`) ORDER BY `Persoane`.`Nume` ASC");
            rs8 = stmtrel5.executeQuery("SELECT `Familii`.`Nume Familie`, `Familii`.`index`, `Familii`.`Prenume soţ soţie`, `Familii`.`Numărul fişei de membru a soţului`, `Familii`.`Numărul fişei de membru a soţiei`, `Persoane`.`Nume` FROM `" + numeBiserica + "`.Familii, `" + numeBiserica + "`.Persoane " +
            "WHERE (`Familii`.`index` LIKE `Persoane`.`index_Familii`) ORDER BY `Persoane`.`Nume` ASC");
            // query the database and store result
            Date today2 = new Date();
            SimpleDateFormat dateformatDDMMYYYY = new SimpleDateFormat("dd.MM.yyyy");
            try //Inseram înregistrãrile complete din baza de date in tabel
            {
                int i = 0;               
               JLabel lbl = new JLabel();
                lbl.setSize(100, 100);
                lbl.setLocation(490, 0);
                String value = "";
                String path = "";
                // Rows with an empty last name are skipped and i advances only for added rows, so
                // i stays equal to the model row index.
                while (rs.next()) { //Obtinem din „set” datele din baza de date  
                    if(!rs.getString(19).equals("")){
                    path=rs.getString(19);    
                    final File file = new File(path);
                    image = null;
                    try {
                        image= ImageIO.read(file);    
                    } catch (IOException ex) {
                        Logger.getLogger(Persoane.class.getName()).log(Level.SEVERE, null, ex);
                    }        
                icon = null;
                if (image != null) {
                Image newImg = image.getScaledInstance(140, 100, java.awt.Image.SCALE_SMOOTH);
                icon= new ImageIcon(newImg);
                }
                lbl.setText(value);
                lbl.setIcon(icon);                 
                    }
                if(!rs.getString(3).equals(""))
                {    
                dm.addRow(data);
                if(!rs.getString(19).equals(""))
                {
                dm.setValueAt(icon,i,76);
                tabel.setRowHeight(i, 100);
                }                
                dm.setValueAt(i + 1, i, 0);                            
                dm.setValueAt(rs.getString(3), i, 1);
                dm.setValueAt(rs.getString(4), i, 2);
                // Each date is formatted as dd.MM.yyyy, and below it is left blank when it equals
                // the hard-coded default.
                dataNastere = new StringBuilder(dateformatDDMMYYYY.format(rs.getDate(5))); // in baze de date este dataNaşterii
                dataBinecuvantarii = new StringBuilder(dateformatDDMMYYYY.format(rs.getDate(41)));
                dataTransferIn = new StringBuilder(dateformatDDMMYYYY.format(rs.getDate(43)));
                dataTransferDin = new StringBuilder(dateformatDDMMYYYY.format(rs.getDate(45)));
                dataPlecare = new StringBuilder(dateformatDDMMYYYY.format(rs.getDate(47)));
                dataCazSpecial = new StringBuilder(dateformatDDMMYYYY.format(rs.getDate(50)));
                dataSlujitor = new StringBuilder(dateformatDDMMYYYY.format(rs.getDate(52)));
                dataVenireGrup = new StringBuilder(dateformatDDMMYYYY.format(rs.getDate(54)));
                dataBotez = new StringBuilder(dateformatDDMMYYYY.format(rs.getDate(57)));
                dataMembru = new StringBuilder(dateformatDDMMYYYY.format(rs.getDate(60)));
                dataDeces = new StringBuilder(dateformatDDMMYYYY.format(rs.getDate(66)));
                dataExcludere = new StringBuilder(dateformatDDMMYYYY.format(rs.getDate(67)));
                if(!dataNastere.toString().equals("01.01.1800"))
                dm.setValueAt(dataNastere, i, 3);
                dm.setValueAt(rs.getString(6), i, 4);
                // Sex code "1" shows as bărbat and "0" as femeie; other values leave the cell
                // empty. The same 1/0 to DA/NU mapping is applied to database columns 21, 56, 64
                // and 65.
                if(rs.getString(7).equals("1"))
                dm.setValueAt("bărbat", i, 5);
                if(rs.getString(7).equals("0"))
                dm.setValueAt("femeie", i, 5);
                dm.setValueAt(rs.getString(8), i, 6);
                dm.setValueAt(rs.getString(9), i, 7);
                dm.setValueAt(rs.getString(10), i, 8);
                dm.setValueAt(rs.getString(11), i, 9);
                dm.setValueAt(rs.getString(12), i, 10);
                dm.setValueAt(rs.getString(13), i, 11);
                dm.setValueAt(rs.getString(14), i, 12);                
                dm.setValueAt(rs.getString(15), i, 13); 
                dm.setValueAt(rs.getString(16), i, 14); 
                dm.setValueAt(rs.getString(17), i, 15); 
                dm.setValueAt(rs.getString(18), i, 16); 
                dm.setValueAt(rs.getString(20), i, 17); 
                if(rs.getString(21).equals("1"))
                dm.setValueAt("DA", i, 18);
                if(rs.getString(21).equals("0"))
                dm.setValueAt("NU", i, 18);
                dm.setValueAt(rs.getString(27), i, 19);
                dm.setValueAt(rs.getString(22), i, 20);
                dm.setValueAt(rs.getString(23), i, 21);
                dm.setValueAt(rs.getString(24), i, 22);
                dm.setValueAt(rs.getString(25), i, 23);
                dm.setValueAt(rs.getString(26), i, 24);
                dm.setValueAt(rs.getString(28), i, 25);
                dm.setValueAt(rs.getString(29), i, 26);
                dm.setValueAt(rs.getString(30), i, 27);
                dm.setValueAt(rs.getString(31), i, 28);
                dm.setValueAt(rs.getString(32), i, 29);
                dm.setValueAt(rs.getString(33), i, 30);
                dm.setValueAt(rs.getString(34), i, 31);
                dm.setValueAt(rs.getString(35), i, 32);
                dm.setValueAt(rs.getString(36), i, 33);
                dm.setValueAt(rs.getString(37), i, 34);
                dm.setValueAt(rs.getString(38), i, 35);
                dm.setValueAt(rs.getString(39), i, 36);
                dm.setValueAt(rs.getString(40), i, 37);
                if(!dataBinecuvantarii.toString().equals("01.01.1800"))
                dm.setValueAt(dataBinecuvantarii, i, 38);
                dm.setValueAt(rs.getString(42), i, 39);
                if(!dataTransferIn.toString().equals("01.01.1800"))
                dm.setValueAt(dataTransferIn, i, 40);
                dm.setValueAt(rs.getString(44), i, 41);
                if(!dataTransferDin.toString().equals("01.01.1800"))
                dm.setValueAt(dataTransferDin, i, 42);
                dm.setValueAt(rs.getString(46), i, 43);
                if(!dataPlecare.toString().equals("01.01.1800"))
                dm.setValueAt(dataPlecare, i, 44);
                dm.setValueAt(rs.getString(48), i, 45);
                dm.setValueAt(rs.getString(49), i, 46);
                if(!dataCazSpecial.toString().equals("01.01.1800"))
                dm.setValueAt(dataCazSpecial, i, 47);
                dm.setValueAt(rs.getString(51), i, 48);
                if(!dataSlujitor.toString().equals("01.01.1800"))
                dm.setValueAt(dataSlujitor, i, 49);
                dm.setValueAt(rs.getString(53), i, 50);
                if(!dataVenireGrup.toString().equals("01.01.1800"))
                dm.setValueAt(dataVenireGrup, i, 51);
               dm.setValueAt(rs.getString(55), i, 52);
               if(rs.getString(56).equals("1"))
               dm.setValueAt("DA", i, 53);
               if(rs.getString(56).equals("0"))
               dm.setValueAt("NU", i, 53);
               if(!dataBotez.toString().equals("01.01.1800"))
               dm.setValueAt(dataBotez, i, 54);
               dm.setValueAt(rs.getString(58), i, 55);
               dm.setValueAt(rs.getString(59), i, 56);
               if(!dataMembru.toString().equals("01.01.1800"))
               dm.setValueAt(dataMembru, i, 57);   
               dm.setValueAt(rs.getString(61), i, 58);
               dm.setValueAt(rs.getString(62), i, 59);
               dm.setValueAt(rs.getString(63), i, 60);
               if(rs.getString(64).equals("1"))
               dm.setValueAt("DA", i, 61);
               if(rs.getString(64).equals("0"))
               dm.setValueAt("NU", i, 61);             
               if(rs.getString(65).equals("1"))
               dm.setValueAt("DA", i, 62);
               if(rs.getString(65).equals("0"))
               dm.setValueAt("NU", i, 62);             
               // Column 72 receives the person index and column 71 database column 73, which the
               // family loop below parses as an integer and compares with Familii.index.
               dm.setValueAt(rs.getString(1), i, 72);
               dm.setValueAt(rs.getString(73), i, 71);
               if(!dataDeces.toString().equals("01.01.1800"))
               dm.setValueAt(dataDeces, i, 64);  
               // The exclusion date and database column 68 are shown together, and only when the
               // date differs from the default.
               if(!dataExcludere.toString().equals("01.01.1800"))
               {
               dm.setValueAt(dataExcludere, i, 65);   
               dm.setValueAt(rs.getString(68), i, 66);  
               } 
               dm.setValueAt(rs.getString(74), i, 73);         
               dm.setValueAt(rs.getString(75), i, 74);     
               dm.setValueAt(rs.getString(76), i, 75);     
               i = i + 1;
                }   
            }
                if(tabel.getColumn("Fotografie").getWidth()==0)
                {
                   for(int x=0;x<dm.getRowCount();x++)                        
                   {   
                   tabel.setRowHeight(x, 20);
                   }
                }
                // Clears any selection left in the refreshed table.
                tabel.removeRowSelectionInterval(0, dm.getRowCount()-1);
            } catch (SQLException ex) {
                Logger.getLogger(Persoane.class.getName()).log(Level.SEVERE, null, ex);
            }
            try //Completam din tabelele asociate persoanelor
            {  
                String ind = "";             
                // For each lookup row the whole model is scanned for the matching person index, so
                // the cost grows with persons times lookup rows.
                while (rs4.next()) {
                    for ( int j = 0;j<dm.getRowCount();j++)
                    {
                       if(dm.getValueAt(j, 72).toString().equals(rs4.getString(3)))
                       dm.setValueAt(rs4.getString(1), j, 63);
                     }
                }    
                while (rs5.next()) {
                    for ( int j = 0;j<dm.getRowCount();j++)
                    {
                       if(dm.getValueAt(j, 72).toString().equals(rs5.getString(3)))
                       dm.setValueAt(rs5.getString(1), j, 67);
                     }
                }                  
                // Servant and group cells start as "-" so persons without a match show a dash.
                for ( int j = 0;j<dm.getRowCount();j++)
                {
                    dm.setValueAt("-", j, 68);
                    dm.setValueAt("-", j, 69);
                }
                while (rs6.next()) {
                    for ( int j = 0;j<dm.getRowCount();j++)
                    {
                       if(dm.getValueAt(j, 72).toString().equals(rs6.getString(3)))
                       dm.setValueAt(rs6.getString(1), j, 68);
                     }
                }    
                while (rs7.next()) {
                    for ( int j = 0;j<dm.getRowCount();j++)
                    {
                       if(dm.getValueAt(j, 72).toString().equals(rs7.getString(3)))
                       dm.setValueAt(rs7.getString(1), j, 69);
                     }
                }                                      
                // Fills column 70 with the spouse's name. The first pass builds km2 from the last
                // name of a row in the family plus the family's stored first names; the second
                // uses km2 when the other spouse's member number is "0" and otherwise asks
                // ObtineSotSotie1 for that member's name. Example: a man in family 7 whose wife
                // has member number 12 gets the name of person 12.
                int ks=-1;
              String km="";
              String km2="";
              int index = 0;
              String nume = "";
                while (rs8.next()) {
                  for ( int j = 0;j<dm.getRowCount();j++)
                    {                        
                       // A non-numeric value in column 71 throws NumberFormatException, which
                       // bypasses the SQLException handler and ends in the outer catch.
                       ks=Integer.parseInt(dm.getValueAt(j, 71).toString());
                       if(ks==rs8.getInt(2))
                       {
                       System.out.println("ks este egal cu: "+ks);
                       System.out.println("set5.getInt(2) este egal cu: "+rs8.getInt(2));
                       System.out.println("set5.getInt(2) este egal cu: "+rs8.getString(1));
                       km2=dm.getValueAt(j, 1).toString()+" "+rs8.getString(3);      
                       }
                     }
                 for ( int j = 0;j<dm.getRowCount();j++)
                    {  
                        ks=Integer.parseInt(dm.getValueAt(j, 71).toString());
                         if(ks==rs8.getInt(2) && dm.getValueAt(j, 5).toString().equals("bărbat") && rs8.getString(5).equals("0"))
                         {
                         dm.setValueAt(km2, j, 70);   
                         }
                         if(ks==rs8.getInt(2) && dm.getValueAt(j, 5).toString().equals("femeie") && rs8.getString(4).equals("0"))
                         {
                         dm.setValueAt(km2, j, 70);
                         }
                         if(ks==rs8.getInt(2) && dm.getValueAt(j, 5).toString().equals("bărbat") && !rs8.getString(5).equals("0"))
                         {
                         nume = ObtineSotSotie1(rs8.getString(5));
                         dm.setValueAt(nume, j, 70);
                         }
                         if(ks==rs8.getInt(2) && dm.getValueAt(j, 5).toString().equals("femeie") && !rs8.getString(4).equals("0"))
                         {
                         nume = ObtineSotSotie1(rs8.getString(4));
                         dm.setValueAt(nume, j, 70);
                         } 
                     }
                 // km2 is cleared so one family's text cannot carry over to the next.
                 km2="";
                }
            } catch (SQLException ex) {
                Logger.getLogger(Persoane.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        catch(Exception eeee)
        {
        System.err.println("Exception: cvx " +eeee.getMessage());        
        } 
    }
    /**
     * Returns "Nume Prenume" of the person with the given index, or "" when no row matches or an
     * error is printed. It opens a new connection per call with the credentials already loaded
     * into decrypt13 and decrypt23.
     */
    public String ObtineSotSotie1(String indexSot)
    {
        String NumePrenumeSot1="";
        try {
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            Connection con1 = null; // a connection to the mysql database
            ResultSet rs = null;
            con1 = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt13, decrypt23);
            // create a java mysql database connection
            Statement stmt = con1.createStatement();
            if(con1!=null)
            {
            rs = stmt.executeQuery("SELECT `Persoane`.`Nume`, `Persoane`.`Prenume` FROM `" + numeBiserica + "`.`Persoane` WHERE `index` = '"+indexSot+"'");
            }
        while(rs.next())
        {
        NumePrenumeSot1=rs.getString(1)+" "+rs.getString(2);
        System.out.println("Nume Prenume Sot membru: "+NumePrenumeSot1);
        }
        rs.close();
        con1.close();
        } catch (Exception e) {
            System.err.println ("Exception: " + e.getMessage() );
        } 
        return NumePrenumeSot1;
    }
    
    /**
     * Reloads the caller's families table. After rereading credentials it runs three queries on
     * three connections: all families, members joined as husbands and members joined as wives.
     * Family rows are written first, then the two joins overwrite the first name and age of member
     * spouses found by their member number.
     */
    public void ActualizeazaFamilii(JTable tabel, Object[][] data)    
    {    
        try {
            BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1 + "/Users/" + computername3 + "/." + "Evidenta_biserici/" + "mysql_user"));
            user13=in.readLine().toString();
            pass13=in.readLine().toString();
            decrypt13 = SimpleStringCipher.decrypt(user13);
            decrypt23 = SimpleStringCipher.decrypt(pass13);
        }
       catch(Exception eeee)
       {
       System.err.println("Exception: cvx " +eeee.getMessage());
       }
        try 
        {                                   
        // The model is emptied before any query runs.
        DefaultTableModel modelF = (DefaultTableModel) tabel.getModel();
        modelF.getDataVector().removeAllElements();        
        Connection conFamilii = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt13, decrypt23);
        Connection conFamilii2 = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt13, decrypt23);
        Connection conFamilii3 = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt13, decrypt23);
        Statement stmtFamilii = conFamilii.createStatement();
        Statement stmtFamilii2 = conFamilii2.createStatement();
        Statement stmtFamilii3 = conFamilii3.createStatement();
        ResultSet resultFamilii1,resultFamilii2,resultFamilii3;
       
        resultFamilii1=stmtFamilii.executeQuery("SELECT * FROM `" + numeBiserica + "`.`Familii` ORDER BY `Familii`.`Nume Familie` ASC");
        //query the database and store result
        resultFamilii2=stmtFamilii2.executeQuery("SELECT `Persoane`.`data Nașterii`, `Persoane`.`index`, `Persoane`.`Prenume`, "
        + "`Familii`.`Nume Familie` FROM `" + numeBiserica + "`.`Persoane`, `" + numeBiserica + "`.`Familii` "+"WHERE (`Persoane`.`index` "
        + "LIKE `Familii`.`Numărul fişei de membru a soţului`) ORDER BY `Familii`.`Nume Familie` ASC");
        resultFamilii3=stmtFamilii3.executeQuery("SELECT `Persoane`.`data Nașterii`, `Persoane`.`index`, `Persoane`.`Prenume`, "
        + "`Familii`.`Nume Familie` FROM `" + numeBiserica + "`.`Persoane`, `" + numeBiserica + "`.`Familii` "+"WHERE (`Persoane`.`index` "
        + "LIKE `Familii`.`Numărul fişei de membru a soţiei`) ORDER BY `Familii`.`Nume Familie` ASC");
        Date today2 = new Date();
        SimpleDateFormat dateformatDDMMYYYY = new SimpleDateFormat("dd.MM.yyyy");
       try //Inseram înregistrãrile complete din baza de date in tabel
        {
            int iF = 0;
            long varsta;
            Date datex,datay;
            boolean so_conditie1F=true,so_conditie2F=true;
            while (resultFamilii1.next()) { //Obtinem din „set” datele din baza de date 
                // Spouse name and age cells start as "-". Column 1 ends with database column 2,
                // and columns 15, 16 and 17 keep the husband and wife member numbers and the
                // family index for the matching loops below.
                modelF.addRow(data);
                modelF.setValueAt("-",iF,2);
                modelF.setValueAt("-",iF,3);
                modelF.setValueAt("-",iF,6);
                modelF.setValueAt("-",iF,7);
                modelF.setValueAt(iF + 1, iF, 0);
                modelF.setValueAt(resultFamilii1.getString(3), iF, 1);
                modelF.setValueAt(resultFamilii1.getString(4), iF, 4);
                modelF.setValueAt(resultFamilii1.getString(5), iF, 5);
                modelF.setValueAt(resultFamilii1.getString(8), iF, 8);
                modelF.setValueAt(resultFamilii1.getString(9), iF, 9);
                // Stored dates come back as yyyy-mm-dd and are shown as dd.mm.yyyy, read through
                // fF straight after each conversion.
                format_Converter2F(resultFamilii1.getString(11));
                modelF.setValueAt(fF, iF, 10);
                format_Converter2F(resultFamilii1.getString(12));
                modelF.setValueAt(fF, iF, 11);
                modelF.setValueAt(resultFamilii1.getString(16), iF, 13);
                modelF.setValueAt(resultFamilii1.getString(14), iF, 14);
                modelF.setValueAt(resultFamilii1.getString(2), iF, 1);
                modelF.setValueAt(resultFamilii1.getString(13), iF, 12);
                modelF.setValueAt(resultFamilii1.getString(6), iF, 15);
                modelF.setValueAt(resultFamilii1.getString(10), iF, 16);
                modelF.setValueAt(resultFamilii1.getString(1), iF, 17);
                // A husband member number of 0 marks a non-member husband: his first names come
                // from database column 15 and his age from column 17, stored as dd.mm.yyyy and
                // converted to yyyy-mm-dd before parsing.
                if(resultFamilii1.getInt(6)==0)
                {
                so_conditie1F=false;
                modelF.setValueAt(resultFamilii1.getString(15), iF, 2);
                    try {
                        format_ConverterF(resultFamilii1.getString(17));                        
                        datex = myStringToDateF(fF);
                        datay = new Date(); 
                        long diff2 = Math.abs(datay.getTime() - datex.getTime());
                        varsta = diff2 / (24 * 60 * 60 * 1000) / 365;
                        modelF.setValueAt(varsta, iF, 3);
                    } catch (ParseException ex) {
                Logger.getLogger(Familii.class.getName()).log(Level.SEVERE, null, ex);
            }
                }
                // The same for a non-member wife, filling columns 6 and 7.
                if(resultFamilii1.getInt(10)==0)
                {
                so_conditie2F=false;
                modelF.setValueAt(resultFamilii1.getString(15), iF, 6);
                try {
                        format_ConverterF(resultFamilii1.getString(17));
                        datex = myStringToDateF(fF);
                        datay = new Date(); 
                        long diff2 = Math.abs(datay.getTime() - datex.getTime());
                        varsta = diff2 / (24 * 60 * 60 * 1000) / 365;
                        modelF.setValueAt(varsta, iF, 7);
                    } catch (ParseException ex) {
                Logger.getLogger(Familii.class.getName()).log(Level.SEVERE, null, ex);
            }
                }
                iF++;
            }
            iF = 0;
            resultFamilii1.close();
          } catch (SQLException ex) 
          {
          Logger.getLogger(Persoane.class.getName()).log(Level.SEVERE, null, ex);
          }
        try///OBTIN DATE DESPRE SOT
        {
            Date datex,datay;
            long varsta;
            // For each member husband the table is scanned for the family whose column 15 equals
            // his person index, and his age and first name are written there.
            while (resultFamilii2.next())
            {
                for ( int j = 0;j<modelF.getRowCount();j++)
                 {
                   if(modelF.getValueAt(j, 15).toString().equals(Integer.toString(resultFamilii2.getInt(2))))
                    {
                        datex = resultFamilii2.getDate(1);
                        datay = new Date();
                        long diff2 = Math.abs(datay.getTime() - datex.getTime());
                        varsta = diff2 / (24 * 60 * 60 * 1000) / 365;
                        modelF.setValueAt(varsta, j, 3);
                        modelF.setValueAt(resultFamilii2.getString(3), j, 2);
                     }
                }
            }
          resultFamilii2.close();  
        }catch (SQLException ex) {
             System.out.println("Eroarea 1: " +ex);
            }
        try///OBTIN DATE DESPRE SOTIE
        {
          Date datex,datay;
          long varsta;
          // The wife pass matches column 16 and fills columns 6 and 7.
          while (resultFamilii3.next())
            {
                for ( int j = 0;j<modelF.getRowCount();j++)
                 {
                   if(modelF.getValueAt(j, 16).toString().equals(Integer.toString(resultFamilii3.getInt(2))))
                    {
                        datex = resultFamilii3.getDate(1);
                        datay = new Date();
                        long diff2 = Math.abs(datay.getTime() - datex.getTime());
                        varsta = diff2 / (24 * 60 * 60 * 1000) / 365;
                        modelF.setValueAt(varsta, j, 7);
                        modelF.setValueAt(resultFamilii3.getString(3), j, 6);
                     }
                }
            }
            resultFamilii3.close(); 
        }catch (SQLException ex) {
                System.out.println("Eroarea2: " +ex);
            }
            // The three connections are closed after the three result sets have been consumed.
            conFamilii.close();
            conFamilii2.close();
            conFamilii3.close();
        }
        catch(SQLException ex)
        {
        System.out.println("Exception: " +ex.getMessage() );
        }
    }    
    /**
     * Works by fixed positions: characters 0 to 4 are the year, 5 to 7 the month and 8 to 10 the
     * day, joined with dots into fF. Text shorter than ten characters throws
     * StringIndexOutOfBoundsException.
     */
    public void format_Converter2F(String s)//converteste o data din yyyy-mm-dd in dd.mm.yyyy
    {
        String a=s.substring(0,4);
        String b=s.substring(5,7);
        String cs=s.substring(8,10);
        fF=cs+"."+b+"."+a;
    }
    /**
     * Positions are day 0 to 2, month 3 to 5 and year 6 to 10, joined with dashes into fF; nothing
     * is validated, so the input must already be in dd.mm.yyyy form.
     */
    public void format_ConverterF(String s)//converteste o data din dd.mm.yyyy in yyyy-mm-dd
    {
        String a=s.substring(0,2);
        String b=s.substring(3,5);
        String cs=s.substring(6,10);
        fF=cs+"-"+b+"-"+a;
    }
    /**
     * DateFormat.getInstance is cast to SimpleDateFormat and given the yyyy-MM-dd pattern; parsing
     * stays lenient, and text not matching the pattern throws ParseException.
     */
    public Date myStringToDateF(String s) throws ParseException { //creaza o data
        DateFormat df = DateFormat.getInstance();
        SimpleDateFormat sdf = (SimpleDateFormat) df;
        sdf.applyPattern("yyyy-MM-dd");
        return df.parse(s);
    }
    /**
     * Saves the family for the branch chosen by mysql1, mysql2 or mysql3. Each branch opens two
     * connections, computes the next Familii index, converts dates and ages, inserts the family
     * and sets index_Familii for the member spouse or spouses, then calls O_fereastra. Credentials
     * are reread first; a failure inside a branch shows a message and returns.
     */
    public void rutina_mysql(final JLabel fereastra_adauga) {
        try {
            BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1 + "/Users/" + computername3 + "/." + "Evidenta_biserici/" + "mysql_user"));
            user13=in.readLine().toString();
            pass13=in.readLine().toString();
            decrypt13 = SimpleStringCipher.decrypt(user13);
            decrypt23 = SimpleStringCipher.decrypt(pass13);
        }
       catch(Exception eeee)
       {
       System.err.println("Exception: cvx " +eeee.getMessage());
       }
      if(mysql1){
      try {
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            con6y=null;
            cony=null;
            ResultSet rs6y = null; 
            // a connection to the mysql database
            con6y = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt13, decrypt23);
            cony = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt13, decrypt23);
            // create a java mysql database connection
            stmt6y = con6y.createStatement();
            stmt8xyz = cony.createStatement();
            
            // Highest index via descending order with LIMIT 1; on an empty table the loop does not
            // run and rezultatIndex becomes 1.
            rs8xyz = stmt8xyz.executeQuery("SELECT `index` FROM `" + numeBiserica + "`.`Familii` ORDER BY `index` DESC LIMIT 1");
                rezultatIndex=0;
                while(rs8xyz.next())
                {
                    rezultatIndex=rs8xyz.getInt(1);
                }
                rezultatIndex++;
                
               //Convertim data de naştere a soţului per ansamblu  
                format_ConverterF(dataNSot);
                // Husband-member branch: his age comes from dataNSot, the dd.MM.yyyy text copied
                // from the picker, converted to yyyy-mm-dd and parsed, with the same divide-by-365
                // rule as the tables.
                Date datex = myStringToDateF(fF);
                Date datay = new Date();
                long diff2 = Math.abs(datay.getTime() - datex.getTime());
                long varsta = diff2 / (24 * 60 * 60 * 1000) / 365;
                String o_varsta=String.valueOf(varsta);
               //Convertim data serviciului civil in format sql
                format_ConverterF(Casute[2].getText().toString());
                // Each conversion is read from fF right away, because the next call overwrites it.
                String civil1=fF;
               //Convertim data serviciului religios in format sql
                format_ConverterF(Casute[3].getText().toString());
                String religios1=fF;
               //Convertim data naşterii pentru soţie iar vârsta se va calcula din acesta
                format_ConverterF(Casute[6].getText().toString());
                // The wife's birth date is stored as typed in dd.mm.yyyy form, while her age is
                // computed from the converted copy.
                String Data_nastere = Casute[6].getText().toString();
                datex = myStringToDateF(fF);
                datay = new Date();
                diff2 = Math.abs(datay.getTime() - datex.getTime());
                varsta = diff2 / (24 * 60 * 60 * 1000) / 365;
                String Varstav=String.valueOf(varsta);                
                String NumePrenume="";
                // Dropping the first word of the typed name leaves the first names: "A B C" gives
                // "B C". replaceAll treats that word plus a space as a regular expression and
                // removes each occurrence; a one-word name has no trailing space and stays whole.
                String wordsArray[] = Casute[0].getText().toString().split (" ");    
                String primulCuvant = wordsArray[0]+" ";  
                NumePrenume = Casute[0].getText().toString().replaceAll(primulCuvant,NumePrenume);  
                System.out.println("Cuvantul obtinut: "+NumePrenume); 
            // create a mysql database comand
            PreparedStatement adaugare = con6y.prepareStatement("INSERT INTO `" + numeBiserica + "`.`Familii` (" 
            +"`index` , `Nume Familie`, `Vârstă Soţ`, `Religie Soţ`, `Soţul frecventează biserica`, "
            +"`Numărul fişei de membru a soţului`, `Vârstă Soţie`, `Religie Soţie`,"
            + "`Soţia frecventează biserica`, `Numărul fişei de membru a soţiei`,"
            + "`Data Serviciului Civil`, `Data Serviciului Religios`,"
            + "`Nr. Copii`, `Alte persoane aflate în întreţinere`, `Prenume soţ soţie`,"
            + "`Alte Detalii`, `Data_n corespunzătoare`)"
            + " VALUES (?, ?, ?, ?, 'DA', ?, ?, ?, ?, '0', ?, ?, '0', ?, ?, ?, ?)");
            // Parameters follow the question marks in order; the literals fix the husband's
            // attendance as DA, the wife's member number as 0 and the number of children as 0.
            adaugare.setString(1, String.valueOf(rezultatIndex));
            adaugare.setString(2, numeFamilie);
            adaugare.setString(3, o_varsta);
            adaugare.setString(4, religieSot);
            adaugare.setString(5, indexSot);
            adaugare.setString(6, Varstav);
            adaugare.setString(7, Casute[4].getText().toString());
            adaugare.setString(8, Combo2.getSelectedItem().toString());
            adaugare.setString(9, civil1);
            adaugare.setString(10, religios1);
            adaugare.setString(11, Casute[9].getText().toString());
            adaugare.setString(12, NumePrenume);
            adaugare.setString(13, Casute[8].getText().toString());
            adaugare.setString(14, Data_nastere);
            // After the insert, the husband's Persoane row gets the new index in index_Familii,
            // which keeps him out of later picker results.
            adaugare.executeUpdate();
            //Update la persoane
            stmt6y.executeUpdate("UPDATE `" + numeBiserica + "`.`Persoane`" 
            + "SET `index_Familii` = '" + rezultatIndex +  "' "
            + " WHERE `Persoane`.`index` = '" + indexSot +"'");
            if (rs6y != null) {
                rs6y.close();
            } // close the database connection
            
            rs8xyz.close();
            con6y.close();
            } catch (Exception e) {
            System.err.println ("Exception: " + e.getMessage() );
            // Returning skips O_fereastra; the submit listener that made this call still goes on
            // with its refresh and dispose steps.
            JOptionPane.showMessageDialog(fram1, "Familia nu a putut fi introdusă în baza de date!");
            return;
            }
       // Reached only after the branch completes without an exception.
       O_fereastra(fereastra_adauga);
      }
      if(mysql2){
      try {
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            con6y=null;
            cony=null;
            ResultSet rs6y = null; 
            // a connection to the mysql database
            con6y = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt13, decrypt23);
            cony = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt13, decrypt23);
            // create a java mysql database connection
            stmt6y = con6y.createStatement();
            stmt8xyz = cony.createStatement();
            
            rs8xyz = stmt8xyz.executeQuery("SELECT `index` FROM `" + numeBiserica + "`.`Familii` ORDER BY `index` DESC LIMIT 1");
                rezultatIndex=0;
                while(rs8xyz.next())
                {
                    rezultatIndex=rs8xyz.getInt(1);
                }
                rezultatIndex++;
                
               //Convertim data de naştere a soţiei per ansamblu  
                format_ConverterF(dataNSotie);
                // Wife-member branch: the wife's age comes from dataNSotie and the husband's from
                // the typed Casute[7], and the family name is the first word of the husband's
                // typed name.
                Date datex = myStringToDateF(fF);
                Date datay = new Date();
                long diff2 = Math.abs(datay.getTime() - datex.getTime());
                long varsta = diff2 / (24 * 60 * 60 * 1000) / 365;
                String o_varsta=String.valueOf(varsta);
               //Convertim data serviciului civil in format sql
                format_ConverterF(Casute[2].getText().toString());
                String civil1=fF;
               //Convertim data serviciului religios in format sql
                format_ConverterF(Casute[3].getText().toString());
                String religios1=fF;
               //Convertim data naşterii pentru soţ iar vârsta se va calcula din acesta
                format_ConverterF(Casute[7].getText().toString());
                String Data_nastere = Casute[7].getText().toString();
                datex = myStringToDateF(fF);
                datay = new Date();
                diff2 = Math.abs(datay.getTime() - datex.getTime());
                varsta = diff2 / (24 * 60 * 60 * 1000) / 365;
                String Varstav=String.valueOf(varsta);
                String NumePrenume="";
                String wordsArray[] = Casute[1].getText().toString().split (" ");    
                String primulCuvant = wordsArray[0]+" ";  
                NumePrenume = Casute[1].getText().toString().replaceAll(primulCuvant,NumePrenume);  
                System.out.println("Cuvantul obtinut: "+NumePrenume); 
            // create a mysql database comand
            PreparedStatement adaugare = con6y.prepareStatement("INSERT INTO `" + numeBiserica + "`.`Familii` (" 
            +"`index` , `Nume Familie`, `Vârstă Soţ`, `Religie Soţ`, `Soţul frecventează biserica`, "
            +"`Numărul fişei de membru a soţului`, `Vârstă Soţie`, `Religie Soţie`,"
            + "`Soţia frecventează biserica`, `Numărul fişei de membru a soţiei`,"
            + "`Data Serviciului Civil`, `Data Serviciului Religios`,"
            + "`Nr. Copii`, `Alte persoane aflate în întreţinere`, `Prenume soţ soţie`,"
            + "`Alte Detalii`, `Data_n corespunzătoare`)"
            + " VALUES (?, ?, ?, ?, ?, '0', ?, ?, 'DA', ?, ?, ?, '0', ?, ?, ?, ?)");
            // The column order matches the husband branch with roles swapped: the husband's member
            // number is 0 and the wife's attendance DA.
            adaugare.setString(1, String.valueOf(rezultatIndex));
            adaugare.setString(2, wordsArray[0]);
            adaugare.setString(3, Varstav);
            adaugare.setString(4, Casute[5].getText().toString());
            adaugare.setString(5, Combo3.getSelectedItem().toString());
            adaugare.setString(6, o_varsta);
            adaugare.setString(7, religieSotie);
            adaugare.setString(8, indexSotie);
            adaugare.setString(9, civil1);
            adaugare.setString(10, religios1);
            adaugare.setString(11, Casute[9].getText().toString());
            adaugare.setString(12, NumePrenume);
            adaugare.setString(13, Casute[8].getText().toString());
            adaugare.setString(14, Data_nastere);
            adaugare.executeUpdate();
            //Update la persoane
            stmt6y.executeUpdate("UPDATE `" + numeBiserica + "`.`Persoane`" 
            + "SET `index_Familii` = '" + rezultatIndex +  "' "
            + " WHERE `Persoane`.`index` = '" + indexSotie +"'");
                       // close the database connection
            if (rs6y != null) {
                rs6y.close();
            }
            rs8xyz.close();
            con6y.close();
            } catch (Exception e) {
            System.err.println ("Exception: " + e.getMessage() );
            JOptionPane.showMessageDialog(fram1, "Familia nu a putut fi introdusă în baza de date!");
            return;
            }
       O_fereastra(fereastra_adauga);
      }
      // Both-members branch: ages come from both picker dates, the stored first names from
      // prenumeSot and the stored birth date from dataNSot, and both spouses' Persoane rows
      // receive the new index.
      if(mysql3)
      {
          try {
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            con6y=null;
            cony=null;
            ResultSet rs6y = null; 
            // a connection to the mysql database
            con6y = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt13, decrypt23);
            cony = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt13, decrypt23);
            // create a java mysql database connection
            stmt6y = con6y.createStatement();
            stmt8xyz = cony.createStatement();
            
            rs8xyz = stmt8xyz.executeQuery("SELECT `index` FROM `" + numeBiserica + "`.`Familii` ORDER BY `index` DESC LIMIT 1");
                rezultatIndex=0;
                while(rs8xyz.next())
                {
                    rezultatIndex=rs8xyz.getInt(1);
                }
                rezultatIndex++;
                
               //Convertim data de naştere a soţului per ansamblu  
                format_ConverterF(dataNSot);
                Date datex = myStringToDateF(fF);
                Date datay = new Date();
                long diff2 = Math.abs(datay.getTime() - datex.getTime());
                long varsta = diff2 / (24 * 60 * 60 * 1000) / 365;
                String o_varsta=String.valueOf(varsta);
               //Convertim data serviciului civil in format sql
                format_ConverterF(Casute[2].getText().toString());
                String civil1=fF;
               //Convertim data serviciului religios in format sql
                format_ConverterF(Casute[3].getText().toString());
                String religios1=fF;
               //Convertim data naşterii pentru soţie iar vârsta se va calcula din acesta                
                format_ConverterF(dataNSotie);
                datex = myStringToDateF(fF);
                datay = new Date();
                diff2 = Math.abs(datay.getTime() - datex.getTime());
                varsta = diff2 / (24 * 60 * 60 * 1000) / 365;
                String Varstav=String.valueOf(varsta);
                String NumePrenume="";               
                String wordsArray[] = Casute[1].getText().toString().split (" ");    
                String primulCuvant = wordsArray[0]+" ";  
                NumePrenume = Casute[1].getText().toString().replaceAll(primulCuvant,NumePrenume);
                System.out.println("Cuvantul obtinut: "+NumePrenume); 
            // create a mysql database comand
            PreparedStatement adaugare = con6y.prepareStatement("INSERT INTO `" + numeBiserica + "`.`Familii` (" 
            +"`index` , `Nume Familie`, `Vârstă Soţ`, `Religie Soţ`, `Soţul frecventează biserica`, "
            +"`Numărul fişei de membru a soţului`, `Vârstă Soţie`, `Religie Soţie`,"
            + "`Soţia frecventează biserica`, `Numărul fişei de membru a soţiei`,"
            + "`Data Serviciului Civil`, `Data Serviciului Religios`,"
            + "`Nr. Copii`, `Alte persoane aflate în întreţinere`, `Prenume soţ soţie`,"
            + "`Alte Detalii`, `Data_n corespunzătoare`)"
            + " VALUES (?, ?, ?, ?, 'DA', ?, ?, ?, 'DA', ?, ?, ?, '0', ?, ?, ?, ?)");
            adaugare.setString(1, String.valueOf(rezultatIndex));
            adaugare.setString(2, numeFamilie);
            adaugare.setString(3, o_varsta);
            adaugare.setString(4, religieSot);
            adaugare.setString(5, indexSot);
            adaugare.setString(6, Varstav);
            adaugare.setString(7, religieSotie);
            adaugare.setString(8, indexSotie);
            adaugare.setString(9, civil1);
            adaugare.setString(10, religios1);
            adaugare.setString(11, Casute[9].getText().toString());
            adaugare.setString(12, prenumeSot);
            adaugare.setString(13, Casute[8].getText().toString());
            adaugare.setString(14, dataNSot);
            adaugare.executeUpdate();
            //Update la persoane
            stmt6y.executeUpdate("UPDATE `" + numeBiserica + "`.`Persoane" +"`" 
            + "SET `index_Familii` = '" + rezultatIndex +  "' "
            + " WHERE `Persoane`.`index` = '" + indexSot +"'");
            // The second update links the wife to the same new family index.
            stmt6y.executeUpdate("UPDATE `" + numeBiserica + "`.`Persoane" +"`" 
            + "SET `index_Familii` = '" + rezultatIndex +  "' "
            + " WHERE `Persoane`.`index` = '" + indexSotie+"'");
                       // close the database connection
            if (rs6y != null) {
                rs6y.close();
            }
            rs8xyz.close();
            con6y.close();
            } catch (Exception e) {
            System.err.println ("Exception: " + e.getMessage() );
            JOptionPane.showMessageDialog(fram1, "Familia nu a putut fi introdusă în baza de date!");
            return;
            }
       O_fereastra(fereastra_adauga);
      }
    }
    /**
     * Closes the form and shows a small modal success dialog; its button and its close box both
     * write "true" to fereastra_adauga.
     */
    public void O_fereastra(final JLabel fereastra_adauga)
    {
       fram1.dispose();
       JDialog framexx = new JDialog();
       framexx.setModalityType(JDialog.ModalityType.APPLICATION_MODAL);
       framexx.setTitle("Succes!!");
       JLabel felicitari=new JLabel("       Felicitări! Ați introdus noua familie în baza de date!");  
       JButton butonx2=new JButton("  Ieşire  ");
       JPanel panx2=new JPanel();
       panx2.add(butonx2);
       JPanel panelNecesar2=new JPanel();
       JScrollPane Scroll2=new JScrollPane(panelNecesar2);
       panelNecesar2.setLayout(new BoxLayout(panelNecesar2,BoxLayout.Y_AXIS));
       Container pan2 = framexx.getContentPane();
       panelNecesar2.add(felicitari);
       butonx2.addActionListener(new ActionListener() {
       @Override
       public void actionPerformed(ActionEvent e)  { fereastra_adauga.setText("true");framexx.dispose(); } });
       pan2.add (Scroll2, BorderLayout.CENTER);
       pan2.add(panx2, BorderLayout.SOUTH);
       framexx.addWindowListener(new WindowAdapter() {
         @Override
         public void windowClosing(WindowEvent e) {
             fereastra_adauga.setText("true");
         }
     });
       framexx.pack();
       framexx.setLocation(450, 220);
       framexx.setSize(340, 110);
       framexx.setVisible (true);                            
    }    
}
