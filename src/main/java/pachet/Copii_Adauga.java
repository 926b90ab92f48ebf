/*
 * Builds a modal form that adds a child to an already selected family, checks what was typed,
 * stores the child in a MySQL database and refreshes the caller's tables. The constructor lays out
 * the form, wires its listeners and shows it. The save button's handler validates the fields and
 * then calls rutina_mysql, which inserts the row, recounts the family's children and opens a
 * success dialog through O_fereastra. ActualizareTabelCopii then reloads the children table. The
 * fields Casute, Combo1 to Combo5 and binecuvantarex hold the form state that every step reads.
 * Closing or finishing the form sets the caller's fereastra_adauga label text to "true".
 */
package pachet;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.FileReader;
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

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

public class Copii_Adauga {

    /**
     * Set from nume_familie in the constructor; the success message in O_fereastra shows this
     * value.
     */
    public String NumeFamilie;
    public JCheckBox binecuvantarex;
    public String numeFamilie;
    public  ResultSet rs8xyz;
    /**
     * Output slot shared by format_ConverterF and format_Converter2F; callers must read it right
     * after each call, because the next conversion overwrites it.
     */
    public  String fF;

    public  StringBuilder dataNastere;
    public  StringBuilder dataBinecuvantarii;

    public  Statement stmt6x;
    public  Connection con6x;

    public  Connection con6y;
    public  Connection cony;
    public  Statement stmt6y;
    public  Statement stmt8xyz;
    /**
     * Index given to the new child: one more than the highest index already in the children table,
     * or 1 when that table is empty.
     */
    public  int rezultatIndex;

    public  ResultSet rs6x;
    public  ResultSet   resultsetx  ;
    public  JDialog fereastrax;
    public  JTextField   Searchx;
    public  Connection con2x;
    public  String Rezultatx;
    public  Connection con3x;
    public  ResultSet resultset2x;
    public  Statement stmt3x;
    public JButton Adaugax;
    public JPanel controls23;
    public JPanel controls33;
    public JPanel controls43;

    public JScrollPane scrollPane13;
    /**
     * The constructor calls Partitia() on this before rutina_mysql and ActualizareTabelCopii build
     * the settings file path from its Partitia1 value.
     */
    public CalePartitie partitia;
    /**
     * Holds the user.name system property, used as the folder under /Users/ in the settings file
     * path.
     */
    public  String computername3;
    public int i3;
    public String user13;
   public String pass13;
    public Object[][] datax;
    public String[] coloanex ;
    public JTable tablex;
    public DefaultTableModel modelx;
    public int Dimensiunex;
    public  int[] widthx;
    public TableColumn[] colx;
    public int Rindx;
    public int Coloanax;
    /**
     * The decoded first and second lines of the settings file, passed as user name and password to
     * every DriverManager.getConnection call here.
     */
    public String decrypt13;
    public String decrypt23;
    public JDialog fram1;
    /**
     * Labels for the 11 form rows, where Denumiri[i] sits in panx[i]. Text fields exist only in
     * rows 0, 1, 2, 4, 9 and 10, so Casute[3], Casute[4] and Casute[5] pair with Denumiri[4],
     * Denumiri[9] and Denumiri[10].
     */
    public JLabel[] Denumiri;
   public JTextField[] Casute;
    public JComboBox Combo1;
    public JComboBox Combo2;
    public JComboBox Combo3;
    public JComboBox Combo4;
    public JComboBox Combo5;
    public JButton butonx;
    public JScrollPane scrollPane;
    public JScrollPane scrollPane3;
    public JPanel panel;
    public JPanel[] panx;
    public Container pane;
    public JPanel panxx5;
        /**
         * Set by the save handler when any required field is empty; valid is cleared when a date
         * field fails isValidDate.
         */
        public  boolean conditie;
    public boolean valid;
    public JDialog frame_date;
        public String numeBiserica;

    
    
    
        /**
         * Builds the form and shows it. Because the dialog is application-modal, the final
         * setVisible call does not return until the dialog is hidden. name selects the database
         * schema and index_familie the family, and table, dataF, tableP and Rind are handed on to
         * the save path.
         */
        public Copii_Adauga (final javax.swing.JTable table,     final javax.swing.table.DefaultTableModel model,final javax.swing.JScrollPane scrollPane1, final String name, final JLabel fereastra_adauga, final javax.swing.JTable tableP,  final JInternalFrame fereastra, final javax.swing.table.DefaultTableModel modelP,int RindF, int Rind, Object[][] dataF , Object[][] data, final javax.swing.JScrollPane scrollPaneP,  final javax.swing.JComboBox CautareSpecificaF, final javax.swing.JTextField SearchF, JLabel conditie_selectie, JLabel FamiliaC, String index_familie, String nume_familie ) {
     numeBiserica = name;
computername3 = System.getProperty("user.name");

      partitia = new CalePartitie();
    partitia.Partitia();

       fram1 = new JDialog();
      fram1.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
      fram1.setTitle("Adaugă un copil familiei selectate!");
      pane = fram1.getContentPane();
      pane.setLayout(new BorderLayout());
      panel = new JPanel();
      scrollPane = new JScrollPane(panel);
      panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));

      panxx5 = new JPanel();
NumeFamilie = nume_familie;
numeFamilie = nume_familie;

// Eleven fixed-size rows stacked by the vertical BoxLayout. Each row uses a null layout, so every
// component placed in it needs an explicit setSize and setLocation or it will not appear.
panx = new JPanel[11];
Denumiri = new JLabel[11];
Casute = new JTextField[6];

for (int i=0; i<11; i++) {
panx[i] = new JPanel();
panx[i].setLayout(null);
panx[i].setPreferredSize(new Dimension(590, 40));
panx[i].setMaximumSize(new Dimension(590, 40));
panx[i].setMinimumSize(new Dimension(590, 40));
panel.add(panx[i]);
}
 
Denumiri[0] = new JLabel("Numele copilului:");
Denumiri[0].setSize(100,30);
Denumiri[0].setLocation(10,10);
Casute[0] = new JTextField(20);
Casute[0].setSize(240,30);
Casute[0].setLocation(115,10);
panx[0].add(Denumiri[0]);
panx[0].add(Casute[0]);


 
Denumiri[1] = new JLabel("Prenumele copilului:");
Denumiri[1].setSize(120,30);
Denumiri[1].setLocation(10,10);
Casute[1] = new JTextField(20);
Casute[1].setSize(240,30);
Casute[1].setLocation(130,10);
panx[1].add(Denumiri[1]);
panx[1].add(Casute[1]);


// The birth date must be typed as dd.mm.yyyy; the save handler checks it with isValidDate.
Denumiri[2] = new JLabel("Data na\u0219terii (zz.ll.aaaa):");
Denumiri[2].setSize(145,30);
Denumiri[2].setLocation(10,10);
Casute[2] = new JTextField(20);
Casute[2].setSize(240,30);
Casute[2].setLocation(153,10);
panx[2].add(Denumiri[2]);
panx[2].add(Casute[2]);


Denumiri[3] = new JLabel("A fost adus la binecuvântare:");
Denumiri[3].setSize(200,30);
Denumiri[3].setLocation(10,10);
// Each combo box starts on "ALEGE", which the save handler treats as no answer given.
Combo1 = new JComboBox();
Combo1.setSize(110,30);
Combo1.setLocation(180,10);
Combo1.addItem("ALEGE");
Combo1.addItem("DA");
Combo1.addItem("NU");
panx[3].add(Denumiri[3]);
panx[3].add(Combo1);


// Disabled until Combo1 shows "DA". Ticking it is the only way to make the blessing-date field
// Casute[3] editable.
binecuvantarex = new JCheckBox();
binecuvantarex.setSize(30,20);
binecuvantarex.setLocation(10,15);
binecuvantarex.setEnabled(false);


Denumiri[4]  = new JLabel("Data binecuvântării (zz.ll.aaaa):");
Denumiri[4].setSize(185,30);
Denumiri[4].setLocation(40,10);
Casute[3] = new JTextField(20);
Casute[3].setSize(240,30);
Casute[3].setLocation(222,10);
// Read-only at start. The save handler requires and validates Casute[3] only while it is editable.
Casute[3].setEditable(false);
panx[4].add(binecuvantarex);
panx[4].add(Denumiri[4]);
panx[4].add(Casute[3]);


        // Clears Casute[3] on every toggle, so unticking discards a typed date and ticking always
        // starts from an empty field.
        binecuvantarex.addItemListener((new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
             if (binecuvantarex.isSelected()) {
            Casute[3].setEditable(true);
            Casute[3].setText("");
             } else {
            Casute[3].setEditable(false);
            Casute[3].setText("");
                
             }

        } }));


// Enables the checkbox only for "DA". Any other choice also unticks it, which through the item
// listener above locks and empties Casute[3].
ActionListener actionxx1 = new ActionListener() {
public void actionPerformed(ActionEvent actionEvent) {
ItemSelectable is = (ItemSelectable)actionEvent.getSource();


try {
// selectedString returns the text "null" when nothing is selected, so equals is never called on a
// null value.
if (Copii_Adauga.selectedString(is).equals("DA")){
binecuvantarex.setEnabled(true);
} else {
binecuvantarex.setEnabled(false);
binecuvantarex.setSelected(false);

}
}  catch (Exception e){
// An error here is only printed, and the checkbox keeps its previous state.
System.err.println("Exception: "+e.getMessage());
}


}
};
      
       

Combo1.addActionListener(actionxx1);




Denumiri[5] = new JLabel("Actualii p\u0103rin\u021bi sunt adoptivi:");
Denumiri[5].setSize(200,30);
Denumiri[5].setLocation(10,10);
Combo2 = new JComboBox();
Combo2.setSize(110,30);
Combo2.setLocation(175,10);
Combo2.addItem("ALEGE");
Combo2.addItem("DA");
Combo2.addItem("NU");
panx[5].add(Denumiri[5]);
panx[5].add(Combo2);


Denumiri[6] = new JLabel("Este membru în biserică:");
Denumiri[6].setSize(150,30);
Denumiri[6].setLocation(10,10);
Combo3 = new JComboBox();
Combo3.setSize(110,30);
Combo3.setLocation(160,10);
Combo3.addItem("ALEGE");
Combo3.addItem("DA");
Combo3.addItem("NU");
panx[6].add(Denumiri[6]);
panx[6].add(Combo3);


Denumiri[7] = new JLabel("Frecventează biserica:");
Denumiri[7].setSize(140,30);
Denumiri[7].setLocation(10,10);
Combo4 = new JComboBox();
Combo4.setSize(110,30);
Combo4.setLocation(147,10);
Combo4.addItem("ALEGE");
Combo4.addItem("DA");
Combo4.addItem("NU");
panx[7].add(Denumiri[7]);
panx[7].add(Combo4);



Denumiri[8] = new JLabel("Frecventează altă biserica:");
Denumiri[8].setSize(160,30);
Denumiri[8].setLocation(10,10);
Combo5 = new JComboBox();
Combo5.setSize(110,30);
Combo5.setLocation(170,10);
Combo5.addItem("ALEGE");
Combo5.addItem("DA");
Combo5.addItem("NU");
panx[8].add(Denumiri[8]);
panx[8].add(Combo5);



Denumiri[9] = new JLabel("Activit\u0103\u021bi \u00een biseric\u0103:");
Denumiri[9].setSize(120,30);
Denumiri[9].setLocation(10,10);
Casute[4] = new JTextField(20);
Casute[4].setSize(350,30);
Casute[4].setLocation(130,10);
panx[9].add(Denumiri[9]);
panx[9].add(Casute[4]);


Denumiri[10] = new JLabel("Alte detalii:");
Denumiri[10].setSize(70,30);
Denumiri[10].setLocation(10,10);
Casute[5] = new JTextField(20);
Casute[5].setSize(350,30);
Casute[5].setLocation(80,10);
panx[10].add(Denumiri[10]);
panx[10].add(Casute[5]);





butonx = new JButton("Adaugă Copilul la Familia Selectată");
butonx.setSize(470,30);
butonx.setLocation(40,10);
panxx5.add(butonx);




// Added without a constraint, the scroll pane takes the BorderLayout centre, while the button
// panel goes to the south edge.
pane.add(scrollPane);
pane.add(panxx5, BorderLayout.SOUTH);



fram1.addWindowListener(new WindowAdapter()
{
 public void windowClosing(WindowEvent e)
{
// The caller's label text becomes "true" whenever the user closes the form from the window frame.
fereastra_adauga.setText("true");
}
});
 


  
fram1.addComponentListener(new ComponentListener() {
  public void componentHidden(ComponentEvent e) {
      // Hiding the dialog also reports "true" through the caller's label.
      fereastra_adauga.setText("true");
  }

  public void componentMoved(ComponentEvent e) {
    System.out.println("dialog moved");
  }

  public void componentResized(ComponentEvent e) {
    System.out.println("dialog resized");
  }

  public void componentShown(ComponentEvent e) {
    System.out.println("dialog shown");
  }
});



// Works in three passes. First, labels of rows that are now filled go back to black. Next, every
// required row that is still empty is marked red and listed. Last, both dates are checked. The
// child is saved only when nothing is missing and both dates pass.
butonx.addActionListener(new ActionListener() {
         
public void actionPerformed(ActionEvent e) {
    // Reset on every click, so a failed earlier attempt does not block this one.
    valid = true;
conditie = false;

// panelNecesar collects the empty fields and panelNecesar2 the badly formatted dates; each list is
// shown in its own dialog.
JPanel panelNecesar = new JPanel();
JScrollPane Scroll = new JScrollPane(panelNecesar);
  panelNecesar.setLayout(new BoxLayout(panelNecesar, BoxLayout.Y_AXIS));

JLabel titlu = new JLabel("Următoarele elemente sunt necompletate:");
titlu.setSize(330,30);
titlu.setLocation(10,10);
JPanel panelTitlu = new JPanel();
panelTitlu.setLayout(null);
panelTitlu.setPreferredSize(new Dimension(330, 50));
panelTitlu.setMaximumSize(new Dimension(330, 50));
panelTitlu.setMinimumSize(new Dimension(330, 50));
panelTitlu.add(titlu);
panelNecesar.add(panelTitlu);



JPanel panelNecesar2 = new JPanel();
JScrollPane Scroll2 = new JScrollPane(panelNecesar2);
panelNecesar2.setLayout(new BoxLayout(panelNecesar2, BoxLayout.Y_AXIS));

JLabel titlu2 = new JLabel("Următoarele date sunt introduse incorect:");
titlu2.setSize(330,30);
titlu2.setLocation(10,10);
JPanel panelTitlu2 = new JPanel();
panelTitlu2.setLayout(null);
panelTitlu2.setPreferredSize(new Dimension(330, 50));
panelTitlu2.setMaximumSize(new Dimension(330, 50));
panelTitlu2.setMinimumSize(new Dimension(330, 50));
panelTitlu2.add(titlu2);
panelNecesar2.add(panelTitlu2);



// Each entry is built as "- " followed by the row's label text, and x is reset to "- " after each
// entry is added.
String x = "- ";
JLabel xx = new JLabel();
String x2 = "- ";
JLabel xx2 = new JLabel();



// Reset pass: a red label turns black once its field has text, so rows fixed since the last click
// stop being flagged.
for (int i=0; i<3; i++) {
if (!Casute[i].getText().toString().equals("") && Denumiri[i].getForeground().equals(Color.red)) {
Denumiri[i].setForeground(Color.black);
}}


// Casute[3] is paired with the label Denumiri[4].
if (!Casute[3].getText().toString().equals("") && Denumiri[4].getForeground().equals(Color.red)) {
Denumiri[4].setForeground(Color.black);
}

if (!Casute[4].getText().toString().equals("") && Denumiri[9].getForeground().equals(Color.red)) {
Denumiri[9].setForeground(Color.black);
}


if (!Casute[5].getText().toString().equals("") && Denumiri[10].getForeground().equals(Color.red)) {
Denumiri[10].setForeground(Color.black);
}


if (!Combo1.getSelectedItem().toString().equals("ALEGE") && Denumiri[3].getForeground().equals(Color.red)) {
Denumiri[3].setForeground(Color.black);
}

if (!Combo2.getSelectedItem().toString().equals("ALEGE") && Denumiri[5].getForeground().equals(Color.red)) {
Denumiri[5].setForeground(Color.black);
}

if (!Combo3.getSelectedItem().toString().equals("ALEGE") && Denumiri[6].getForeground().equals(Color.red)) {
Denumiri[6].setForeground(Color.black);
}

if (!Combo4.getSelectedItem().toString().equals("ALEGE") && Denumiri[7].getForeground().equals(Color.red)) {
Denumiri[7].setForeground(Color.black);
}


if (!Combo5.getSelectedItem().toString().equals("ALEGE") && Denumiri[8].getForeground().equals(Color.red)) {
Denumiri[8].setForeground(Color.black);
}




// A text field counts as missing only while it is editable; rows 0 to 2 always are.
for (int i=0; i<3; i++) {
if (Casute[i].isEditable() && Casute[i].getText().toString().equals("")) {
    Denumiri[i].setForeground(Color.red);
    x = x + Denumiri[i].getText().toString();
    xx = new JLabel(x);
    xx.setForeground(Color.red);
                            panelNecesar.add(xx);
                            x = "- ";
                            fram1.repaint();
                            conditie = true;
      
}
}
 


// An "ALEGE" answer counts as missing, just like an empty text field.
if (Combo1.getSelectedItem().toString().equals("ALEGE")) {
Denumiri[3].setForeground(Color.red);
x = x + Denumiri[3].getText().toString();
xx = new JLabel(x);
xx.setForeground(Color.red);
panelNecesar.add(xx);
x = "- ";
fram1.repaint();
conditie = true;
}








// The blessing date is required only while the checkbox has made Casute[3] editable.
if (Casute[3].isEditable() && Casute[3].getText().toString().equals("")) {
    Denumiri[4].setForeground(Color.red);
    x = x + Denumiri[4].getText().toString();
    xx = new JLabel(x);
    xx.setForeground(Color.red);
                            panelNecesar.add(xx);
                            x = "- ";
                            fram1.repaint();
                            conditie = true;
      
}




if (Combo2.getSelectedItem().toString().equals("ALEGE")) {
Denumiri[5].setForeground(Color.red);
x = x + Denumiri[5].getText().toString();
xx = new JLabel(x);
xx.setForeground(Color.red);
panelNecesar.add(xx);
x = "- ";
fram1.repaint();
conditie = true;
}

if (Combo3.getSelectedItem().toString().equals("ALEGE")) {
Denumiri[6].setForeground(Color.red);
x = x + Denumiri[6].getText().toString();
xx = new JLabel(x);
xx.setForeground(Color.red);
panelNecesar.add(xx);
x = "- ";
fram1.repaint();
conditie = true;
}


if (Combo4.getSelectedItem().toString().equals("ALEGE")) {
Denumiri[7].setForeground(Color.red);
x = x + Denumiri[7].getText().toString();
xx = new JLabel(x);
xx.setForeground(Color.red);
panelNecesar.add(xx);
x = "- ";
fram1.repaint();
conditie = true;
}


if (Combo5.getSelectedItem().toString().equals("ALEGE")) {
Denumiri[8].setForeground(Color.red);
x = x + Denumiri[8].getText().toString();
xx = new JLabel(x);
xx.setForeground(Color.red);
panelNecesar.add(xx);
x = "- ";
fram1.repaint();
conditie = true;
}





// Casute[4] and Casute[5] are editable from creation, so the activities and details rows are
// always required.
if (Casute[4].isEditable() && Casute[4].getText().toString().equals("")) {
    Denumiri[9].setForeground(Color.red);
    x = x + Denumiri[9].getText().toString();
    xx = new JLabel(x);
    xx.setForeground(Color.red);
                            panelNecesar.add(xx);
                            x = "- ";
                            fram1.repaint();
                            conditie = true;
      
}





if (Casute[5].isEditable() && Casute[5].getText().toString().equals("")) {
    Denumiri[10].setForeground(Color.red);
    x = x + Denumiri[10].getText().toString();
    xx = new JLabel(x);
    xx.setForeground(Color.red);
                            panelNecesar.add(xx);
                            x = "- ";
                            fram1.repaint();
                            conditie = true;
      
}

 
    
    
// Runs even when fields are missing. An empty birth date both lands in the missing list and fails
// here, but the bad-date dialog is shown only when nothing is missing.
if (!isValidDate(Casute[2].getText().toString())) {
                                    valid = false;
                                    Denumiri[2].setForeground(Color.red);
                                    x2 = x2 + Denumiri[2].getText().toString();
                                    xx2 = new JLabel(x2);
                                    xx2.setForeground(Color.red);
                                    panelNecesar2.add(xx2);
                                    x2 = "- ";
                                                             
                                   
                                } else {Denumiri[2].setForeground(Color.black);}



// A locked blessing-date field is skipped, and its label is set back to black.
if (Casute[3].isEditable() && !isValidDate(Casute[3].getText().toString())) {
                                    valid = false;
                                    Denumiri[4].setForeground(Color.red);
                                    x2 = x2 + Denumiri[4].getText().toString();
                                    xx2 = new JLabel(x2);
                                    xx2.setForeground(Color.red);
                                    panelNecesar2.add(xx2);
                                    x2 = "- ";
                                                             
                                   
                                } else {Denumiri[4].setForeground(Color.black);}






// The missing-fields dialog takes priority. Only when every field is filled does an invalid date
// open the bad-date dialog; otherwise the save runs.
if (conditie == false) {
  if (valid == false) {
 // Lists the invalid dates. Its exit button closes only this dialog, so the form stays open for
 // correction.
 JDialog framexx = new JDialog();
framexx.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
framexx.setTitle("Date necompletate1!");
Container pan2 = framexx.getContentPane();
JButton butonx2 = new JButton("  Ie\u015fire  ");
panelNecesar2.add(butonx2);

butonx2.addActionListener(new ActionListener() {
public void actionPerformed(ActionEvent e) {
framexx.dispose();
}
});

pan2.add(Scroll2);
framexx.pack();
framexx.setLocation(500, 50);
framexx.setSize(400, 550);
framexx.setVisible(true);


        } else {
if (conditie == false) {
    System.out.println("EXECUTIE SIGURA!!!!!");

// A locked blessing-date field is empty, and the substring calls in format_ConverterF need ten
// characters. A fixed placeholder date is therefore written in, and ActualizareTabelCopii later
// shows it as a blank cell.
if (Casute[3].isEditable() == false) {
Casute[3].setText("01.01.1800");
}



// On success, rutina_mysql disposes the form and opens the modal success dialog, so
// ActualizareTabelCopii runs only after that dialog closes. On a database error it shows the error
// and returns, and the lines below still run.
rutina_mysql(fereastra_adauga,  index_familie, tableP, Rind);
        ActualizareTabelCopii(table, dataF, index_familie);
        fereastra_adauga.setText("true");
        fram1.dispose();
    
}}

} else {

// Lists the empty fields; its exit button closes only this dialog and leaves the form open.
frame_date = new JDialog();
      frame_date.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
      frame_date.setTitle("Date necompletate!");
      Container pan = frame_date.getContentPane();
      JButton butonx = new JButton("  Ie\u015fire  ");
panelNecesar.add(butonx);

butonx.addActionListener(new ActionListener() {
public void actionPerformed(ActionEvent e) {
frame_date.dispose();

}
});

pan.add(Scroll);
frame_date.pack();
frame_date.setLocation(500, 50);
frame_date.setSize(400, 550);
frame_date.setVisible(true);








}

  

}
 


   } );












      // Calling setSize after pack replaces the packed size with a fixed 600 by 510 window.
      fram1.setResizable(false);
      fram1.pack();
         fram1.setLocation(250, 40);
 fram1.setSize(600,510);
 fram1.setVisible(true);
 






}

 /**
  * Accepts only strict dd.MM.yyyy text. A null value fails. The trimmed text must have exactly the
  * pattern's ten characters, so a single-digit day or month fails even though it would parse.
  */
 public  boolean isValidDate(String inDate) {

    if (inDate == null)
    return false;

    //set the format to use as a constructor argument
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");

        if (inDate.trim().length() != dateFormat.toPattern().length())
    return false;

    // Without non-lenient parsing, SimpleDateFormat would roll a day of 32 or a month of 13 into
    // later dates and accept the input.
    dateFormat.setLenient(false);

    try {
    //parse the inDate parameter
    dateFormat.parse(inDate.trim());
    }
    catch (ParseException pe) {
    return false;
    }
    return true;
}

   /**
    * Turns yyyy-MM-dd into dd.MM.yyyy by fixed positions: characters 0 to 3 are the year, 5 and 6
    * the month, and 8 and 9 the day, so YYYY-MM-DD becomes DD.MM.YYYY. Input shorter than ten
    * characters throws StringIndexOutOfBoundsException.
    */
   public void format_Converter2F(String s) {
String anul = s.substring(0,4);
String luna = s.substring(5,7);
String ziua = s.substring(8,10);
 fF = ziua+"."+luna+"."+anul;

}


   /**
    * The reverse of format_Converter2F: DD.MM.YYYY becomes YYYY-MM-DD, taking the day from
    * characters 0 and 1, the month from 3 and 4, and the year from 6 to 9.
    */
   public void format_ConverterF(String s) {
String zi = s.substring(0,2);
String luna = s.substring(3,5);
String an = s.substring(6,10);
 fF = an+"-"+luna+"-"+zi;
}

/**
 * Parses yyyy-MM-dd text into a Date. The cast relies on DateFormat.getInstance returning a
 * SimpleDateFormat, and df and sdf are the same object, so the applied pattern also governs
 * df.parse.
 */
public Date myStringToDateF(String s) throws ParseException {
    DateFormat df = DateFormat.getInstance ();
    SimpleDateFormat sdf = (SimpleDateFormat) df;
    sdf.applyPattern ("yyyy-MM-dd");
    return df.parse (s);
  }



/**
 * Inserts the form as a new child row, recounts the family's children, and writes that count to
 * the family row and to column 12 of table at row Rind. Any failure after the settings file is
 * read shows an error dialog and returns before the success dialog.
 */
public void rutina_mysql(JLabel fereastra_adauga, String index_familie, javax.swing.JTable table, int Rind) {
try{
//CALE MYSQL
BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1+"/Users/"+computername3+"/.Evidenta_biserici/mysql_user")); 

// The settings file needs at least two lines. At end of file readLine returns null and toString
// throws; the catch below only prints this and leaves decrypt13 and decrypt23 as they were.
user13=in.readLine().toString();
pass13=in.readLine().toString();

//Decriptare Mesaje

decrypt13=SimpleStringCipher.decrypt(user13) ;//Mesaj Decriptat
 decrypt23=SimpleStringCipher.decrypt(pass13) ;//Mesaj Decriptat

}
catch (Exception eeee) {
System.err.println("Exception: cvx "+eeee.getMessage()); 
} 



        try 
        { 
            // Loads the MySQL JDBC driver class by name so that DriverManager can find it.
            Class.forName("com.mysql.jdbc.Driver").newInstance();
con6y=null;
cony=null;
  

       ResultSet rs6y=null;
 // con6y is used for the insert and cony for the index lookup, the count and the family update.
 con6y = DriverManager.getConnection("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8", decrypt13,decrypt23);
cony = DriverManager.getConnection("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8", decrypt13,decrypt23);
  
         stmt6y = con6y.createStatement();
           stmt8xyz = cony.createStatement();
          Statement stmtx = cony.createStatement();
ResultSet rsx;



// Takes the single highest existing index by sorting in descending order and limiting the result
// to one row.
rs8xyz=stmt8xyz.executeQuery("SELECT `index` FROM `"+identificator(numeBiserica)+"`.`Nume Copii` ORDER BY `index` DESC LIMIT 1");
rezultatIndex=0;
while(rs8xyz.next()) {
              rezultatIndex=rs8xyz.getInt(1);  

    }

// An empty table leaves rezultatIndex at 0, so the first child gets index 1; otherwise the highest
// index plus one is used, for example 7 becomes 8.
rezultatIndex++;


         

// The birth date is converted to yyyy-MM-dd, both for storage and for the age computation below.
format_ConverterF(Casute[2].getText().toString());
String Data_nastere = fF;

Date datex = myStringToDateF(fF);
                         
                         
                        
                           Date datay = new Date();
                           

                             // Takes the absolute difference in milliseconds, so a birth date in
                             // the future also yields a positive age.
                             long diff2 = Math.abs(datay.getTime()-datex.getTime());
                             

                             // Converts to whole days, then to years by integer division by 365.
                             // For example, 4000 days gives 10, and leap days are not accounted
                             // for.
                             long varsta = (((diff2 / (1000*60*60*24))));
                             varsta = varsta/365;
                            
                             String Varstav = String.valueOf(varsta);




// Holds either the typed blessing date or the placeholder written by the save handler, in both
// cases converted to yyyy-MM-dd.
format_ConverterF(Casute[3].getText().toString());
String Data_binecuvantarii = fF;

       // values are bound as parameters so text typed by the user cannot alter the statement
       PreparedStatement insertCopil = con6y.prepareStatement("INSERT INTO `"+identificator(numeBiserica)+"`.`Nume Copii` ("+"`index` , `Copil \u00een via\u0163\u0103`, `Numele Copilului`, `Prenumele Copilului`, `Data Na\u015fterii a Copilului`, "+"`V\u00e2rsta Copilului`, `Adus la Binecuv\u00e2ntare`, `Data Binecuv\u00e2nt\u0103rii`,"+"`Orfan`, `Membru \u00een biseric\u0103`,"+"`Frecventeaz\u0103 biserica`, `Frecventeaz\u0103 alt\u0103 biseric\u0103`,"+"`Activit\u0103\u0163i \u00een biseric\u0103`, `Alte Detalii`, `index_familie`)"+" VALUES (?, 'DA', ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
       insertCopil.setString(1, String.valueOf(rezultatIndex));
       insertCopil.setString(2, Casute[0].getText().toString());
       insertCopil.setString(3, Casute[1].getText().toString());
       insertCopil.setString(4, Data_nastere);
       insertCopil.setString(5, Varstav);
       // The combo answers are stored as their text, "DA" or "NU"; validation stops "ALEGE" from
       // reaching this point.
       insertCopil.setString(6, Combo1.getSelectedItem().toString());
       insertCopil.setString(7, Data_binecuvantarii);
       insertCopil.setString(8, Combo2.getSelectedItem().toString());
       insertCopil.setString(9, Combo3.getSelectedItem().toString());
       insertCopil.setString(10, Combo4.getSelectedItem().toString());
       insertCopil.setString(11, Combo5.getSelectedItem().toString());
       insertCopil.setString(12, Casute[4].getText().toString());
       insertCopil.setString(13, Casute[5].getText().toString());
       insertCopil.setString(14, index_familie);
       insertCopil.executeUpdate();
           




// The number of rows returned for this family becomes the child count written below.
PreparedStatement selectCopii = cony.prepareStatement("SELECT `index` FROM `"+identificator(numeBiserica)+"`.`Nume Copii` WHERE `Nume Copii`.`index_familie` LIKE ?");
selectCopii.setString(1, index_familie);
rsx = selectCopii.executeQuery();
int indexCop=0;
while (rsx.next()) {indexCop++; }

PreparedStatement updateFamilie = cony.prepareStatement("UPDATE `"+identificator(numeBiserica)+"`.`Familii` "+"SET `Nr. Copii` = ? "+"WHERE `Familii`.`index` = ?");
updateFamilie.setString(1, String.valueOf(indexCop));
updateFamilie.setString(2, index_familie);
updateFamilie.executeUpdate();
// Keeps the caller's family table in step with the new count without reloading it.
table.setValueAt(indexCop, Rind, 12);



           
 if (rs6y != null) { rs6y.close();}

        rs8xyz.close();


               con6y.close();


        } 
        catch (Exception e) 
        { 
            System.err.println("Exception: "+e.getMessage()); 
            JOptionPane.showMessageDialog(fram1, "Copilul nu a fost ad\u0103ugat: "+e.getMessage(), "Eroare!", JOptionPane.ERROR_MESSAGE);
            return;
        } 

// Reached only when no exception was thrown in the database block above.
O_fereastra(fereastra_adauga);
        
}
   
   /**
    * Disposes the form and shows a modal success dialog naming NumeFamilie. Both its exit button
    * and closing its window set fereastra_adauga to "true".
    */
   public void O_fereastra(JLabel fereastra_adauga) {
       
fram1.dispose();
       
       
 JDialog framexx = new JDialog();
  framexx.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
  framexx.setTitle("Succes!!");
JLabel felicitari = new JLabel("       Felicit\u0103ri! A\u021bi ad\u0103ugat un copil familiei "+NumeFamilie+"!");
JButton butonx2 = new JButton("  Ie\u015fire  ");
JPanel panx2 = new JPanel();
panx2.add(butonx2);

JPanel panelNecesar2 = new JPanel();
JScrollPane Scroll2 = new JScrollPane(panelNecesar2);
panelNecesar2.setLayout(new BoxLayout(panelNecesar2, BoxLayout.Y_AXIS));
Container pan2 = framexx.getContentPane();
panelNecesar2.add(felicitari);

butonx2.addActionListener(new ActionListener() {
public void actionPerformed(ActionEvent e) {
fereastra_adauga.setText("true");
framexx.dispose();

}
});

pan2.add(Scroll2,BorderLayout.CENTER);
  pan2.add(panx2,BorderLayout.SOUTH);

    framexx.addWindowListener(new WindowAdapter()
{
 public void windowClosing(WindowEvent e)
{
fereastra_adauga.setText("true");
}
});


  framexx.pack();
framexx.setLocation(450, 220);
// Calling setSize after pack fixes the dialog at 340 by 110 whatever the packed size was.
framexx.setSize(340, 110);
framexx.setVisible(true);








}

/**
 * Doubles each backtick so the church name can sit inside a backtick-quoted schema name; for
 * example a`b becomes a``b. A null name returns null, which string concatenation turns into the
 * text null.
 */
private static String identificator(String nume) {
        return (nume == null) ? null : nume.replace("`", "``");
}

/**
 * Returns the first selected object as a String, or the text "null" when nothing is selected. The
 * cast assumes the items are Strings, which holds for Combo1.
 */
private static String selectedString(ItemSelectable is) {
Object[] selected = is.getSelectedObjects();
        return ((selected.length == 0) ?
         "null" : (String)selected[0]);
}


 /**
  * Reloads every child of the family into tableCopii, ordered by first name ascending. It reads
  * the settings file again before connecting.
  */
 public void ActualizareTabelCopii(javax.swing.JTable tableCopii, Object[][] data, String index_familie) {
 
 
 
 
 //CALE MYSQL
try{
    BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1+"/Users/"+computername3+"/.Evidenta_biserici/mysql_user")); 

user13=in.readLine().toString();
 pass13=in.readLine().toString();

//Decriptare Mesaje

 decrypt13=SimpleStringCipher.decrypt(user13) ;//Mesaj Decriptat
 decrypt23=SimpleStringCipher.decrypt(pass13) ;//Mesaj Decriptat

} catch (Exception eeee) {
System.err.println("Exception: cvx "+eeee.getMessage()); }


 try {
 
     
    DefaultTableModel model2F = (DefaultTableModel) tableCopii.getModel();
	    // Empties the model's row data before refilling, so the table shows only this family's
	    // children.
	    model2F.getDataVector().removeAllElements();


    Connection conFamilii = DriverManager.getConnection("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8", decrypt13,decrypt23);
              
PreparedStatement stmtFamilii = conFamilii.prepareStatement("SELECT * FROM `"+identificator(numeBiserica)+"`.`Nume Copii` WHERE ((`Nume Copii`.`index_familie` LIKE ?)) ORDER BY `Nume Copii`.`Prenumele Copilului` ASC");
stmtFamilii.setString(1, index_familie);
ResultSet resultFamilii = stmtFamilii.executeQuery();

try {

 int i1F = 0;

while (resultFamilii.next()) {
     


                            // Each result adds a new row built from data, then setValueAt
                            // overwrites its cells. Rows start from zero after the clear, so i1F
                            // is the new row's position.
                            model2F.addRow(data);
                           
                          // Cell 0 shows a row number starting at 1, not the database index, which
                          // goes into cell 13.
                          tableCopii.setValueAt(i1F+1,i1F,0);
                          tableCopii.setValueAt(resultFamilii.getString(3),i1F,1);
                          tableCopii.setValueAt(resultFamilii.getString(4),i1F,2);
                         

  
 
                            
                            //Converter format data dată de baza de date
                            
                            format_Converter2F(resultFamilii.getString(5));
                       
                          tableCopii.setValueAt(fF,i1F,3);
                          

                           
                          tableCopii.setValueAt(resultFamilii.getString(7),i1F,4);
                           


//Converter format data dată de baza de date
                            
                            format_Converter2F(resultFamilii.getString(8));
                            // The placeholder date stored when no blessing date was given is shown
                            // as an empty cell.
                            if (!(fF.equals("01.01.1800"))) {
                            tableCopii.setValueAt(fF,i1F,5);
                            } else {
                                tableCopii.setValueAt("",i1F,5);
                            }
                            
                             tableCopii.setValueAt(resultFamilii.getString(9),i1F,6);
                              tableCopii.setValueAt(resultFamilii.getString(10),i1F,7);
                              tableCopii.setValueAt(resultFamilii.getString(11),i1F,8);
                                tableCopii.setValueAt(resultFamilii.getString(12),i1F,9);
                                tableCopii.setValueAt(resultFamilii.getString(13),i1F,10);
                                 tableCopii.setValueAt(resultFamilii.getString(14),i1F,11);
                                 tableCopii.setValueAt(resultFamilii.getString(15),i1F,12);
                                 tableCopii.setValueAt(resultFamilii.getString(1),i1F,13);

    
  
    i1F++;

}
tableCopii.clearSelection();
i1F = 0;

// Close the result set
      resultFamilii.close(); 
} catch   (SQLException ex) {
        // A failure while reading rows is logged here, and the connection is still closed below.
        Logger.getLogger(Persoane.class.getName()).log(Level.SEVERE, null, ex);
    }

// Close the connection
conFamilii.close();
}
    catch (SQLException ex) {
        // A connection or query failure is only printed, and the table keeps whatever rows were
        // added before it.
        System.out.println("Exception: " + ex.getMessage());
   }
    

   
}    



}
