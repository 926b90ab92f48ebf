/*
 * Saves an edited person record from a Swing form into a per-church MySQL schema, and links the
 * person to a spouse through a row in that schema's Familii table. Persoane2 is the entry point.
 * It loads and decrypts the database login from a file in the user's profile and copies a resized
 * photo into the church's image folder if none is stored yet. It then writes each form value into
 * one Persoane column through Rutina_Update1, which opens and closes its own connection for every
 * column. Depending on the sex value, and on whether the spouse text matches the label filled from
 * the Selectii table, one of Rutina_Update2 to Rutina_Update5 creates or rewrites the Familii row
 * and sets index_Familii. Instance fields carry state between these calls: the decrypted login,
 * the person index, the converted date in f, and the spouse data that Execut_selectie must load
 * before Rutina_Update2 or Rutina_Update3 runs.
 */
package pachet;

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

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.table.TableModel;

/**
 * Methods pass data through the public fields below rather than through return values: index_Pers,
 * decrypt1/decrypt2, f and the spouse fields are written by one method and read by another, so
 * overlapping Persoane2 calls on one instance would overwrite each other's values.
 */
public class Persoane_Modifica_mysql {

    public int comx;
    public javax.swing.JDialog fereastrax;
    public javax.swing.JButton Adaugax;
    public javax.swing.JPanel controls2, controls3, controls4;
    public javax.swing.JScrollPane scrollPane, scrollPane1;
    public File descx;
    /**
     * user1 and pass1 hold the first and second line of the mysql_user file. decrypt1 and decrypt2
     * are their decrypted forms and serve as user name and password for every
     * DriverManager.getConnection call in this class, so Persoane2 must set them before any other
     * method runs.
     */
    public String user1, pass1, decrypt2, decrypt1;
    public Statement stmt, stmt6, stmt6y, stmt6v, stmt7, stmt8, stmt8xyz;
    public ResultSet rs, rs6, rs6y, rs6v, rs7, rs8, rs8xyz;
    public Connection con1, con6, con6y, con6v, con7, con8;
    /**
     * rezultatIndexxyz holds the index a new Familii row would receive: the highest existing index
     * plus one, recomputed at the start of each family routine.
     */
    public int rezultatIndexx, rezultatIndexxyz;
    /**
     * calePozax ends up holding the photo path written to the Fotografie column: either the path
     * already stored for the person or the destination of a newly copied picture.
     */
    public String rezultat2, calePozax;
    public java.awt.image.BufferedImage imagex;
    /**
     * f is the output of format_Converter; callers read it right after each call, because the next
     * conversion overwrites it.
     */
    public String f, comb, Numev, Prenumev;
    /**
     * Together with Numev and Prenumev above, these are filled by Execut_selectie from the
     * Selectii table. Rutina_Update2 and Rutina_Update3 read Numev, Varstav and index_sotv as the
     * spouse's surname, age and Persoane index, so those fields hold stale values unless
     * Execut_selectie ran first.
     */
    public int Sexulv, Varstav, index_sotv, i;
    /**
     * index_Pers is the Persoane index of the person being edited, kept as text because every
     * statement binds it with setString; it is the WHERE key of each column update and the member
     * number stored in Familii.
     */
    public String DataNastereSot, indexMembruSot, NumePrenumeSot, dataServiciuCivil, dataServiciuReligios, index_Pers;
    public int index_Pers2;
    public Persoane_Adauga Ad;
    /**
     * partitia supplies Partitia1, the prefix that starts every file path built in Persoane2.
     */
    public CalePartitie partitia;

    /**
     * Expects casute to hold at least 63 text fields and combo at least 12 combo boxes, since
     * indices up to 62 and 11 are read; date boxes are read as dd.mm.yyyy. The order of steps
     * matters: the login is decrypted before any query, and the spouse routines run while comb
     * still holds the sex value. Each column is written on its own, so a failing column does not
     * stop the others.
     */
    public void Persoane2(JLabel[] denumiri, JTextField[] casute, JLabel[] denumiri2, JComboBox[] combo, File fisier, String computerName, String numePoza1, String Numebiserica, String numePrenumeSot, JLabel sot_sotie, String Numele, String Prenumele, String cale_foto, String index_persoana, String index_familie, TableModel model, int rind) {
        try {
            partitia = new CalePartitie();
            // Partitia1 must be filled before any path below is built, since every one of them
            // starts with it.
            partitia.Partitia();            // determina partitia unde se gaseste aplicatia //
            index_Pers = index_persoana;
            // Only IOException is caught in this block, so a non-numeric index_persoana throws
            // NumberFormatException out of Persoane2 before anything is written.
            index_Pers2 = Integer.parseInt(index_Pers);
            // The login file sits at Partitia1/Users/computerName/.Evidenta_biserici/mysql_user.
            // Its first line is the encrypted user name and its second the encrypted password. If
            // the file cannot be opened, the IOException is caught without a message and user1 and
            // pass1 keep their previous values.
            BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1 + "/Users/" + computerName + "/.Evidenta_biserici" + "/mysql_user"));
            user1 = in.readLine().toString();
            pass1 = in.readLine().toString();

        } catch (IOException e) {
        }
        try {
            // The decrypted pair is used by every later connection. Any exception here or in the
            // photo steps below is printed and skips the rest of this block, but the column
            // updates that follow still run.
            decrypt1 = SimpleStringCipher.decrypt(user1);
            decrypt2 = SimpleStringCipher.decrypt(pass1);
            // Loading the driver class by name registers it with DriverManager. Each routine below
            // repeats this step, so any of them can also be called on its own once decrypt1 and
            // decrypt2 are set.
            java.lang.Class.forName("com.mysql.jdbc.Driver").newInstance();

            // se creaza folderul unde se pun pozele
            File file = new File(partitia.Partitia1 + "/Users/" + computerName + "/.Evidenta_biserici/imagini/" + Numebiserica);
            // Pictures for each church go into a folder named after the church under imagini.
            // mkdir creates only that last folder, so imagini itself must already exist.
            boolean exists = file.exists();

            if (!exists) {
                String strDirectoy = partitia.Partitia1 + "/Users/" + computerName + "/.Evidenta_biserici/imagini/" + Numebiserica;
                new File(strDirectoy).mkdir();
            }
            // se verifica daca persoana are deja o fotografie salvata
            calePozax = Fotografie(Numebiserica, index_Pers);
            // A picture is copied only when the form names a new one and the database holds no
            // path yet. If a path is already stored, that path is kept and written back unchanged.
            if ((!numePoza1.equals("")) && (calePozax.equals(""))) {
                // Prefixing the person index keeps file names distinct between people: person 15
                // choosing poza.jpg gets the file 15poza.jpg.
                numePoza1 = index_Pers + numePoza1;

                // fisier is the file picked in the form; its absolute path is the copy source.
                String calePozax2 = fisier.getAbsolutePath(); // calea de unde se copiaza poza
                calePozax = partitia.Partitia1 + "/Users/" + computerName + "/.Evidenta_biserici/imagini/" + Numebiserica + "/" + numePoza1;

                descx = new File(calePozax);
                // copiaza poza redimensionata in noua locatie
                Copiaza_S_Poza(calePozax2, calePozax, 285, 250);
            }
        } catch (Exception e) {
            System.err.println("Exception: " + e.getMessage());
        }
        // From here each Rutina_Update1 call writes one Persoane column for index_Pers over its
        // own connection. A failed call prints its error, and the next call still runs.
        Rutina_Update1(Numebiserica, casute[0].getText().toString(), "Nume");
        Rutina_Update1(Numebiserica, casute[1].getText().toString(), "Prenume");
        f = casute[2].getText().toString();
        // casute[2] is converted without an emptiness check, so it must hold at least 10
        // characters. A shorter text throws StringIndexOutOfBoundsException out of Persoane2, and
        // none of the columns after Prenume are written.
        format_Converter(f);
        Rutina_Update1(Numebiserica, f, "Data Na\u015fterii");
        Rutina_Update1(Numebiserica, casute[3].getText().toString(), "Locul Na\u015fterii");
        Rutina_Update1(Numebiserica, casute[4].getText().toString(), "C.N.P.");
        Rutina_Update1(Numebiserica, casute[5].getText().toString(), "C.I. (B.I.) Seria");
        Rutina_Update1(Numebiserica, casute[6].getText().toString(), "C.I. (B.I.) Numărul");
        // The stored value is the combo index minus one, so the first item gives -1, the second 0
        // and the third 1. comb keeps this text for the spouse branches below, and any other value
        // skips them.
        int com = combo[0].getSelectedIndex() - 1;
        comb = Integer.toString(com);
        Rutina_Update1(Numebiserica, comb, "Sexul");
        //fotografia
        Rutina_Update1(Numebiserica, calePozax, "Fotografie");
        // domiciliu
        Rutina_Update1(Numebiserica, casute[7].getText().toString(), "Localitatea");
        Rutina_Update1(Numebiserica, casute[8].getText().toString(), "Strada");
        Rutina_Update1(Numebiserica, casute[9].getText().toString(), "Numărul");
        Rutina_Update1(Numebiserica, casute[10].getText().toString(), "Bloc");
        Rutina_Update1(Numebiserica, casute[11].getText().toString(), "Scara");
        Rutina_Update1(Numebiserica, casute[12].getText().toString(), "Etaj");
        Rutina_Update1(Numebiserica, casute[13].getText().toString(), "Nr. Apartament");
        Rutina_Update1(Numebiserica, casute[14].getText().toString(), "Zona");
        Rutina_Update1(Numebiserica, casute[15].getText().toString(), "Cartier");
        Rutina_Update1(Numebiserica, casute[16].getText().toString(), "Jude\u0163ul");
        Rutina_Update1(Numebiserica, casute[17].getText().toString(), "Mama");
        Rutina_Update1(Numebiserica, casute[18].getText().toString(), "Tata");
        Rutina_Update1(Numebiserica, casute[19].getText().toString(), "Telefon Fix");
        Rutina_Update1(Numebiserica, casute[20].getText().toString(), "Telefon Mobil");
        Rutina_Update1(Numebiserica, casute[21].getText().toString(), "Detalii");

        // sotul/sotia este cel selectat in tabelul Selectii
        if (casute[22].getText().toString().equals(sot_sotie.getText().toString())) {

            // This branch and the next one run only when the spouse text equals the sot_sotie
            // label, that is, when the spouse was picked through the Selectii table. With comb 0
            // the edited person fills the soție columns of Familii and the spouse from Selectii
            // fills the soț columns. An empty spouse text writes no family data here.
            if ((comb.equals("0")) && (!casute[22].getText().toString().equals(""))) {

                // citeste sotul/sotia selectat(a) si reseteaza tabelul Selectii
                Execut_selectie(Numebiserica);
                // Execut_selectie just above must run before Rutina_Update3, because the update
                // reads the spouse's surname, age and index from the fields it fills; it also
                // clears the Selectii row. combo[1] gives the attendance text stored for the
                // spouse.
                String comb1 = (String) combo[1].getSelectedItem();   // frecventa
                System.out.println("aceasta linie se executa combbb 0.............");
                // Arguments in order: the person's birth date, the spouse's attendance, the
                // religion from casute[25], the civil and religious service dates from casute[23]
                // and casute[24], and the spouse's full name from casute[22]. Then come the family
                // index, casute[26] for Data_n corespunzătoare, and casute[62] for the persons in
                // care.
                Rutina_Update3(Numebiserica, casute[2].getText().toString(), comb1, casute[25].getText().toString(), casute[23].getText().toString(), casute[24].getText().toString(), casute[22].getText().toString(), index_familie, casute[26].getText().toString(), casute[62].getText().toString());

            }
            // With comb 1 the roles swap: Rutina_Update2 writes the edited person into the soț
            // columns and the spouse from Selectii into the soție columns.
            if ((comb.equals("1")) && (!casute[22].getText().toString().equals(""))) {

                // citeste sotul/sotia selectat(a) si reseteaza tabelul Selectii
                Execut_selectie(Numebiserica);
                String comb2 = (String) combo[1].getSelectedItem();
                System.out.println("aceasta linie se executa combbbb 1.............");

                // Unlike the Rutina_Update3 call, this one also passes the person's surname from
                // casute[0], which becomes Nume Familie.
                Rutina_Update2(Numebiserica, casute[0].getText().toString(), casute[2].getText().toString(), comb2, casute[25].getText().toString(), casute[23].getText().toString(), casute[24].getText().toString(), casute[22].getText().toString(), index_familie, casute[26].getText().toString(), casute[62].getText().toString());

            }
        }

        // sotul/sotia nu este selectat(a) din Selectii
        if ((!casute[22].getText().toString().equals(sot_sotie.getText().toString())) && (!casute[22].getText().toString().equals(""))) {

            // These two branches cover a spouse typed by hand rather than picked from Selectii, so
            // Selectii is not read. Rutina_Update5 (comb 0) and Rutina_Update4 (comb 1) store the
            // spouse's age computed from casute[26] instead of a Persoane index, and write 0 as
            // the spouse's member number.
            if ((comb.equals("0"))) {
                String comb1 = (String) combo[1].getSelectedItem();   // frecventa
                // casute[26] is passed three times: as the spouse's birth date for the age, as
                // Data_n corespunzătoare on update, and again on insert.
                Rutina_Update5(Numebiserica, casute[0].getText().toString(), casute[2].getText().toString(), comb1, casute[25].getText().toString(), casute[23].getText().toString(), casute[24].getText().toString(), casute[26].getText().toString(), casute[22].getText().toString(), index_familie, casute[26].getText().toString(), casute[26].getText().toString(), casute[62].getText().toString());

            }
            if ((comb.equals("1"))) {
                String comb2 = (String) combo[1].getSelectedItem();   // frecventa
                Rutina_Update4(Numebiserica, casute[0].getText().toString(), casute[2].getText().toString(), comb2, casute[25].getText().toString(), casute[23].getText().toString(), casute[24].getText().toString(), casute[26].getText().toString(), casute[22].getText().toString(), index_familie, casute[26].getText().toString(), casute[26].getText().toString(), casute[62].getText().toString());

            }
        }

        // comb is reused from here on, so the spouse branches above must stay before this line.
        // Obtine_Index returns the index of the Tabel_Ocupatii row whose Ocupații column matches
        // the selected text, or 0 if none matches.
        com = Obtine_Index("Tabel_Ocupatii", combo[2].getSelectedItem().toString(), "Ocupa\u0163ii", Numebiserica);   // obtine indexul ocupatiei din Tabel_Ocupatii
        // mai jos facuta conversia din integer in string            
        comb = Integer.toString(com);
        Rutina_Update1(Numebiserica, comb, "index_Ocupa\u0163ii");
        // Optional text boxes follow one pattern: an empty box stores a hyphen, so the column is
        // overwritten rather than left holding an older value.
        if (!casute[27].getText().toString().equals("")) {
            Rutina_Update1(Numebiserica, casute[27].getText().toString(), "Locul de muncă");
        } else {
            Rutina_Update1(Numebiserica, "-", "Locul de muncă");
        }

        if (!casute[28].getText().toString().equals("")) {
            Rutina_Update1(Numebiserica, casute[28].getText().toString(), "Orar de muncă(schimb I, II, III)");

        } else {
            Rutina_Update1(Numebiserica, "-", "Orar de muncă(schimb I, II, III)");
        }

        if (!casute[29].getText().toString().equals("")) {
            Rutina_Update1(Numebiserica, casute[29].getText().toString(), "Venit lunar");
        } else {
            Rutina_Update1(Numebiserica, "-", "Venit lunar");
        }

        if (!casute[30].getText().toString().equals("")) {
            Rutina_Update1(Numebiserica, casute[30].getText().toString(), "Terenuri de\u0163inute");
        } else {
            Rutina_Update1(Numebiserica, "-", "Terenuri de\u0163inute");
        }
        // Same lookup as for the occupation, run against Proprietati_Persoane and its Proprietăți
        // column.
        com = Obtine_Index("Proprietati_Persoane", combo[3].getSelectedItem().toString(), "Proprietă\u0163i", Numebiserica);   // obtine indexul proprietatii din Proprietati_Persoane
        // mai jos facuta conversia din integer in string            
        comb = Integer.toString(com);
        Rutina_Update1(Numebiserica, comb, "index_Proprietă\u0163i");
        // Starea financiară has no emptiness check, so an empty box stores an empty string.
        Rutina_Update1(Numebiserica, casute[31].getText().toString(), "Starea financiară");

        if (!casute[32].getText().toString().equals("")) {
            Rutina_Update1(Numebiserica, casute[32].getText().toString(), "Rude grad I Nemântuite");
        } else {
            Rutina_Update1(Numebiserica, "-", "Rude grad I Nemântuite");
        }

        // Car ownership uses the same index-minus-one coding as the sex, and comb 0 puts a hyphen
        // into all three car columns below.
        com = combo[4].getSelectedIndex() - 1;
        comb = Integer.toString(com);
        Rutina_Update1(Numebiserica, comb, "Posesor autoturism");
        if (!casute[33].getText().toString().equals("")) {
            Rutina_Update1(Numebiserica, casute[33].getText().toString(), "Tip autoturism");
        }
        // This runs after the text write above, so comb 0 overrides any typed car type. When the
        // box is empty and comb is not 0, the column keeps its stored value.
        if (comb.equals("0")) {
            Rutina_Update1(Numebiserica, "-", "Tip autoturism");
        }
        if (!casute[34].getText().toString().equals("")) {
            Rutina_Update1(Numebiserica, casute[34].getText().toString(), "Număr permis auto");
        }
        if (comb.equals("0")) {
            Rutina_Update1(Numebiserica, "-", "Număr permis auto");
        }
        if (!casute[35].getText().toString().equals("")) {
            Rutina_Update1(Numebiserica, casute[35].getText().toString(), "Serie permis auto");
        }
        if (comb.equals("0")) {
            Rutina_Update1(Numebiserica, "-", "Serie permis auto");
        }
        //  alte detalii
        if (!casute[36].getText().toString().equals("")) {
            Rutina_Update1(Numebiserica, casute[36].getText().toString(), "email");
        } else {
            Rutina_Update1(Numebiserica, "-", "email");
        }
        if (!casute[37].getText().toString().equals("")) {
            Rutina_Update1(Numebiserica, casute[37].getText().toString(), "Alte meserii cunoscute");

        } else {
            Rutina_Update1(Numebiserica, "-", "Alte meserii cunoscute");
        }

        if (!casute[38].getText().toString().equals("")) {
            Rutina_Update1(Numebiserica, casute[38].getText().toString(), "Limbi străine cunoscute");
        } else {
            Rutina_Update1(Numebiserica, "-", "Limbi străine cunoscute");
        }
        // combo[5] stores the selected item text itself, not an index.
        String comb2 = (String) combo[5].getSelectedItem();
        Rutina_Update1(Numebiserica, comb2, "Adus(ă) la Binecuvântare");
        // Optional date boxes follow one pattern: a filled box is converted from dd.mm.yyyy
        // through f, and an empty one stores the fixed date literal, so the column always receives
        // a value.
        if (!casute[39].getText().toString().equals("")) {
            f = casute[39].getText().toString();
            format_Converter(f);
            Rutina_Update1(Numebiserica, f, "Data Binecuvântării");
        } else {
            Rutina_Update1(Numebiserica, "1800-01-01", "Data Binecuvântării");
        }
        comb2 = (String) combo[6].getSelectedItem();
        Rutina_Update1(Numebiserica, comb2, "Transfer în biserică");
        if (!casute[40].getText().toString().equals("")) {
            f = casute[40].getText().toString();
            format_Converter(f);
            Rutina_Update1(Numebiserica, f, "Dată transfer în biserică");
        } else {
            Rutina_Update1(Numebiserica, "1800-01-01", "Dată transfer în biserică");
        }
        if (!casute[41].getText().toString().equals("")) {
            f = casute[41].getText().toString();
            format_Converter(f);
            Rutina_Update1(Numebiserica, f, "Caz Special Data");
        } else {
            Rutina_Update1(Numebiserica, "1800-01-01", "Caz Special Data");
        }

        // Unlike the other optional boxes, an empty Caz Special Detalii box leaves the column
        // unchanged.
        if (!casute[42].getText().toString().equals("")) {
            Rutina_Update1(Numebiserica, casute[42].getText().toString(), "Caz Special Detalii");
        }
        // mai jos se salvează valoarea index_slujitori
        if (!combo[7].getSelectedItem().toString().equals("ALEGE")) {

            System.out.println("se executa codul combo7");

            // The lookup runs only for a real choice; the ALEGE item stores 0 in index_Slujitori
            // instead of being looked up.
            com = Obtine_Index("Tabel_Slujitori", combo[7].getSelectedItem().toString(), "Slujitori", Numebiserica);   // obtine indexul Slujitorului 
            // mai jos facuta conversia din integer in string            
            comb = Integer.toString(com);
            Rutina_Update1(Numebiserica, comb, "index_Slujitori");

        } else {
            Rutina_Update1(Numebiserica, "0", "index_Slujitori");
        }

        if (!casute[43].getText().toString().equals("")) {
            f = casute[43].getText().toString();
            format_Converter(f);
            Rutina_Update1(Numebiserica, f, "Slujitor data investirii");

        } else {
            Rutina_Update1(Numebiserica, "1800-01-01", "Slujitor data investirii");
        }

        // mai jos se salvează valoarea index_Grupuri
        if (combo[8].isEnabled()) {
            // The group is looked up only while combo[8] is enabled; a disabled box stores 0 in
            // index_Grupuri, whatever it shows.
            com = Obtine_Index("Tabel_Grupuri", combo[8].getSelectedItem().toString(), "Grupuri", Numebiserica);   // obtine indexul grupului din Tabel_Grupuri

            comb = Integer.toString(com);
            Rutina_Update1(Numebiserica, comb, "index_Grupuri");
        } else {
            Rutina_Update1(Numebiserica, "0", "index_Grupuri");
        }
        if (!casute[44].getText().toString().equals("")) {
            f = casute[44].getText().toString();
            format_Converter(f);
            Rutina_Update1(Numebiserica, f, "Grupuri data venirii");

        } else {
            Rutina_Update1(Numebiserica, "1800-01-01", "Grupuri data venirii");
        }

        // Botezat uses index minus one like the sex: the first item gives -1, the second 0 and the
        // third 1.
        com = combo[9].getSelectedIndex() - 1;
        comb = Integer.toString(com);
        Rutina_Update1(Numebiserica, comb, "Botezat");

        if (!casute[45].getText().toString().equals("")) {
            f = casute[45].getText().toString();
            format_Converter(f);
            Rutina_Update1(Numebiserica, f, "Data botezului");

        } else {
            Rutina_Update1(Numebiserica, "1800-01-01", "Data botezului");
        }

        if (!casute[46].getText().toString().equals("")) {
            Rutina_Update1(Numebiserica, casute[46].getText().toString(), "Botezat de Slujitor");
        } else {
            Rutina_Update1(Numebiserica, "-", "Botezat de Slujitor");
        }
        if (!casute[47].getText().toString().equals("")) {
            Rutina_Update1(Numebiserica, casute[47].getText().toString(), "Botezat în Biserica");
        } else {
            Rutina_Update1(Numebiserica, "-", "Botezat în Biserica");
        }
        if (!casute[48].getText().toString().equals("")) {
            f = casute[48].getText().toString();
            format_Converter(f);
            Rutina_Update1(Numebiserica, f, "Membru din Data");

        } else {
            Rutina_Update1(Numebiserica, "1800-01-01", "Membru din Data");
        }

        if (!casute[49].getText().toString().equals("")) {
            Rutina_Update1(Numebiserica, casute[49].getText().toString(), "Modalitatea prin care a devenit membru");
        } else {
            Rutina_Update1(Numebiserica, "-", "Modalitatea prin care a devenit membru");
        }

        if (!casute[50].getText().toString().equals("")) {
            Rutina_Update1(Numebiserica, casute[50].getText().toString(), "Activită\u0163i în Biserică");
        } else {
            Rutina_Update1(Numebiserica, "-", "Activită\u0163i în Biserică");
        }
        if (!casute[51].getText().toString().equals("")) {
            Rutina_Update1(Numebiserica, casute[51].getText().toString(), "Observa\u0163ii");
        } else {
            Rutina_Update1(Numebiserica, "-", "Observa\u0163ii");
        }

        if (!casute[60].getText().toString().equals("")) {
            Rutina_Update1(Numebiserica, casute[60].getText().toString(), "Situa\u021bii_Boală_Familie");
        } else {
            Rutina_Update1(Numebiserica, "-", "Situa\u021bii_Boală_Familie");
        }

        if (!casute[61].getText().toString().equals("")) {
            Rutina_Update1(Numebiserica, casute[61].getText().toString(), "Trans_Deplasare_Biserică");
        } else {
            Rutina_Update1(Numebiserica, "-", "Trans_Deplasare_Biserică");
        }
        
        // casute[62] also goes to the family routines above as the Alte persoane aflate în
        // întreținere value, so the same text lands in both tables.
        if (!casute[62].getText().toString().equals("")) {
            Rutina_Update1(Numebiserica, casute[62].getText().toString(), "persoane_Între\u021binere");
        } else {
            Rutina_Update1(Numebiserica, "-", "persoane_Între\u021binere");
        }

        // The two Duhul Sfânt columns are written as a pair: the Botezat column gets the index
        // minus one and the Nebotezat column a value derived from it.
        if (combo[10].isEnabled()) {
            com = combo[10].getSelectedIndex() - 1;
            comb = Integer.toString(com);
            Rutina_Update1(Numebiserica, comb, "Botezat(ă) cu Duhul Sfânt");
  
            // coloana "Nebotezat" primeste valoarea opusa
            if (com == 0) {

                // A Botezat value of 0 gives Nebotezat 1; any other value is decremented, so 1
                // gives 0.
                com++;
                comb = Integer.toString(com);
                Rutina_Update1(Numebiserica, comb, "Nebotezat(ă) cu Duhul Sfânt");
            } else {
                com--;
                comb = Integer.toString(com);
                Rutina_Update1(Numebiserica, comb, "Nebotezat(ă) cu Duhul Sfânt");
            }
        }

        // This check runs whether or not combo[10] is enabled: when ALEGE is shown, this pair
        // overwrites anything written above with Botezat 1 and Nebotezat 0.
        if (combo[10].getSelectedItem().toString().equals("ALEGE")) {
            Rutina_Update1(Numebiserica, "1", "Botezat(ă) cu Duhul Sfânt");
            Rutina_Update1(Numebiserica, "0", "Nebotezat(ă) cu Duhul Sfânt");
        }
        String comb2x = (String) combo[11].getSelectedItem();
        Rutina_Update1(Numebiserica, comb2x, "Starea civilă");
        // Daca se insereaza data decesului atunci persoana nu mai este in viata
        if (!casute[52].getText().toString().equals("")) {

            // A filled death date also sets În viață to 0. An empty box stores the fixed date and
            // În viață 1, so clearing the box restores the living flag.
            f = casute[52].getText().toString();
            format_Converter(f);
            Rutina_Update1(Numebiserica, f, "Data decesului");
            Rutina_Update1(Numebiserica, "0", "În via\u021bă");

        } else {
            Rutina_Update1(Numebiserica, "1800-01-01", "Data decesului");
            Rutina_Update1(Numebiserica, "1", "În via\u021bă");
        }

        // Data excluderii follows the date pattern, and its reason below follows the hyphen
        // pattern; the two are stored independently.
        if (!casute[58].getText().toString().equals("")) {
            f = casute[58].getText().toString();
            format_Converter(f);
            Rutina_Update1(Numebiserica, f, "Data excluderii");
        } else {

            Rutina_Update1(Numebiserica, "1800-01-01", "Data excluderii");
        }
        if (!casute[59].getText().toString().equals("")) {
            Rutina_Update1(Numebiserica, casute[59].getText().toString(), "Motivul excluderii");
        } else {
            Rutina_Update1(Numebiserica, "-", "Motivul excluderii");
        }

        // data si biserica transferului din biserica
        if (!casute[53].getText().toString().equals("")) {

            // The church named in casute[54] is written only together with a transfer date.
            // Without a date, the church column is cleared to an empty string rather than a
            // hyphen.
            f = casute[53].getText().toString();
            format_Converter(f);
            Rutina_Update1(Numebiserica, f, "Dată transfer din biserică");
            Rutina_Update1(Numebiserica, casute[54].getText().toString(), "Transfer din biserică");

        } else {
            Rutina_Update1(Numebiserica, "1800-01-01", "Dată transfer din biserică");
            Rutina_Update1(Numebiserica, "", "Transfer din biserică");
        }

        // Temporary leave date, details and address are stored independently, each with its own
        // value for an empty box.
        if (!casute[55].getText().toString().equals("")) {

            f = casute[55].getText().toString();
            format_Converter(f);
            Rutina_Update1(Numebiserica, f, "Plecare temporară data");
        } else {
            Rutina_Update1(Numebiserica, "1800-01-01", "Plecare temporară data");
        }

        if (!casute[56].getText().toString().equals("")) {
            Rutina_Update1(Numebiserica, casute[56].getText().toString(), "Plecare temporară detalii");
        } else {
            Rutina_Update1(Numebiserica, "-", "Plecare temporară detalii");
        }
        if (!casute[57].getText().toString().equals("")) {
            Rutina_Update1(Numebiserica, casute[57].getText().toString(), "Plecare temporară adresa");
        } else {
            Rutina_Update1(Numebiserica, "-", "Plecare temporară adresa");
        }
    }

    /**
     * Writes one value into one column of the edited person's Persoane row: camp names the column,
     * field gives the value, and index_Pers, set by Persoane2, selects the row. It opens and
     * closes its own connection per call. Any failure, such as a column name absent from the
     * table, is printed to standard error and the method returns normally.
     */
    public void Rutina_Update1(String Numebiserica, String field, String camp) {

        try {
            java.lang.Class.forName("com.mysql.jdbc.Driver").newInstance();
            // Modifica datele existente in baza de date //
            con6 = null;
            rs6 = null;
            // Connects to the Evidență_biserici database on localhost with UTF-8 so that Romanian
            // letters are kept; the church schema itself is named in the statement text.
            con6 = DriverManager.getConnection("jdbc:mysql://localhost/Eviden\u0163ă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            // Schema and column names are spliced into the SQL between backquotes, since
            // placeholders can bind only values. The value and the row index are bound as strings,
            // leaving MySQL to convert them to the column types.
            PreparedStatement ps6 = con6.prepareStatement("UPDATE `" + Numebiserica + "`.`Persoane`" + "SET `" + camp + "` = ? " + " WHERE `Persoane`.`index` = ?");
            // With a String argument, String.valueOf turns a null field into the text null instead
            // of throwing.
            ps6.setString(1, String.valueOf(field));
            ps6.setString(2, String.valueOf(index_Pers));
            ps6.executeUpdate();
            if (rs6 != null) {
                rs6.close();

            }
            con6.close();
        } catch (Exception e) {
            System.err.println("Exception: " + e.getMessage());
        }

    }

    /**
     * Links the edited person as soț with the spouse read by Execut_selectie as soție, in a new or
     * an existing Familii row, and sets index_Familii on both Persoane rows. Dates arrive as
     * dd.mm.yyyy text, and a malformed date throws before any write. A failing statement skips the
     * ones after it, while earlier ones stay saved, since nothing here turns off auto-commit.
     */
    public void Rutina_Update2(String Numebiserica, String Nume, String data_Nastere, String frecventa, String Cult_sotie, String data_Civil, String data_Religios, String NumePrenume, String Index_familie, String Data_nastere, String casute) {

        try {
            java.lang.Class.forName("com.mysql.jdbc.Driver").newInstance();
            con6y = null;
            rs6y = null;
            con6y = DriverManager.getConnection("jdbc:mysql://localhost/" + "Eviden\u0163ă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            stmt6y = con6y.createStatement();
            stmt8xyz = con6y.createStatement();
            // Reads the highest Familii index; an empty table leaves 0, so the first family gets
            // index 1. The value is computed even when an existing family is updated, though only
            // the insert uses it.
            rs8xyz = stmt8xyz.executeQuery("SELECT `index` FROM `" + Numebiserica + "`.`Familii` ORDER BY `index` DESC LIMIT 1");
            rezultatIndexxyz = 0;   // obtine indexul ultimei familii
            while (rs8xyz.next()) {
                rezultatIndexxyz = rs8xyz.getInt(1);
            }
            System.out.println("aceasta linie a doua se executa.............");

            // For a last index of 41, a new family gets 42.
            rezultatIndexxyz = rezultatIndexxyz + 1;
            // calculeaza varsta
            format_Converter(data_Nastere); // obtine format convertit in f

            // f now holds the birth date as yyyy-mm-dd, the form myStringToDate parses.
            Date datex = (myStringToDate(f));
            Date datay = new Date();

            // diferenta dintre data nasterii si data curenta
            long diff2 = Math.abs(datay.getTime() - datex.getTime());
            // Age in whole years: the millisecond gap divided by 86,400,000 gives days, then
            // division by 365 gives years. A gap of 7,305 days gives 20, while 7,299 gives 19;
            // Math.abs makes a future date yield a positive age as well.
            long varsta = (((diff2 / (1000 * 60 * 60 * 24)) / 365));
            String o_varsta = String.valueOf(varsta);
            // data civil
            format_Converter(data_Civil);
            // civil1 and religios1 copy f at once, because each conversion overwrites it. An empty
            // date box here throws and ends the routine before any write.
            String civil1 = f;

            // data religios
            format_Converter(data_Religios);
            String religios1 = f;

            System.out.println("1...." + Numev);
            System.out.println("2...." + Varstav);
            System.out.println("4...." + frecventa);
            System.out.println("5...." + o_varsta);
            System.out.println("index persoana...." + index_Pers);
            System.out.println("6...." + civil1);
            System.out.println("index sotie...." + index_sotv);
            System.out.println("7...." + religios1);
            System.out.println("8...." + NumePrenume);

            // mai jos se executa eliminarea primului cuvant
            String NumePrenumex = "";
            // Drops the first word of the spouse's full name to keep the rest for Prenume soț
            // soție: Alpha Beta Gamma becomes Beta Gamma.
            String[] words = NumePrenume.split(" ");

            String primulCuvant = words[0] + " ";
            // replaceAll treats its first argument as a regular expression and removes every
            // occurrence of the first word followed by a space. A single-word name contains no
            // such match and stays whole.
            NumePrenumex = NumePrenume.replaceAll(primulCuvant, NumePrenumex);

            System.out.println("Cuvantul obtinut: " + NumePrenumex);

            // Index_familie 0 means the person has no family yet, so the else branch inserts one.
            // Otherwise the existing row is rewritten: the person's age, index and DA go to the
            // soț columns, and Varstav, index_sotv and the attendance text to the soție columns,
            // with Cult_sotie in both religion columns.
            if (!Index_familie.equals("0")) {
                // actualizeaza familia existenta
                executaActualizare(con6y,
                        "UPDATE `" + Numebiserica + "`.`Familii`"
                        + "SET `Nume Familie` = ?, "
                        + "`Vârstă So\u0163` = ?,"
                        + "`Religie So\u0163` = ?, `So\u0163ul frecventează biserica` = 'DA',"
                        + "`Numărul fi\u015fei de membru a so\u0163ului` = ?, `Vârstă So\u0163ie` = ?,"
                        + "`Religie So\u0163ie` = ?, `So\u0163ia frecventează biserica` = ?,"
                        + "`Numărul fi\u015fei de membru a so\u0163iei` = ?, `Data Serviciului Civil` = ?,"
                        + "`Data Serviciului Religios` = ?, "
                        + "`Alte persoane aflate în între\u0163inere` = ?, `Prenume so\u0163 so\u0163ie` = ? "
                        + "WHERE `Familii`.`index` = ?",
                        Nume, o_varsta, Cult_sotie, index_Pers, Varstav, Cult_sotie, frecventa, index_sotv, civil1, religios1, casute, NumePrenumex, Index_familie);
                // salveaza index_Familii la sotul/sotia selectat(a)
                executaActualizare(con6y, "UPDATE `" + Numebiserica + "`.`Persoane`" + "SET `index_Familii` = ? "
                        + " WHERE `Persoane`.`index` = ?", Index_familie, index_sotv);
                // salvează persoanele aflate în întreținere
                executaActualizare(con6y, "UPDATE `" + Numebiserica + "`.`Persoane`" + "SET `persoane_Între\u021binere` = ? "
                        + " WHERE `Persoane`.`index` = ?", casute, index_sotv);
                // salveaza index_Familii la persoana modificata
                executaActualizare(con6y, "UPDATE `" + Numebiserica + "`.`Persoane`" + "SET `index_Familii` = ? "
                        + " WHERE `Persoane`.`index` = ?", Index_familie, index_Pers);
            } else { // creaza familie noua
                // A new row takes rezultatIndexxyz as its index, 0 children, a hyphen in Alte
                // Detalii and casute[26] as Data_n corespunzătoare. The three Persoane updates
                // then point both spouses at the new index.
                executaActualizare(con6y, "INSERT INTO `" + Numebiserica + "`.`Familii` ("
                        + "`index` , `Nume Familie`, `Vârstă So\u0163`, `Religie So\u0163`, `So\u0163ul frecventează biserica`, "
                        + "`Numărul fi\u015fei de membru a so\u0163ului`, `Vârstă So\u0163ie`, `Religie So\u0163ie`,"
                        + "`So\u0163ia frecventează biserica`, `Numărul fi\u015fei de membru a so\u0163iei`,"
                        + "`Data Serviciului Civil`, `Data Serviciului Religios`, `Nr. Copii`,"
                        + "`Alte persoane aflate în între\u0163inere`, `Prenume so\u0163 so\u0163ie`, `Alte Detalii`,"
                        + "`Data_n corespunzătoare`)"
                        + " VALUES (?, ?, ?, ?, 'DA', ?,"
                        + " ?, ?, ?, ?,"
                        + "?, ?, '0', ?, ?, '-', ?)",
                        rezultatIndexxyz, Nume, o_varsta, Cult_sotie, index_Pers, Varstav, Cult_sotie, frecventa, index_sotv, civil1, religios1, casute, NumePrenumex, Data_nastere);

                // salveaza index_Familii la sotul/sotia selectat(a)
                executaActualizare(con6y, "UPDATE `" + Numebiserica + "`.`Persoane`" + "SET `index_Familii` = ? "
                        + " WHERE `Persoane`.`index` = ?", rezultatIndexxyz, index_sotv);
                // salvează persoanele aflate în întreținere
                executaActualizare(con6y, "UPDATE `" + Numebiserica + "`.`Persoane`" + "SET `persoane_Între\u021binere` = ? "
                        + " WHERE `Persoane`.`index` = ?", casute, index_sotv);
                // salveaza index_Familii la persoana modificata
                executaActualizare(con6y, "UPDATE `" + Numebiserica + "`.`Persoane`" + "SET `index_Familii` = ? "
                        + " WHERE `Persoane`.`index` = ?", rezultatIndexxyz, index_Pers);
            }

            if (rs6y != null) {
                rs6y.close();
            }
            // Closes the index query's result; the Statement objects stay open until the
            // connection closes right after.
            rs8xyz.close();
            con6y.close();

        } catch (Exception e) {
            // Any failure, including a date that does not parse, is printed here, and the routine
            // returns without signalling Persoane2.
            System.err.println("Exception: " + e.getMessage());
        }
    }

    /**
     * Mirror of Rutina_Update2 for the case where the edited person fills the soție columns. The
     * Selectii spouse's surname, age, attendance and index go to the soț side, the person's age
     * and index to the soție side, and Cult_sot to both religion columns. The same connection,
     * next-index and date rules apply.
     */
    public void Rutina_Update3(String Numebiserica, String data_Nastere, String frecventa, String Cult_sot, String data_Civil, String data_Religios, String NumePrenume, String Index_familie, String Data_nastere, String casute) {

        try {
            java.lang.Class.forName("com.mysql.jdbc.Driver").newInstance();
            con6y = null;
            rs6y = null;
            con6y = DriverManager.getConnection("jdbc:mysql://localhost/" + "Eviden\u0163ă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            stmt6y = con6y.createStatement();
            stmt8xyz = con6y.createStatement();
            // Same next-index query as in Rutina_Update2: the highest Familii index plus one, or 1
            // for an empty table.
            rs8xyz = stmt8xyz.executeQuery("SELECT `index` FROM `" + Numebiserica + "`.`Familii` ORDER BY `index` DESC LIMIT 1");
            rezultatIndexxyz = 0;   // obtine indexul ultimei familii
            while (rs8xyz.next()) {
                rezultatIndexxyz = rs8xyz.getInt(1);
            }

            rezultatIndexxyz = rezultatIndexxyz + 1;
            // calculeaza varsta
            format_Converter(data_Nastere); // obtine format convertit in f

            Date datex = (myStringToDate(f));
            Date datay = new Date();

            // diferenta dintre data nasterii si data curenta
            long diff2 = Math.abs(datay.getTime() - datex.getTime());
            // Whole years as in Rutina_Update2; here the result becomes Vârstă Soție.
            long varsta = (((diff2 / (1000 * 60 * 60 * 24)) / 365));
            String o_varsta = String.valueOf(varsta);
            // data civil
            format_Converter(data_Civil);
            String civil1 = f;

            // data religios
            format_Converter(data_Religios);
            String religios1 = f;

            System.out.println("1...." + Numev);
            System.out.println("2...." + Varstav);
            System.out.println("3...." + Cult_sot);
            System.out.println("4...." + frecventa);
            System.out.println("5...." + o_varsta);
            System.out.println("index persoana...." + index_Pers);
            System.out.println("6...." + civil1);
            System.out.println("index sotie...." + index_sotv);
            System.out.println("7...." + religios1);

            // mai jos se executa eliminarea primului cuvant
            String NumePrenumex = "";
            // First-word removal as in Rutina_Update2; the result goes to Prenume soț soție.
            String[] words = NumePrenume.split(" ");

            String primulCuvant = words[0] + " ";
            NumePrenumex = NumePrenume.replaceAll(primulCuvant, NumePrenumex);

            System.out.println("8...." + NumePrenumex);
            System.out.println("index familie...." + Index_familie);

            // Nume Familie takes Numev, the spouse's surname from Selectii, not the edited
            // person's surname.
            if (!Index_familie.equals("0")) {
                // actualizeaza familia existenta
                executaActualizare(con6y,
                        "UPDATE `" + Numebiserica + "`.`Familii`"
                        + "SET `Nume Familie` = ?, "
                        + "`Vârstă So\u0163` = ?,"
                        + "`Religie So\u0163` = ?, `So\u0163ul frecventează biserica` = ?,"
                        + "`Numărul fi\u015fei de membru a so\u0163ului` = ?, `Vârstă So\u0163ie` = ?,"
                        + "`Religie So\u0163ie` = ?, `So\u0163ia frecventează biserica` = 'DA',"
                        + "`Numărul fi\u015fei de membru a so\u0163iei` = ?, `Data Serviciului Civil` = ?,"
                        + "`Data Serviciului Religios` = ?, "
                        + "`Alte persoane aflate în între\u0163inere` = ?, `Prenume so\u0163 so\u0163ie` = ? "
                        + "WHERE `Familii`.`index` = ?",
                        Numev, Varstav, Cult_sot, frecventa, index_sotv, o_varsta, Cult_sot, index_Pers, civil1, religios1, casute, NumePrenumex, Index_familie);
                // salveaza index_Familii la sotul/sotia selectat(a)
                executaActualizare(con6y, "UPDATE `" + Numebiserica + "`.`Persoane`" + "SET `index_Familii` = ? "
                        + " WHERE `Persoane`.`index` = ?", Index_familie, index_sotv);
                // salvează persoanele aflate în întreținere
                executaActualizare(con6y, "UPDATE `" + Numebiserica + "`.`Persoane`" + "SET `persoane_Între\u021binere` = ? "
                        + " WHERE `Persoane`.`index` = ?", casute, index_sotv);
                // salveaza index_Familii la persoana modificata
                executaActualizare(con6y, "UPDATE `" + Numebiserica + "`.`Persoane`" + "SET `index_Familii` = ? "
                        + " WHERE `Persoane`.`index` = ?", Index_familie, index_Pers);
            } else { // creaza familie noua
                // The insert writes an empty string in Alte Detalii where Rutina_Update2 writes a
                // hyphen; afterwards both Persoane rows receive the new index.
                executaActualizare(con6y, "INSERT INTO `" + Numebiserica + "`.`Familii` ("
                        + "`index` , `Nume Familie`, `Vârstă So\u0163`, `Religie So\u0163`, `So\u0163ul frecventează biserica`, "
                        + "`Numărul fi\u015fei de membru a so\u0163ului`, `Vârstă So\u0163ie`, `Religie So\u0163ie`,"
                        + "`So\u0163ia frecventează biserica`, `Numărul fi\u015fei de membru a so\u0163iei`,"
                        + "`Data Serviciului Civil`, `Data Serviciului Religios`, `Nr. Copii`,"
                        + "`Alte persoane aflate în între\u0163inere`, `Prenume so\u0163 so\u0163ie`, `Alte Detalii`,"
                        + "`Data_n corespunzătoare`)"
                        + " VALUES (?, ?, ?, ?, ?, ?,"
                        + " ?, ?, 'DA', ?,"
                        + "?, ?, '0', ?, ?, '', ?)",
                        rezultatIndexxyz, Numev, Varstav, Cult_sot, frecventa, index_sotv, o_varsta, Cult_sot, index_Pers, civil1, religios1, casute, NumePrenumex, Data_nastere);

                // salveaza index_Familii la sotul/sotia selectat(a)
                executaActualizare(con6y, "UPDATE `" + Numebiserica + "`.`Persoane`" + "SET `index_Familii` = ? "
                        + " WHERE `Persoane`.`index` = ?", rezultatIndexxyz, index_sotv);
                // salvează persoanele aflate în întreținere
                executaActualizare(con6y, "UPDATE `" + Numebiserica + "`.`Persoane`" + "SET `persoane_Între\u021binere` = ? "
                        + " WHERE `Persoane`.`index` = ?", casute, index_sotv);
                // salveaza index_Familii la persoana modificata
                executaActualizare(con6y, "UPDATE `" + Numebiserica + "`.`Persoane`" + "SET `index_Familii` = ? "
                        + " WHERE `Persoane`.`index` = ?", rezultatIndexxyz, index_Pers);
            }

            if (rs6y != null) {
                rs6y.close();

            }
            rs8xyz.close();
            con6y.close();

        } catch (Exception e) {
            System.err.println("Exception: " + e.getMessage());
        }
    }

    /**
     * Stores a family where the edited person is the soț and the soție is known only by a typed
     * name and birth date. The soție's member number is 0 and Religie Soț is a hyphen. The update
     * branch touches no Persoane row, while the insert also sets the person's index_Familii.
     */
    public void Rutina_Update4(String Numebiserica, String Nume, String data_Nastere, String frecventa, String Cult_sotie, String data_Civil, String data_Religios, String data_Nastere_S, String NumePrenume, String Index_familie, String data_Coresp, String Data_nastere, String casute) {

        try {
            java.lang.Class.forName("com.mysql.jdbc.Driver").newInstance();
            con6y = null;
            rs6y = null;
            con6y = DriverManager.getConnection("jdbc:mysql://localhost/" + "Eviden\u0163ă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            stmt6y = con6y.createStatement();
            stmt8xyz = con6y.createStatement();
            rs8xyz = stmt8xyz.executeQuery("SELECT `index` FROM `" + Numebiserica + "`.`Familii` ORDER BY `index` DESC LIMIT 1");
            rezultatIndexxyz = 0;   // obtine indexul ultimei familii
            while (rs8xyz.next()) {
                rezultatIndexxyz = rs8xyz.getInt(1);
            }

            rezultatIndexxyz = rezultatIndexxyz + 1;
            // calculeaza varsta
            format_Converter(data_Nastere); // obtine format convertit in f

            Date datex = (myStringToDate(f));
            Date datay = new Date();

            // diferenta dintre data nasterii si data curenta
            long diff2 = Math.abs(datay.getTime() - datex.getTime());
            long varsta = (((diff2 / (1000 * 60 * 60 * 24)) / 365));
            String o_varsta = String.valueOf(varsta);
            // data civil
            format_Converter(data_Civil);
            String civil1 = f;

            // data religios
            format_Converter(data_Religios);
            String religios1 = f;

            // varsta sotului/sotiei
            format_Converter(data_Nastere_S);
            // data_Nastere_S is the spouse's birth date; data_N holds that spouse's age in whole
            // years, computed as above, not a date.
            Date data_N1 = (myStringToDate(f));
            long diff3 = Math.abs(datay.getTime() - data_N1.getTime());
            long diff4 = (((diff3 / (1000 * 60 * 60 * 24)) / 365));
            String data_N = String.valueOf(diff4);

            // mai jos se executa eliminarea primului cuvant
            String NumePrenumex = "";
            String[] words = NumePrenume.split(" ");

            String primulCuvant = words[0] + " ";
            NumePrenumex = NumePrenume.replaceAll(primulCuvant, NumePrenumex);

            // The update also rewrites Data_n corespunzătoare from data_Coresp, while the insert
            // fills it from Data_nastere; Persoane2 passes casute[26] for both.
            if (!Index_familie.equals("0")) {
                // actualizeaza familia existenta
                executaActualizare(con6y,
                        "UPDATE `" + Numebiserica + "`.`Familii`"
                        + "SET `Nume Familie` = ?, "
                        + "`Vârstă So\u0163` = ?,"
                        + "`Religie So\u0163` = '-', `So\u0163ul frecventează biserica` = 'DA',"
                        + "`Numărul fi\u015fei de membru a so\u0163ului` = ?, `Vârstă So\u0163ie` = ?,"
                        + "`Religie So\u0163ie` = ?, `So\u0163ia frecventează biserica` = ?,"
                        + "`Numărul fi\u015fei de membru a so\u0163iei` = '0', `Data Serviciului Civil` = ?,"
                        + "`Data Serviciului Religios` = ?, "
                        + "`Alte persoane aflate în între\u0163inere` = ?, `Prenume so\u0163 so\u0163ie` = ?"
                        + ", `Data_n corespunzătoare` = ? "
                        + "WHERE `Familii`.`index` = ?",
                        Nume, o_varsta, index_Pers, data_N, Cult_sotie, frecventa, civil1, religios1, casute, NumePrenumex, data_Coresp, Index_familie);
            } else { // creaza familie noua
                // Only the edited person's index_Familii is set after the insert, since no
                // Persoane index is known for the typed spouse.
                executaActualizare(con6y, "INSERT INTO `" + Numebiserica + "`.`Familii` ("
                        + "`index` , `Nume Familie`, `Vârstă So\u0163`, `Religie So\u0163`, `So\u0163ul frecventează biserica`, "
                        + "`Numărul fi\u015fei de membru a so\u0163ului`, `Vârstă So\u0163ie`, `Religie So\u0163ie`,"
                        + "`So\u0163ia frecventează biserica`, `Numărul fi\u015fei de membru a so\u0163iei`,"
                        + "`Data Serviciului Civil`, `Data Serviciului Religios`, `Nr. Copii`,"
                        + "`Alte persoane aflate în între\u0163inere`, `Prenume so\u0163 so\u0163ie`,"
                        + "`Alte Detalii`, `Data_n corespunzătoare`)"
                        + " VALUES (?, ?, ?, '-', 'DA', ?,"
                        + " ?, ?, ?, '0',"
                        + "?, ?, '0', ?, ?, '', ?)",
                        rezultatIndexxyz, Nume, o_varsta, index_Pers, data_N, Cult_sotie, frecventa, civil1, religios1, casute, NumePrenumex, Data_nastere);

                // salveaza index_Familii la persoana modificata
                executaActualizare(con6y, "UPDATE `" + Numebiserica + "`.`Persoane`" + "SET `index_Familii` = ? "
                        + "WHERE `Persoane`.`index` = ?", rezultatIndexxyz, index_Pers);
            }    

            if (rs6y != null) {
                rs6y.close();

            }
            rs8xyz.close();

            con6y.close();

        } catch (Exception e) {
            System.err.println("Exception: " + e.getMessage());
        }
    }

    /**
     * Counterpart of Rutina_Update4 with the edited person as soție. The typed spouse's age,
     * Cult_sotie and attendance fill the soț columns with member number 0, while the person's age,
     * index and DA fill the soție side, with its religion set to a hyphen.
     */
    public void Rutina_Update5(String Numebiserica, String Nume, String data_Nastere, String frecventa, String Cult_sotie, String data_Civil, String data_Religios, String data_Nastere_S, String NumePrenume, String Index_familie, String data_Coresp, String Data_nastere, String casute) {

        try {
            java.lang.Class.forName("com.mysql.jdbc.Driver").newInstance();
            con6y = null;
            rs6y = null;
            con6y = DriverManager.getConnection("jdbc:mysql://localhost/" + "Eviden\u0163ă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            stmt6y = con6y.createStatement();
            stmt8xyz = con6y.createStatement();
            rs8xyz = stmt8xyz.executeQuery("SELECT `index` FROM `" + Numebiserica + "`.`Familii` ORDER BY `index` DESC LIMIT 1");
            rezultatIndexxyz = 0;   // obtine indexul ultimei familii
            while (rs8xyz.next()) {
                rezultatIndexxyz = rs8xyz.getInt(1);
            }

            rezultatIndexxyz = rezultatIndexxyz + 1;
            // calculeaza varsta
            format_Converter(data_Nastere); // obtine format convertit in f

            Date datex = (myStringToDate(f));
            Date datay = new Date();

            // diferenta dintre data nasterii si data curenta
            long diff2 = Math.abs(datay.getTime() - datex.getTime());
            long varsta = (((diff2 / (1000 * 60 * 60 * 24)) / 365));
            String o_varsta = String.valueOf(varsta);
            // data civil
            format_Converter(data_Civil);
            String civil1 = f;

            // data religios
            format_Converter(data_Religios);
            String religios1 = f;

            // varsta sotului/sotiei
            format_Converter(data_Nastere_S);
            // Spouse age from data_Nastere_S as in Rutina_Update4; here it becomes Vârstă Soț.
            Date data_N1 = (myStringToDate(f));
            long diff3 = Math.abs(datay.getTime() - data_N1.getTime());
            long diff4 = (((diff3 / (1000 * 60 * 60 * 24)) / 365));
            String data_N = String.valueOf(diff4);

            // mai jos se executa eliminarea primului cuvant
            String NumePrenumex = "";
            String[] words = NumePrenume.split(" ");

            String primulCuvant = words[0] + " ";
            NumePrenumex = NumePrenume.replaceAll(primulCuvant, NumePrenumex);

            // As in Rutina_Update4, the update branch leaves Persoane rows unchanged.
            if (!Index_familie.equals("0")) {
                // actualizeaza familia existenta
                executaActualizare(con6y,
                        "UPDATE `" + Numebiserica + "`.`Familii`"
                        + "SET `Nume Familie` = ?, "
                        + "`Vârstă So\u0163` = ?,"
                        + "`Religie So\u0163` = ?, `So\u0163ul frecventează biserica` = ?,"
                        + "`Numărul fi\u015fei de membru a so\u0163ului` = '0', `Vârstă So\u0163ie` = ?,"
                        + "`Religie So\u0163ie` = '-', `So\u0163ia frecventează biserica` = 'DA',"
                        + "`Numărul fi\u015fei de membru a so\u0163iei` = ?, `Data Serviciului Civil` = ?,"
                        + "`Data Serviciului Religios` = ?, "
                        + "`Alte persoane aflate în între\u0163inere` = ?, `Prenume so\u0163 so\u0163ie` = ?"
                        + ", `Data_n corespunzătoare` = ? "
                        + "WHERE `Familii`.`index` = ?",
                        Nume, data_N, Cult_sotie, frecventa, o_varsta, index_Pers, civil1, religios1, casute, NumePrenumex, data_Coresp, Index_familie);
            } else { // creaza familie noua
                // After the insert, only the person's index_Familii is set, to the new family
                // index.
                executaActualizare(con6y, "INSERT INTO `" + Numebiserica + "`.`Familii` ("
                        + "`index` , `Nume Familie`, `Vârstă So\u0163`, `Religie So\u0163`, `So\u0163ul frecventează biserica`, "
                        + "`Numărul fi\u015fei de membru a so\u0163ului`, `Vârstă So\u0163ie`, `Religie So\u0163ie`,"
                        + "`So\u0163ia frecventează biserica`, `Numărul fi\u015fei de membru a so\u0163iei`,"
                        + "`Data Serviciului Civil`, `Data Serviciului Religios`, `Nr. Copii`,"
                        + "`Alte persoane aflate în între\u0163inere`, `Prenume so\u0163 so\u0163ie`,"
                        + "`Alte Detalii`, `Data_n corespunzătoare`)"
                        + " VALUES (?, ?, ?, ?, ?, '0',"
                        + " ?, '-', 'DA', ?,"
                        + "?, ?, '0', ?, ?, '', ?)",
                        rezultatIndexxyz, Nume, data_N, Cult_sotie, frecventa, o_varsta, index_Pers, civil1, religios1, casute, NumePrenumex, Data_nastere);

                // salveaza index_Familii la persoana modificata
                executaActualizare(con6y, "UPDATE `" + Numebiserica + "`.`Persoane`" + "SET `index_Familii` = ? "
                        + "WHERE `Persoane`.`index` = ?", rezultatIndexxyz, index_Pers);
            }

            if (rs6y != null) {
                rs6y.close();
            }
            rs8xyz.close();

            con6y.close();

        } catch (Exception e) {
            System.err.println("Exception: " + e.getMessage());

        }

    }

    // executa o comanda de actualizare cu valorile date ca parametri
    private void executaActualizare(Connection con, String sql, Object... valori) throws SQLException {
        // An SQLException from preparing or executing propagates to the calling routine, whose
        // catch then skips every statement after this one.
        PreparedStatement ps = con.prepareStatement(sql);
        try {
            // Each value is bound in order to placeholders 1, 2, 3 and so on, as text through
            // String.valueOf: an int index becomes its decimal digits and a null becomes the text
            // null. The number of values must equal the number of question marks in sql.
            for (int k = 0; k < valori.length; k++) {
                ps.setString(k + 1, String.valueOf(valori[k]));
            }
            ps.executeUpdate();
        } finally {
            // Closing in finally releases the statement even when executeUpdate throws.
            ps.close();
        }
    }

    // converteste o data din formatul dd.mm.yyyy in yyyy-mm-dd (rezultatul in f)
    public void format_Converter(String s) {
        // Picks characters 0-1, 3-4 and 6-9, so the separators can be any character: dd.mm.yyyy
        // becomes yyyy-mm-dd. The input must have at least 10 characters, or substring throws
        // StringIndexOutOfBoundsException. The result is left in f instead of being returned.
        String a = s.substring(0, 2);
        String b = s.substring(3, 5);
        String c = s.substring(6, 10);

        f = c + "-" + b + "-" + a;

    }

    /**
     * Reads the spouse picked in the Selectii table into Numev, Prenumev, Sexulv, Varstav and
     * index_sotv, then resets the row with index 1 so the same pick is not reused. Columns 2 to 6
     * are read by position, so their order in the table matters.
     */
    public void Execut_selectie(String numeBiserica) {
        try {
            java.lang.Class.forName("com.mysql.jdbc.Driver").newInstance();
            con6v = null;
            rs6v = null;

            con6v = DriverManager.getConnection("jdbc:mysql://localhost/" + "Eviden\u0163ă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            stmt6v = con6v.createStatement();
            // The whole table is read without ORDER BY, so with several rows the last row returned
            // wins; with no rows, the fields keep their earlier values.
            rs6v = stmt6v.executeQuery("SELECT * FROM `" + numeBiserica + "`.`Selectii`");
            while (rs6v.next()) {

                Numev = rs6v.getString(2);
                Prenumev = rs6v.getString(3);
                Sexulv = rs6v.getInt(4);
                Varstav = rs6v.getInt(5);
                index_sotv = rs6v.getInt(6);
            }

            // reseteaza selectia
            stmt6v.executeUpdate("UPDATE `" + numeBiserica + "`.`Selectii`" + "SET `Numele` = '', " + "`Prenumele` = '',"
                    + "`Sexul` = '3', `Vârsta` = '0',"
                    + "`index so\u0163/so\u0163ie` = '0' WHERE `Selectii`.`index` = '1'");

            if (con6v != null) {
                rs6v.close();

            }
            con6v.close();
        } catch (Exception e) {
            System.err.println("Exception: " + e.getMessage());

        }

    }

    /**
     * Returns the Fotografie column of the Persoane row whose index matches. It gives an empty
     * string when no row matches or the query fails, and with several matches the last one read.
     */
    public String Fotografie(String numeBiserica, String index) {
        String caleFoto = "";
        try {
            java.lang.Class.forName("com.mysql.jdbc.Driver").newInstance();
            con6v = null;
            rs6v = null;

            con6v = DriverManager.getConnection("jdbc:mysql://localhost/" + "Eviden\u0163ă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            // Only the index is bound; the schema name is spliced into the statement text.
            PreparedStatement ps6v = con6v.prepareStatement("SELECT `Fotografie` FROM `" + numeBiserica + "`.`Persoane` " + "WHERE `Persoane`.`index` = ?");
            ps6v.setString(1, index);
            stmt6v = ps6v;
            rs6v = ps6v.executeQuery();
            while (rs6v.next()) {

                caleFoto = rs6v.getString(1);
            }
            if (con6v != null) {
                rs6v.close();

            }
            con6v.close();
        } catch (Exception e) {
            System.err.println("Exception: " + e.getMessage());

        }
        return caleFoto;
    }

    /**
     * Parses yyyy-MM-dd text into a Date; the cast succeeds only because DateFormat.getInstance
     * yields a SimpleDateFormat. Parsing is lenient, so a month such as 13 rolls into the next
     * year, while text that does not start with a date throws ParseException.
     */
    public Date myStringToDate(String s) throws ParseException {
        DateFormat df = DateFormat.getInstance();

        SimpleDateFormat sdf = (SimpleDateFormat) df;
        sdf.applyPattern("yyyy-MM-dd");
        final Date date = df.parse(s);
        return date;
    }

    // copiaza imaginea redimensionata (pastrand proportiile) ca fisier png
    public void Copiaza_S_Poza(String sourceImg, String destImg, Integer Width, Integer Height) {
        // ImageIO.read returns null for a format it cannot decode. The NullPointerException that
        // follows is not an IOException, so it leaves this method and reaches the catch in
        // Persoane2.
        try {
            java.awt.image.BufferedImage origImage = javax.imageio.ImageIO.read(new File(sourceImg));
            // Type 0 is TYPE_CUSTOM, which the BufferedImage constructor rejects, so such images
            // are redrawn into TYPE_INT_ARGB.
            int type = (origImage.getType() == 0) ? java.awt.image.BufferedImage.TYPE_INT_ARGB : origImage.getType();

            // A width or height of 0 falls back to the original size along that axis.
            if (Width == 0) {
                Width = origImage.getWidth();
            }
            if (Height == 0) {
                Height = origImage.getHeight();
            }
            int fHeight = Height;
            int wid = Width;

            // sum is the width-to-height ratio, and the image is first sized to the full target
            // height. For example, a 600 by 800 picture in a 285 by 250 box gets width round(250 x
            // 0.75) = 188, which fits.
            float sum = (float) (origImage.getWidth()) / (float) (origImage.getHeight());
            int fWidth = Math.round(fHeight * sum);

            // If the width at full height exceeds the box, the width is fixed instead. A 1000 by
            // 800 picture has ratio 1.25 and width 313 at height 250, so it becomes 285 by
            // round(285 / 1.25) = 228. Smaller pictures are scaled up the same way.
            if (fWidth > wid) {
                // imaginea este prea lata: se redimensioneaza dupa latime in loc de inaltime
                fHeight = Math.round(wid / sum);
                fWidth = wid;
            }

            java.awt.image.BufferedImage resizedImage = new java.awt.image.BufferedImage(fWidth, fHeight, type);
            java.awt.Graphics2D g = resizedImage.createGraphics();
            // Src copies source pixels, alpha included, instead of blending them over the blank
            // canvas; the hints that follow ask for bilinear, quality-oriented, antialiased
            // drawing.
            g.setComposite(java.awt.AlphaComposite.Src);
            g.setRenderingHint(
                    java.awt.RenderingHints.KEY_INTERPOLATION,
                    java.awt.RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g.setRenderingHint(java.awt.RenderingHints.KEY_RENDERING, java.awt.RenderingHints.VALUE_RENDER_QUALITY);
            g.setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING, java.awt.RenderingHints.VALUE_ANTIALIAS_ON);
            g.drawImage(origImage, 0, 0, fWidth, fHeight, null);
            g.dispose();
            // The resized image is encoded as PNG at destImg; an IOException while reading or
            // writing is caught without a message.
            javax.imageio.ImageIO.write(resizedImage, "png", new File(destImg));

        } catch (IOException ex) {
        }
    }

    /**
     * Looks up the index of the row in biserica.tabel whose camp column matches obiect, returning
     * 0 when nothing matches or the query fails. LIKE makes % and _ in obiect act as wildcards,
     * and with several matches the last row read wins.
     */
    public int Obtine_Index(String tabel, String obiect, String camp, String biserica) {
        int index = 0;     // indexul obiectului cautat in tabel
        try {
            java.lang.Class.forName("com.mysql.jdbc.Driver").newInstance();
            con6y = null;
            // This local rs6y hides the field of the same name, so the field is not changed here.
            ResultSet rs6y = null;
            con6y = DriverManager.getConnection("jdbc:mysql://localhost/" + "Eviden\u0163ă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            // Table and column names are spliced into the text between backquotes; only obiect is
            // bound.
            PreparedStatement ps6y = con6y.prepareStatement("SELECT `index` FROM `" + biserica + "`.`" + tabel + "` "
                    + "WHERE `" + tabel + "`.`" + camp + "` LIKE ?");
            ps6y.setString(1, obiect);
            stmt6y = ps6y;
            rs6y = ps6y.executeQuery();
            while (rs6y.next()) {
                index = rs6y.getInt(1);
            }
            if (con6y != null) {
                rs6y.close();
                con6y.close();
            }
        } catch (Exception e) {
            System.err.println("Exception: " + e.getMessage());
        }
        return index;

    }
}
