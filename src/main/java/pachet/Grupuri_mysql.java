package pachet;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class Grupuri_mysql {

    public Connection con;
    public Connection con1;
    public Connection con2;
    public String decrypt1;
    public String decrypt2;
    public String user1;
    public String pass1;
    public String computername;
    public ResultSet rs;
    public Statement stmt;
    public Statement stmt1;
    public Statement stmt2;
    public Statement stmt3;
    public Statement stmt4;
    public Statement stmt6;
    public Statement stmt7;
    public CalePartitie partitia;
    public CalePartitie partitia1;
    public CalePartitie partitia2;

    /**
     * Inserts one group name into Tabel_Grupuri of the database named by biserica. Failures are
     * rethrown as RuntimeException.
     */
    public void Inserare_grup2(String biserica, String grup) {
        // Funcția care va adauga grupurile in tabelul Tabel_grupuri din bază de date
        // Extracția partiției unității C:
        partitia = new CalePartitie();
        partitia.Partitia();

        try {
            computername = System.getProperty("user.name");
            // Extracția linilor cu numele userului în  si parola lui pentru baza de date
            BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1 + "/Users/" + computername + "/.Evidenta_biserici/mysql_user"));
            user1 = in.readLine().toString(); // Un string care va se va crea rândul cu ordinea 1
            pass1 = in.readLine().toString(); // Un string care va se va crea rândul cu ordinea 2
        } catch (IOException e) {
        }

        try {
            decrypt1 = SimpleStringCipher.decrypt(user1); //decodarea userului lui mysql
            decrypt2 = SimpleStringCipher.decrypt(pass1); //decodarea parolei lui msyql

            // Loads the MySQL driver class before DriverManager is asked for a connection.
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            // characterEncoding=UTF-8 keeps diacritics in names intact. The queries name their
            // schema explicitly, so the schema in the URL is not the one written to.
            con = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
            if (!con.isClosed()) {  // verificare -> dacă conexiunea nu este închisă
                rs = null;
            }

            //***Query-ul SQL care va insera numele grupului la inputul utilizatorului
            PreparedStatement insert = con.prepareStatement("INSERT INTO `" + biserica.replace("`", "``") + "`.`Tabel_Grupuri` ("
                    + "`Grupuri`)"
                    + " VALUES (?)");
            stmt = insert;
            insert.setString(1, grup);
            insert.executeUpdate();

            con.close();
        } catch (Exception e1) {
            System.err.println("Exception: " + e1.getMessage());
            throw new RuntimeException(e1);
        }
    }

    /**
     * Deletes every row whose group equals grup in schema test. Errors are printed, not rethrown.
     */
    public void Sterge_grup(String test, String grup) {
        //Funcția care va șterge din tabelul Tabel_grupuri grupul ales de utilizator
        // Extracția partiției unității C:
        partitia1 = new CalePartitie();
        partitia1.Partitia();

        try {
            computername = System.getProperty("user.name");
            // Extracția liniilor cu numele userului în  si parola lui pentru baza de date
            BufferedReader in = new BufferedReader(new FileReader(partitia1.Partitia1 + "/Users/" + computername + "/.Evidenta_biserici/mysql_user"));
            user1 = in.readLine().toString(); // Un string care va se va crea rândul cu ordinea 1
            pass1 = in.readLine().toString(); // Un string care va se va crea rândul cu ordinea 2
        } catch (IOException e) {
        }

        try {
            decrypt1 = SimpleStringCipher.decrypt(user1); //decodarea userului lui mysql
            decrypt2 = SimpleStringCipher.decrypt(pass1); //decodarea parolei lui msyql

            Class.forName("com.mysql.jdbc.Driver").newInstance();
            con2 = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);

            PreparedStatement delete = con2.prepareStatement("DELETE FROM `" + test.replace("`", "``") + "`.`Tabel_Grupuri` WHERE `Tabel_Grupuri`.`Grupuri` = ?");
            stmt6 = delete;
            delete.setString(1, grup);
            delete.executeUpdate();

            con2.close();
        } catch (Exception e2) {
            System.err.println("Exception: " + e2.getMessage());
        }
    }

    /**
     * Renames every row equal to data3 to data2 in schema data1. Errors are printed, not rethrown.
     */
    public void Modificare_grup(String data1, String data2, String data3) {
        // Funcția care va modifica grupul ales de utilizator din tabelul Tabel_Grupuri al bazei de GRUPURI
        // Extracția partiției unității C:
        partitia2 = new CalePartitie();
        partitia2.Partitia();

        try {
            computername = System.getProperty("user.name");
            // Extracția liniilor cu numele userului în  si parola lui pentru baza de date
            BufferedReader in = new BufferedReader(new FileReader(partitia2.Partitia1 + "/Users/" + computername + "/.Evidenta_biserici/mysql_user"));
            user1 = in.readLine().toString(); // Un string care va se va crea rândul cu ordinea 1
            pass1 = in.readLine().toString(); // Un string care va se va crea rândul cu ordinea 2
        } catch (IOException e) {
        }

        try {
            decrypt1 = SimpleStringCipher.decrypt(user1); //decodarea userului lui mysql
            decrypt2 = SimpleStringCipher.decrypt(pass1); //decodarea parolei lui msyql

            Class.forName("com.mysql.jdbc.Driver").newInstance();
            con2 = DriverManager.getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);

            // data1-> numele bazei de date -- data2 -> Grupul a modificat -- data3-> Grupul vechi             
            PreparedStatement update = con2.prepareStatement("UPDATE `" + data1.replace("`", "``") + "`.`Tabel_Grupuri`"
                    + "SET `Grupuri` = ? WHERE `Tabel_Grupuri`.`Grupuri` = ?");
            stmt6 = update;
            update.setString(1, data2);
            update.setString(2, data3);
            update.executeUpdate();

            con2.close();
        } catch (Exception e2) {
            System.err.println("Exception: " + e2.getMessage());
        }
    }
}
