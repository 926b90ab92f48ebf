/*
 * Copies the rows of a JDBC result set into a Swing table. Only rows whose result column 3 is
 * non-empty are copied, and each one becomes a single table row. For each copied row it appends a
 * blank row to the model. It then writes a 1-based counter, plain text fields, "1"/"0" flags
 * turned into words, dates formatted as dd.MM.yyyy, and an optional scaled photo into fixed table
 * columns up to index 61. The table must therefore have at least 62 columns. The row counter and
 * the last built icon live in fields rather than locals. An SQLException is logged and ends the
 * fill, and rows already written stay in place.
 */
package pachet;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

public class AddingActionCommandActionListenerSample {

    /**
     * Each date field is rebuilt for every copied row, so it holds only the latest row's date. The
     * StringBuilder object itself is placed in the cell, so the cell value is a builder, not a
     * String.
     */
    public StringBuilder dataNastere;
    public StringBuilder dataTransferIn;
    public StringBuilder dataTransferDin;
    public StringBuilder dataBinecuvantarii;
    public StringBuilder dataPlecare;
    public StringBuilder dataCazSpecial;
    public StringBuilder dataSlujitor;
    public StringBuilder dataVenireGrup;
    public StringBuilder dataBotez;
    public StringBuilder dataMembru;
    public String Rezultat;
    public String Rezultat2;
    public JTextField textField;
    /**
     * Index of the next table row to fill. It is reset to 0 on each call and advanced only for
     * copied rows, so after the call it equals the number of rows written.
     */
    public int i;
    public Persoane pers;
    public DefaultTableModel model3;
    public ImageIcon icon;
    public BufferedImage image;

    /**
     * Expects model to back table and to be empty on entry. Row i is written through table right
     * after the i-th addRow, so rows already in the model would be overwritten rather than
     * appended after.
     */
    public void ActualizareTabel(ResultSet resultSet,
            Object[][] emptyRow, DefaultTableModel model, JTable table) {
        new Date();
        // Formats a date such as 5 March 1990 as "05.03.1990", the form compared against
        // "01.01.1800" below.
        SimpleDateFormat dateformatDDMMYYYY = new SimpleDateFormat("dd.MM.yyyy");

        try {
            String value = "";
            i = 0;
            JLabel lbl = new JLabel();
            String path="";
            while (resultSet.next()) {
                // Result column 19 holds an image file path. An empty path means the row has no
                // photo, and icon then keeps whatever an earlier row left in it.
                if (!resultSet.getString(19).equals("")) {

                    path = resultSet.getString(19);
                    File file = new File(path);
                    try {
                        // ImageIO.read returns null when no installed reader can decode the file.
                        // Both that case and an IOException leave icon null.
                        image = ImageIO.read(file);
                    } catch (IOException ex) {
                        image = null;
                        Logger.getLogger(Persoane.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    if (image != null) {
                        // Scales the photo to 140 by 100 pixels, matching the 100-pixel row height
                        // set when the icon is placed.
                        Image newImg = image.getScaledInstance(140, 100, java.awt.Image.SCALE_SMOOTH);
                        icon = new ImageIcon(newImg);
                    } else {
                        icon = null;
                    }

                    lbl.setText(value);
                    lbl.setIcon(icon);
                }
                // Rows with an empty column 3 are skipped entirely: no model row is added and i
                // does not advance.
                if (!resultSet.getString(3).equals("")) {
                    /*
                     * Adding blank rows to the JTable model
                     */
                    model.addRow(emptyRow);
                    if (!resultSet.getString(19).equals("")) {
                        // The icon goes to column 61 only for rows with a path. Other rows keep
                        // whatever emptyRow holds there.
                        table.setValueAt(icon, i, 61);
                        table.setRowHeight(i, 100);
                    }

                    // Shows a 1-based number, so the third copied row displays 3.
                    table.setValueAt(i + 1, i, 0);
                    table.setValueAt(resultSet.getString(3), i, 1); // Numele
                    table.setValueAt(resultSet.getString(4), i, 2); // Prenume
                    // All ten dates are formatted before any is written. Each date is later
                    // written only when it differs from "01.01.1800", so that value leaves the
                    // cell blank.
                    dataNastere = new StringBuilder(dateformatDDMMYYYY.format(resultSet.getDate(5)));
                    dataBinecuvantarii = new StringBuilder(dateformatDDMMYYYY.format(resultSet.getDate(39)));
                    dataTransferIn = new StringBuilder(dateformatDDMMYYYY.format(resultSet.getDate(41)));
                    dataTransferDin = new StringBuilder(dateformatDDMMYYYY.format(resultSet.getDate(43)));
                    dataPlecare = new StringBuilder(dateformatDDMMYYYY.format(resultSet.getDate(45)));
                    dataCazSpecial = new StringBuilder(dateformatDDMMYYYY.format(resultSet.getDate(48)));
                    dataSlujitor = new StringBuilder(dateformatDDMMYYYY.format(resultSet.getDate(50)));
                    dataVenireGrup = new StringBuilder(dateformatDDMMYYYY.format(resultSet.getDate(52)));
                    dataBotez = new StringBuilder(dateformatDDMMYYYY.format(resultSet.getDate(55)));
                    dataMembru = new StringBuilder(dateformatDDMMYYYY.format(resultSet.getDate(58)));

                    // DATA NASTERE
                    if (!dataNastere.toString().equals("01.01.1800")) {
                        table.setValueAt(dataNastere, i, 3);
                    }
                    table.setValueAt(resultSet.getString(6), i, 4);
                    // Column 7 maps "1" to "bărbat" and "0" to "femeie". Any other value leaves
                    // the cell as emptyRow had it.
                    if (resultSet.getString(7).equals("1")) {
                        table.setValueAt("bărbat", i, 5);
                    } else if (resultSet.getString(7).equals("0")) {
                        table.setValueAt("femeie", i, 5);
                    }
                    table.setValueAt(resultSet.getString(8), i, 6);  // Nr. contact
                    table.setValueAt(resultSet.getString(9), i, 7);  // Adresa TARA
                    table.setValueAt(resultSet.getString(10), i, 8);  // Adresa JUD
                    table.setValueAt(resultSet.getString(11), i, 9);  // Adresa ORAS
                    table.setValueAt(resultSet.getString(12), i, 10);  // Adresa STRADA
                    table.setValueAt(resultSet.getString(13), i, 11);  // Adresa BLOC
                    table.setValueAt(resultSet.getString(14), i, 12);  // Adresa SCARA
                    table.setValueAt(resultSet.getString(15), i, 13);  // Adresa ETAJ
                    table.setValueAt(resultSet.getString(16), i, 14);  // Adresa APARTAMENT
                    table.setValueAt(resultSet.getString(17), i, 15);  // Adresa POSTALA
                    table.setValueAt(resultSet.getString(18), i, 16);  // Observatii
                    // Result column 19 is the photo path handled above, so from here the result
                    // index runs ahead of the table column: result 20 goes to table column 17.
                    table.setValueAt(resultSet.getString(20), i, 17);  // Loc nastere
                    if (resultSet.getString(21).equals("1")) {
                        // Column 21 maps "1" to "DA" and "0" to "NU". Any other value leaves the
                        // cell unset.
                        table.setValueAt("DA", i, 18);
                    } else if (resultSet.getString(21).equals("0")) {
                        table.setValueAt("NU", i, 18);
                    }
                    // Result column 27 is placed before 22 to 26, so table column 19 takes it and
                    // the next five columns take 22 to 26 in order.
                    table.setValueAt(resultSet.getString(27), i, 19);  //biserica venire
                    table.setValueAt(resultSet.getString(22), i, 20);  //tara venire
                    table.setValueAt(resultSet.getString(23), i, 21);  //jud venire
                    table.setValueAt(resultSet.getString(24), i, 22);  //oras venire
                    table.setValueAt(resultSet.getString(25), i, 23);  //strada venire
                    table.setValueAt(resultSet.getString(26), i, 24);  //numar venire
                    table.setValueAt(resultSet.getString(28), i, 25);  //bloc venire
                    table.setValueAt(resultSet.getString(29), i, 26);  //scara venire
                    table.setValueAt(resultSet.getString(30), i, 27);  //etaj venire
                    table.setValueAt(resultSet.getString(31), i, 28);  //apartament venire
                    table.setValueAt(resultSet.getString(32), i, 29);  //botez tara
                    table.setValueAt(resultSet.getString(33), i, 30);  //botez jud
                    table.setValueAt(resultSet.getString(34), i, 31);  //botez oras
                    table.setValueAt(resultSet.getString(35), i, 32);  //botez strada
                    table.setValueAt(resultSet.getString(36), i, 33);  //botez numar
                    table.setValueAt(resultSet.getString(37), i, 34);  //botez bloc
                    table.setValueAt(resultSet.getString(38), i, 35);
                    // From here most dates are followed by the text column that comes right after
                    // them in the result. For example, result 39 and 40 go to table columns 36 and
                    // 37.
                    if (!dataBinecuvantarii.toString().equals("01.01.1800")) {
                        table.setValueAt(dataBinecuvantarii, i, 36);
                    }
                    table.setValueAt(resultSet.getString(40), i, 37);
                    if (!dataTransferIn.toString().equals("01.01.1800")) {
                        table.setValueAt(dataTransferIn, i, 38);
                    }
                    table.setValueAt(resultSet.getString(42), i, 39);
                    if (!dataTransferDin.toString().equals("01.01.1800")) {
                        table.setValueAt(dataTransferDin, i, 40);
                    }
                    table.setValueAt(resultSet.getString(44), i, 41);
                    if (!dataPlecare.toString().equals("01.01.1800")) {
                        table.setValueAt(dataPlecare, i, 42);
                    }
                    table.setValueAt(resultSet.getString(46), i, 43);
                    table.setValueAt(resultSet.getString(47), i, 44);
                    if (!dataCazSpecial.toString().equals("01.01.1800")) {
                        table.setValueAt(dataCazSpecial, i, 45);
                    }
                    table.setValueAt(resultSet.getString(49), i, 46);
                    if (!dataSlujitor.toString().equals("01.01.1800")) {
                        table.setValueAt(dataSlujitor, i, 47);
                    }
                    table.setValueAt(resultSet.getString(51), i, 48);
                    if (!dataVenireGrup.toString().equals("01.01.1800")) {
                        table.setValueAt(dataVenireGrup, i, 49);
                    }
                    table.setValueAt(resultSet.getString(53), i, 50);
                    // The same DA/NU mapping as column 21, read from result column 54 into table
                    // column 51.
                    if (resultSet.getString(54).equals("1")) {
                        table.setValueAt("DA", i, 51);
                    } else if (resultSet.getString(54).equals("0")) {
                        table.setValueAt("NU", i, 51);
                    }
                    if (!dataBotez.toString().equals("01.01.1800")) {
                        table.setValueAt(dataBotez, i, 52);
                    }
                    table.setValueAt(resultSet.getString(56), i, 53);
                    table.setValueAt(resultSet.getString(57), i, 54);
                    if (!dataMembru.toString().equals("01.01.1800")) {
                        table.setValueAt(dataMembru, i, 55);
                    }
                    table.setValueAt(resultSet.getString(59), i, 56);
                    table.setValueAt(resultSet.getString(60), i, 57);
                    table.setValueAt(resultSet.getString(61), i, 58);
                    if (resultSet.getString(62).equals("1")) {
                        table.setValueAt("DA", i, 59);
                    } else if (resultSet.getString(62).equals("0")) {
                        table.setValueAt("NU", i, 59);
                    }
                    // Result column 63 uses "ADEVĂRAT"/"FALS" instead of DA/NU. Any value other
                    // than "1" or "0" writes nothing.
                    if (resultSet.getString(63).equals("1")) {
                        table.setValueAt("ADEVĂRAT", i, 60);
                    } else if (resultSet.getString(63).equals("0")) {
                        table.setValueAt("FALS", i, 60);
                    }

                    i++;
                }
            }

        } catch (SQLException ex) {
            // Logged under the Persoane logger name. The rows already added stay in the model, and
            // i still counts them.
            Logger.getLogger(Persoane.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
