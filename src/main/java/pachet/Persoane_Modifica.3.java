package pachet;
import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Image;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.apache.commons.io.FileUtils;

public class Persoane_Modifica extends Persoane {

    public JDialog framxx;
    public JLabel label2, label;
    public JButton Sterge_poza;
    public String cale_Foto, index_Persoana, numePoza;
    public JPanel panx3;
    public JPanel panel1;
    public String numeFotografie, numeBiserica, decrypt13, decrypt23, f;
    public long fiile;
    public Image newImg4;
    public File filex;
    public Statement stmt6;
    public ResultSet rs63;
    public Connection con6;

    public void alege() {

        framxx.dispose();
        final JFileChooser chooser = new JFileChooser();
        File director = new File(".");
        chooser.setCurrentDirectory(director);

        chooser.setFileFilter(new javax.swing.filechooser.FileFilter() {
            @Override
            public boolean accept(File fisier) {
                return fisier.getName().toLowerCase().endsWith(".gif")
                        || fisier.getName().toLowerCase().endsWith(".jpg")
                        || fisier.getName().toLowerCase().endsWith(".png")
                        || fisier.getName().toLowerCase().endsWith(".bmp")
                        || fisier.isDirectory();
            }

            @Override
            public String getDescription() {
                return "Doar Imagini .gif .jpg .png şi .bmp";
            }
        });
        numeFotografie = "";
        fiile = 0;
        chooser.setAcceptAllFileFilterUsed(false);

        int rezultat = chooser.showOpenDialog(new JFrame());
        System.out.println("Chooser: " + rezultat);

        if (rezultat == JFileChooser.APPROVE_OPTION) {
            File fisierAles = chooser.getSelectedFile();
            fiile = fisierAles.length() / 1024;
            numeFotografie = fisierAles.getAbsolutePath();
            numePoza = fisierAles.getName();

            System.out.println(numeFotografie);
            System.out.println(numePoza);
            System.out.println("Dimnensiunea pozei: " + fiile);
        }

        if (!numeFotografie.equals("")) {
            try {
                panx3.remove(label);
                if (panx3.isAncestorOf(label2)) {
                    panx3.remove(label2);
                }

                File fisier_poza2 = new File(cale_Foto);
                FileUtils.forceDelete(fisier_poza2);

                Sterge_poza(index_Persoana, numeBiserica, cale_Foto);

                cale_Foto = "";

                String cale = numeFotografie;
                filex = new File(cale);
                BufferedImage imagine = ImageIO.read(filex);
                Image imagineScalata = imagine.getScaledInstance(140, 100, Image.SCALE_SMOOTH);
                label = new JLabel(new ImageIcon(imagineScalata));
                label.setSize(140, 100);
                label.setLocation(390, 0);
                panx3.add(label);
                panel1.repaint();
            } catch (IOException ex) {
                Logger.getLogger(Persoane_Adauga.class.getName()).log(Level.SEVERE, null, ex);
            }

        } else {

            panel1.repaint();

            final JDialog dialogEroare = new JDialog();
            dialogEroare.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
            dialogEroare.setTitle("Eroare!");

            JPanel panelMesaj = new JPanel();
            JPanel panelButon = new JPanel();
            JLabel labelEroare = new JLabel("Eroare! Nu s-a selectat nimic.");
            panelMesaj.add(labelEroare);
            JButton butonIesire = new JButton("Ieşire");
            panelButon.add(butonIesire);

            JScrollPane scrollPane = new JScrollPane(panelMesaj);

            butonIesire.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    dialogEroare.dispose();
                }
            });

            dialogEroare.add(scrollPane, BorderLayout.CENTER);
            dialogEroare.add(panelButon, BorderLayout.SOUTH);
            dialogEroare.setResizable(false);
            dialogEroare.pack();

            dialogEroare.setLocation(500, 200);
            dialogEroare.setSize(580, 110);
            dialogEroare.setVisible(true);
        }
    }

    private static String selectedString(ItemSelectable is) {
        Object selected[] = is.getSelectedObjects();
        return ((selected.length == 0) ? "null" : (String) selected[0]);
    }

    public boolean isValidDate(String inDate) {

        if (inDate == null) {
            return false;
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
        if (inDate.trim().length() != dateFormat.toPattern().length()) {
            return false;
        }

        dateFormat.setLenient(false);

        try {
            dateFormat.parse(inDate.trim());
        } catch (ParseException pe) {
            return false;
        }
        return true;
    }

    public void alege2() {
        final JFileChooser chooser = new JFileChooser();
        File director = new File(".");
        chooser.setCurrentDirectory(director);

        chooser.setFileFilter(new javax.swing.filechooser.FileFilter() {
            @Override
            public boolean accept(File fisier) {
                return fisier.getName().toLowerCase().endsWith(".gif")
                        || fisier.getName().toLowerCase().endsWith(".jpg")
                        || fisier.getName().toLowerCase().endsWith(".png")
                        || fisier.getName().toLowerCase().endsWith(".bmp")
                        || fisier.isDirectory();
            }

            @Override
            public String getDescription() {
                return "Doar Imagini .gif .jpg .png şi .bmp mai mici de 500 Kb";
            }
        });
        numeFotografie = "";
        fiile = 0;
        chooser.setAcceptAllFileFilterUsed(false);

        int rezultat = chooser.showOpenDialog(new JFrame());
        System.out.println("Chooser: " + rezultat);

        if (rezultat == JFileChooser.APPROVE_OPTION) {
            File fisierAles = chooser.getSelectedFile();
            fiile = fisierAles.length() / 1024;
            numeFotografie = fisierAles.getAbsolutePath();
            numePoza = fisierAles.getName();

            System.out.println(numeFotografie);
            System.out.println(numePoza);
            System.out.println("Dimnensiunea pozei: " + fiile);

        }
        if (!numeFotografie.equals("")) {
            try {
                panx3.remove(label);
                if (panx3.isAncestorOf(label2)) {
                    panx3.remove(label2);
                }

                String cale = numeFotografie;
                filex = new File(cale);
                BufferedImage imagine = ImageIO.read(filex);
                newImg4 = imagine.getScaledInstance(140, 100, Image.SCALE_SMOOTH);
                label = new JLabel(new ImageIcon(newImg4));
                label.setSize(140, 100);
                label.setLocation(390, 0);
                panx3.add(label);
                panel1.repaint();
            } catch (IOException ex) {
                Logger.getLogger(Persoane_Adauga.class.getName()).log(Level.SEVERE, null, ex);
            }

        } else {

            panel1.repaint();

            final JDialog dialogEroare = new JDialog();
            dialogEroare.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
            dialogEroare.setTitle("Eroare!");

            JPanel panelMesaj = new JPanel();
            JPanel panelButon = new JPanel();
            JLabel labelEroare = new JLabel("Eroare! Nu s-a selectat nimic.");
            panelMesaj.add(labelEroare);
            JButton butonIesire = new JButton("Ieşire");
            panelButon.add(butonIesire);

            JScrollPane scrollPane = new JScrollPane(panelMesaj);

            butonIesire.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    dialogEroare.dispose();
                }
            });

            dialogEroare.add(scrollPane, BorderLayout.CENTER);
            dialogEroare.add(panelButon, BorderLayout.SOUTH);
            dialogEroare.setResizable(false);
            dialogEroare.pack();

            dialogEroare.setLocation(500, 200);
            dialogEroare.setVisible(true);
            dialogEroare.setSize(580, 110);
        }
    }

    private static String selectedString2(ItemSelectable is) {
        Object selected[] = is.getSelectedObjects();
        return ((selected.length == 0) ? "null" : (String) selected[0]);
    }

    public boolean isValidDate2(String inDate) {

        if (inDate == null) {
            return false;
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
        if (inDate.trim().length() != dateFormat.toPattern().length()) {
            return false;
        }

        dateFormat.setLenient(false);

        try {
            dateFormat.parse(inDate.trim());
        } catch (ParseException pe) {
            return false;
        }
        return true;
    }

    public void Execut_selectie(String Nume, String Prenume, String numeBiserica) {
        try {
            
			Class.forName("com.mysql.jdbc.Driver").newInstance();
            con6 = null;
            rs63 = null;
            con6 = DriverManager
                    .getConnection("jdbc:mysql://localhost/Evidenţă_biserici?characterEncoding=UTF-8", decrypt13, decrypt23);
			stmt6 = con6.createStatement();
            // Backticks in the schema name are doubled so it stays a single quoted identifier
            rs63 = stmt6.executeQuery("SELECT * FROM `" + String.valueOf(numeBiserica).replace("`", "``") + "`.`Selectii`");
            while (rs63.next()) {
                Nume = rs63.getString(2);
                Prenume = rs63.getString(3);
            }
            // Inchiderea resurselor JDBC
            if (con6 != null) {
                rs63.close();
            }
            con6.close();
			

        } catch (Exception e) {
            System.err.println("Exception: " + e.getMessage());
        }
    }

}
