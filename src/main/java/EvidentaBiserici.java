/*
 * Builds the main desktop window of a church-records application. It has a menu bar whose items
 * either open internal frames supplied by helper objects or generate PDF reports through a fresh
 * Rapoarte each time. After authentication succeeds, it also shows a start page listing upcoming
 * birthdays and a verse of the day. The constructor authenticates first through Acces_mysql and
 * then builds the start page only on the path where pornirex2 still reads "0". After that it
 * registers every listener. State shared between the listeners and the helpers lives in this
 * object's fields, most of all a set of JLabels whose text "true" or "false" decides whether a
 * window may be opened.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Event;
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
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;

import pachet.Acces_mysql;
import pachet.CalePartitie;
import pachet.Configurari_Grupuri;
import pachet.Configurari_Ocupatii;
import pachet.Configurari_Proprietati_B;
import pachet.Configurari_Proprietati_P;
import pachet.Configurari_Slujitori;
import pachet.Familii;
import pachet.Management_biserici;
import pachet.Rapoarte;
import pachet.Registre_Persoane;
import pachet.SetareParolaPornire;
import pachet.SimpleStringCipher;

/**
 * Top-level frame whose constructor does all the work; the two private routines run once, from the
 * constructor, to fill the start page.
 */
public class EvidentaBiserici extends JFrame{


/**
 * Menu bar holding the six top-level menus; it is installed with setJMenuBar and also added to the
 * desktop pane.
 */
public JMenuBar bar;
/**
 * Each label's text works as a flag: "true" lets the matching menu item open its window. Labels
 * are passed by reference into the helpers, so a helper can flip the text and every later check in
 * this class sees the change.
 */
public JLabel fereastra_management, fereastra_parola_pornire, fereastra_schimbare_parola, fereastra_persoane, fereastra_familii, fereastra_registre, fereastra_ocupatii, fereastra_proprietatip, fereastra_proprietatib, fereastra_slujitori, 
fereastra_grupuri, fereastra_despre;
/**
 * Values filled while building the start page: the month name from rutina_Onomastici and the verse
 * text and reference from rutina_Versete.
 */
public String numele_lunii_curente, versetul, referinte_verset;
/**
 * Label shared with every helper window; it starts empty and is handed to the helpers instead of a
 * plain String, so changes made there are visible to all of them.
 */
public JLabel NUMELE_BISERICII;
/**
 * Row count of the birthday query, used to size membri_onomastica.
 */
public int numar_onomastici;
/**
 * Single database helper created in the constructor; its i and xx fields are read in the startup
 * checks and in every menu action.
 */
final Acces_mysql Acceseaza_mysql;
/**
 * panel_onomastici holds the birthday list inside Scroll; panel_versete holds the verse block
 * inside Scroll2, with panel_versete2 as a null-layout holder for the verse text pane.
 */
public JPanel panel_onomastici, panel_versete, panel_versete2;
public JScrollPane Scroll;
/**
 * lab1 and lab_user are the red header lines of the birthday panel; Utilizator receives a user
 * name during authentication and is read when lab_user is built.
 */
public JLabel lab1, lab_user, Utilizator;
public JScrollPane Scroll2;
public JComponent c;
/**
 * Cursor over the birthday query; it is replaced once inside rutina_Onomastici after the row count
 * has been taken.
 */
public ResultSet rezultat;
public Management_biserici M_biserici;
public Configurari_Ocupatii C_ocupatii;
public Configurari_Slujitori C_slujitori;
public Configurari_Grupuri C_grupuri;
public Configurari_Proprietati_P C_proprietati_p;
public Configurari_Proprietati_B C_proprietati_b;
/**
 * Both names are declared here, but only P_familii is assigned; it serves the Persoane window
 * (fereastra) and the Familii window (fereastraFF).
 */
public Familii P_Persoane, P_familii;
public Registre_Persoane Registre_P;
public JButton Adauga_management;
/**
 * rapoarte is recreated on every report click, while raportul is created once in rutina_Onomastici
 * and also supplies the church name, month and year for the start page.
 */
public Rapoarte rapoarte;
/**
 * Content pane of the frame; internal frames and the two start-page scroll panes are all children
 * of this desktop.
 */
public JDesktopPane pane;
public JPanel panel_onomastici2;
/**
 * One slot per birthday row, indexed by row position; slots for rows that produce no visible line
 * stay null.
 */
public JLabel[] membri_onomastica;
public Rapoarte raportul;
/**
 * Partitia() is called at the start of the constructor so that Partitia1 is set before both
 * routines use it as a path prefix.
 */
public CalePartitie partitia = new CalePartitie();
public SetareParolaPornire parolaPornire;
/**
 * pornire holds the result of parolaPornire.OnOff() and stays 0 unless the helper's i field is 1;
 * the start page is built only while it is below 1.
 */
public int pornire;
public int pornire2;
/**
 * Text "0" means the application is usable: every menu action except Exit and Despre Program
 * checks it. It is set to "1" before accesare_baza_date receives it.
 */
public JLabel pornirex2;
public boolean familii_conditie;
/**
 * Set by rutina_Versete when the verse text contains the marked span; it turns the verse text red.
 */
public boolean exista_continut;

    /**
     * Builds the menus, sets up the desktop, authenticates, and if that succeeds fills the start
     * page, then attaches all listeners. Exceptions from the helpers' constructors or from
     * authentication propagate out to main.
     */
    public EvidentaBiserici()throws Exception {
	super("Evidenţă Biserici");
        
        // Must run before Partitia1 is read by rutina_Onomastici and rutina_Versete, which build
        // file paths from it.
        partitia.Partitia();
        
        
        
        // Created empty before authentication so autentifica_din_fiser has a label to write into.
        Utilizator = new JLabel();
        familii_conditie = true;
        // Each helper is created once and reused by every later click. Whatever a helper keeps
        // between openings, such as its last frame, persists for the life of the window.
        P_familii = new Familii();
        Registre_P = new Registre_Persoane();
        C_proprietati_b = new Configurari_Proprietati_B();
        C_ocupatii = new Configurari_Ocupatii();
        C_slujitori = new Configurari_Slujitori();
        C_grupuri = new Configurari_Grupuri();
        C_proprietati_p = new Configurari_Proprietati_P();
        // Starts empty; helpers receive this same instance and may change its text.
        NUMELE_BISERICII = new JLabel("");
	
	//  Biserici
	JMenu biserici = new JMenu("Biserici");
	biserici.setMnemonic('B');
	
	// Each menu item is created, given a mnemonic and added to its menu; the listener that gives
	// it behaviour is attached further down, after authentication.
	JMenuItem Manager_b = new JMenuItem("Management Biserici");
	Manager_b.setMnemonic('M');
	biserici.add(Manager_b);
        
        // The next two items open dialogs from parolaPornire: one for the startup authentication
        // setting and one for changing the current password.
        JMenuItem Parola_p = new JMenuItem("Setare autentificare mysql la pornirea programului");
	Parola_p.setMnemonic('S');
	biserici.add(Parola_p);
        
        JMenuItem Parola_s = new JMenuItem("Schimbă parola mysql curentă");
	Parola_s.setMnemonic('S');
	biserici.add(Parola_s);
        
        JMenuItem Exit = new JMenuItem("Ieşire");
	Exit.setMnemonic('I');
	biserici.add(Exit);
	
	//  Persoane
	JMenu persoane = new JMenu("Persoane");
	persoane.setMnemonic('P');
	
	JMenuItem persoane1 = new JMenuItem("Persoane");
	persoane1.setMnemonic('P');
	persoane.add(persoane1);
        // Ctrl+P and Ctrl+F open the Persoane and Familii windows directly, going through the same
        // guarded listeners as the menu clicks.
        persoane1.setAccelerator(KeyStroke.getKeyStroke('P', Event.CTRL_MASK));
	
        JMenuItem familii = new JMenuItem("Familii");
	familii.setMnemonic('F');
	persoane.add(familii);
        familii.setAccelerator(KeyStroke.getKeyStroke('F', Event.CTRL_MASK));
	
	//  Registre
	JMenu registre = new JMenu("Registre");
	registre.setMnemonic('R');
	
	JMenuItem  registre_persoane2 = new JMenuItem("Registre Persoane");
	registre_persoane2.setMnemonic('R');
	registre.add(registre_persoane2);
		
        //  Rapoarte
	JMenu rapoarte1 = new JMenu("Rapoarte");
	rapoarte1.setMnemonic('E');
	// A JMenu is stored in a JMenuItem variable, which works because JMenu extends JMenuItem; it
	// appears as a submenu holding the person reports added below.
	JMenuItem persoane_r = new JMenu("Persoane");
	persoane_r.setMnemonic('P');
	rapoarte1.add(persoane_r);
        JMenuItem persoane_botezate = new JMenuItem("Persoane Botezate");
	persoane_botezate.setMnemonic('P');
	persoane_r.add(persoane_botezate);
        JMenuItem persoane_nebotezate = new JMenuItem("Persoane Nebotezate");
	persoane_nebotezate.setMnemonic('N');
	persoane_r.add(persoane_nebotezate);
        JMenuItem persoane_adresa = new JMenuItem("Persoane după Adresă");
	persoane_adresa.setMnemonic('A');
	persoane_r.add(persoane_adresa);
        JMenuItem persoane_ocupatie = new JMenuItem("Persoane după Ocupaţie");
	persoane_ocupatie.setMnemonic('O');
	persoane_r.add(persoane_ocupatie);
        JMenuItem persoane_foto = new JMenuItem("Persoane după Foto");
	persoane_foto.setMnemonic('F');
	persoane_r.add(persoane_foto);
        JMenuItem persoane_bcu = new JMenuItem("Persoane Botezate cu Duhul Sfânt");
	persoane_bcu.setMnemonic('c');
	persoane_r.add(persoane_bcu);
        JMenuItem persoane_nbcu = new JMenuItem("Persoane Nebotezate cu Duhul Sfânt");
	persoane_nbcu.setMnemonic('n');
	persoane_r.add(persoane_nbcu);
        JMenuItem persoane_binecuvantare = new JMenuItem("Persoane Aduse la Binecuvântare");
	persoane_binecuvantare.setMnemonic('l');
	persoane_r.add(persoane_binecuvantare);
        JMenuItem persoane_temporar = new JMenuItem("Persoane Plecate Temporar");
	persoane_temporar.setMnemonic('r');
	persoane_r.add(persoane_temporar);
        JMenuItem persoane_decedate = new JMenuItem("Persoane Decedate");
	persoane_decedate.setMnemonic('d');
	persoane_r.add(persoane_decedate);
        JMenuItem persoane_excluse = new JMenuItem("Persoane Excluse");
	persoane_excluse.setMnemonic('e');
	persoane_r.add(persoane_excluse);
        JMenuItem persoane_femei = new JMenuItem("Femei");
	persoane_femei.setMnemonic('f');
	persoane_r.add(persoane_femei);
        JMenuItem persoane_barbati = new JMenuItem("Bărbați");
	persoane_barbati.setMnemonic('f');
	persoane_r.add(persoane_barbati);
        JMenuItem persoane_vaduve = new JMenuItem("Văduvi(e)");
	persoane_vaduve.setMnemonic('v');
	persoane_r.add(persoane_vaduve);
        JMenuItem persoane_speciale = new JMenuItem("Cazuri Speciale");
	persoane_speciale.setMnemonic('z');
	persoane_r.add(persoane_speciale);
        JMenuItem persoane_onomastici = new JMenuItem("Membri născuţi în luna curentă");
	persoane_onomastici.setMnemonic('o');
	persoane_r.add(persoane_onomastici);
        JMenuItem persoane_onomastici2 = new JMenuItem("Membri născuţi în luna trecută");
	persoane_onomastici2.setMnemonic('o');
	persoane_r.add(persoane_onomastici2);
        JMenuItem persoane_onomastici3 = new JMenuItem("Membri născuţi în luna viitoare");
	persoane_onomastici3.setMnemonic('o');
	persoane_r.add(persoane_onomastici3);
        // Submenu with a single family report; the transfers submenu below follows the same
        // pattern. Grupuri and Slujitori are plain items directly under Rapoarte.
        JMenuItem rapoarte_familii = new JMenu("Familii");
	rapoarte_familii.setMnemonic('F');
	rapoarte1.add(rapoarte_familii);
        JMenuItem familii_f = new JMenuItem("Familii");
	familii_f.setMnemonic('F');
	rapoarte_familii.add(familii_f);
        
        JMenuItem rapoarte_transferuri = new JMenu("Transferuri");
	rapoarte_transferuri.setMnemonic('T');
	rapoarte1.add(rapoarte_transferuri);
        JMenuItem transferuri_in = new JMenuItem("Persoane Transferate în Biserică");
	transferuri_in.setMnemonic('P');
	rapoarte_transferuri.add(transferuri_in);
        JMenuItem transferuri_din = new JMenuItem("Persoane Transferate din Biserică");
	transferuri_din.setMnemonic('d');
	rapoarte_transferuri.add(transferuri_din);
        
        JMenuItem rapoarte_grupuri = new JMenuItem("Grupuri");
	rapoarte_grupuri.setMnemonic('G');
	rapoarte1.add(rapoarte_grupuri);
        JMenuItem rapoarte_slujitori = new JMenuItem("Slujitori");
	rapoarte_slujitori.setMnemonic('S');
	rapoarte1.add(rapoarte_slujitori);

        //  Configurari
	JMenu configurari = new JMenu("Configurari");
	configurari.setMnemonic('C');

	JMenuItem ocupatii = new JMenuItem("Ocupaţii");
	ocupatii.setMnemonic('O');
	configurari.add(ocupatii);
  
        JMenuItem slujitori = new JMenuItem("Slujitori");
	slujitori.setMnemonic('S');
	configurari.add(slujitori);

        JMenuItem grupuri = new JMenuItem("Grupuri");
	grupuri.setMnemonic('G');
	configurari.add(grupuri);
        
        JMenuItem proprietati_p = new JMenuItem("Proprietăţi Persoane");
	proprietati_p.setMnemonic('P');
	configurari.add(proprietati_p);
        
        JMenuItem proprietati_b = new JMenuItem("Proprietăţi Biserici");
	proprietati_b.setMnemonic('B');
	configurari.add(proprietati_b);
	
	//  Ajutor
	JMenu ajutor = new JMenu("Ajutor");
	ajutor.setMnemonic('A');
	JMenuItem despre = new JMenuItem("Despre Program");
	despre.setMnemonic('D');
	ajutor.add(despre);
	
	// Menus are added in this order, which is the left-to-right order shown on the bar.
	bar = new JMenuBar();
	setJMenuBar(bar);
	bar.add(biserici);
	bar.add(persoane);
	bar.add(registre);
	bar.add(rapoarte1);
	bar.add(configurari);
	bar.add(ajutor);
	
	// pack is called before the content pane is replaced and the bounds are set, so setBounds
	// below decides the final size.
	this.pack();
        
        // A JDesktopPane with a null layout hosts the internal frames. Every other child must get
        // explicit bounds, which is why both scroll panes call setBounds.
        pane = new JDesktopPane();
        
        setContentPane(pane);
        pane.setLayout(null);
        // Window placed at 10,10 with size 1150x660; the preferred size of the pane is set to
        // match.
        setBounds(10,10,1150,660);
        pane.setPreferredSize(new Dimension(1150, 660));
        JScrollPane sp1 = new JScrollPane();
        pane.add(sp1, BorderLayout.CENTER);
        panel_versete = new JPanel();
        panel_versete2 = new JPanel();
        panel_versete2.setLayout(null);
        // Vertical BoxLayout stacks the verse title, reference and text block in the order
        // rutina_Versete adds them.
        panel_versete.setLayout(new BoxLayout(panel_versete, BoxLayout.Y_AXIS));
        Scroll2 = new JScrollPane(panel_versete);
        // Verse panel sits to the right of the birthday list: x 600, y 150, 400 by 250. The list
        // itself is placed at 20,40 in rutina_Onomastici.
        Scroll2.setBounds(600, 150, 400, 250);
        Scroll2.setVisible(true);
        Scroll2.setEnabled(false);
        // The frame becomes visible before authentication, so it can serve as the backdrop while
        // the authentication step runs.
        setVisible(true);
        pane.add(bar);
        
        // The reset to 0 here is what lets the start page be built when OnOff() is not consulted.
        pornire = 0;
        
        Acceseaza_mysql = new Acces_mysql();
        // Fills Utilizator and sets the helper's i and xx fields that the following branches test;
        // it must run before any of those checks.
        Acceseaza_mysql.autentifica_din_fiser(Utilizator);
        pornirex2 = new JLabel("0");
        pornire2 = 0;
        parolaPornire = new SetareParolaPornire();
        // Only when i is 1 is the startup setting from parolaPornire read; otherwise pornire stays
        // 0.
        if(Acceseaza_mysql.i == 1){
        pornire = parolaPornire.OnOff();}
        
        // When i is 0, or OnOff() returned 1, the desktop and panels go to accesare_baza_date.
        // pornirex2 is set to "1" first, so the menu actions stay inert unless its text becomes
        // "0" again. Example: i = 1 and OnOff() = 0 skips this block entirely.
        if(Acceseaza_mysql.i == 0 || pornire == 1){
            // Before rutina_Onomastici runs, these fields are still null; empty placeholders are
            // created so accesare_baza_date receives real components.
            if(panel_onomastici == null) {
                panel_onomastici = new JPanel();}
            if(Scroll == null){
                Scroll = new JScrollPane(panel_onomastici);}
            pornirex2.setText("1"); 
            Acceseaza_mysql.accesare_baza_date(pornirex2, pane, Scroll, Scroll2, panel_onomastici, membri_onomastica, panel_versete, panel_versete2, Utilizator);}
        
        
        // change_user runs after the optional accesare_baza_date call and before the start-page
        // check, whenever xx is true.
        if(Acceseaza_mysql.xx) {
            Acceseaza_mysql.change_user();
        }
        
        // The start page is built only if xx is true, pornirex2 still reads "0" and pornire is 0.
        // rutina_Onomastici must come first because it creates Scroll, which is added to the pane
        // right after.
        if(Acceseaza_mysql.xx && pornirex2.getText().toString().equals("0") && pornire < 1){

            rutina_Onomastici();
            rutina_Versete();
            
            pane.add(Scroll);
            pane.add(Scroll2);
        }
        
        // Exit ends the JVM directly, with no xx or pornirex2 guard.
        Exit.addActionListener( new ActionListener(){
		public void actionPerformed( ActionEvent e ) {
                    System.exit(0);
                }
	    });
        // All window flags start as "true", meaning none of the windows is open yet. They are
        // created here, after startup, because only the listeners below read them.
        fereastra_parola_pornire = new JLabel("true");
        fereastra_schimbare_parola = new JLabel("true");
        fereastra_management = new JLabel("true");
        fereastra_persoane = new JLabel("true");
        fereastra_registre = new JLabel("true");
        fereastra_ocupatii = new JLabel("true");
        fereastra_proprietatip = new JLabel("true");
        fereastra_proprietatib = new JLabel("true");
        fereastra_slujitori = new JLabel("true");
        fereastra_grupuri = new JLabel("true");
        fereastra_despre = new JLabel("true");
        fereastra_familii = new JLabel("true");
        
        // Opens the startup-authentication frame only if the application is usable and the flag is
        // "true". The flag label is passed in, which allows parolaPornire to change its text.
        Parola_p.addActionListener( new ActionListener(){
            public void  actionPerformed(ActionEvent e){
                if(Acceseaza_mysql.xx && pornirex2.getText().toString().equals("0") && fereastra_parola_pornire.getText().toString().equals("true")) {
                    try {
                        // The helper builds parolaPornire.fereastra, which is then added to the
                        // desktop; the frame must exist before it can be added.
                        parolaPornire.initializare_fereastra("Setare autentificare mysql la pornirea programului", true, true, false, true, fereastra_parola_pornire);
                        pane.add(parolaPornire.fereastra);
                        // JInternalFrame.setSelected may throw PropertyVetoException; failing to
                        // focus the new frame is ignored, and it still stays on the desktop.
                        try {
                            parolaPornire.fereastra.setSelected(true);
                        } catch (Exception ect) {}
                        // In a JDesktopPane, as in any JLayeredPane, adding without a position
                        // puts a component at the bottom of its layer. Removing and re-adding both
                        // start-page scroll panes pushes them behind the frame just added. The
                        // isAncestorOf check limits this to the case where the start page was
                        // built.
                        if(pane.isAncestorOf(Scroll)){
                            pane.remove(Scroll);
                            pane.add(Scroll);
                            pane.remove(Scroll2);
                            pane.add(Scroll2);
                            // Repaints the birthday panel after it has been moved.
                            panel_onomastici.repaint();
                        }
                    } catch (Exception ex) {
                        Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        });
        
        // Same guard and flow as the startup-authentication item, but it uses Schimba_parola and
        // adds fereastra2 under its own fereastra_schimbare_parola flag.
        Parola_s.addActionListener( new ActionListener(){
            public void  actionPerformed(ActionEvent e){
                if(Acceseaza_mysql.xx && pornirex2.getText().toString().equals("0") && fereastra_schimbare_parola.getText().toString().equals("true")) {
                    try {
                        parolaPornire.Schimba_parola("Schimbă parola mysql ", true, true, false, true, fereastra_schimbare_parola);
                        pane.add(parolaPornire.fereastra2);
                        try {
                            parolaPornire.fereastra2.setSelected(true);
                        } catch (Exception ect) {}
                        if(pane.isAncestorOf(Scroll)){
                            pane.remove(Scroll);
                            pane.add(Scroll);
                            pane.remove(Scroll2);
                            pane.add(Scroll2);
                            panel_onomastici.repaint();
                        }
                    } catch (Exception ex) {
                        Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        });
        
        // The five Configurari items share one pattern. Each opens its own helper frame under its
        // own flag and passes along the church-name label, the Registre and Persoane flags and the
        // two person helpers, so that window can interact with those.
        ocupatii.addActionListener( new ActionListener(){
            public void  actionPerformed(ActionEvent e){
                if(Acceseaza_mysql.xx && pornirex2.getText().toString().equals("0") && fereastra_ocupatii.getText().toString().equals("true")) {
                    try {
                        // Besides the title, the call gets four booleans and the shared labels and
                        // helpers listed above.
                        C_ocupatii.initializare_fereastra("Ocupatii", true, true, false, true, fereastra_ocupatii, NUMELE_BISERICII, fereastra_registre, fereastra_persoane, P_familii, Registre_P);
                        pane.add(C_ocupatii.fereastra);
                        try {
                            C_ocupatii.fereastra.setSelected(true);
                        } catch (Exception ect) {}
                        if(pane.isAncestorOf(Scroll)){
                            pane.remove(Scroll);
                            pane.add(Scroll);
                            pane.remove(Scroll2);
                            pane.add(Scroll2);
                        }
                    } catch (Exception ex) {
                        Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        });
        
        // Same flow as Ocupaţii, using C_slujitori and fereastra_slujitori.
        slujitori.addActionListener( new ActionListener(){
            public void  actionPerformed(ActionEvent e){
                if(Acceseaza_mysql.xx && pornirex2.getText().toString().equals("0") && fereastra_slujitori.getText().toString().equals("true")) {
                    try {
                        C_slujitori.initializare_fereastra("Slujitori", true, true, false, true, fereastra_slujitori, NUMELE_BISERICII, fereastra_registre, fereastra_persoane, P_familii, Registre_P);
                        pane.add(C_slujitori.fereastra);
                        try {
                            C_slujitori.fereastra.setSelected(true);
                        } catch (Exception ect) {}
                        if(pane.isAncestorOf(Scroll)){
                            pane.remove(Scroll);
                            pane.add(Scroll);
                            pane.remove(Scroll2);
                            pane.add(Scroll2);
                        }
                    } catch (Exception ex) {
                        Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        });
        
        // Same flow as Ocupaţii, using C_grupuri and fereastra_grupuri.
        grupuri.addActionListener( new ActionListener(){
            public void  actionPerformed(ActionEvent e){
                if(Acceseaza_mysql.xx && pornirex2.getText().toString().equals("0") && fereastra_grupuri.getText().toString().equals("true")) {
                    try {
                        C_grupuri.initializare_fereastra("Grupuri", true, true, false, true, fereastra_grupuri, NUMELE_BISERICII, fereastra_registre, fereastra_persoane, P_familii, Registre_P);
                        pane.add(C_grupuri.fereastra);
                        try {
                            C_grupuri.fereastra.setSelected(true);
                        } catch (Exception ect) {}
                        if(pane.isAncestorOf(Scroll)){
                            pane.remove(Scroll);
                            pane.add(Scroll);
                            pane.remove(Scroll2);
                            pane.add(Scroll2);
                        }
                    } catch (Exception ex) {
                        Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        });
        
        // Same flow as Ocupaţii, using C_proprietati_p and the fereastra_proprietatip flag.
        proprietati_p.addActionListener( new ActionListener(){
            public void  actionPerformed(ActionEvent e){
                if(Acceseaza_mysql.xx && pornirex2.getText().toString().equals("0") && fereastra_proprietatip.getText().toString().equals("true")) {
                    try {
                        C_proprietati_p.initializare_fereastra("Proprietăţi Persoane", true, true, false, true, fereastra_proprietatip, NUMELE_BISERICII, fereastra_registre, fereastra_persoane, P_familii, Registre_P);
                        pane.add(C_proprietati_p.fereastra);
                        try {
                            C_proprietati_p.fereastra.setSelected(true);
                        } catch (Exception ect) {}
                        if(pane.isAncestorOf(Scroll)){
                            pane.remove(Scroll);
                            pane.add(Scroll);
                            pane.remove(Scroll2);
                            pane.add(Scroll2);
                        }
                    } catch (Exception ex) {
                        Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        });
        
        // Same flow as Ocupaţii, using C_proprietati_b and the fereastra_proprietatib flag.
        proprietati_b.addActionListener( new ActionListener(){
            public void  actionPerformed(ActionEvent e){
                if(Acceseaza_mysql.xx && pornirex2.getText().toString().equals("0") && fereastra_proprietatib.getText().toString().equals("true")) {
                    try {
                        C_proprietati_b.initializare_fereastra("Proprietăţi Biserici", true, true, false, true, fereastra_proprietatib, NUMELE_BISERICII, fereastra_registre, fereastra_persoane, P_familii, Registre_P);
                        pane.add(C_proprietati_b.fereastra);
                        try {
                            C_proprietati_b.fereastra.setSelected(true);
                        } catch (Exception ect) {}
                        if(pane.isAncestorOf(Scroll)){
                            pane.remove(Scroll);
                            pane.add(Scroll);
                            pane.remove(Scroll2);
                            pane.add(Scroll2);
                        }
                    } catch (Exception ex) {
                        Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        });
        
        // Opens the persons window through P_familii.Executa_Tot. That call receives the birthday
        // panel and array, every window flag and every configuration helper, so the window can
        // reach any of them.
        persoane1.addActionListener( new ActionListener(){
            public void  actionPerformed(ActionEvent e){
                if(Acceseaza_mysql.xx && pornirex2.getText().toString().equals("0") && fereastra_persoane.getText().toString().equals("true")) {
                    try {
                        // The birthday panel and membri_onomastica are passed along with the
                        // flags; membri_onomastica is still null if the start page was not built.
                        P_familii.Executa_Tot(panel_onomastici, membri_onomastica, fereastra_persoane, fereastra_familii, NUMELE_BISERICII, fereastra_proprietatip, fereastra_registre,
                                fereastra_ocupatii, fereastra_slujitori, fereastra_grupuri, Registre_P, C_ocupatii, C_slujitori, C_grupuri, C_proprietati_p, fereastra_proprietatib, C_proprietati_b);
                        pane.add(P_familii.fereastra);
                        try {
                            P_familii.fereastra.setSelected(true);
                        } catch (Exception ect) {}
                        if(pane.isAncestorOf(Scroll)){
                            pane.remove(Scroll);
                            pane.add(Scroll);
                            pane.remove(Scroll2);
                            pane.add(Scroll2);
                        }
                        familii_conditie = false;
                    } catch (Exception ex) {
                        Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        });
        
        // Opens the families window, then maximises it. If the registers window is open (flag
        // "false"), that window is disposed and its flag reset to "true" so it can be opened again
        // later.
        familii.addActionListener( new ActionListener(){
            public void  actionPerformed(ActionEvent e){
                if(Acceseaza_mysql.xx && pornirex2.getText().toString().equals("0") && fereastra_familii.getText().toString().equals("true")) {
                    try {
                        // The four booleans here are all true, unlike the configuration windows,
                        // which pass false as the third.
                        P_familii.initializare_fereastraF("Familii", true, true, true, true, fereastra_familii, fereastra_persoane, NUMELE_BISERICII);
                        pane.add(P_familii.fereastraFF);
                        try {
                            P_familii.fereastraFF.setSelected(true);
                        } catch (Exception ect) {}
                        // setMaximum can throw PropertyVetoException outside the inner try. The
                        // outer catch then logs it and the register and z-order steps below are
                        // skipped.
                        P_familii.fereastraFF.setMaximum(true);
                        if(fereastra_registre.getText().toString().equals("false")){
                            fereastra_registre.setText("true");
                            // The flag is reset before dispose, so the registers menu item works
                            // again once this window is gone.
                            Registre_P.fereastra.dispose();
                        }
                        if(pane.isAncestorOf(Scroll)){
                            pane.remove(Scroll);
                            pane.add(Scroll);
                            pane.remove(Scroll2);
                            pane.add(Scroll2);
                        }
                    } catch (Exception ex) {
                        Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        });
        
        // Opens the registers window through Registre_P.Executa_Tot, which receives every flag and
        // helper including the families flag.
        registre_persoane2.addActionListener( new ActionListener(){
            public void  actionPerformed(ActionEvent e){
                if(Acceseaza_mysql.xx && pornirex2.getText().toString().equals("0") && fereastra_registre.getText().toString().equals("true")) {
                    try {
                        Registre_P.Executa_Tot( fereastra_registre, NUMELE_BISERICII, fereastra_proprietatip, fereastra_persoane, fereastra_ocupatii, fereastra_slujitori, fereastra_grupuri, P_familii, C_ocupatii, C_slujitori, C_grupuri, C_proprietati_p, fereastra_proprietatib, C_proprietati_b, fereastra_familii);
                        pane.add(Registre_P.fereastra);
                        try {
                            Registre_P.fereastra.setSelected(true);
                        } catch (Exception ect) {}
                        if(pane.isAncestorOf(Scroll)){
                            pane.remove(Scroll);
                            pane.add(Scroll);
                            pane.remove(Scroll2);
                            pane.add(Scroll2);
                        }
                    } catch (Exception ex) {
                        Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        });
        
        // Unlike the other windows, Management_biserici is recreated on each permitted click, so
        // nothing from an earlier instance carries over.
        Manager_b.addActionListener( new ActionListener(){
            public void  actionPerformed(ActionEvent e){
                if(Acceseaza_mysql.xx && pornirex2.getText().toString().equals("0") && fereastra_management.getText().toString().equals("true")) {
                    M_biserici = new Management_biserici();
                    try {

                        // initializare_fereastra builds the frame and must run before
                        // initializare_butoane, which receives the same flags, helpers and
                        // birthday panel for its buttons. P_familii.name is read at click time.
                        M_biserici.initializare_fereastra("Management Biserici",true ,true ,true,true, panel_onomastici, membri_onomastica, fereastra_management, NUMELE_BISERICII, P_familii, Registre_P, C_proprietati_b, C_ocupatii, C_slujitori, C_grupuri, C_proprietati_p,
                        fereastra_persoane, fereastra_familii, fereastra_registre, fereastra_ocupatii, fereastra_proprietatip, fereastra_proprietatib, fereastra_slujitori, fereastra_grupuri, P_familii.name);
                        M_biserici.initializare_butoane(P_familii, Registre_P, C_proprietati_b, C_ocupatii, C_slujitori, C_grupuri, C_proprietati_p, fereastra_persoane,
                        fereastra_familii, fereastra_registre, fereastra_ocupatii, fereastra_proprietatip, fereastra_proprietatib, fereastra_slujitori, fereastra_grupuri, P_familii.name, NUMELE_BISERICII, panel_onomastici, membri_onomastica);
                        pane.add(M_biserici.fereastra);
                        try {
                         M_biserici.fereastra.setSelected(true);
                        } catch (Exception ect) {}
                        if(pane.isAncestorOf(Scroll)){
                            pane.remove(Scroll);
                            pane.add(Scroll);
                            pane.remove(Scroll2);
                            pane.add(Scroll2);
                            panel_onomastici.repaint();
                        }
                    } catch (Exception ex) {
                        Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
            }
        });
        
        //RAPOARTE BISERICI
        
        persoane_botezate.addActionListener( new ActionListener(){
            public void  actionPerformed(ActionEvent e){
                if(Acceseaza_mysql.xx && pornirex2.getText().toString().equals("0")) {
                    // Each report item uses the same guard and builds a new Rapoarte per click, so
                    // no report state leaks between clicks. Rutina_pdf gets the phrase for the
                    // list title, a field label, two date labels, a match value, the table
                    // heading, the document base name and a flag.
                    rapoarte = new Rapoarte();
                    try {

                        String lista_tabel = "care sunt botezați";
                        String cap_tabel = "MEMBRI BOTEZAȚI";
                        String nume_document = "membri_botezati";
                        rapoarte.Rutina_pdf(lista_tabel,"Botezat", "Data botezului", "Data botezului", "0", cap_tabel, nume_document, true);
                    } catch (Exception ex) {
                        Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
            }
        });
        
        persoane_nebotezate.addActionListener( new ActionListener(){
            public void  actionPerformed(ActionEvent e){
                if(Acceseaza_mysql.xx && pornirex2.getText().toString().equals("0")) {
                    rapoarte = new Rapoarte();
                    try {
                        
                        String lista_tabel = "care sunt nebotezați";
                        String cap_tabel = "MEMBRI NEBOTEZAȚI";
                        String nume_document = "membri_nebotezati";
                        // Differs from the baptised report only in the match value "1" instead of
                        // "0" and in using birth-date labels.
                        rapoarte.Rutina_pdf(lista_tabel,"Botezat", "Data nașterii", "Data Nașterii", "1", cap_tabel, nume_document, true);
                    } catch (Exception ex) {
                        Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
            }
        });
        
        persoane_adresa.addActionListener( new ActionListener(){
            public void  actionPerformed(ActionEvent e){
                if(Acceseaza_mysql.xx && pornirex2.getText().toString().equals("0")) {
                    rapoarte = new Rapoarte();
                    try {
                        String lista_tabel = "și adresele lor";
                        String cap_tabel = "MEMBRI";
                        String nume_document = "membri_adrese";
                        // Address and occupation reports use dedicated routines that take only the
                        // list phrase, heading and document base name.
                        rapoarte.Rutina_pdf_adresa(lista_tabel, cap_tabel, nume_document);
                    } catch (Exception ex) {
                        Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
            }
        });
        
        persoane_ocupatie.addActionListener( new ActionListener(){
            public void  actionPerformed(ActionEvent e){
                if(Acceseaza_mysql.xx && pornirex2.getText().toString().equals("0")) {
                    rapoarte = new Rapoarte();
                    try {
                        String lista_tabel = "și ocupațiile lor";
                        String cap_tabel = "MEMBRI";
                        String nume_document = "membri_0cupatie";
                        rapoarte.Rutina_pdf_ocupatie(lista_tabel, cap_tabel, nume_document);
                    } catch (Exception ex) {
                        Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
            }
        });
        
        persoane_foto.addActionListener( new ActionListener(){
            public void  actionPerformed(ActionEvent e){
                if(Acceseaza_mysql.xx && pornirex2.getText().toString().equals("0")) {
                    rapoarte = new Rapoarte();
                    try {

                        String lista_tabel = "care au fotografie";
                        String cap_tabel = "MEMBRI CU FOTOGRAFIE";
                        String nume_document = "membri__cu_foto";
                        // Photo report passes an empty match value, where most other reports pass
                        // "0" or "1".
                        rapoarte.Rutina_pdf(lista_tabel,"Fotografie", "Data nașterii", "Data Nașterii", "", cap_tabel, nume_document, true);
                    } catch (Exception ex) {
                        Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
            }
        });
        
        persoane_bcu.addActionListener( new ActionListener(){
            public void  actionPerformed(ActionEvent e){
                if(Acceseaza_mysql.xx && pornirex2.getText().toString().equals("0")) {
                    rapoarte = new Rapoarte();
                    try {

                        String lista_tabel = "care sunt botezați cu Duhul Sfânt";
                        String cap_tabel = "MEMBRI";
                        String nume_document = "membri_bcd";
                        // The two reports on baptism with the Holy Spirit share the same field
                        // label and differ only in the match value: "0" here and "1" in the next
                        // item.
                        rapoarte.Rutina_pdf(lista_tabel,"Botezat(ă) cu Duhul Sfânt", "Data nașterii", "Data Nașterii", "0", cap_tabel, nume_document, true);
                    } catch (Exception ex) {
                        Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
            }
        });
        
        persoane_nbcu.addActionListener( new ActionListener(){
            public void  actionPerformed(ActionEvent e){
                if(Acceseaza_mysql.xx && pornirex2.getText().toString().equals("0")) {
                    rapoarte = new Rapoarte();
                    try {

                        String lista_tabel = "care nu sunt botezați cu Duhul Sfânt";
                        String cap_tabel = "MEMBRI";
                        String nume_document = "membri_nbcd";
                        rapoarte.Rutina_pdf(lista_tabel,"Botezat(ă) cu Duhul Sfânt", "Data nașterii", "Data Nașterii", "1", cap_tabel, nume_document, true);
                    } catch (Exception ex) {
                        Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
            }
        });
        
        persoane_binecuvantare.addActionListener( new ActionListener(){
            public void  actionPerformed(ActionEvent e){
                if(Acceseaza_mysql.xx && pornirex2.getText().toString().equals("0")) {
                    rapoarte = new Rapoarte();
                    try {
 
                        String lista_tabel = "care au fost aduși la binecuvântare";
                        String cap_tabel = "MEMBRI ADUȘI LA BINECUVÂNTARE";
                        String nume_document = "membri_binecuvantati";
                        // Blessing and inbound-transfer reports pass "NU" as the match value,
                        // while the outbound-transfer report passes an empty string.
                        rapoarte.Rutina_pdf(lista_tabel,"Adus(ă) la Binecuvântare", "Data binecuvântării", "Data Binecuvântării", "NU", cap_tabel, nume_document, true);
                    } catch (Exception ex) {
                        Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
            }
        });
        
        persoane_temporar.addActionListener( new ActionListener(){
            public void  actionPerformed(ActionEvent e){
                if(Acceseaza_mysql.xx && pornirex2.getText().toString().equals("0")) {
                    rapoarte = new Rapoarte();
                    try {

                        String lista_tabel = "care sunt plecați temporar din biserică";
                        String cap_tabel = "MEMBRI PLECAȚI TEMPORAR";
                        String nume_document = "membri_temporar";
                        // Temporary-departure, special-case, deceased, excluded and birthday
                        // reports pass the date string "1800-01-01" as the match value.
                        rapoarte.Rutina_pdf(lista_tabel,"Plecare temporară data", "Data plecării", "Plecare temporară data", "1800-01-01", cap_tabel, nume_document, true);
                    } catch (Exception ex) {
                        Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
            }
        });
        
        persoane_speciale.addActionListener( new ActionListener(){
            public void  actionPerformed(ActionEvent e){
                if(Acceseaza_mysql.xx && pornirex2.getText().toString().equals("0")) {
                    rapoarte = new Rapoarte();
                    try {

                        String lista_tabel = "care sunt cazuri speciale";
                        String cap_tabel = "MEMBRI";
                        String nume_document = "membri_speciali";
                        // This is one of the few report calls, along with the three birthday
                        // routines, that passes false as the final flag instead of true.
                        rapoarte.Rutina_pdf(lista_tabel,"Caz Special Data", "Detalii", "Caz Special Detalii", "1800-01-01", cap_tabel, nume_document, false);
                    } catch (Exception ex) {
                        Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
            }
        });
        
        persoane_onomastici.addActionListener( new ActionListener(){
            public void  actionPerformed(ActionEvent e){
                if(Acceseaza_mysql.xx && pornirex2.getText().toString().equals("0")) {
                    rapoarte = new Rapoarte();
                    try {

                        String lista_tabel = "care sunt născuţi în luna curentă";
                        String cap_tabel = "MEMBRI";
                        String nume_document = "membri_onomastica";
                        // The three birthday items call Rutina_pdf_onomastici,
                        // Rutina_pdf_onomastici2 and Rutina_pdf_onomastici3 with identical
                        // arguments except the phrase and document name. Their labels name the
                        // current, previous and next month.
                        rapoarte.Rutina_pdf_onomastici(lista_tabel,"Caz Special Data", "Detalii", "Caz Special Detalii", "1800-01-01", cap_tabel, nume_document, false);
                    } catch (Exception ex) {
                        Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
            }
        });
        
        persoane_onomastici2.addActionListener( new ActionListener(){
            public void  actionPerformed(ActionEvent e){
                if(Acceseaza_mysql.xx && pornirex2.getText().toString().equals("0")) {
                    rapoarte = new Rapoarte();
                    try {

                        String lista_tabel = "care sunt născuţi în luna trecută";
                        String cap_tabel = "MEMBRI";
                        String nume_document = "membri_onomastica2";
                        rapoarte.Rutina_pdf_onomastici2(lista_tabel,"Caz Special Data", "Detalii", "Caz Special Detalii", "1800-01-01", cap_tabel, nume_document, false);
                    } catch (Exception ex) {
                        Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
            }
        });
        
        persoane_onomastici3.addActionListener( new ActionListener(){
            public void  actionPerformed(ActionEvent e){
                if(Acceseaza_mysql.xx && pornirex2.getText().toString().equals("0")) {
                    rapoarte = new Rapoarte();
                    try {

                        String lista_tabel = "care sunt născuţi în luna viitoare";
                        String cap_tabel = "MEMBRI";
                        String nume_document = "membri_onomastica3";
                        rapoarte.Rutina_pdf_onomastici3(lista_tabel,"Caz Special Data", "Detalii", "Caz Special Detalii", "1800-01-01", cap_tabel, nume_document, false);
                    } catch (Exception ex) {
                        Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
            }
        });
        
        familii_f.addActionListener( new ActionListener(){
            public void  actionPerformed(ActionEvent e){
                if(Acceseaza_mysql.xx && pornirex2.getText().toString().equals("0")) {
                    rapoarte = new Rapoarte();
                    try {

                        String cap_tabel = "FAMILII";
                        String nume_document = "familii";
                        // Families report takes only a heading and a document base name.
                        rapoarte.Rutina_pdf_familii(cap_tabel, nume_document);
                    } catch (Exception ex) {
                        Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
            }
        });
        
        transferuri_in.addActionListener( new ActionListener(){
            public void  actionPerformed(ActionEvent e){
                if(Acceseaza_mysql.xx && pornirex2.getText().toString().equals("0")) {
                    rapoarte = new Rapoarte();
                    try {

                        String lista_tabel = "care au venit în biserică prin transfer";
                        String cap_tabel = "MEMBRI VENIȚI PRIN TRANSFER";
                        String nume_document = "membri_transfer_in";
                        rapoarte.Rutina_pdf(lista_tabel,"Transfer în biserică", "Data transferului în biserică", "Dată transfer în biserică", "NU", cap_tabel, nume_document, true);
                    } catch (Exception ex) {
                        Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
            }
        });
        
        transferuri_din.addActionListener( new ActionListener(){
            public void  actionPerformed(ActionEvent e){
                if(Acceseaza_mysql.xx && pornirex2.getText().toString().equals("0")) {
                    rapoarte = new Rapoarte();
                    try {
 
                        String lista_tabel = "care au plecat din biserică prin transfer";
                        String cap_tabel = "MEMBRI PLECAȚI PRIN TRANSFER";
                        String nume_document = "membri_transfer_din";
                        rapoarte.Rutina_pdf(lista_tabel,"Transfer din biserică", "Data transferului din biserică", "Dată transfer din biserică", "", cap_tabel, nume_document, true);
                    } catch (Exception ex) {
                        Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
            }
        });
        
        rapoarte_grupuri.addActionListener( new ActionListener(){
            public void  actionPerformed(ActionEvent e){
                if(Acceseaza_mysql.xx && pornirex2.getText().toString().equals("0")) {
                    rapoarte = new Rapoarte();
                    try {
 
                        String lista_tabel = "în funcție de grupurile în care sunt implicați";
                        String cap_tabel = "MEMBRI";
                        String nume_document = "membri_Grupuri";
                        // Group and servant reports each use a dedicated routine with the list
                        // phrase, heading and document base name.
                        rapoarte.Rutina_pdf_grup(lista_tabel,cap_tabel, nume_document);
                    } catch (Exception ex) {
                        Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
            }
        });
        
        rapoarte_slujitori.addActionListener( new ActionListener(){
            public void  actionPerformed(ActionEvent e){
                if(Acceseaza_mysql.xx && pornirex2.getText().toString().equals("0")) {
                    rapoarte = new Rapoarte();
                    try {

                        String lista_tabel = "în funcție de slujba pe care o au în biserică";
                        String cap_tabel = "MEMBRI";
                        String nume_document = "membri_slujitori";
                        rapoarte.Rutina_pdf_slujitor(lista_tabel,cap_tabel, nume_document);
                    } catch (Exception ex) {
                        Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
            }
        });
        
        persoane_decedate.addActionListener( new ActionListener(){
            public void  actionPerformed(ActionEvent e){
                if(Acceseaza_mysql.xx && pornirex2.getText().toString().equals("0")) {
                    rapoarte = new Rapoarte();
                    try {

                        String lista_tabel = "care au decedat";
                        String cap_tabel = "MEMBRI DECEDAȚI";
                        String nume_document = "membri_decedati";
                        // Deaths and exclusions use their own routines, with the same argument
                        // layout as Rutina_pdf.
                        rapoarte.Rutina_pdf_decese(lista_tabel,"Data decesului", "Data Decesului", "Data decesului", "1800-01-01", cap_tabel, nume_document, true);
                    } catch (Exception ex) {
                        Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
            }
        });
        
        persoane_excluse.addActionListener( new ActionListener(){
            public void  actionPerformed(ActionEvent e){
                if(Acceseaza_mysql.xx && pornirex2.getText().toString().equals("0")) {
                    rapoarte = new Rapoarte();
                    try {

                        String lista_tabel = "care au fost excluși";
                        String cap_tabel = "MEMBRI EXCLUȘI";
                        String nume_document = "membri_exclusi";
                        rapoarte.Rutina_pdf_excluderi(lista_tabel,"Data excluderii", "Data Excluderii", "Data excluderii", "1800-01-01", cap_tabel, nume_document, true);
                    } catch (Exception ex) {
                        Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
            }
        });
        
        persoane_femei.addActionListener( new ActionListener(){
            public void  actionPerformed(ActionEvent e){
                if(Acceseaza_mysql.xx && pornirex2.getText().toString().equals("0")) {
                    rapoarte = new Rapoarte();
                    try {

                        String lista_tabel = "care sunt femei";
                        String cap_tabel = "MEMBRI FEMEI";
                        String nume_document = "membri_femei";
                        // The two gender reports share the field label "Sexul" and differ only in
                        // the match value: "1" here and "0" for men.
                        rapoarte.Rutina_pdf(lista_tabel,"Sexul", "Data nașterii", "Data Nașterii", "1", cap_tabel, nume_document, true);
                    } catch (Exception ex) {
                        Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
            }
        });
        
        persoane_barbati.addActionListener( new ActionListener(){
            public void  actionPerformed(ActionEvent e){
                if(Acceseaza_mysql.xx && pornirex2.getText().toString().equals("0")) {
                    rapoarte = new Rapoarte();
                    try {

                        String lista_tabel = "care sunt bărbați";
                        String cap_tabel = "MEMBRI BĂRBAȚI";
                        String nume_document = "membri_barbati";
                        rapoarte.Rutina_pdf(lista_tabel,"Sexul", "Data nașterii", "Data Nașterii", "0", cap_tabel, nume_document, true);
                    } catch (Exception ex) {
                        Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
            }
        });
        
        persoane_vaduve.addActionListener( new ActionListener(){
            public void  actionPerformed(ActionEvent e){
                if(Acceseaza_mysql.xx && pornirex2.getText().toString().equals("0")) {
                    rapoarte = new Rapoarte();
                    try {

                        String lista_tabel = "care sunt văduvi(e)";
                        String cap_tabel = "MEMBRI CARE AU RĂMAS VĂDUVI(E)";
                        String nume_document = "membri_vaduve";
                        // Widowed report passes the text "văduv(ă)" as its match value, to its own
                        // routine Rutina_pdf_vaduve.
                        rapoarte.Rutina_pdf_vaduve(lista_tabel,"Starea civilă", "Data nașterii", "Data Nașterii", "văduv(ă)", cap_tabel, nume_document, true);
                    } catch (Exception ex) {
                        Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
            }
        });
        
        // The About dialog needs no database, so it only checks its own flag.
        despre.addActionListener( new ActionListener(){
            public void  actionPerformed(ActionEvent e){
                if(fereastra_despre.getText().toString().equals("true")) {
                    // The flag goes to "false" before the dialog is shown, so a second click
                    // cannot open another copy while this one exists.
                    fereastra_despre.setText("false");
                    final JDialog fram = new JDialog();
                    // APPLICATION_MODAL makes setVisible block the rest of the application until
                    // the dialog is closed.
                    fram.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
                    fram.setTitle("Despre Program");
                    
                    JPanel panx = new JPanel();
                    JPanel panx1 = new JPanel();
                    JPanel panx2 = new JPanel();
                    JLabel labelx = new JLabel("Copyright (C) 2012 Software Gratuit - contact@mail.example");
                    JLabel labelx2 = new JLabel("Acest program este gratuit. Copierea, distribuirea și modificarea acestui program sunt permise oricărei persoane.");
                    panx.add(labelx);
                    panx1.add(labelx2);
                    JButton butonx = new JButton("Ieşire");
                    panx2.add(butonx);
                    JScrollPane scrollPanex = new JScrollPane(panx);
                    JScrollPane scrollPanex1 = new JScrollPane(panx1);
                    // Both ways of leaving, the button and the window's close box, set the flag
                    // back to "true"; without this the menu item would never work again.
                    butonx.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            fereastra_despre.setText("true");
                            fram.dispose();
                        }});
                    fram.addWindowListener(new WindowAdapter(){
                        public void windowClosing(WindowEvent e){
                            fereastra_despre.setText("true");
                }});
                    fram.add(scrollPanex, BorderLayout.NORTH);
                    fram.add(scrollPanex1, BorderLayout.CENTER);
                    fram.add(panx2, BorderLayout.SOUTH);
                    fram.setResizable(false);
                    fram.pack();
                    fram.setLocation(250, 200);
                    // setSize after pack overrides the packed size, fixing the dialog at 700 by
                    // 130.
                    fram.setSize(700, 130);
                    fram.setVisible(true);
                }
            }
        });
        
    }
    
    
        /**
         * Builds the whole application; any exception thrown during startup leaves main.
         */
        public static void main(String[] args) throws Exception
        {
            EvidentaBiserici evidentabiserici = new EvidentaBiserici();
            // The close operation is set after the constructor has already shown the frame, and it
            // makes closing the window end the process.
            evidentabiserici.setDefaultCloseOperation(EXIT_ON_CLOSE);

        }
        
         //rutina onomastici
        private void rutina_Onomastici(){
                
                // Builds the birthday part of the start page. It reads the church name, month and
                // year from a Rapoarte instance, then runs the birthday query twice: once to count
                // rows, once to iterate. For each member it adds a line for a birthday in the
                // coming days, tomorrow or today.
                raportul = new Rapoarte();
                // Fills raportul.biserica and raportul.optional, which the header uses, from the
                // path prefix in Partitia1.
                raportul.denumire_biserica(partitia.Partitia1);
                panel_onomastici = new JPanel();
                panel_onomastici.setLayout(new BoxLayout(panel_onomastici, BoxLayout.Y_AXIS));
                panel_onomastici2 = new JPanel();
                panel_onomastici2.setLayout(new BoxLayout(panel_onomastici2, BoxLayout.Y_AXIS));
                // Scroll is created here, replacing any placeholder from the constructor; the
                // constructor then adds this instance to the desktop.
                Scroll = new JScrollPane(panel_onomastici);
                Scroll.setBounds(20, 40, 550, 500);
                Scroll.setVisible(true); 
                Scroll.setEnabled(false);
                JPanel panxxxx = new JPanel();
                panxxxx.setLayout(null);
                panxxxx.setSize(360, 40);
                panxxxx.setLocation(10, 10);
                String numele_Bisericii;
                numele_Bisericii = raportul.biserica;
                System.out.println("Biserica este: " + raportul.biserica);
                System.out.println("Optionalul este: " + raportul.optional);
                // The optional name wins only when it is non-empty and differs from biserica;
                // otherwise the header shows biserica.
                if(!raportul.biserica.equals(raportul.optional) &&  !("".equals(raportul.optional))){
                    numele_Bisericii = raportul.optional;
                }
                lab1 = new JLabel ("  Biserica principală: " + numele_Bisericii);
                lab1.setForeground(Color.red);
                lab1.setFont(new Font("Serif", Font.BOLD, 17));
                // Reads whatever name authentication wrote into Utilizator.
                lab_user = new JLabel ("  Utilizatorul actual: " + Utilizator.getText());
                lab_user.setForeground(Color.red);
                lab_user.setFont(new Font("Serif", Font.BOLD, 17));
                panel_onomastici.add(Box.createVerticalStrut(10));
                panel_onomastici.add(lab1);
                panel_onomastici.add(lab_user);
                panel_onomastici.add(Box.createVerticalStrut(15));
                
                
                
                // The first run of the query is used only to count rows through last() and
                // getRow().
                rezultat = raportul.rutina_Onomastica(raportul.biserica, partitia.Partitia1);
		
                boolean adauga_s = true;
                numele_lunii_curente = "";
                
                // Maps numarul_Lunii "1" to "12" onto Romanian month names; any other value leaves
                // the name empty.
                if(raportul.numarul_Lunii.equals("1"))
                    numele_lunii_curente = "Ianuarie";
                if(raportul.numarul_Lunii.equals("2"))
                    numele_lunii_curente = "Februarie";
                if(raportul.numarul_Lunii.equals("3"))
                    numele_lunii_curente = "Martie";
                if(raportul.numarul_Lunii.equals("4"))
                    numele_lunii_curente = "Aprilie";
                if(raportul.numarul_Lunii.equals("5"))
                    numele_lunii_curente = "Mai";
                if(raportul.numarul_Lunii.equals("6"))
                    numele_lunii_curente = "Iunie";
                if(raportul.numarul_Lunii.equals("7"))
                    numele_lunii_curente = "Iulie";
                if(raportul.numarul_Lunii.equals("8"))
                    numele_lunii_curente = "August";
                if(raportul.numarul_Lunii.equals("9"))
                    numele_lunii_curente = "Septembrie";
                if(raportul.numarul_Lunii.equals("10"))
                    numele_lunii_curente = "Octombrie";
                if(raportul.numarul_Lunii.equals("11"))
                    numele_lunii_curente = "Noiembrie";
                if(raportul.numarul_Lunii.equals("12"))
                    numele_lunii_curente = "Decembrie";
                
                String pentru_calendar = "";
                String pentru_calendar2 = "";
                // Header line of the list; it is added to the panel only when the query returns at
                // least one row.
                JLabel denumire_luna = new JLabel("                                    Sărbătoriții lunii " + numele_lunii_curente + " " + raportul.anul_curent + ":");
                denumire_luna.setForeground(Color.BLUE);
                denumire_luna.setFont(new Font("Serif", Font.BOLD, 17));
                denumire_luna.setSize(360, 40);
                denumire_luna.setLocation(10, 40);
    
                SimpleDateFormat dateformatDDMMYYYY = new SimpleDateFormat("yyyy.MM.dd");
                Date data = new Date();
                StringBuilder nowDDMMYYYY = new StringBuilder( dateformatDDMMYYYY.format( data.getTime() ));
                
                Date date = new Date();
                Date date_nastere = new Date();
                String str_date2 = "";
                String str_date = date.toString();
                System.out.println("data curenta "+date);
                int year = 0;
                int day = 0;
                String dayint = "";
                int dayint2 = 0;
                String zi2 = "";
                String luna2 = "";
                String an2 = "";
                // cal holds the current moment, and milliseconds1 is taken from it once. Every
                // birthday is measured against this instant, including its time of day.
                Calendar cal = Calendar.getInstance();
                Calendar cal2 = Calendar.getInstance();
                cal.setTime(date);
                
                long milliseconds1 = cal.getTimeInMillis();
                long milliseconds2 = 0;
                
                long diff = 0;

                long diffDays = 0;
                
                // The current year comes from raportul as text and must parse as an integer, or
                // this routine throws before the query loop.
                int an_curent = Integer.parseInt(raportul.anul_curent);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
                String an_curent_string = "";
                
                int an_nasterex = 0;
                int rezultat_diferenta = 0;
                
                // i counts every row and indexes membri_onomastica; j numbers only the lines
                // actually shown, starting at 1.
                int i = 0;
                int j = 1;
                try {
                    // Moving to the last row gives the row count; for example, 7 rows yields
                    // numar_onomastici 7 and an array of 7 labels.
                    rezultat.last();
                    numar_onomastici = rezultat.getRow();
                    if(raportul.con11!=null)
                    raportul.con11.close();
                    // After the first query's connection is closed, the query is run again to get
                    // a fresh cursor positioned before the first row.
                    rezultat = raportul.rutina_Onomastica(raportul.biserica, partitia.Partitia1);
                    System.out.println("numar de sarbatoriti " + numar_onomastici);
                    membri_onomastica = new JLabel[numar_onomastici];
                    while (rezultat.next()) {

                        String ppp = "";
                        // Column 3 is the birth date; its java.sql.Date toString form, yyyy-mm-dd,
                        // is kept in str_date2 for the "today" comparison below.
                        date_nastere = rezultat.getDate(3);
                        str_date2 = date_nastere.toString();
                        
                        // The birth date is formatted as yyyy.MM.dd and sliced into parts. For
                        // example, "1980.03.12" gives day "12" from chars 8 to 10, month "03" from
                        // chars 5 to 7 and year "1980" from chars 0 to 4.
                        an_curent_string = sdf.format(rezultat.getDate(3)).toString();
                        zi2 = an_curent_string.substring(8,10);
                        luna2 = an_curent_string.substring(5,7);
                        an_curent_string = an_curent_string.substring(0, 4);
                        // Builds this year's birthday as yyyy.MM.dd for parsing, and as dd.MM.yyyy
                        // for display.
                        pentru_calendar = raportul.anul_curent + "." + luna2 + "." + zi2;
                        pentru_calendar2 = zi2 + "." + luna2 + "." + raportul.anul_curent;
                        
                        try {
                            // Parsing gives midnight on this year's birthday. If it fails, the
                            // error is logged and date_nastere keeps the raw birth date.
                            date_nastere = sdf.parse(pentru_calendar);
                        } catch (ParseException ex) {
                            Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                        }
                      
                        cal2.setTime(date_nastere);
                        
                        milliseconds2 = cal2.getTimeInMillis();
                        
                        // Milliseconds from now to the birthday's midnight. Integer division
                        // truncates toward zero, so any gap under a whole day, before or after,
                        // becomes 0.
                        diff = milliseconds2 - milliseconds1;
                        
                        diffDays = diff / (24 * 60 * 60 * 1000);
                        
                        an_nasterex = Integer.parseInt(an_curent_string);
                        // Age reached this year; birth year 1980 with current year 2024 gives 44.
                        // Rows with a result of 0 or less never produce a line.
                        rezultat_diferenta = an_curent - an_nasterex;
                        
                        
                        
                        // adauga_s lets the month header be added only before the first row.
                        if (adauga_s){
                            panel_onomastici.add(denumire_luna);
                            panel_onomastici.add(Box.createVerticalStrut(5));
                        }
                        
                        adauga_s = false;
                        // Worked example, now 10 March at 14:00. A birthday on 12 March gives a
                        // 34-hour gap, which is 1 day, plus 1 = 2 ("in 2 days"). On 11 March a
                        // 10-hour gap gives 0 + 1 = 1 ("tomorrow"). On 10 March a −14-hour gap
                        // gives 0 + 1 = 1 too, so the date test below separates it.
                        diffDays = diffDays + 1;
                        System.out.println("Rezultate: " + rezultat_diferenta + " " + diffDays);
                            
                        // Upcoming birthday at least two days away: the line shows the day count,
                        // the date and the age.
                        if((rezultat_diferenta > 0) && (diffDays > 1)){
                            ppp = " " + j + ".  " + rezultat.getString(1) + " " + rezultat.getString(2) + " împlinește peste " + diffDays + " zile (" + pentru_calendar2 + ")" + "  -  " + rezultat_diferenta + " ani";
                            membri_onomastica[i] = new JLabel(ppp);
                            membri_onomastica[i].setFont(new Font("Serif", Font.BOLD, 16));
                            panel_onomastici.add(membri_onomastica[i]);
                            j = j + 1;}
                               
                        // str_date combines the birth year and month with today's day of month,
                        // padded to two digits. It equals str_date2 exactly when the birth day
                        // matches today's day.
                        year = cal.get(Calendar.YEAR);
                        day = cal.get(Calendar.DAY_OF_MONTH);
                        dayint = Integer.toString(day);
                                dayint2 = dayint.length();
                                if(dayint2 == 1)
                                    dayint = "0" + dayint;
                        str_date = an_curent_string + "-" + luna2 + "-" + dayint;
                        System.out.println("Date egale: " + str_date + " " + str_date2);
                        
                        // "Tomorrow" needs a day count of 1 and a birth day that differs from
                        // today's; this excludes a birthday falling today, which also yields 1.
                        if((rezultat_diferenta > 0) && (diffDays == 1) && !(str_date.equals(str_date2))){
                            ppp = " " + j + ".  " + rezultat.getString(1) + " " + rezultat.getString(2) + " împlinește mâine (" + pentru_calendar2 + ")" + "  -  " + rezultat_diferenta + " ani";
                            membri_onomastica[i] = new JLabel(ppp);
                            membri_onomastica[i].setFont(new Font("Serif", Font.BOLD, 16));
                            panel_onomastici.add(membri_onomastica[i]);
                            j = j + 1;
                        }
                        
                        // Undoing the earlier +1 makes today's birthday read 0. A birthday
                        // yesterday gives −1 here and 0 above, so past dates in the month add no
                        // line.
                        diffDays = diffDays - 1;
                        
                        // Today's birthday: the line is shown in red with a congratulation.
                        if(rezultat_diferenta > 0 && (diffDays == 0) && str_date.equals(str_date2)){
                            ppp = " " + j + ".  " + rezultat.getString(1) + " " + rezultat.getString(2) + " a împlinit astăzi " + rezultat_diferenta + " ani. " + "La mulți ani!";
                            membri_onomastica[i] = new JLabel(ppp);
                            membri_onomastica[i].setFont(new Font("Serif", Font.BOLD, 16));
                            membri_onomastica[i].setForeground(Color.red);
                            panel_onomastici.add(membri_onomastica[i]);
                            j = j + 1;
                        }
                         // i advances for every row, so membri_onomastica keeps the row positions
                         // even when a row adds no label.
                         i++;   
                    }
                    // Closes the second query's connection once all rows have been read; any
                    // SQLException in the count or the loop is logged and leaves the panel partly
                    // filled.
                    if(raportul.con11!=null)
                    raportul.con11.close();
                } catch (SQLException ex) {
                    Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                }

        }
        
        //rutina versete
        private void rutina_Versete(){
            
            // Builds the verse block. It reads encrypted database credentials from a per-user
            // file, asks the database for a line number, takes that line from a local verses file
            // as a verse id, looks the verse up, and lays the result out in panel_versete.
            BufferedReader in = null;
                    
                    String numar_random = "";
                    
        try {
            
            // The file path combines Partitia1, the OS user name and a hidden application folder.
            String computername=System.getProperty("user.name");
            String line = "";
            in = new BufferedReader(new FileReader(partitia.Partitia1+"/Users/" + computername + "/.Evidenta_biserici/mysql_user"));
            // First line is the encrypted user name, second the encrypted password; fewer than two
            // lines makes readLine return null, and the resulting exception goes to the outer
            // catch.
            String user = in.readLine().toString();
            String pass = in.readLine().toString();
            String decrypt1 = SimpleStringCipher.decrypt(user);
            String decrypt2 = SimpleStringCipher.decrypt(pass);
        
                    
                    // Loads the MySQL JDBC driver by class name before DriverManager is asked for
                    // a connection.
                    Class.forName("com.mysql.jdbc.Driver").newInstance();
                    Connection con11 = null;
                    ResultSet rs11 = null;
                    Connection con12 = null;
                    ResultSet rs12 = null;

                    // Connects to a local MySQL database with UTF-8 character encoding, using the
                    // decrypted credentials.
                    con11 = DriverManager.getConnection(
                    "jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8",decrypt1, decrypt2);

                    Statement stmt11 = con11.createStatement();

                    //partea a doua a connectiunii
                    con12 = DriverManager.getConnection(
                    "jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt1,  decrypt2);


		    // Selects the stored line number from data_curenta where ind matches '1'; if several
		    // rows match, the loop keeps the last one.
		    rs11 = stmt11.executeQuery(
			"SELECT `nr_linie`  FROM `evidenţă_biserici`.`data_curenta`  WHERE `data_curenta`.`ind` LIKE '1'");

		while(rs11.next()){
		    numar_random = rs11.getString(1);
		}

                    // The stored value must be an integer; a missing row leaves an empty string,
                    // which makes parseInt throw into the outer catch.
                    int numarul = Integer.parseInt(numar_random);

                    try{
                        FileReader fr = new FileReader(partitia.Partitia1+"//Users/" + computername + "/.Evidenta_biserici/librarii/versete");
                        BufferedReader br = new BufferedReader(fr);

                        for (int lineNo = 1; lineNo <= numarul; ++lineNo){
                            if (lineNo == numarul)
                                line = br.readLine();
                            else
                                br.readLine();
                        }
                    }
                    catch(IOException e) {}

                    // An empty line skips the verse query, and the block below then shows whatever
                    // versetul and referinte_verset already hold.
                    if(!(line.equals(""))){
                    // Verse lookup in the biblia table, binding the line just read as the id
                    // through a prepared statement.
                    PreparedStatement stmt12 = con11.prepareStatement(
                    "SELECT `carte`, `capitol`, `verset`, `text`  FROM `biblia_cornilescu`.`biblia`  WHERE `biblia`.`id` LIKE ?");
                    stmt12.setString(1, line);
                    rs12 = stmt12.executeQuery();


			// A verse containing this span marker, compared case-insensitively, is flagged so its
			// text is later shown in red.
			String continut = "<span class='Isus'>";
			exista_continut = false;
			while(rs12.next()){
			    versetul = "      " + rs12.getString(4);
			    if(versetul.toLowerCase().contains(continut.toLowerCase())){
				exista_continut = true;}
                                
			    // Removes the opening marker and every closing span tag, so the text pane shows
			    // plain text.
			    versetul = versetul.replace(continut, "");
			    versetul = versetul.replace("</span>", "");
			    // Reference formatted as book, chapter, then ": " and the verse number; with
			    // several rows the last one wins.
			    referinte_verset = "       " + rs12.getString(1) + " " + rs12.getString(2) + ": " + rs12.getString(3);

			}

                    
                    System.out.println("VERSETUL: " + versetul + " REFERINTE " + referinte_verset);}

		    // Both connections are closed before the UI is built; the verse data is already held
		    // in fields.
		    con11.close();
                    con12.close();
                    
                    
                    
                    // Order of additions sets the vertical order: title, gap, reference, gap, then
                    // the text holder.
                    JLabel versetul_zilei = new JLabel("                             Versetul zilei");
                    versetul_zilei.setFont(new Font("Serif", Font.BOLD, 18));
                    versetul_zilei.setForeground(Color.red);
                    JLabel referinta_verset = new JLabel(referinte_verset);
                    referinta_verset.setFont(new Font("Serif", Font.BOLD, 17));
                    referinta_verset.setForeground(Color.blue);
                    panel_versete.add(Box.createVerticalStrut(5));
                    panel_versete.add(versetul_zilei);
                    panel_versete.add(Box.createVerticalStrut(15));
                    panel_versete.add(referinta_verset);
                    panel_versete.add(Box.createVerticalStrut(15));
                    // panel_versete2 has a null layout, so the text pane needs the explicit size
                    // and location set below.
                    JTextPane TextArea = new JTextPane();
                    TextArea.setText(versetul);
                    // Fixed at 394 by 162 at 0,0, a little narrower than Scroll2's 400-pixel
                    // width.
                    TextArea.setSize(394, 162);
                    TextArea.setLocation( 0, 0); 
                    TextArea.setFont(new Font("Serif", Font.BOLD, 17));
                    // Red text only when the verse carried the marked span.
                    if(exista_continut)
                    TextArea.setForeground(Color.red);
                    TextArea.setEditable(false);
                    TextArea.setBackground(Color.getHSBColor(21, 17, 186));

                    panel_versete2.add(TextArea);
                    panel_versete.add(panel_versete2);
                    
            } catch (Exception ex){
                // Any failure is logged and the credentials reader is closed if it was opened; the
                // verse panel keeps whatever had been added before the failure.
                Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex);
                try {
                    if (in != null)
                    in.close();
                } catch (IOException ex1) {
                    Logger.getLogger(EvidentaBiserici.class.getName()).log(Level.SEVERE, null, ex1);
                }
                        
        }
}}
