/*
 * Adds, deletes and edits rows of the Proprietati_biserici table in the schema named by the
 * caller, through a MySQL connection to localhost whose default database is Evidenţă_biserici.
 * Each public method runs the same steps on its own. It builds a CalePartitie and calls
 * Partitia(), then reads two lines from the mysql_user file under Partitia1 +
 * /Users/<user.name>/.Evidenta_biserici and decrypts them with SimpleStringCipher into a user name
 * and password. It then opens a connection, runs one or two prepared statements and closes the
 * connection. Credentials and connections sit in instance fields, so calls on one instance
 * overwrite each other's values.
 */
package pachet;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class Proprietati_B_mysql {
      
      /**
       * con is opened by the insert and con2 by delete and update; each is opened again on every
       * call and closed after its statements run without error.
       */
      public Connection con, con1, con2;
      /**
       * Each call fills these again; if reading the credentials file throws an IOException, user1
       * and pass1 keep what an earlier call on this instance stored, or stay null on the first
       * call.
       */
      public String decrypt1, decrypt2, user1, pass1, computername;
      public ResultSet rs;
      /**
       * stmt receives the insert statement and stmt6 the last statement prepared by delete or
       * update.
       */
      public Statement stmt, stmt1, stmt2, stmt3, stmt4, stmt6, stmt7;
      
      public CalePartitie partitia;
      public CalePartitie partitia1;
      public CalePartitie partitia2;
      
      /**
       * Wraps the name in backticks and doubles any backtick inside it, so the whole string stays
       * one MySQL identifier; for example a`b becomes `a``b`.
       */
      private static String identificator(String nume) {
            return "`" + nume.replace("`", "``") + "`";
      }
      
      public void Inserare_proprietate_b2(String biserica, String proprietate_b, String numar_b) {
                    
            partitia = new CalePartitie();
            partitia.Partitia();
            
            try {
                  computername = System.getProperty("user.name");
                  // The first line of the file is the encrypted user name and the second the
                  // encrypted password; if either line is missing, readLine returns null and
                  // toString throws a NullPointerException, which this IOException catch does not
                  // trap, so it leaves the method.
                  BufferedReader in = new BufferedReader(new FileReader(partitia.Partitia1 + "/Users/" + computername + "/.Evidenta_biserici/" + "mysql_user"));
                  user1 = in.readLine().toString();
                  pass1 = in.readLine().toString();
            } catch (IOException e) {
            }
            
            try {
                  decrypt1 = SimpleStringCipher.decrypt(user1);
                  decrypt2 = SimpleStringCipher.decrypt(pass1);
                  
                  // Loading the driver class by name registers it with DriverManager before
                  // getConnection; characterEncoding=UTF-8 makes the driver exchange text as
                  // UTF-8, so diacritics in names and values are kept.
                  Class.forName("com.mysql.jdbc.Driver").newInstance();
                  con = DriverManager.getConnection("jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8",
                                decrypt1, decrypt2);
                  
                  if (!con.isClosed()) {
                        rs = null;
                  }
                  // Only the schema is spliced into the SQL, quoted by identificator; the two
                  // values are bound through placeholders, giving a row with Proprietăţi =
                  // proprietate_b and Numărul = numar_b, both set with setString.
                  PreparedStatement insert = con.prepareStatement("INSERT INTO " + identificator(biserica) + "." + "`" + "Proprietati_biserici" + "` (" +
                                "`Propriet\u0103\u0163i`, " + "`Num\u0103rul`)" + " VALUES " + "(?, ?)");
                  stmt = insert;
                  insert.setString(1, proprietate_b);
                  insert.setString(2, numar_b);
                  insert.executeUpdate();
                  // Any failure in decrypting, connecting or inserting is printed and rethrown
                  // wrapped in RuntimeException, so the caller of this method sees insert errors.
                  con.close();
                  
            } catch (Exception e) {
                  System.err.println("Exception: " + e.getMessage());
                  throw new RuntimeException(e);
            }
      }
      
      public void Sterge_proprietate_b(String test,String proprietate_b) {
            
            partitia1 = new CalePartitie();
            partitia1.Partitia();
            
            try {
                  computername = System.getProperty("user.name");
                  BufferedReader in = new BufferedReader(new FileReader(partitia1.Partitia1 + "/Users/" + computername + "/.Evidenta_biserici/" + "mysql_user"));
                  user1 = in.readLine().toString();
                  pass1 = in.readLine().toString();
            } catch (IOException e) {
            }
            
            try {
                  decrypt1 = SimpleStringCipher.decrypt(user1);
                  decrypt2 = SimpleStringCipher.decrypt(pass1);
                  
                  Class.forName("com.mysql.jdbc.Driver").newInstance();
                  con2 = DriverManager.getConnection(
                                "jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
                  
                  // The closing backtick of the table name lets WHERE follow with no space. Every
                  // row whose Proprietăţi equals proprietate_b is removed, so duplicates of a name
                  // all go at once; a value that matches nothing removes nothing and raises no
                  // error.
                  PreparedStatement delete = con2.prepareStatement("DELETE FROM " + identificator(test) + "." + "`" +
                                "Proprietati_biserici" + "`" + "WHERE " + "`" + "Proprietati_biserici" + "`" + "." + "`"
                                + "Propriet\u0103\u0163i" + "`" + " = ?");
                  stmt6 = delete;
                  delete.setString(1, proprietate_b);
                  delete.executeUpdate();
                  con2.close();
                  
            } catch (Exception e) {
                  // Errors here are only printed; the caller gets no exception when the delete
                  // fails.
                  System.err.println("Exception: " + e.getMessage());
            }
      }
      
      /**
       * data1 is the schema, data2 the new name, data3 the current name to match and data4 the new
       * number.
       */
      public void Modificare_proprietate_b(String data1,String data2,String data3,String data4) {
            
            partitia2 = new CalePartitie();
            partitia2.Partitia();
            
            try {
                  computername = System.getProperty("user.name");
                  BufferedReader in = new BufferedReader(new FileReader(partitia2.Partitia1 + "/Users/" + computername + "/.Evidenta_biserici/" + "mysql_user"));
                  user1 = in.readLine().toString();
                  pass1 = in.readLine().toString();
            } catch (IOException e) {
            }
            
            try {
                  decrypt1 = SimpleStringCipher.decrypt(user1);
                  decrypt2 = SimpleStringCipher.decrypt(pass1);
                  
                  Class.forName("com.mysql.jdbc.Driver").newInstance();
                  con2 = DriverManager.getConnection(
                                "jdbc:mysql://localhost/Eviden\u0163\u0103_biserici?characterEncoding=UTF-8", decrypt1, decrypt2);
                  
                  // The number is changed first, while the rows can still be found by the old name
                  // data3; if the rename ran first, this WHERE would match nothing unless data2
                  // equals data3. Example: data3 = "X", data2 = "Y", data4 = "5" sets Numărul to 5
                  // on the rows named X, then renames them to Y.
                  PreparedStatement updateNumar = con2.prepareStatement(
                                "UPDATE " + identificator(data1) + "." + "`" + "Proprietati_biserici" + "`" + "SET " + "`"
                                            + "Num\u0103rul" + "`" + " = ? " + "WHERE " + "`"
                                            + "Proprietati_biserici" + "`" + "." + "`" +
                                            "Propriet\u0103\u0163i" + "`" + " = ?");
                  stmt6 = updateNumar;
                  updateNumar.setString(1, data4);
                  updateNumar.setString(2, data3);
                  updateNumar.executeUpdate();
                  // Under JDBC's default auto-commit each UPDATE is committed on its own, so if
                  // this second statement fails, the number change above stays.
                  PreparedStatement updateNume = con2.prepareStatement(
                                "UPDATE " + identificator(data1) + "." + "`" + "Proprietati_biserici" + "`" + "SET " + "`"
                                            + "Propriet\u0103\u0163i" + "`" + " = ? " + "WHERE " +
                                            "`" + "Proprietati_biserici" + "`" + "." + "`" + "Propriet\u0103\u0163i" + "`" + " = ?");
                  stmt6 = updateNume;
                  updateNume.setString(1, data2);
                  updateNume.setString(2, data3);
                  updateNume.executeUpdate();
                  con2.close();
                  
            } catch (Exception e) {
                  System.err.println("Exception: " + e.getMessage());
            }
      }
      
}
