/*
 * Adds one new person record to a MySQL database from a form's text fields and combo boxes.
 * Persoane2 reads two encoded lines from a per-user file and decodes them into the database user
 * and password. It then picks the next free `index` of the `Persoane` table in the schema named by
 * Numebiserica and stores a resized copy of the chosen photo. Rutina_Insert inserts a row of
 * default values under that index, kept in rezultat2, and Persoane2 then fills it one column at a
 * time through Rutina_Update1. When the spouse field is filled, one of Rutina_Update2 to
 * Rutina_Update5 also inserts a `Familii` row and sets `index_Familii`, so decrypt1/decrypt2 must
 * be set first and rezultat2 before any update.
 */
package pachet;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Every method opens and closes its own connection, but they pass results to each other through
 * the public fields below, so calls must follow the order Persoane2 uses.
 */
public class Persoane_Adauga_mysql {

	public JDialog fereastrax;
	public JButton Adaugax;
	public JPanel controls2, controls3, controls4;
	public JScrollPane scrollPane, scrollPane1;
	public File descx;
	/**
	 * user1 and pass1 hold the encoded lines read from the mysql_user file; decrypt1 and decrypt2
	 * hold the decoded user and password that every later DriverManager.getConnection call in this
	 * class uses.
	 */
	public String user1, pass1, decrypt2, decrypt1;
	/**
	 * Each method keeps its own statement and result-set fields; Rutina_Update2 to Rutina_Update5
	 * and Obtine_Index all reuse stmt6y and con6y.
	 */
	public Statement stmt, stmt6, stmt6y, stmt6v, stmt7, stmt8, stmt8xyz;
	public ResultSet rs, rs6, rs6y, rs6v, rs7, rs8, rs8xyz;
	public Connection con1, con6, con6y, con6v, con7, con8;

	/**
	 * rezultatIndex is the next `Persoane` key computed in Persoane2 for the photo file name,
	 * rezultatIndexx the key computed again in Rutina_Insert for the row itself, and
	 * rezultatIndexxyz the next `Familii` key.
	 */
	public int rezultatIndex, rezultatIndexx, rezultatIndexxyz;
	/**
	 * rezultat2 is the string form of the inserted row's key; Rutina_Update1 and the family
	 * routines use it in their WHERE clauses and bindings, so it must be set by Rutina_Insert
	 * first.
	 */
	public String rezultatIndex2, rezultat2;
	/**
	 * Filled by Execut_selectie from the `Selectii` table and read by the family routines.
	 */
	public int Sexulv, Varstav;
	/**
	 * Full path of the stored photo copy, written into the `Fotografie` column; it stays the empty
	 * string when no photo name was given.
	 */
	public String calePozax;
	public BufferedImage imagex;

	/**
	 * f is the output slot of format_Converter: each call overwrites it with the last converted
	 * yyyy-MM-dd date, so callers read it right after the call.
	 */
	public String f, DataNastereSot, indexMembruSot, NumePrenumeSot,
			dataServiciuCivil, dataServiciuReligios;
	/**
	 * String form of a combo index or lookup key, rebuilt before each Rutina_Update1 call that
	 * stores a number.
	 */
	public String comb;
	/**
	 * Numev, Prenumev and index_sotv are copied from the last row read in `Selectii` by
	 * Execut_selectie.
	 */
	public String Numev, Prenumev;
	public int index_sotv, i;

	public Persoane_Adauga Ad;
	/**
	 * Its Partitia1 value is used as the root prefix of every file path built in Persoane2.
	 */
	public CalePartitie partitia;

	/**
	 * Reads casute[0] to casute[54] and combo[0] to combo[11] by fixed position, so the form must
	 * supply arrays at least that long in that order. numePoza1 is the photo file name, calePoza1
	 * the source image path, and sot_sotie the label compared against the spouse field casute[22].
	 */
	public void Persoane2(JLabel[] denumiri, JTextField[] casute,
			JLabel[] denumiri2, JComboBox[] combo, File fisier,
			String computerName, String numePoza1, String Numebiserica,
			String numePrenumeSot, JLabel sot_sotie, String Numele,
			String Prenumele, String calePoza1) {

		// Partitia() is called before Partitia1 is read for the paths below.
		partitia = new CalePartitie();
		partitia.Partitia();

		BufferedReader in;
		// The file is expected to hold the encoded user on its first line and the encoded password
		// on its second; an IOException is dropped here and the fields keep whatever they held
		// before.
		try {
			in = new BufferedReader(new FileReader(partitia.Partitia1 + "/Users/"
					+ computerName + "/.Evidenta_biserici/mysql_user"));
			user1 = in.readLine().toString();
			pass1 = in.readLine().toString();

		} catch (IOException e) {

		}

		try {
			// The decoded values are kept in fields because every helper connects again with them;
			// if this fails, the catch below prints the message and the later methods try to
			// connect with whatever these fields hold.
			decrypt1 = SimpleStringCipher.decrypt(user1);
			decrypt2 = SimpleStringCipher.decrypt(pass1);

			// Loads the MySQL JDBC driver class by name so DriverManager can find it.
			Class.forName("com.mysql.jdbc.Driver").newInstance();

			// Get a connection
			con1 = DriverManager.getConnection("jdbc:mysql://localhost/"
					+ "Eviden\u0163\u0103_biserici" + "?characterEncoding=UTF-8",
					decrypt1, decrypt2);

			if (!con1.isClosed()) {
				stmt = null;
			}

			rs = null;
			stmt = con1.createStatement();

			// Sorts the keys descending and keeps one row, so the loop below sees at most the
			// highest existing `index`.
			rs = stmt.executeQuery("SELECT `index` FROM `" + Numebiserica
					+ "`.`Persoane` ORDER BY `index` DESC LIMIT 1");

			// Starting at 0 means an empty table yields key 1; with a highest key of 41 the
			// increment below gives 42.
			rezultatIndex = 0;
			while (rs.next()) {
				rezultatIndex = rs.getInt(1);
				System.out.println("Rezultat: " + rezultatIndex);
			}

			rezultatIndex++;

			rezultatIndex2 = Integer.toString(rezultatIndex);

			// Creates the per-schema image folder when it is missing; mkdir makes only the last
			// folder, so its parent folders must already exist.
			File file = new File(partitia.Partitia1 + "/Users/" + computerName
					+ "/.Evidenta_biserici/imagini/" + Numebiserica);
			boolean exists = file.exists();
			if (!exists) {
				String strDirectoy;
				strDirectoy = partitia.Partitia1 + "/Users/" + computerName
						+ "/.Evidenta_biserici/imagini/" + Numebiserica;
				(new File(strDirectoy)).mkdir();

			}

			// Reset so a missing photo stores an empty path instead of a path left from an earlier
			// call.
			calePozax = "";
			// Compilare cale fotografie

			if (!numePoza1.equals("")) {
				// Prefixes the file name with the new key so photos with the same name stay apart,
				// e.g. key 42 and "poza.jpg" give "42poza.jpg".
				numePoza1 = rezultatIndex2 + numePoza1;
				calePozax = partitia.Partitia1 + "/Users/" + computerName
						+ "/.Evidenta_biserici/imagini/" + Numebiserica + "/"
						+ numePoza1;
				// Scales the source to fit inside a 285 by 250 box and writes it as PNG to
				// calePozax, whatever extension the name carries.
				Copiaza_S_Poza(calePoza1, calePozax, 285, 250);
			}

			con1.close();
		} catch (Exception e) { // Catch errors
			// Any failure above is only printed, and the method goes on to insert and update the
			// row anyway.
			System.err.println("Exception: " + e.getMessage());
		}

		// Rutina_Insert runs its own max-key query, stores the result in rezultat2 and inserts the
		// default row; each Rutina_Update1 below sets one column of that row.
		Rutina_Insert(Numebiserica);

		Rutina_Update1(Numebiserica, casute[0].getText().toString(), "Nume");
		Rutina_Update1(Numebiserica, casute[1].getText().toString(), "Prenume");
		// Dates are typed as day, month and year at fixed positions; format_Converter turns
		// "15.03.1980" into "1980-03-15" in f, which is then stored.
		f = casute[2].getText().toString();
		format_Converter(f);
		Rutina_Update1(Numebiserica, f, "Data Na\u015fterii");
		Rutina_Update1(Numebiserica, casute[3].getText().toString(),
				"Locul Na\u015fterii");
		Rutina_Update1(Numebiserica, casute[4].getText().toString(), "C.N.P.");
		Rutina_Update1(Numebiserica, casute[5].getText().toString(),
				"C.I. (B.I.) Seria");
		Rutina_Update1(Numebiserica, casute[6].getText().toString(),
				"C.I. (B.I.) Num\u0103rul");

		// The combo's first entry maps to -1, the second to 0 and the third to 1, so the stored
		// value is the selected index minus one.
		int com = combo[0].getSelectedIndex() - 1;
		comb = Integer.toString(com);
		Rutina_Update1(Numebiserica, comb, "Sexul");
		Rutina_Update1(Numebiserica, calePozax, "Fotografie");
		Rutina_Update1(Numebiserica, casute[7].getText().toString(),
				"Localitatea");
		Rutina_Update1(Numebiserica, casute[8].getText().toString(), "Strada");
		Rutina_Update1(Numebiserica, casute[9].getText().toString(), "Num\u0103rul");
		Rutina_Update1(Numebiserica, casute[10].getText().toString(), "Bloc");
		Rutina_Update1(Numebiserica, casute[11].getText().toString(), "Scara");
		Rutina_Update1(Numebiserica, casute[12].getText().toString(), "Etaj");
		Rutina_Update1(Numebiserica, casute[13].getText().toString(),
				"Nr. Apartament");
		Rutina_Update1(Numebiserica, casute[14].getText().toString(), "Zona");
		Rutina_Update1(Numebiserica, casute[15].getText().toString(), "Cartier");
		Rutina_Update1(Numebiserica, casute[16].getText().toString(), "Jude\u0163ul");
		Rutina_Update1(Numebiserica, casute[17].getText().toString(), "Mama");
		Rutina_Update1(Numebiserica, casute[18].getText().toString(), "Tata");
		Rutina_Update1(Numebiserica, casute[19].getText().toString(),
				"Telefon Fix");
		Rutina_Update1(Numebiserica, casute[20].getText().toString(),
				"Telefon Mobil");
		Rutina_Update1(Numebiserica, casute[21].getText().toString(), "Detalii");

		// This branch runs when the spouse field exactly matches the sot_sotie label text and is
		// not empty, meaning the spouse is the one picked in `Selectii`.
		if (casute[22].getText().toString().equals(sot_sotie.getText().toString())
				&& !casute[22].getText().toString().equals("")) { // BARBAT SI
																	// FEMEIE

			// ADAUGA BARBAT

			if (comb.equals("0")) { // BARBAT

				// Must run before Rutina_Update3, which reads Numev, Varstav and index_sotv that
				// this call loads; it also blanks the `Selectii` row.
				Execut_selectie(Numebiserica);
				String comb1 = (String) combo[1].getSelectedItem();
				// Passes casute[2] as the new person's birth date, casute[25] as religion,
				// casute[23] and casute[24] as the civil and religious service dates, casute[22]
				// as the spouse name, casute[26] as the birth date text and casute[54] as the
				// dependants text.
				Rutina_Update3(Numebiserica, casute[2].getText().toString(),
						comb1, casute[25].getText().toString(),
						casute[23].getText().toString(), casute[24].getText()
								.toString(), casute[22].getText().toString(),
						casute[26].getText().toString(), casute[54].getText()
								.toString());

			} // SEXUL BARBAT
			else { // FEMEIE
					// ADAUGA FEMEIE

				if (comb.equals("1")) {// FEMEIE

					Execut_selectie(Numebiserica);
					String comb2 = (String) combo[1].getSelectedItem();
					Rutina_Update2(Numebiserica, casute[0].getText().toString(),
							casute[2].getText().toString(),
							comb2,
							casute[25].getText().toString(),
							casute[23].getText().toString(), casute[24]
									.getText().toString(), casute[22]
									.getText().toString(), casute[26].getText()
									.toString(), casute[54].getText()
									.toString());

				} // FEMEIE

			} // FEMEIE ADAUGA

		} // DACA CEL CARE A FOST ADAUGA ESTE SOTIA/SOTUL LUI CEL NOU ADAUGAT

		else { // DACA DATELE DE SOT/SOTIE NU COINCID SAU NU EXISTA

			// A filled spouse field that does not match the picked spouse adds a family row with
			// no link to another person; an empty spouse field adds none.
			if (!casute[22].getText().toString().equals(sot_sotie.getText().toString())
					&& !casute[22].getText().toString().equals("")) {

				if (comb.equals("0")) { // BARBAT
					String comb1 = (String) combo[1].getSelectedItem();
					// casute[26] is passed twice: once as the spouse birth date whose age is
					// computed, once as the stored birth date text.
					Rutina_Update5(
							Numebiserica,
							casute[0].getText().toString(),
							casute[2].getText().toString(),
							comb1,
							casute[25].getText().toString(),
							casute[23].getText().toString(),
							casute[24].getText().toString(),
							casute[26].getText().toString(),
							casute[22].getText().toString(),
							casute[26].getText().toString(),
							casute[54].getText()
									.toString());
				} // BARBAT
				if (comb.equals("1")) { // FEMEIE
					String comb2 = (String) combo[1].getSelectedItem();
					Rutina_Update4(
							Numebiserica,
							casute[0].getText().toString(),
							casute[2].getText().toString(),
							comb2,
							casute[25].getText().toString(),
							casute[23].getText().toString(),
							casute[24].getText().toString(),
							casute[26].getText().toString(),
							casute[22].getText().toString(),
							casute[26].getText().toString(),
							casute[54].getText()
									.toString());
				} // FEMEIE

			}
		}

		// Looks up the key of the selected label in `Tabel_Ocupatii`; Obtine_Index returns 0 when
		// no row matches or the query fails.
		com = Obtine_Index("Tabel_Ocupatii",
				combo[2].getSelectedItem().toString(), "Ocupa\u0163ii",
				Numebiserica);
		comb = Integer.toString(com);
		Rutina_Update1(Numebiserica, comb, "index_Ocupa\u0163ii");

		// Optional fields are written only when filled, so an empty box keeps the placeholder that
		// Rutina_Insert stored.
		if (!casute[27].getText().toString().equals("")) {
			Rutina_Update1(Numebiserica, casute[27].getText().toString(),
					"Locul de munc\u0103");
		}

		if (!casute[28].getText().toString().equals("")) {
			Rutina_Update1(Numebiserica, casute[28].getText().toString(),
					"Orar de munc\u0103(schimb I, II, III)");
		}

		if (!casute[29].getText().toString().equals("")) {
			Rutina_Update1(Numebiserica, casute[29].getText().toString(),
					"Venit lunar");
		}

		if (!casute[30].getText().toString().equals("")) {
			Rutina_Update1(Numebiserica, casute[30].getText().toString(),
					"Terenuri de\u0163inute");
		}

		com = Obtine_Index("Proprietati_Persoane", combo[3].getSelectedItem()
				.toString(), "Propriet\u0103\u0163i", Numebiserica);
		comb = Integer.toString(com);
		Rutina_Update1(Numebiserica, comb, "index_Propriet\u0103\u0163i");

		// Written even when empty, replacing the default with an empty string.
		Rutina_Update1(Numebiserica, casute[31].getText().toString(),
				"Starea financiar\u0103");

		if (!casute[32].getText().toString().equals("")) {
			Rutina_Update1(Numebiserica, casute[32].getText().toString(),
					"Rude grad I Nem\u00e2ntuite");
		}

		// Same index-minus-one mapping as Sexul above.
		com = combo[4].getSelectedIndex() - 1;
		comb = Integer.toString(com);
		Rutina_Update1(Numebiserica, comb, "Posesor autoturism");

		if (!casute[33].getText().toString().equals("")) {
			Rutina_Update1(Numebiserica, casute[33].getText().toString(),
					"Tip autoturism");
		}

		if (!casute[34].getText().toString().equals("")) {
			Rutina_Update1(Numebiserica, casute[34].getText().toString(),
					"Num\u0103r permis auto");
		}

		if (!casute[35].getText().toString().equals("")) {
			Rutina_Update1(Numebiserica, casute[35].getText().toString(),
					"Serie permis auto");
		}

		if (!casute[36].getText().toString().equals("")) {
			Rutina_Update1(Numebiserica, casute[36].getText().toString(),
					"email");
		}

		if (!casute[37].getText().toString().equals("")) {
			Rutina_Update1(Numebiserica, casute[37].getText().toString(),
					"Alte meserii cunoscute");
		}

		if (!casute[38].getText().toString().equals("")) {
			Rutina_Update1(Numebiserica, casute[38].getText().toString(),
					"Limbi str\u0103ine cunoscute");
		}

		// The selected item text itself is stored, not its index.
		String comb2 = (String) combo[5].getSelectedItem();
		Rutina_Update1(Numebiserica, comb2, "Adus(\u0103) la Binecuv\u00e2ntare");

		if (!casute[39].getText().toString().equals("")) {
			f = casute[39].getText().toString();
			format_Converter(f);
			Rutina_Update1(Numebiserica, f, "Data Binecuv\u00e2nt\u0103rii");
		}

		// Also stored as item text; the date below is written only when filled.
		comb2 = (String) combo[6].getSelectedItem();
		Rutina_Update1(Numebiserica, comb2, "Transfer \u00een biseric\u0103");

		if (!casute[40].getText().toString().equals("")) {
			f = casute[40].getText().toString();
			format_Converter(f);
			Rutina_Update1(Numebiserica, f, "Dat\u0103 transfer \u00een biseric\u0103");
		}

		if (!casute[41].getText().toString().equals("")) {
			f = casute[41].getText().toString();
			format_Converter(f);
			Rutina_Update1(Numebiserica, f, "Caz Special Data");
		}
		if (!casute[42].getText().toString().equals("")) {
			Rutina_Update1(Numebiserica, casute[42].getText().toString(),
					"Caz Special Detalii");
		}

		// A disabled combo leaves `index_Slujitori` at the value stored by Rutina_Insert.
		if (combo[7].isEnabled()) {
			com = Obtine_Index("Tabel_Slujitori", combo[7].getSelectedItem()
					.toString(), "Slujitori", Numebiserica);
			comb = Integer.toString(com);
			Rutina_Update1(Numebiserica, comb, "index_Slujitori");
		}

		if (!casute[43].getText().toString().equals("")) {
			f = casute[43].getText().toString();
			format_Converter(f);
			Rutina_Update1(Numebiserica, f, "Slujitor data investirii");
		}

		// As above for `index_Grupuri` when combo[8] is disabled.
		if (combo[8].isEnabled()) {
			com = Obtine_Index("Tabel_Grupuri", combo[8].getSelectedItem()
					.toString(), "Grupuri", Numebiserica);
			comb = Integer.toString(com);
			Rutina_Update1(Numebiserica, comb, "index_Grupuri");
		}

		if (!casute[44].getText().toString().equals("")) {
			f = casute[44].getText().toString();
			format_Converter(f);
			Rutina_Update1(Numebiserica, f, "Grupuri data venirii");
		}

		// Same index-minus-one mapping as Sexul above.
		com = combo[9].getSelectedIndex() - 1;
		comb = Integer.toString(com);
		Rutina_Update1(Numebiserica, comb, "Botezat");

		if (!casute[45].getText().toString().equals("")) {
			f = casute[45].getText().toString();
			format_Converter(f);
			Rutina_Update1(Numebiserica, f, "Data botezului");
		}

		if (!casute[46].getText().toString().equals("")) {
			Rutina_Update1(Numebiserica, casute[46].getText().toString(),
					"Botezat de Slujitor");
		}

		if (!casute[47].getText().toString().equals("")) {
			Rutina_Update1(Numebiserica, casute[47].getText().toString(),
					"Botezat \u00een Biserica");
		}

		// Only a filled date is converted, since format_Converter needs at least ten characters.
		if (!casute[48].getText().toString().equals("")) {
			f = casute[48].getText().toString();
			format_Converter(f);
			Rutina_Update1(Numebiserica, f, "Membru din Data");
		}

		if (!casute[49].getText().toString().equals("")) {
			Rutina_Update1(Numebiserica, casute[49].getText().toString(),
					"Modalitatea prin care a devenit membru");
		}

		if (!casute[50].getText().toString().equals("")) {
			Rutina_Update1(Numebiserica, casute[50].getText().toString(),
					"Activit\u0103\u0163i \u00een Biseric\u0103");
		}

		if (!casute[51].getText().toString().equals("")) {
			Rutina_Update1(Numebiserica, casute[51].getText().toString(),
					"Observa\u0163ii");
		}

		if (!casute[52].getText().toString().equals("")) {
			Rutina_Update1(Numebiserica, casute[52].getText().toString(),
					"Situa" + "\u021b" + "ii_Boal" + "\u0103" + "_Familie");
		}

		if (!casute[53].getText().toString().equals("")) {
			Rutina_Update1(Numebiserica, casute[53].getText().toString(),
					"Trans_Deplasare_Biseric\u0103");
		}

		if (!casute[54].getText().toString().equals("")) {
			Rutina_Update1(Numebiserica, casute[54].getText().toString(),
					"persoane_" + "\u00ce" + "ntre" + "\u021b" + "inere");

		}

		// The second column gets the opposite value of the first: a stored 0 writes 1 here, and a
		// stored 1 writes 0.
		if (combo[10].isEnabled()) {
			com = combo[10].getSelectedIndex() - 1;
			comb = Integer.toString(com);
			Rutina_Update1(Numebiserica, comb, "Botezat(\u0103) cu Duhul Sf\u00e2nt");

			if (com == 0) {
				com = com + 1;
				comb = Integer.toString(com);
				Rutina_Update1(Numebiserica, comb,
						"Nebotezat(\u0103) cu Duhul Sf\u00e2nt");

			} else {
				com = com - 1;
				comb = Integer.toString(com);
				Rutina_Update1(Numebiserica, comb,
						"Nebotezat(\u0103) cu Duhul Sf\u00e2nt");
			}

		}

		// Rutina_Insert already stored "căsătorit(ă)" as the default, so only another choice needs
		// an update.
		if (!combo[11].getSelectedItem().toString().equals("c\u0103s\u0103torit(\u0103)")) {
			String comb2x = (String) combo[11].getSelectedItem();
			Rutina_Update1(Numebiserica, comb2x, "Starea civil\u0103");

		}

	}

	/**
	 * Sets column camp of the row whose key is rezultat2 to field. The column name is built into
	 * the SQL text because identifiers cannot be bound, while both values are bound as parameters.
	 * Each call opens and closes its own connection, and a failure is only printed, so the calls
	 * after it still run.
	 */
	public void Rutina_Update1(String Numebiserica, String field, String camp) {
		try {
			Class.forName("com.mysql.jdbc.Driver").newInstance();

			// Reset connection
			con6 = null;
			rs6 = null;

			// Get a connection
			con6 = DriverManager.getConnection("jdbc:mysql://localhost/"
					+ "Eviden\u0163\u0103_biserici" + "?characterEncoding=UTF-8",
					decrypt1, decrypt2);

			// The WHERE key comes from the field rezultat2, so Rutina_Insert must have run first
			// or the update matches the wrong row or none.
			PreparedStatement update = con6.prepareStatement("UPDATE `"
					+ Numebiserica
					+ "`.`Persoane`"
					+ "SET `"
					+ camp
					+ "` = ? "
					+ " WHERE `Persoane`.`index` = ?");
			stmt6 = update;
			update.setString(1, field);
			update.setString(2, rezultat2);
			update.executeUpdate();

			if (rs6 != null) {
				rs6.close();
			}

			con6.close();
		} catch (Exception e) { // Catch errors
			System.err.println("Exceptii: " + e.getMessage());
		}
	}

	/**
	 * Inserts a `Familii` row for the case where the new person has Sexul "1" and the spouse was
	 * picked in `Selectii`. It binds the new person's age, Cult_sotie and rezultat2 together with
	 * Varstav and index_sotv loaded by Execut_selectie. It then points both persons'
	 * `index_Familii` at the new row and copies the dependants text to the spouse.
	 */
	public void Rutina_Update2(String Numebiserica, String Nume,
			String data_Nastere, String frecventa, String Cult_sotie,
			String data_Civil, String data_Religios, String NumePrenume,
			String Data_nastere, String casute) {
		try {
			Class.forName("com.mysql.jdbc.Driver").newInstance();

			// Reset connection
			con6y = null;
			rs6y = null;

			// Get a connection
			con6y = DriverManager.getConnection("jdbc:mysql://localhost/"
					+ "Eviden\u0163\u0103_biserici" + "?characterEncoding=UTF-8",
					decrypt1, decrypt2);

			stmt6y = con6y.createStatement();
			stmt8xyz = con6y.createStatement();

			// Same max-key scheme as for `Persoane`: an empty `Familii` table yields key 1.
			rs8xyz = stmt8xyz.executeQuery("SELECT `index` FROM `"
					+ Numebiserica
					+ "`.`Familii` ORDER BY `index` DESC LIMIT 1");

			rezultatIndexxyz = 0;
			while (rs8xyz.next()) {
				rezultatIndexxyz = rs8xyz.getInt(1);
			}

			rezultatIndexxyz++;

			// format_Converter leaves the result in f, which myStringToDate reads on the next
			// line.
			format_Converter(data_Nastere);

			Date datex, datay;

			datex = myStringToDate(f);

			datay = new Date();

			// Converts the millisecond gap to whole years by integer division through hours, days
			// and 365-day years, e.g. 12,000 days give 32.
			long diff2 = Math.abs(datay.getTime() - datex.getTime());
			long varsta = (((((diff2 / (1000 * 60 * 60)) / 24) / 365)));

			String o_varsta = String.valueOf(varsta);

			// f is overwritten by each conversion, so each result is copied to a local before the
			// next call.
			format_Converter(data_Civil);
			String civil1 = f;
			format_Converter(data_Religios);
			String religios1 = f;

			String NumePrenumex = "";

			// Drops the first word and its trailing space, so "A B C" becomes "B C". The first
			// word is used as a regular expression and is removed wherever it recurs, and a
			// one-word name stays unchanged because "A " is not found.
			String delims = " ";
			String[] words = NumePrenume.split(delims);
			String primulCuvant = words[0] + " ";

			NumePrenumex = NumePrenume.replaceAll(primulCuvant, NumePrenumex);

			PreparedStatement insertFamilie = con6y.prepareStatement("INSERT INTO `"
					+ Numebiserica
					+ "`.`Familii` ("
					+ "`index` ,"
					+ " `Nume Familie`, `V\u00e2rst\u0103 So\u0163`, `Religie So\u0163`, `So\u0163ul frecventeaz\u0103 biserica`, "
					+ "`Num\u0103rul fi\u015fei de membru a so\u0163ului`, `V\u00e2rst\u0103 So\u0163ie`, `Religie So\u0163ie`,"
					+ "`So\u0163ia frecventeaz\u0103 biserica`, `Num\u0103rul fi\u015fei de membru a so\u0163iei`,"
					+ "`Data Serviciului Civil`, `Data Serviciului Religios`,"
					+ "`Nr. Copii`, `Alte persoane aflate \u00een \u00eentre\u0163inere`, `Prenume so\u0163 so\u0163ie`,"
					+ "`Alte Detalii`, `Data_n corespunz\u0103toare`)" + " VALUES ("
					+ "?, ?, ?, ?, 'DA', ?,"
					+ " ?, ?, ?, ?,"
					+ "?, ?, '0', ?, ?, '', ?)");
			// Bindings follow the placeholder order of the SQL above; the literals 'DA', '0' and
			// '' fill the columns that take no parameter.
			insertFamilie.setString(1, String.valueOf(rezultatIndexxyz));
			insertFamilie.setString(2, Nume);
			insertFamilie.setString(3, o_varsta);
			insertFamilie.setString(4, Cult_sotie);
			insertFamilie.setString(5, rezultat2);
			insertFamilie.setString(6, String.valueOf(Varstav));
			insertFamilie.setString(7, Cult_sotie);
			insertFamilie.setString(8, frecventa);
			insertFamilie.setString(9, String.valueOf(index_sotv));
			insertFamilie.setString(10, civil1);
			insertFamilie.setString(11, religios1);
			insertFamilie.setString(12, casute);
			insertFamilie.setString(13, NumePrenumex);
			insertFamilie.setString(14, Data_nastere);
			insertFamilie.executeUpdate();

			// Links the spouse row, keyed by index_sotv, to the new family row.
			stmt6y.executeUpdate("UPDATE `" + Numebiserica
					+ "`.`Persoane`" + "SET `index_Familii` = '"
					+ rezultatIndexxyz + "' " + " WHERE `Persoane`.`index` = '"
					+ index_sotv + "'");

			// Gives the spouse row the same dependants text as the new person.
			PreparedStatement updateIntretinere = con6y.prepareStatement("UPDATE `" + Numebiserica
					+ "`.`Persoane`" + "SET `persoane_\u00centre\u021binere` = ? "
					+ " WHERE `Persoane`.`index` = '"
					+ index_sotv + "'");
			updateIntretinere.setString(1, casute);
			updateIntretinere.executeUpdate();

			// Links the newly added person, keyed by rezultat2, to the same family row.
			stmt6y.executeUpdate("UPDATE `" + Numebiserica
					+ "`.`Persoane`" + "SET `index_Familii` = '"
					+ rezultatIndexxyz + "' " + " WHERE `Persoane`.`index` = '"
					+ rezultat2 + "'");

			if (rs6y != null) {
				rs6y.close();
			}

			rs8xyz.close();
			con6y.close();
		} catch (Exception e) { // Catch errors
			System.err.println("Exception: " + e.getMessage());
		}
	}

	/**
	 * Counterpart of Rutina_Update2 for a new person with Sexul "0", binding Numev, Varstav and
	 * index_sotv from `Selectii` and the new person's age and rezultat2 to the insert. It needs
	 * Execut_selectie to have run first.
	 */
	public void Rutina_Update3(String Numebiserica, String data_Nastere,
			String frecventa, String Cult_sot, String data_Civil,
			String data_Religios, String NumePrenume, String Data_nastere,
			String casute) {
		try {
			Class.forName("com.mysql.jdbc.Driver").newInstance();

			// Reset connection
			con6y = null;
			rs6y = null;

			// Get a connection
			con6y = DriverManager.getConnection("jdbc:mysql://localhost/"
					+ "Eviden\u0163\u0103_biserici" + "?characterEncoding=UTF-8",
					decrypt1, decrypt2);

			stmt6y = con6y.createStatement();
			stmt8xyz = con6y.createStatement();

			rs8xyz = stmt8xyz.executeQuery("SELECT `index` FROM `"
					+ Numebiserica
					+ "`.`Familii` ORDER BY `index` DESC LIMIT 1");

			rezultatIndexxyz = 0;
			while (rs8xyz.next()) {
				rezultatIndexxyz = rs8xyz.getInt(1);
			}

			rezultatIndexxyz++;

			// The new person's birth date is converted into f and parsed on the next line; a
			// ParseException or a short string ends the method in the catch before any insert.
			format_Converter(data_Nastere);

			Date datex, datay;

			datex = myStringToDate(f);

			datay = new Date();

			long diff2 = Math.abs(datay.getTime() - datex.getTime());
			// Same whole-year calculation as in Rutina_Update2, e.g. 12,000 days give 32 years.
			long varsta = (((((diff2 / (1000 * 60 * 60)) / 24) / 365)));

			String o_varsta = String.valueOf(varsta);

			// Each conversion overwrites f, so its result is copied to a local right away.
			format_Converter(data_Civil);
			String civil1 = f;
			format_Converter(data_Religios);
			String religios1 = f;

			// Prints the values that will be bound to standard output.
			System.out.println("1...." + Numev);
			System.out.println("2...." + Varstav);
			System.out.println("3...." + Cult_sot);
			System.out.println("4...." + frecventa);
			System.out.println("5...." + o_varsta);
			System.out.println("6...." + civil1);
			System.out.println("index sotie...." + index_sotv);
			System.out.println("7...." + religios1);

			String NumePrenumex = "";

			String delims = " ";
			String[] words = NumePrenume.split(delims);
			// Same first-word removal as in Rutina_Update2: "A B C" becomes "B C".
			String primulCuvant = words[0] + " ";

			NumePrenumex = NumePrenume.replaceAll(primulCuvant, NumePrenumex);

			System.out.println("8...." + NumePrenumex);

			PreparedStatement insertFamilie = con6y.prepareStatement("INSERT INTO `"
					+ Numebiserica
					+ "`.`Familii` ("
					+ "`index` ,"
					+ " `Nume Familie`, `V\u00e2rst\u0103 So\u0163`, `Religie So\u0163`, `So\u0163ul frecventeaz\u0103 biserica`, "
					+ "`Num\u0103rul fi\u015fei de membru a so\u0163ului`, `V\u00e2rst\u0103 So\u0163ie`, `Religie So\u0163ie`,"
					+ "`So\u0163ia frecventeaz\u0103 biserica`, `Num\u0103rul fi\u015fei de membru a so\u0163iei`,"
					+ "`Data Serviciului Civil`, `Data Serviciului Religios`,"
					+ "`Nr. Copii`, `Alte persoane aflate \u00een \u00eentre\u0163inere`, `Prenume so\u0163 so\u0163ie`,"
					+ "`Alte Detalii`, `Data_n corespunz\u0103toare`)" + " VALUES ("
					+ "?, ?, ?, ?, ?, ?,"
					+ " ?, ?, 'DA', ?,"
					+ "?, ?, '0', ?, ?, '', ?)");
			// Bindings follow the placeholder order of the SQL above; the fixed 'DA' sits between
			// placeholders 8 and 9.
			insertFamilie.setString(1, String.valueOf(rezultatIndexxyz));
			insertFamilie.setString(2, Numev);
			insertFamilie.setString(3, String.valueOf(Varstav));
			insertFamilie.setString(4, Cult_sot);
			insertFamilie.setString(5, frecventa);
			insertFamilie.setString(6, String.valueOf(index_sotv));
			insertFamilie.setString(7, o_varsta);
			insertFamilie.setString(8, Cult_sot);
			insertFamilie.setString(9, rezultat2);
			insertFamilie.setString(10, civil1);
			insertFamilie.setString(11, religios1);
			insertFamilie.setString(12, casute);
			insertFamilie.setString(13, NumePrenumex);
			insertFamilie.setString(14, Data_nastere);
			insertFamilie.executeUpdate();

			// Both the spouse row (index_sotv) and the new row (rezultat2) get the new family key,
			// and the spouse also gets the dependants text.
			stmt6y.executeUpdate("UPDATE `" + Numebiserica
					+ "`.`Persoane`" + "SET `index_Familii` = '"
					+ rezultatIndexxyz + "' " + " WHERE `Persoane`.`index` = '"
					+ index_sotv + "'");

			PreparedStatement updateIntretinere = con6y.prepareStatement("UPDATE `" + Numebiserica
					+ "`.`Persoane`" + "SET `persoane_\u00centre\u021binere` = ? "
					+ " WHERE `Persoane`.`index` = '"
					+ index_sotv + "'");
			updateIntretinere.setString(1, casute);
			updateIntretinere.executeUpdate();

			stmt6y.executeUpdate("UPDATE `" + Numebiserica
					+ "`.`Persoane`" + "SET `index_Familii` = '"
					+ rezultatIndexxyz + "' " + " WHERE `Persoane`.`index` = '"
					+ rezultat2 + "'");

			if (rs6y != null) {
				rs6y.close();
			}

			rs8xyz.close();
			con6y.close();
		} catch (Exception e) { // Catch errors
			System.err.println("Exception: " + e.getMessage());
		}
	}

	/**
	 * Handles a new person with Sexul "1" whose spouse is not a stored person. Both ages are
	 * computed from dates typed on the form: o_varsta from data_Nastere and data_N from
	 * data_Nastere_S. Only the new person's row is linked afterwards, because no spouse key is
	 * known.
	 */
	public void Rutina_Update4(String Numebiserica, String Nume,
			String data_Nastere, String frecventa, String Cult_sotie,
			String data_Civil, String data_Religios, String data_Nastere_S,
			String NumePrenume, String Data_nastere, String casute) {
		try {
			Class.forName("com.mysql.jdbc.Driver").newInstance();

			// Reset connection
			con6y = null;
			rs6y = null;

			// Get a connection
			con6y = DriverManager.getConnection("jdbc:mysql://localhost/"
					+ "Eviden\u0163\u0103_biserici" + "?characterEncoding=UTF-8",
					decrypt1, decrypt2);

			stmt6y = con6y.createStatement();
			stmt8xyz = con6y.createStatement();

			rs8xyz = stmt8xyz.executeQuery("SELECT `index` FROM `"
					+ Numebiserica
					+ "`.`Familii` ORDER BY `index` DESC LIMIT 1");

			rezultatIndexxyz = 0;
			while (rs8xyz.next()) {
				rezultatIndexxyz = rs8xyz.getInt(1);
			}

			rezultatIndexxyz++;

			// f is overwritten by each of the following conversions, so each result is used or
			// copied before the next one.
			format_Converter(data_Nastere);

			Date datex, datay;

			datex = myStringToDate(f);

			datay = new Date();

			long diff2 = Math.abs(datay.getTime() - datex.getTime());
			long varsta = (((((diff2 / (1000 * 60 * 60)) / 24) / 365)));

			String o_varsta = String.valueOf(varsta);

			format_Converter(data_Civil);
			String civil1 = f;
			format_Converter(data_Religios);
			String religios1 = f;

			// The spouse birth date goes through the same conversion, parse and 365-day-year
			// division to give data_N.
			format_Converter(data_Nastere_S);
			Date data_N1 = myStringToDate(f);

			long diff3 = Math.abs(datay.getTime() - data_N1.getTime());
			long diff4 = (((((diff3 / (1000 * 60 * 60)) / 24) / 365)));

			String data_N = String.valueOf(diff4);

			String NumePrenumex = "";

			String delims = " ";
			String[] words = NumePrenume.split(delims);
			String primulCuvant = words[0] + " ";

			NumePrenumex = NumePrenume.replaceAll(primulCuvant, NumePrenumex);

			// The literals '-', 'DA' and '0' fill the spouse-side columns that have no stored
			// person; the twelve placeholders are bound below in order.
			PreparedStatement insertFamilie = con6y.prepareStatement("INSERT INTO `"
					+ Numebiserica
					+ "`.`Familii` ("
					+ "`index` ,"
					+ " `Nume Familie`, `V\u00e2rst\u0103 So\u0163`, `Religie So\u0163`, `So\u0163ul frecventeaz\u0103 biserica`, "
					+ "`Num\u0103rul fi\u015fei de membru a so\u0163ului`, `V\u00e2rst\u0103 So\u0163ie`, `Religie So\u0163ie`,"
					+ "`So\u0163ia frecventeaz\u0103 biserica`, `Num\u0103rul fi\u015fei de membru a so\u0163iei`,"
					+ "`Data Serviciului Civil`, `Data Serviciului Religios`,"
					+ "`Nr. Copii`, `Alte persoane aflate \u00een \u00eentre\u0163inere`, `Prenume so\u0163 so\u0163ie`,"
					+ "`Alte Detalii`, `Data_n corespunz\u0103toare`)" + " VALUES ("
					+ "?, ?, ?, '-', 'DA', ?,"
					+ " ?, ?, ?, '0',"
					+ "?, ?, '0', ?, ?, '', ?)");
			insertFamilie.setString(1, String.valueOf(rezultatIndexxyz));
			insertFamilie.setString(2, Nume);
			insertFamilie.setString(3, o_varsta);
			insertFamilie.setString(4, rezultat2);
			insertFamilie.setString(5, data_N);
			insertFamilie.setString(6, Cult_sotie);
			insertFamilie.setString(7, frecventa);
			insertFamilie.setString(8, civil1);
			insertFamilie.setString(9, religios1);
			insertFamilie.setString(10, casute);
			insertFamilie.setString(11, NumePrenumex);
			insertFamilie.setString(12, Data_nastere);
			insertFamilie.executeUpdate();

			// Only the new row, keyed by rezultat2, gets `index_Familii`.
			stmt6y.executeUpdate("UPDATE `" + Numebiserica
					+ "`.`Persoane`" + "SET `index_Familii` = '"
					+ rezultatIndexxyz + "' " + " WHERE `Persoane`.`index` = '"
					+ rezultat2 + "'");

			if (rs6y != null) {
				rs6y.close();
			}

			rs8xyz.close();
			con6y.close();
		} catch (Exception e) { // Catch errors
			System.err.println("Exception: " + e.getMessage());
		}
	}

	/**
	 * Counterpart of Rutina_Update4 for a new person with Sexul "0". It binds the spouse's
	 * computed age data_N and the new person's age o_varsta with rezultat2 and puts the fixed '0'
	 * and '-' into the columns for the spouse that has no stored row.
	 */
	public void Rutina_Update5(String Numebiserica, String Nume,
			String data_Nastere, String frecventa, String Cult_sotie,
			String data_Civil, String data_Religios, String data_Nastere_S,
			String NumePrenume, String Data_nastere, String casute) {
		try {
			Class.forName("com.mysql.jdbc.Driver").newInstance();

			// Reset connection
			con6y = null;
			rs6y = null;

			// Get a connection
			con6y = DriverManager.getConnection("jdbc:mysql://localhost/"
					+ "Eviden\u0163\u0103_biserici" + "?characterEncoding=UTF-8",
					decrypt1, decrypt2);

			stmt6y = con6y.createStatement();
			stmt8xyz = con6y.createStatement();

			rs8xyz = stmt8xyz.executeQuery("SELECT `index` FROM `"
					+ Numebiserica
					+ "`.`Familii` ORDER BY `index` DESC LIMIT 1");

			rezultatIndexxyz = 0;
			while (rs8xyz.next()) {
				rezultatIndexxyz = rs8xyz.getInt(1);
			}

			rezultatIndexxyz++;

			// f is overwritten by each conversion, so each result is used or copied before the
			// next.
			format_Converter(data_Nastere);

			Date datex, datay;

			datex = myStringToDate(f);

			datay = new Date();

			long diff2 = Math.abs(datay.getTime() - datex.getTime());
			long varsta = (((((diff2 / (1000 * 60 * 60)) / 24) / 365)));

			String o_varsta = String.valueOf(varsta);

			format_Converter(data_Civil);
			String civil1 = f;
			format_Converter(data_Religios);
			String religios1 = f;

			// Spouse age is computed the same way as the new person's, e.g. 12,000 days give 32.
			format_Converter(data_Nastere_S);
			Date data_N1 = myStringToDate(f);

			long diff3 = Math.abs(datay.getTime() - data_N1.getTime());
			long diff4 = (((((diff3 / (1000 * 60 * 60)) / 24) / 365)));

			String data_N = String.valueOf(diff4);

			// Prints the passed Nume to standard output.
			System.out.println("NUMEEEEEEEEEEELLLEEEE: " + Nume);

			String NumePrenumex = "";

			String delims = " ";
			String[] words = NumePrenume.split(delims);
			String primulCuvant = words[0] + " ";

			NumePrenumex = NumePrenume.replaceAll(primulCuvant, NumePrenumex);

			// Placeholders are bound below in order, with 'DA', '0', '-', '0' and '' as fixed
			// values between them.
			PreparedStatement insertFamilie = con6y.prepareStatement("INSERT INTO `"
					+ Numebiserica
					+ "`.`Familii` ("
					+ "`index` ,"
					+ " `Nume Familie`, `V\u00e2rst\u0103 So\u0163`, `Religie So\u0163`, `So\u0163ul frecventeaz\u0103 biserica`, "
					+ "`Num\u0103rul fi\u015fei de membru a so\u0163ului`, `V\u00e2rst\u0103 So\u0163ie`, `Religie So\u0163ie`,"
					+ "`So\u0163ia frecventeaz\u0103 biserica`, `Num\u0103rul fi\u015fei de membru a so\u0163iei`,"
					+ "`Data Serviciului Civil`, `Data Serviciului Religios`,"
					+ "`Nr. Copii`, `Alte persoane aflate \u00een \u00eentre\u0163inere`, `Prenume so\u0163 so\u0163ie`,"
					+ "`Alte Detalii`, `Data_n corespunz\u0103toare`)" + " VALUES ("
					+ "?, ?, ?, ?, 'DA', '0',"
					+ " ?, '-', ?, ?,"
					+ "?, ?, '0', ?, ?, '', ?)");
			insertFamilie.setString(1, String.valueOf(rezultatIndexxyz));
			insertFamilie.setString(2, Nume);
			insertFamilie.setString(3, data_N);
			insertFamilie.setString(4, Cult_sotie);
			insertFamilie.setString(5, o_varsta);
			insertFamilie.setString(6, frecventa);
			insertFamilie.setString(7, rezultat2);
			insertFamilie.setString(8, civil1);
			insertFamilie.setString(9, religios1);
			insertFamilie.setString(10, casute);
			insertFamilie.setString(11, NumePrenumex);
			insertFamilie.setString(12, Data_nastere);
			insertFamilie.executeUpdate();

			// Links only the new person's row to the new family.
			stmt6y.executeUpdate("UPDATE `" + Numebiserica
					+ "`.`Persoane`" + "SET `index_Familii` = '"
					+ rezultatIndexxyz + "' " + " WHERE `Persoane`.`index` = '"
					+ rezultat2 + "'");

			if (rs6y != null) {
				rs6y.close();
			}

			rs8xyz.close();
			con6y.close();
		} catch (Exception e) { // Catch errors
			System.err.println("Exception: " + e.getMessage());
		}
	}

	/**
	 * Creates the row that every Rutina_Update1 call later edits: it finds the highest `Persoane`
	 * key, adds one, stores the result in rezultat2 and inserts a full row with that key. Text
	 * columns get '-', date columns '1800-01-01', flags and lookup keys '0' or '1', and `Starea
	 * civilă` gets 'căsătorit(ă)'.
	 */
	public void Rutina_Insert(String Numebiserica) {
		try {
			Class.forName("com.mysql.jdbc.Driver").newInstance();

			// Reset connection
			con7 = null;
			rs7 = null;
			rs8 = null;

			// Get a connection
			con7 = DriverManager.getConnection("jdbc:mysql://localhost/"
					+ "Eviden\u0163\u0103_biserici" + "?characterEncoding=UTF-8",
					decrypt1, decrypt2);

			stmt7 = con7.createStatement();
			stmt8 = con7.createStatement();

			rs8 = stmt8.executeQuery("SELECT `index` FROM `" + Numebiserica
					+ "`.`Persoane` ORDER BY `index` DESC LIMIT 1");

			// Starting at 0 makes key 1 for an empty table; a highest key of 41 gives 42.
			rezultatIndexx = 0;
			while (rs8.next()) {
				rezultatIndexx = rs8.getInt(1);
				System.out.println("Indexul corespunzator: " + rezultatIndexx);
			}
			
			System.out.println("Indexul corespunzator: " + rezultatIndexx);

			rezultatIndexx++;

			// Kept as a string because Rutina_Update1 and the family routines bind it with
			// setString.
			rezultat2 = Integer.toString(rezultatIndexx);

			// The column list and the VALUES list must stay in the same order and count; adding a
			// column to one needs a matching value in the other.
			stmt7.executeUpdate("INSERT INTO `"
					+ Numebiserica
					+ "`.`Persoane` ("
					+ "`index` ,"
					+ " `\u00cen via\u0163\u0103`, `Nume`, `Prenume`, `Data Na\u015fterii`, `Locul Na\u015fterii`,"
					+ "`Sexul`, `Telefon Fix`, `Telefon Mobil`, `Detalii`, `Starea financiar\u0103`,"
					+ "`Starea civil\u0103`, `Tata`, `Mama`, `C.I. (B.I.) Seria`, `C.I. (B.I.) Num\u0103rul`,"
					+ "`C.N.P.`, `Cartier`, `Fotografie`, `Rude grad I Nem\u00e2ntuite`, `Posesor autoturism`,"
					+ "`Locul de munc\u0103`, `Terenuri de\u0163inute`, `email`, `Alte meserii cunoscute`,"
					+ "`Limbi str\u0103ine cunoscute`, `Tip autoturism`, `Num\u0103r permis auto`,"
					+ "`Serie permis auto`, `Localitatea`, `Strada`, `Num\u0103rul`, `Bloc`, `Scara`,"
					+ "`Etaj`, `Nr. Apartament`, `Zona`, `Jude\u0163ul`, `Venit lunar`, `Adus(\u0103) la Binecuv\u00e2ntare`,"
					+ "`Data Binecuv\u00e2nt\u0103rii`, `Transfer \u00een biseric\u0103`, `Dat\u0103 transfer \u00een biseric\u0103`,"
					+ "`Transfer din biseric\u0103`, `Dat\u0103 transfer din biseric\u0103`, `Plecare temporar\u0103 adresa`,"
					+ "`Plecare temporar\u0103 data`, `Plecare temporar\u0103 detalii`, `Caz Special Detalii`,"
					+ "`Caz Special Data`, `Orar de munc\u0103(schimb I, II, III)`, `Slujitor data investirii`,"
					+ "`Slujitor detalii`, `Grupuri data venirii`, `Grupuri detalii`, `Botezat`,"
					+ "`Data botezului`, `Botezat de Slujitor`, `Botezat \u00een Biserica`, `Membru din Data`,"
					+ "`Modalitatea prin care a devenit membru`, `Activit\u0103\u0163i \u00een Biseric\u0103`, `Observa\u0163ii`,"
					+ "`Botezat(\u0103) cu Duhul Sf\u00e2nt`, `Nebotezat(\u0103) cu Duhul Sf\u00e2nt`, `Data decesului`,"
					+ "`Data excluderii`, `Motivul excluderii`, `index_Propriet\u0103\u0163i`, `index_Ocupa\u0163ii`,"
					+ "`index_Slujitori`, `index_Grupuri`, `index_Familii`, `persoane_\u00centre\u021binere`,"
					+ "`Situa\u021bii_Boal\u0103_Familie`, `Trans_Deplasare_Biseric\u0103`)" + " VALUES ('"
					+ rezultatIndexx + "', '1', '-', '-', '1800-01-01', '-',"
					+ "'1', '-', '-', '-', '-',"
					+ "'c\u0103s\u0103torit(\u0103)', '-', '-', '-', '-',"
					+ "'-', '-', '', '-', '0',"
					+ "'-', '-', '-', '-',"
					+ "'-', '-', '-',"
					+ "'-', '-', '-', '-', '-', '-',"
					+ "'-', '-', '-', '-', '-', 'Nu',"
					+ "'1800-01-01', '-', '1800-01-01',"
					+ "'', '1800-01-01', '-',"
					+ "'1800-01-01', '-', '-',"
					+ "'1800-01-01', '-', '1800-01-01',"
					+ "'-', '1800-01-01', '-', '0',"
					+ "'1800-01-01', '-', '-', '1800-01-01',"
					+ "'-', '-', '-',"
					+ "'1', '0', '1800-01-01', '1800-01-01', '-',"
					+ "'1', '1', '0', '0'," + "'0', '-', '-', '-')");

			if (rs7 != null) {
				rs7.close();
			}

			con7.close();
		} catch (Exception e) { // Catch errors
			System.err.println("Exception: " + e.getMessage());
		}
	}

	/**
	 * Reads day from characters 0 and 1, month from 3 and 4, and year from 6 to 9, ignoring what
	 * the separators are, so "15.03.1980" sets f to "1980-03-15". Input shorter than ten
	 * characters throws StringIndexOutOfBoundsException. The result goes only into the field f,
	 * not a return value.
	 */
	public void format_Converter(String data) {
		String day, month, year;
		day = data.substring(0, 2);
		month = data.substring(3, 5);
		year = data.substring(6, 10);

		f = year + "-" + month + "-" + day;

	}

	/**
	 * Loads the picked spouse from `Selectii`: after the loop, Numev, Prenumev, Sexulv, Varstav
	 * and index_sotv hold the last row read. It then resets the row with index 1 to empty names,
	 * Sexul 3 and zeros, so a second call without a new pick reads those reset values.
	 */
	public void Execut_selectie(String numeBiserica) {
		try {
			Class.forName("com.mysql.jdbc.Driver").newInstance();

			// Reset connection
			con6v = null;
			rs6v = null;

			// Get a connection
			con6v = DriverManager.getConnection("jdbc:mysql://localhost/"
					+ "Eviden\u0163\u0103_biserici" + "?characterEncoding=UTF-8",
					decrypt1, decrypt2);

			stmt6v = con6v.createStatement();

			rs6v = stmt6v.executeQuery("SELECT * FROM `" + numeBiserica
					+ "`.`Selectii`");

			// If the table has no rows, the fields keep the values they held before.
			while (rs6v.next()) {
				Numev = rs6v.getString(2);
				Prenumev = rs6v.getString(3);
				Sexulv = rs6v.getInt(4);
				Varstav = rs6v.getInt(5);
				index_sotv = rs6v.getInt(6);
			}

			// The reset runs only after the values are copied into the fields, so they stay
			// available to Rutina_Update3 after this call.
			stmt6v.executeUpdate("UPDATE `" + numeBiserica
					+ "`.`Selectii`" + "SET `Numele` = '', "
					+ "`Prenumele` = '',"
					+ "`Sexul` = '3', `V\u00e2rsta` = '0',"
					+ "`index so\u0163/so\u0163ie` = '0' WHERE `Selectii`.`index` = '1'");
			if (con6v != null) {
				rs6v.close();
			}

			con6v.close();
		} catch (Exception e) { // Catch errors
			System.err.println("Exception: " + e.getMessage());
		}
	}

	/**
	 * Parses s as yyyy-MM-dd. It casts the default DateFormat instance to SimpleDateFormat so the
	 * pattern can be applied, and a ParseException goes back to the caller.
	 */
	public Date myStringToDate(String s) throws ParseException {
		DateFormat df = DateFormat.getInstance();
		SimpleDateFormat sdf = (SimpleDateFormat) df;
		sdf.applyPattern("yyyy-MM-dd");
		return df.parse(s);
	}

	/**
	 * Scales the image at sourceImg to fit inside Width by Height while keeping its aspect ratio,
	 * and writes the result to destImg as PNG. A 0 for either bound means that side of the
	 * original is used. Smaller images are enlarged to fit the same way, and an IOException is
	 * dropped.
	 */
	public void Copiaza_S_Poza(String sourceImg, String destImg, Integer Width,
			Integer Height) {
		try {
			BufferedImage origImage;
			origImage = ImageIO.read(new File(sourceImg));

			// Type 0 is TYPE_CUSTOM, which cannot be used to build a new image, so ARGB is used in
			// its place.
			int type = (origImage.getType() == 0) ? BufferedImage.TYPE_INT_ARGB
					: origImage.getType();
			Width = (Width == 0) ? origImage.getWidth() : Width;
			Height = (Height == 0) ? origImage.getHeight() : Height;

			int fHeight = Height;
			int wid = Width;

			// Width over height of the source; the height-first fit below uses it to derive the
			// width.
			float sum = (float) origImage.getWidth() / origImage.getHeight();

			// First fits to the target height; e.g. a 1000 by 800 source in a 285 by 250 box gives
			// sum 1.25 and fWidth round(250 × 1.25) = 313.
			int fWidth = Math.round(fHeight * sum);

			// Pastreaza aspect ratio wrt la width
			if (fWidth > wid) {
				fHeight = Math.round(wid / sum);
				fWidth = wid;
			}

			// Create new (blank) image of required (scaled) size
			BufferedImage resizedImage = new BufferedImage(fWidth, fHeight, type);

			Graphics2D g = resizedImage.createGraphics();
			// Src copies source pixels, including alpha, without blending with the blank target.
			g.setComposite(AlphaComposite.Src);

			g.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
					RenderingHints.VALUE_INTERPOLATION_BILINEAR);
			g.setRenderingHint(RenderingHints.KEY_RENDERING,
					RenderingHints.VALUE_RENDER_QUALITY);
			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);
			// Draws the whole source stretched to fWidth by fHeight; the hints above ask for
			// bilinear smoothing.
			g.drawImage(origImage, 0, 0, fWidth, fHeight, null);
			g.dispose();

			ImageIO.write(resizedImage, "png", new File(destImg));

		} catch (IOException ex) {
		}

	}

	/**
	 * Returns the `index` of a row in table tabel of schema biserica whose column camp matches
	 * obiect. Table and column names are put into the SQL text, and only obiect is bound. With
	 * several matches the last row read wins, and no match or any error returns 0.
	 */
	public int Obtine_Index(String tabel, String obiect, String camp,
			String biserica) {

		int index = 0;

		try {
			Class.forName("com.mysql.jdbc.Driver").newInstance();

			// Reset connection
			con6y = null;
			ResultSet rs6y = null;

			// Get a connection
			con6y = DriverManager.getConnection("jdbc:mysql://localhost/"
					+ "Eviden\u0163\u0103_biserici" + "?characterEncoding=UTF-8",
					decrypt1, decrypt2);

			// LIKE with a bound value still treats % and _ in obiect as wildcards, so such labels
			// can match other rows.
			PreparedStatement select = con6y.prepareStatement("SELECT `index` FROM `" + biserica
					+ "`.`" + tabel + "` " + "WHERE `" + tabel + "`.`" + camp
					+ "` LIKE ?");
			stmt6y = select;
			select.setString(1, obiect);

			// Assigned to the local rs6y declared above, not to the field of the same name.
			rs6y = select.executeQuery();

			while (rs6y.next()) {
				index = rs6y.getInt(1);
			}

			if (con6y != null) {
				rs6y.close();
				con6y.close();
			}
		} catch (Exception e) { // Catch errors
			System.err.println("Exception: " + e.getMessage());
		}
		return index;
	}
}
