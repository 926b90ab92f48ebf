/*
 * Builds a four-page A4 membership form as a PDF for one row of a Swing table, writes it to a
 * fixed file under the user's folder and opens it with the Windows default handler. Imprima_pdf
 * sets up the path prefix and two TrueType fonts (regular and bold) and checks the row. It then
 * draws the page 1 header, instructions, a cell-event table and the member photo, and calls
 * Inserare_Date1 to finish page 1. Inserare_Date2, Inserare_Date3 and Inserare_Date4 follow, with
 * document.newPage() before each. Every method draws through the writer's direct content at fixed
 * coordinates in points from the lower-left page corner, so the calls must run in this order after
 * document.open(). Each page ends with a consent sentence naming the person from columns 1 and 2
 * of the row and a date field prefilled with the current date.
 */
package pachet;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.TextField;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JTable;

/**
 * The public fields hold per-call state: Imprima_pdf overwrites pers, partitia, cult2 and
 * biserica2 and resets contor and the text fields each time it runs, so nothing from an earlier
 * call carries into the next form.
 */
public class Registre_Persoane_pdf5 {
// ===========================================================================================================================//
public Registre_Persoane_pdf pers;
// -----------------------------------------------------------//
// Cale poza                                                  //
// -----------------------------------------------------------//
public String cale_Foto;
// -----------------------------------------------------------//
// Baze de date                                               //
// -----------------------------------------------------------//
public Connection con10;
// ---------------------------------------------------------------//
public ResultSet rs10 ;
// ---------------------------------------------------------------//
public Statement stmt10;
// ---------------------------------------------------------------//
public String biserica2;
// ---------------------------------------------------------------//
public String cult2;
// ---------------------------------------------------------------//
public String textA;
// ---------------------------------------------------------------//
public String textB;
// ---------------------------------------------------------------//
public String textC;
// ---------------------------------------------------------------//
public String textD;
// ---------------------------------------------------------------//
public int contor ;
// ---------------------------------------------------------------//
public CalePartitie partitia ;
// ---------------------------------------------------------------//
public void Imprima_pdf (final JTable tabel,String biserica, String optional, int Rind, boolean nr_membru,
                                     boolean poza, String cult, String decrypt1, String decrypt2) throws Exception,IOException,
                                                                                                         InterruptedException {
// ---------------------------------------------------------------//
pers=new Registre_Persoane_pdf();
// A fresh CalePartitie is built on every call and Partitia() runs before Partitia1 is read; every
// path below starts with that prefix, including the lock probe, both fonts, the output stream and
// the launcher command.
partitia = new CalePartitie();
// The call has to come before the first read of partitia.Partitia1, which happens when the lock
// file path is built.
partitia.Partitia();
// cult2 keeps the cult argument so it can be handed to the FieldCell event attached to the header
// cell on page 1.
cult2=cult;
// These instance fields outlive a call, so they are cleared here to start each form from empty
// strings.
textA = "";
textB = "";
textC = "";
textD = "";

// contor is set back to zero for the same reason: the object can be reused for another row.
contor = 0;
// ---------------------------------------------------------------//
biserica2=biserica;
// ---------------------------------------------------------------//
if (optional.equals("")==false) { biserica=optional; }
// ---------------------------------------------------------------//
String computername=System.getProperty("user.name");
// -----------------------------------------------------------//
// Izolare fisier                                             //
// -----------------------------------------------------------//
RandomAccessFile file = null;
FileChannel f = null;
FileLock lock = null;
// The same path is built three times: here for the lock probe, for the PdfWriter output stream and
// for the launcher command. With a user name of x it becomes Partitia1 +
// "/Users/x/.Evidenta_biserici/pdf/registre_persoane.pdf".
File lockfile = new File(partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/pdf/registre_persoane.pdf");
            // Opening in "rw" mode creates an empty file when none exists, and it throws
            // FileNotFoundException when the pdf folder is missing or the file cannot be written.
            // This runs before the try block further down, so such a failure reaches the caller
            // without any document cleanup.
            file = new RandomAccessFile(lockfile, "rw");
            f = file.getChannel();
         if  (lockfile.exists()) {
// ---------------------------------------------------------------//
    try {
            // tryLock returns null when another process holds a lock on the file, and it throws
            // OverlappingFileLockException when this JVM already holds an overlapping lock; that
            // exception is caught and ignored. A lock that is obtained is released at once, so
            // this probe never keeps the file locked while the PdfWriter reopens it.
            lock = f.tryLock();
            if (lock != null) { lock.release(); }
// ---------------------------------------------------------------//
            file.close();
// ---------------------------------------------------------------//

       } catch (OverlappingFileLockException e) {}
// ---------------------------------------------------------------//
        }
// ---------------------------------------------------------------//
BaseFont bf = BaseFont.createFont(partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/librarii/times.ttf",
                                                                                                      BaseFont.IDENTITY_H,
                                                                                                                 BaseFont.EMBEDDED
                                                                                                                         );
// ---------------------------------------------------------------//
bf.setSubset(false); //Fontul se include complet in pdf
// ---------------------------------------------------------------//
BaseFont bf2 = BaseFont.createFont(partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/librarii/timesbd.ttf",
                                                                                                               BaseFont.IDENTITY_H,
                                                                                                               BaseFont.EMBEDDED
                                                                                                                        );
// -----------------------------------------------------------//
//  Definitia unui document A4                                //
// -----------------------------------------------------------//
Document document = new Document(PageSize.A4);
// -----------------------------------------------------------//
// Preiau numarul de randuri si de coloane                   //
// -----------------------------------------------------------//
tabel.getRowCount();
tabel.getColumnCount();
// -----------------------------------------------------------//
Object rand_coloana = new Object();
// -----------------------------------------------------------//
rand_coloana=tabel.getValueAt(Rind,76);
// -----------------------------------------------------------//
// Fisa se creeaza doar pentru membrii care au poza           //
// -----------------------------------------------------------//
try {
// No PDF is written unless all of these hold: column 76 of row Rind is non-null, its runtime class
// name is exactly javax.swing.ImageIcon (a subclass would not match, unlike instanceof), and both
// nr_membru and poza are true. Otherwise the method returns normally, and nothing is opened or
// launched.
if ((rand_coloana!=null) &&
    (rand_coloana.getClass().getName().equals("javax.swing.ImageIcon")==true) && nr_membru && poza) {
                            //-------------------------------------------//
                            // Initializare clase                        //
                            //-------------------------------------------//
 PdfWriter writer = PdfWriter.getInstance(document, 
                                          new FileOutputStream(partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/pdf/registre_persoane.pdf"
                                         )
                                         );
 
 // Sets the ArtBox to the rectangle from (36,54) to (559,788), 523 by 734 points inside the 595 by
 // 842 A4 page. It is set before document.open(), so the writer attaches it to the pages that
 // follow.
 writer.setBoxSize("art", new Rectangle(36, 54, 559, 788));
 // -----------------------------------------------------------//
 document.open();
 // -----------------------------------------------------------//
BaseFont.createFont("Helvetica", BaseFont.CP1252, BaseFont.NOT_EMBEDDED);
BaseFont.createFont(BaseFont.TIMES_ROMAN, BaseFont.CP1252, BaseFont.NOT_EMBEDDED);
BaseFont.createFont(BaseFont.COURIER, BaseFont.CP1252, BaseFont.NOT_EMBEDDED);
BaseFont.createFont(BaseFont.SYMBOL,BaseFont.CP1252, BaseFont.NOT_EMBEDDED);
// -----------------------------------------------------------//
document.open();
// -----------------------------------------------------------//
PdfContentByte cb = writer.getDirectContent();
// -----------------------------------------------------------//
cb.setLineWidth(1.0f); 
// -----------------------------------------------------------//
cb.moveTo(360f, 800f);
// Verticals every 40 points from x 360 to 560 make six lines and so five boxes, each 40 wide and
// 30 tall between y 800 and 770. The "Nr." label is later written inside the first box.
cb.lineTo(360f, 770f);
cb.moveTo(400f, 800f);
cb.lineTo(400f, 770f);
cb.moveTo(440f, 800f);
cb.lineTo(440f, 770f);
cb.moveTo(480f, 800f);
cb.lineTo(480f, 770f);
cb.moveTo(520f, 800f);
cb.lineTo(520f, 770f);
cb.moveTo(560f, 800f);
cb.lineTo(560f, 770f);
// The top and bottom rules close the five-box strip. All of these segments only build the path;
// the single stroke() call further down paints them in one pass.
cb.moveTo(360f, 800f);
cb.lineTo(560f, 800f);
cb.moveTo(360f, 770f);
cb.lineTo(560f, 770f);
// -----------------------------------------------------------//
cb.moveTo(35f, 760f);
// Left strip 35 points wide (x 35 to 70) and 190 tall (y 570 to 760). The rotated "Fișa de membru
// nr." label is drawn inside it from y 600 upward, and the same strip is redrawn on pages 2 to 4.
cb.lineTo(35f, 570f);
cb.moveTo(70f, 760f);
cb.lineTo(70f, 570f);
cb.moveTo(35f, 570f);
cb.lineTo(70f, 570f);
cb.moveTo(35f, 760f);
cb.lineTo(70f, 760f);
// -----------------------------------------------------------//
cb.moveTo(120f, 610f);
// Main frame 440 points wide (x 120 to 560) and 530 tall (y 610 down to 80). It holds most of the
// lines Inserare_Date1 draws, which start at y 590 (800-210).
cb.lineTo(120f, 80f);
cb.moveTo(560f, 610f);
cb.lineTo(560f, 80f);
cb.moveTo(120f, 610f);
cb.lineTo(560f, 610f);
cb.moveTo(120f, 80f);
cb.lineTo(560f, 80f);
// -----------------------------------------------------------//
cb.stroke();
// -----------------------------------------------------------//
cb.beginText();
// -----------------------------------------------------------//
cb.setFontAndSize(bf,14);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,"Nr.",360+10,800-20, 0);
// Switches to the bold font at 23 points for the title, placed at y 810, just above the five-box
// strip whose top edge is at y 800.
cb.setFontAndSize(bf2,23);
cb.showTextAligned(Element.ALIGN_LEFT,"FI\u0218A DE MEMBRU",360,800+10, 0);
cb.setFontAndSize(bf,14);
// The two note lines sit below the strip at y 755 and 740 (770-15 and 770-30). They are indented
// 20 and 25 points so they fall roughly under the boxes.
cb.showTextAligned(Element.ALIGN_LEFT,"Acest num\u0103r se completeaz\u0103",360+20,770-15, 0);
cb.showTextAligned(Element.ALIGN_LEFT,"de c\u0103tre secretarul bisericii",360+25,770-30, 0);
cb.setFontAndSize(bf,12);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,"Aceast\u0103 fi\u015f\u0103 se va completa de c\u0103tre fiecare membru al bisericii.",35+55,800-90, 0);
// The instruction block steps down 15 points per line from y 710 to 650. Each line gets its own x
// offset (35+55 up to 35+77) so lines of different length look centred. The text stays left of the
// photo, which is placed at x 410 and up.
cb.showTextAligned(Element.ALIGN_LEFT,"\u00cen cazul familiilor \u00een care \u015fi so\u0163ul \u015fi so\u0163ia sunt membri, so\u0163ul",35+63,800-105, 0);
cb.showTextAligned(Element.ALIGN_LEFT,"va completa toat\u0103 fi\u015fa, iar so\u0163ia va completa doar caseta",35+74,800-120, 0);
cb.showTextAligned(Element.ALIGN_LEFT,"DATE PERSONALE, primele patru r\u00e2nduri din caseta",35+77,800-135, 0);
cb.showTextAligned(Element.ALIGN_LEFT,"DATE DESPRE FAMILIE \u015fi caseta SITUA\u0162IA MEMBRAL\u0102",35+58,800-150, 0);
// Closes the text object before the tables are written. writeSelectedRows draws on the same direct
// content, and path or table drawing cannot take place inside an open text object.
cb.endText();
// =_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_==_=_==_=_=_=_=_=_=_=_=_=_==_=_
      float[] colsWidth = {1f};     
// -----------------------------------------------------------//
float yAbsolutePosition = 50; 
// -----------------------------------------------------------//
PdfPTable table = new PdfPTable(1);
// -----------------------------------------------------------//
PdfPCell cell = new PdfPCell();
// -----------------------------------------------------------//
table.setWidthPercentage(30f);
// -----------------------------------------------------------//
table.setTotalWidth(250f);
// -----------------------------------------------------------//
cell.setCellEvent(new FieldCell(document,writer,bf,cult2));
// -----------------------------------------------------------//
cell.setFixedHeight(60f);
// -----------------------------------------------------------//
cell.setHorizontalAlignment(Element.ALIGN_CENTER);
// -----------------------------------------------------------//
cell.setBorderWidthBottom(0f);
// -----------------------------------------------------------//
cell.setBorderWidthLeft(0f);
// -----------------------------------------------------------//
cell.setBorderWidthRight(0f);
// -----------------------------------------------------------//
cell.setBorderWidthTop(0f);
// -----------------------------------------------------------//
table.addCell(cell);
//-------------------------------------------------------------//
PdfContentByte cb2 = writer.getDirectContent();
//-------------------------------------------------------------//
cb2.rectangle(80, 20, 20, 20);
//-------------------------------------------------------------//
table.writeSelectedRows(0, -1, 70, 830, cb2);
//-------------------------------------------------------------//
PdfPTable table2 = new PdfPTable(1);
//-------------------------------------------------------------//
PdfPCell cell2 = new PdfPCell();
//-------------------------------------------------------------//
table2.setWidthPercentage(30f);
//-------------------------------------------------------------//
table2.setTotalWidth(150f);
//-------------------------------------------------------------//
table2.getDefaultCell().setBorderWidth(10f);
//-------------------------------------------------------------//
cale_Foto=pers.caleFoto(biserica2,tabel.getValueAt(Rind,72).toString(),partitia.Partitia1);
//-------------------------------------------------------------//
Image checkbox = Image.getInstance(cale_Foto);
// -----------------------------------------------------------//
checkbox.scaleAbsolute(150,110);
// -----------------------------------------------------------//
cell2 = new PdfPCell(checkbox, false);
// -----------------------------------------------------------//
cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
// -----------------------------------------------------------//
cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
// -----------------------------------------------------------//
cell2.setBorderWidthBottom(0f);
// -----------------------------------------------------------//
cell2.setBorderWidthLeft(0f);
// -----------------------------------------------------------//
cell2.setBorderWidthRight(0f);
// -----------------------------------------------------------//
cell2.setBorderWidthTop(0f);
// -----------------------------------------------------------//
table2.addCell(cell2);
// -----------------------------------------------------------//
table2.writeSelectedRows(0, -1, 410, 732, cb2);
// -----------------------------------------------------------//
// Titlul larg                                                //
// -----------------------------------------------------------//
cb.beginText();
// -----------------------------------------------------------//
cb.setFontAndSize(bf2,40);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT, "D A T E   P E R S O N A L E", 110, 100, 90);
// -----------------------------------------------------------//
cb.endText();
// -----------------------------------------------------------//
// -----------------------------------------------------------//
cb.beginText();
// -----------------------------------------------------------//
cb.setFontAndSize(bf,14);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "Fi\u015fa de membru nr.  ", 57, 600, 90);
// -----------------------------------------------------------//
cb.endText();
// -----------------------------------------------------------//
// -----------------------------------------------------------//
cb.beginText();
// -----------------------------------------------------------//
cb.setFontAndSize(bf,14);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT, "pag", 45, 805, 0);
// -----------------------------------------------------------//
cb.setFontAndSize(bf2,35);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,    "1", 45, 800-30, 0);
// -----------------------------------------------------------//
cb.endText();
// -----------------------------------------------------------//
Inserare_Date1 ( cb,  bf, writer, tabel, Rind);
// -----------------------------------------------------------//
// Sfarsitul primei pagini                                    //
// =_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_==_=_==_=_=_=_=_//
document.newPage();
// =_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_==_=_==_=_=_=_=_//
                                                 
Inserare_Date2 ( cb, tabel, Rind,  bf, writer, decrypt1, decrypt2, biserica2,bf2);
// =_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_==_=_==_=_=_=_=_//                                                                   
document.newPage();
// =_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_==_=_==_=_=_=_=_//

Inserare_Date3 ( cb, tabel, Rind,  bf, writer, decrypt1, decrypt2, biserica2, bf2);
                                //=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_==_=_==_=_=_=_=_//
document.newPage();
                                //=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_==_=_==_=_=_=_=_//
Inserare_Date4 ( cb, tabel, Rind,  bf, writer, decrypt1, decrypt2, biserica2, bf2);
					        // ---------------------------------------------------------------//
					        // Inchid fisierul                                 //
					        // ---------------------------------------------------------------//
						        document.close();
						        // ---------------------------------------------------------------//
							        // Se deschide automat fisierul pdf                        //
							        // =-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-/
								        java.lang.Process p=Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler "+partitia.Partitia1+
								        "/Users/"+computername+"/.Evidenta_biserici/pdf/registre_persoane.pdf");
								        // Blocks the calling thread until the rundll32 process
								        // exits. rundll32 with url.dll,FileProtocolHandler asks
								        // Windows to open the finished PDF with its default
								        // handler, so this only runs after document.close() has
								        // flushed the file.
								        p.waitFor();
					        } 
} catch (Exception er) {
 // When anything inside the try fails after the document was opened, such as a missing photo file
 // or a null table cell, closing it here flushes what was written and releases the output stream
 // before the exception is rethrown.
 if (document.isOpen()) document.close();
 // The original exception is rethrown unchanged, so the caller sees the real failure. Failures
 // before the try, such as font loading or the lock probe, propagate without this cleanup.
 throw er;
}
	
}
//=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_==_=_==_=_=_=_=_//
// Metode                                                      //
//=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_==_=_==_=_=_=_=_//
public void Inserare_Date1  (  final PdfContentByte cb, final BaseFont bf,                                           
                         final PdfWriter writer, final JTable tabel, int Rind) throws IOException, DocumentException {                                                                                     
//-----------------------------------------------------------//
cb.beginText();
//-----------------------------------------------------------//
cb.setFontAndSize(bf,12);
//-----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "Nume", 135, 800-210, 0);
// Each label is drawn at x 135 and its dotted leader starts a fixed offset further right. The
// offset roughly matches the label's width at 12 points, for example 33 for "Nume" and 47 for
// "Prenume". Rows step 25 points down, starting at y 590.
cb.showTextAligned(Element.ALIGN_LEFT,  ".......................................................................", 135+33, 800-210, 0);
//-----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "Prenume", 135, 800-235, 0);
// A longer label needs a larger offset: the leader starts at 182 so it clears "Prenume".
cb.showTextAligned(Element.ALIGN_LEFT,  ".......................................................................", 135+47, 800-235, 0);
//-----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "Data na\u0219terii", 135, 800-260, 0);
// The birth-date leader is shorter than the ones above because it starts further right, at 200,
// and should end near the same right edge.
cb.showTextAligned(Element.ALIGN_LEFT,  "............................................................", 135+65, 800-260, 0);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "ADRESA: localitatea", 135, 800-285, 0);
// The address block starts at y 515 (800-285). Its leader begins 108 points in, after the whole
// "ADRESA: localitatea" label.
cb.showTextAligned(Element.ALIGN_LEFT,  ".........................................................................", 135+108, 800-285, 0);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "strada", 135, 800-305, 0);
// "strada" is only 20 points below the previous row instead of 25, which keeps it visually part of
// the address block.
cb.showTextAligned(Element.ALIGN_LEFT,  "..................................................................................................", 135+32, 800-305, 0);
// -----------------------------------------------------------//

cb.showTextAligned(Element.ALIGN_LEFT,  "num\u0103rul", 135, 800-330, 0);
// Five label and leader pairs share one row at y 470. From the offsets: numărul at 135 with leader
// at 179, bloc at 222/247, scara at 303/331, etaj at 380/400, apartament at 433/488. Moving one
// label means shifting every pair to its right.
cb.showTextAligned(Element.ALIGN_LEFT,  ".............", 135+44, 800-330, 0);
cb.showTextAligned(Element.ALIGN_LEFT,  "bloc", 135+87, 800-330, 0);
cb.showTextAligned(Element.ALIGN_LEFT,  ".................", 135+112, 800-330, 0);      
cb.showTextAligned(Element.ALIGN_LEFT,  "scara", 135+168, 800-330, 0);
cb.showTextAligned(Element.ALIGN_LEFT,  "...............", 135+196, 800-330, 0);
cb.showTextAligned(Element.ALIGN_LEFT,  "etaj", 135+245, 800-330, 0);
cb.showTextAligned(Element.ALIGN_LEFT,  "..........", 135+265, 800-330, 0);
cb.showTextAligned(Element.ALIGN_LEFT,  "apartament", 135+298, 800-330, 0);
cb.showTextAligned(Element.ALIGN_LEFT,  ".......................", 135+353, 800-330, 0);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "Zona", 135, 800-355, 0);
// The font size stays in effect in the text object until it is set again. It drops to 10 points
// only for the parenthetical hint and then returns to 12, so the leader and later rows keep the
// normal size.
cb.setFontAndSize(bf,10);
cb.showTextAligned(Element.ALIGN_LEFT,  "(\u015fi un punct de reper care s\u0103 ajute la g\u0103sirea adresei) ", 135+28, 800-355, 0);
cb.setFontAndSize(bf,12);
// This leader starts at 376 (135+241), after the full 10-point hint. Its length is chosen so it
// ends near the frame's right edge at 560.
cb.showTextAligned(Element.ALIGN_LEFT,  "............................................................", 135+241, 800-355, 0);
// -----------------------------------------------------------//
cb.setFontAndSize(bf,12);
// Home and mobile phone share the row at y 420; "Mobil" starts 177 points in, after the first
// leader.
cb.showTextAligned(Element.ALIGN_LEFT,  "Telefon acas\u0103", 135, 800-380, 0);
cb.showTextAligned(Element.ALIGN_LEFT,  "..................................", 135+71, 800-380, 0);
cb.showTextAligned(Element.ALIGN_LEFT,  "Mobil", 135+177, 800-380, 0);
cb.showTextAligned(Element.ALIGN_LEFT,  "......................................", 135+211, 800-380, 0);              
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "e-mail", 135, 800-405, 0);
// The e-mail leader starts 32 points in and runs nearly the full width, like the street leader.
cb.showTextAligned(Element.ALIGN_LEFT,  "..................................................................................................", 135+32, 800-405, 0);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "Locul de munc\u0103", 135, 800-430, 0); 
// The workplace leader starts 80 points in. The full-width dotted row that follows, with no label,
// adds a second writing line.
cb.showTextAligned(Element.ALIGN_LEFT,  "..................................................................................................................", 135+80, 800-430, 0);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,   ".............................................................................................................................................", 135, 800-455, 0);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "Orar de munc\u0103 (1,2,3 schimburi, 12/24, etc.)", 135, 800-480, 0);
// The long work-schedule label pushes this leader to x 350. A full-width continuation line follows
// at y 295.
cb.showTextAligned(Element.ALIGN_LEFT,  ".....................................................................", 135+215, 800-480, 0);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,   ".............................................................................................................................................", 135, 800-505, 0);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "Meseria", 135, 800-530, 0);
// Occupation at y 270 with a leader 43 points in. The next label, "Alte meserii cunoscute",
// follows at y 245.
cb.showTextAligned(Element.ALIGN_LEFT,  "..............................................................................................", 135+43, 800-530, 0);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "Alte meserii cunoscute", 135, 800-555, 0);
// The leader for other known trades starts 113 points in, followed by a full-width continuation
// line at y 220.
cb.showTextAligned(Element.ALIGN_LEFT,  ".......................................................................................................", 135+113, 800-555, 0);  
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  ".............................................................................................................................................", 135, 800-580, 0);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "Limbi str\u0103ine cunoscute ", 135, 800-605, 0);
// Foreign languages at y 195. The leader starts 118 points in and is followed by a continuation
// line at y 170.
cb.showTextAligned(Element.ALIGN_LEFT,  ".....................................................................................................", 135+118, 800-605, 0);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  ".............................................................................................................................................", 135, 800-630, 0);
// -----------------------------------------------------------//     
cb.showTextAligned(Element.ALIGN_LEFT,  "Posesor auto (DA, NU)", 135, 800-655, 0);
// The car-owner answer gets a short leader at x 253 because only a yes or no is expected.
cb.showTextAligned(Element.ALIGN_LEFT,  "..................", 135+118, 800-655, 0);
// The vehicle-type label fills most of the row at y 120, so its leader starts 325 points in. A
// blank continuation line follows at y 95.
cb.showTextAligned(Element.ALIGN_LEFT,  "Tip auto (autoturism, break, microbuz, dub\u0103, camionet\u0103, camion...)", 135, 800-680, 0);
cb.showTextAligned(Element.ALIGN_LEFT,  "................................", 135+325, 800-680, 0);
cb.showTextAligned(Element.ALIGN_LEFT,  ".............................................................................................................................................", 135, 800-705, 0);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "Subsemnatul(a) "+tabel.getValueAt(Rind,  1).toString()+" "+tabel.getValueAt(Rind,  2).toString()+", \u00eemi acord consim\u021b\u0103m\u00e2ntul pentru stocarea \u0219i folosirea", 135-13, 800-730, 0); 
cb.showTextAligned(Element.ALIGN_LEFT,  "datelor personale din aceast\u0103 pagin\u0103 a fi\u0219ei de membru, pentru activitatea de secretariat a", 135-13, 800-740, 0);
cb.showTextAligned(Element.ALIGN_LEFT,  "bisericii \u00een care sunt membru(\u0103) \u0219i declar ca datele personale introduse sunt corecte.", 135-13, 800-750, 0);
// -----------------------------------------------------------//
// Camp calendaristic                                         //
// -----------------------------------------------------------//  
cb.showTextAligned(Element.ALIGN_LEFT,  "Semn\u0103tura", 155, 800-763, 0);
// Signature and date labels share the bottom row at y 37. The date field is placed beside "Data".
cb.showTextAligned(Element.ALIGN_LEFT,  "Data", 440, 800-763, 0);   
// -----------------------------------------------------------//                                      
 SimpleDateFormat dateformatDDMMYYYY = new SimpleDateFormat("dd.MM.yyyy");
 // -----------------------------------------------------------//
 Date data = new Date();
 // -----------------------------------------------------------//
 StringBuilder data_curenta=new StringBuilder(dateformatDDMMYYYY.format(data.getTime()));
 // -----------------------------------------------------------//
 TextField text2 = new TextField(writer, new Rectangle(425, 40, 475, 17), "nameField");
 // -----------------------------------------------------------//
 text2.setText(data_curenta.toString());
 //-------------------------------------------------------------//
 writer.addAnnotation(text2.getTextField());
// The date field created just above is a form text field named "nameField", prefilled with the
// current date as day.month.year (two-digit day and month, four-digit year). It is added as a page
// annotation, not as text content, so it stays editable in a PDF viewer, and ending the text
// object does not affect it.
cb.endText();
} //Prima Pagina
// -----------------------------------------------------------//
// -----------------------------------------------------------//
public void Inserare_Date2 (  final PdfContentByte cb, final JTable tabel, int Rind, 
                         final BaseFont bf, final PdfWriter writer, 
                         final String decrypt1, final String decrypt2, 
                         String biserica, 
                         final BaseFont bf2 ) throws DocumentException, FileNotFoundException, IOException {
 // -----------------------------------------------------------//           
 // Chenare Pagina 2                                           //                        
 // -----------------------------------------------------------//      
 cb.moveTo(35f, 760f);
 // The same left strip as on page 1 (x 35 to 70, y 570 to 760). Pages are separate, so every page
 // method draws it again.
 cb.lineTo(35f, 570f);
 cb.moveTo(70f, 760f);
 cb.lineTo(70f, 570f);
 cb.moveTo(35f, 570f);
 cb.lineTo(70f, 570f);
 cb.moveTo(35f, 760f);
 cb.lineTo(70f, 760f);
 // -----------------------------------------------------------//
 // -----------------------------------------------------------//
 cb.moveTo(120f, 812f);
 // Top frame from y 812 down to 595, x 120 to 560, for the marital and family rows written at y
 // 775 to 625.
 cb.lineTo(560f, 812f);
 cb.moveTo(120f, 595);
 cb.lineTo(560f, 595);
 cb.moveTo(120f, 812f);
 cb.lineTo(120f, 595);
 cb.moveTo(560f, 812f);
 cb.lineTo(560f, 595);
// -----------------------------------------------------------//
 // -----------------------------------------------------------//
cb.moveTo(120f, 595-10);
// Middle frame from y 585 down to 320. The 10-point gap below the top frame separates the two
// sections visually.
cb.lineTo(560f, 595-10);
cb.moveTo(120f, 320);
cb.lineTo(560f, 320);
cb.moveTo(120f, 595-10);
cb.lineTo(120f, 320);
cb.moveTo(560f, 595-10);
cb.lineTo(560f, 320); 
// -----------------------------------------------------------//
cb.moveTo(120f, 320-10);
// Bottom frame from y 310 down to 80, again 10 points below the frame above, for the baptism and
// church-membership rows.
cb.lineTo(560f, 320-10);
cb.moveTo(120f, 80);
cb.lineTo(560f, 80);
cb.moveTo(120f, 320-10);
cb.lineTo(120f, 80);
cb.moveTo(560f, 320-10);
cb.lineTo(560f, 80); 
                                      
// Strokes all three frames and the strip in one pass. It has to come before beginText, because
// path drawing is not allowed inside a text object.
cb.stroke();
 // ---------------------------------------------------------------//
cb.beginText();
// Kept in a variable because it is drawn at 10 points between the spouse-card label and its
// leader, not at the row's normal 12-point size.
String secretar="(se completeaz\u0103 de c\u0103tre secretarul bisericii)";
// -----------------------------------------------------------//
cb.setFontAndSize(bf,12);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "Starea civil\u0103 (c\u0103s\u0103torit(\u0103), v\u0103duv(\u0103), divor\u0163at(\u0103))", 135, 800-25, 0);
// Rows in the top frame are 30 points apart: y 775, 745, 715, 685, 655 and 625.
cb.showTextAligned(Element.ALIGN_LEFT,  "...............................................................", 135+233, 800-25, 0);  
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "Numele \u015fi prenumele so\u0163ului/so\u0163iei", 135, 800-55, 0);
// The spouse-name leader starts 170 points in, after the long label.
cb.showTextAligned(Element.ALIGN_LEFT,  "....................................................................................", 135+170, 800-55, 0);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "Religia so\u0163ului/so\u0163iei", 135, 800-85, 0); 
// The spouse-religion leader starts 101 points in and runs to the right edge.
cb.showTextAligned(Element.ALIGN_LEFT,  "...........................................................................................................", 135+101, 800-85, 0);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "So\u0163ul/so\u0163ia frecventeaz\u0103 biserica", 135, 800-115, 0); 
// The leader for whether the spouse attends church starts 158 points in.
cb.showTextAligned(Element.ALIGN_LEFT,  "........................................................................................", 135+158, 800-115, 0);
// ---------------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT, "Num\u0103rul fi\u015fei de membru a so\u0163ului/so\u0163iei", 135,  800-145, 0);
// This row holds three pieces: the label at 135, the 10-point secretary note at 333 (135+198) and
// a short leader at 510. The note is placed between them after the size change below.
cb.showTextAligned(Element.ALIGN_LEFT,  "................", 135+ 375, 800-145, 0);
// Smaller font only for the secretary note; the next call restores 12 points for the rows that
// follow.
cb.setFontAndSize(bf,10);
cb.showTextAligned(Element.ALIGN_LEFT,   secretar, 135+ 198,  800-145, 0);
cb.setFontAndSize(bf,12);
                                                               
// ---------------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "Num\u0103rul de copii", 135, 800-175, 0);
// The number-of-children row at y 625 is the last row in the top frame, 30 points above the
// frame's bottom at 595.
cb.showTextAligned(Element.ALIGN_LEFT,  "..........................", 135+86, 800-175, 0);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "Alte persoane aflate \u00een \u00eentre\u0163inere", 135, 800-250, 0);
//-----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  ".......................................................................................", 135 +161, 800-250, 0);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  ".............................................................................................................................................", 135, 800-275, 0);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "Situa\u0163ii de boal\u0103 \u00een familie", 135, 800-300, 0);
// The illness row at y 500 sits inside the middle frame. A full-width continuation line follows at
// y 475.
cb.showTextAligned(Element.ALIGN_LEFT,  "..................................................................................................", 135+128, 800-300, 0);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,   ".............................................................................................................................................", 135, 800-325, 0);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "Plecat(\u0103) temporar din biseric\u0103", 135, 800-350, 0);
// The temporary-absence row is at y 450, with a continuation line at y 425.
cb.showTextAligned(Element.ALIGN_LEFT,  "...........................................................................................", 135+150, 800-350, 0);
// -----------------------------------------------------------// 
cb.showTextAligned(Element.ALIGN_LEFT,  ".............................................................................................................................................", 135, 800-375, 0);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "Tipul locuin\u021bei", 135, 800-400, 0);
// Housing type at y 400. From here the rows in the middle frame step 25 points down to 350.
cb.showTextAligned(Element.ALIGN_LEFT,  "..............................................................................", 135+73, 800-400, 0);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "Mijlocul de transport folosit pentru deplasarea la biseric\u0103", 135, 800-425, 0);
// The long transport label pushes this leader to x 410, leaving it shorter than the others.
cb.showTextAligned(Element.ALIGN_LEFT,  ".................................................", 135+275, 800-425, 0); 
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "Starea financiar\u0103", 135, 800-450, 0);
// Financial situation at y 350 is the last row of the middle frame, whose bottom edge is at 320.
cb.showTextAligned(Element.ALIGN_LEFT,  "...........................................................................", 135+82, 800-450, 0);
//-----------------------------------------------------------//
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "Botezat \u00een data de", 135, 800-510, 0);
// The baptism date and the baptising person share y 290, the first row in the bottom frame. "de
// către" starts at 313, after the date leader.
cb.showTextAligned(Element.ALIGN_LEFT,  "..............................", 135+87, 800-510, 0);
cb.showTextAligned(Element.ALIGN_LEFT,  "de c\u0103tre", 135+178, 800-510, 0);
// The leader for who performed the baptism starts at 351 and runs to the right edge.
cb.showTextAligned(Element.ALIGN_LEFT,  ".....................................................................", 135+216, 800-510, 0);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "\u00een biserica", 135, 800-535, 0);
// The church of baptism at y 265. Rows in the bottom frame step 25 points down to 90.
cb.showTextAligned(Element.ALIGN_LEFT,  "............................................................................................................................", 135+51, 800-535, 0);
// -----------------------------------------------------------//            
cb.showTextAligned(Element.ALIGN_LEFT,  "A devenit membru \u00een aceast\u0103 biseric\u0103 \u00een data de", 135, 800-560, 0);
// The date of joining this church at y 240. The leader starts 231 points in, after the long label.
cb.showTextAligned(Element.ALIGN_LEFT,   "................................................................", 135+231, 800-560, 0);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "Modalitatea prin care a devenit membru(\u0103)", 135, 800-585, 0);
// How the person became a member, at y 215.
cb.showTextAligned(Element.ALIGN_LEFT,  "........................................................................", 135+207, 800-585, 0);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "Func\u0163ia de\u0163inut\u0103 \u00een biseric\u0103 (func\u0163ia, data investirii)", 135, 800 -610, 0);
// Church office and investiture date at y 190.
cb.showTextAligned(Element.ALIGN_LEFT,  "..........................................................", 135+248, 800 -610, 0);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "Activit\u0103\u021bi \u00een biseric\u0103", 135, 800 -635, 0);
// Church activities at y 165, with a blank full-width line following at y 140.
cb.showTextAligned(Element.ALIGN_LEFT,  "............................................................................................................",
                                                                                                             135+99, 800 -635, 0);
// Continuation line for activities, with no label.
cb.showTextAligned(Element.ALIGN_LEFT,  ".............................................................................................................................................", 
                                                                                                                                     135, 800 -660, 0);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "Observa\u021bii", 135, 800 -685, 0);
// Remarks at y 115, with one more blank line at y 90 just above the frame bottom at 80.
cb.showTextAligned(Element.ALIGN_LEFT,  "............................................................................................................................", 
                                                                                                                                     135+51, 800 -685, 0);
// -----------------------------------------------------------//            
cb.showTextAligned(Element.ALIGN_LEFT,   ".............................................................................................................................................", 
                                                                                                                                    135, 800 -710, 0);
// The form rows end here. The page number, title and consent each go into their own text object
// below.
cb.endText();
// "pag" at 14 points and a large bold page number, at the same spot as on page 1.
cb.beginText();
// -----------------------------------------------------------//
cb.setFontAndSize(bf,14);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT, "pag", 45, 805, 0);
// -----------------------------------------------------------//
cb.setFontAndSize(bf2,35);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT, "2", 45, 800-30, 0);
// -----------------------------------------------------------//
cb.endText();
// The bold 40-point title is rotated 90 degrees and starts at y 45 (800-755), so it reads upward
// along the left of the frames from near the bottom of the page.
cb.beginText();
// -----------------------------------------------------------//
cb.setFontAndSize(bf2,40);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT, "ALTE INFO. MEMBRALE \u0218I FAMILIALE", 110, 800-755, 90);
// Closes the title text object so the next label can start its own with a different font.
cb.endText();// -----------------------------------------------------------//
// The rotated "Fișa de membru nr." label goes in the left strip, at the same place as on page 1.
cb.beginText();
// -----------------------------------------------------------//
cb.setFontAndSize(bf,14);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "Fi\u015fa de membru nr.  ", 57, 600, 90);
// -----------------------------------------------------------//
cb.endText();
// -----------------------------------------------------------//
// -----------------------------------------------------------//
cb.beginText();
// -----------------------------------------------------------//
cb.setFontAndSize(bf,12);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "Subsemnatul(a) "+tabel.getValueAt(Rind,  1).toString()+" "+tabel.getValueAt(Rind,  2).toString()+
", \u00eemi acord consim\u021b\u0103m\u00e2ntul pentru stocarea \u0219i folosirea", 135-13, 800-730, 0); 
// The consent text is the same three lines as on page 1, at y 70, 60 and 50, with the person's
// name again read from columns 1 and 2.
cb.showTextAligned(Element.ALIGN_LEFT,  "datelor personale din aceast\u0103 pagin\u0103 a fi\u0219ei de membru, pentru activitatea de secretariat a", 
                                                                                                                    135-13, 800-740, 0);
cb.showTextAligned(Element.ALIGN_LEFT,  "bisericii \u00een care sunt membru(\u0103) \u0219i declar c\u0103 datele personale introduse sunt corecte.", 
                                                                                                                    135-13, 800-750, 0);
// -----------------------------------------------------------//
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "Semn\u0103tura", 155, 800-763, 0);
// Date label at x 440, y 37, next to the date field added below.
cb.showTextAligned(Element.ALIGN_LEFT,  "Data", 440, 800-763, 0);
// -----------------------------------------------------------//       
 SimpleDateFormat dateformatDDMMYYYY = new SimpleDateFormat("dd.MM.yyyy");
 // The date is taken when this page is drawn, so in practice all four pages show the same day.
 Date data = new Date();
 // The formatter gives the date as day.month.year with a two-digit day and month.
 StringBuilder data_curenta=new StringBuilder(dateformatDDMMYYYY.format(data.getTime()));
 // -----------------------------------------------------------//
 TextField text2 = new TextField(writer, 
                                 new Rectangle(425, 40, 475, 17), "nameField2");
 // Prefills the field with that date. Its name, "nameField2", differs from the other pages' fields
 // so each page keeps a separate field in the form.
 text2.setText(data_curenta.toString());
// -----------------------------------------------------------//
 writer.addAnnotation(text2.getTextField());
// -----------------------------------------------------------//
cb.endText();
// -----------------------------------------------------------//
}  
/**
 * Draws page 3 as a table for children 1 to 10: a header row, then ten 62-point blocks, each with
 * a data band split into columns and an activities line. The page number, rotated title, strip
 * label, consent lines and a date field named "nameField3" follow, as on the earlier pages. Only
 * Rind and columns 1 and 2 of the table are read; the decrypt and church parameters are accepted
 * to match the other page methods.
 */
public void Inserare_Date3 (  final PdfContentByte cb, final JTable tabel, int Rind, 
                         final BaseFont bf, final PdfWriter writer, 
                         final String decrypt1, final String decrypt2, 
                         String biserica, 
final BaseFont bf2 ) throws DocumentException, FileNotFoundException, IOException {
 // -----------------------------------------------------------//           
 // Chenare Pagina 3                                           //                        
 // -----------------------------------------------------------//      
 cb.moveTo(35f, 760f);
 // The same left strip as on the other pages, redrawn because each page starts empty.
 cb.lineTo(35f, 570f);
 cb.moveTo(70f, 760f);
 cb.lineTo(70f, 570f);
 cb.moveTo(35f, 570f);
 cb.lineTo(70f, 570f);
 cb.moveTo(35f, 760f);
 cb.lineTo(70f, 760f);
 // -----------------------------------------------------------//
 // Capul de tabel                                             //
 // -----------------------------------------------------------//
 cb.moveTo(120f, 812f);
 // The header box runs from y 812 to 720. Dividers at x 155, 355, 443, 482 and 521 give columns
 // 35, 200, 88, 39, 39 and 39 points wide: the number, name, birth date and three yes/no
 // questions.
 cb.lineTo(560f, 812f);
 cb.moveTo(120f, 720f);
 cb.lineTo(560f, 720f);
 cb.moveTo(120f, 812f);
 cb.lineTo(120f, 720f);
 cb.moveTo(560f, 812f);
 cb.lineTo(560f, 720f);
 cb.moveTo(155f, 812f);
 cb.lineTo(155f, 720f);
 cb.moveTo(355f, 812f);
 cb.lineTo(355f, 720f);
 cb.moveTo(443f, 812f);
 cb.lineTo(443f, 720f);
 cb.moveTo(482f, 812f);
 cb.lineTo(482f, 720f);
 cb.moveTo(521f, 812f);
 cb.lineTo(521f, 720f);
 // -----------------------------------------------------------//
 // Primul copil                                               //
 // -----------------------------------------------------------//
 cb.moveTo(120f, 658f);
 // The first child block runs from y 720 down to 658, 62 points tall. Its left column (x 120 to
 // 155) spans the whole block for the number.
 cb.lineTo(560f, 658f);
 cb.moveTo(120f, 720f);
 cb.lineTo(120f, 658f);
 cb.moveTo(560f, 720f);
 cb.lineTo(560f, 658f);
 cb.moveTo(155f, 720f);
 cb.lineTo(155f, 658f);
 cb.moveTo(155f, 689f);
 // The rule at y 689 splits the block into an upper data band of 31 points and a lower band of 31
 // points for the activities line.
 cb.lineTo(560f, 689f);
 cb.moveTo(355f, 720f);
 // The column dividers stop at y 689, so the activities band is one open space from x 155 to 560.
 cb.lineTo(355f, 689f);
 cb.moveTo(443f, 720f);
 cb.lineTo(443f, 689f);
 cb.moveTo(482f, 720f);
 cb.lineTo(482f, 689f);
 cb.moveTo(521f, 720f);
 cb.lineTo(521f, 689f);
 // -----------------------------------------------------------//
 // Urmatorii 9 copii, cate un chenar de 62 de puncte fiecare   //
 // -----------------------------------------------------------//
 int k1=658;
 int k3=689;
 // Nine more blocks bring the total to ten. Each pass moves both tracks down 62 points: the first
 // pass gives k2 658, k1 596 and k3 627; the last gives k2 162, k1 100 and k3 131, so the table
 // ends at y 100.
 for (int i=0; i<9;i++) {
 // k2 keeps the block's top edge before k1 moves down to its bottom edge.
 int k2=k1;
 k1=k1-62;
 k3=k3-62;
 // The bottom rule of the new block. Its top rule is the bottom rule of the block above, so it is
 // not drawn twice.
 cb.moveTo(120f, k1);
 cb.lineTo(560f, k1);
 // Outer sides and the number column span the full block height, from k2 down to k1.
 cb.moveTo(120f, k2);
 cb.lineTo(120f, k1);
 cb.moveTo(560f, k2);
 cb.lineTo(560f, k1);
 cb.moveTo(155f, k2);
 cb.lineTo(155f, k1);
 // The band divider of this block sits 31 points below its top.
 cb.moveTo(155f, k3);
 cb.lineTo(560f, k3);
 // As in the first block, the inner column dividers run only through the upper band (k2 to k3).
 cb.moveTo(355f, k2);
 cb.lineTo(355f, k3);
 cb.moveTo(443f, k2);
 cb.lineTo(443f, k3);
 cb.moveTo(482f, k2);
 cb.lineTo(482f, k3);
 cb.moveTo(521f, k2);
 cb.lineTo(521f, k3);
 }
 // A single stroke paints the header, all ten blocks and the strip. It comes before any text,
 // because path drawing cannot happen inside a text object.
 cb.stroke();
 // -----------------------------------------------------------//
 cb.beginText();
 // -----------------------------------------------------------//
 cb.setFontAndSize(bf,14);
 // -----------------------------------------------------------//
 cb.showTextAligned(Element.ALIGN_LEFT, "Nr.", 130, 772, 0);
 // "Nr." and "Crt." are stacked on two lines inside the 35-point number column.
 cb.showTextAligned(Element.ALIGN_LEFT, "Crt.", 129, 755, 0);
 // Name and birth-date headings share y 762, roughly centred between the header's edges at 812 and
 // 720.
 cb.showTextAligned(Element.ALIGN_LEFT, "Numele \u0219i prenumele copilului", 168, 762, 0);
 cb.showTextAligned(Element.ALIGN_LEFT, "Data na\u015fterii", 363, 762, 0);
 cb.showTextAligned(Element.ALIGN_LEFT, "Frecventeaz\u0103", 454, 730, 90);
 cb.showTextAligned(Element.ALIGN_LEFT, "aceast\u0103", 466, 745, 90);
 cb.showTextAligned(Element.ALIGN_LEFT, "biseric\u0103?", 478, 741, 90);
 // Second question column (482 to 521); its three lines are at x 493, 505 and 517.
 cb.showTextAligned(Element.ALIGN_LEFT, "Este membru", 493, 730, 90);
 cb.showTextAligned(Element.ALIGN_LEFT, "\u00een aceast\u0103", 505, 739, 90);
 cb.showTextAligned(Element.ALIGN_LEFT, "biseric\u0103?", 517, 741, 90);
 // Third question column (521 to 560); its three lines are at x 532, 544 and 556.
 cb.showTextAligned(Element.ALIGN_LEFT, "Frecventeaz\u0103", 532, 730, 90);
 cb.showTextAligned(Element.ALIGN_LEFT, "alt\u0103", 544, 754, 90);
 cb.showTextAligned(Element.ALIGN_LEFT, "biseric\u0103?", 556, 741, 90);
 // -----------------------------------------------------------//
 cb.setFontAndSize(bf,12);
 // -----------------------------------------------------------//
 cb.showTextAligned(Element.ALIGN_LEFT, "1", 135, 684, 0);
 // The activities prompt sits in the lower band of the first block, at y 670, between 689 and 658.
 cb.showTextAligned(Element.ALIGN_LEFT, "Activit\u0103\u0163i pe care le desf\u0103\u015foar\u0103 \u00een biseric\u0103:", 163, 670, 0);
 // -----------------------------------------------------------//
 // Numerele 2-10; numerele din doua cifre se muta spre stanga  //
 // -----------------------------------------------------------//
 int y_numar=684;
 int y_activitati=670;
 int numar=1;
 int x_numar=135;
 // Nine passes write numbers 2 to 10. For example, number 2 goes at y 622 with its activities at
 // 608, and number 10 at y 126 with its activities at 112.
 for (int i=0; i<9;i++) {
 y_numar=y_numar-62;
 y_activitati=y_activitati-62;
 numar++;
 String text_numar=Integer.toString(numar);
 // Once the number reaches 10 it has two digits, so it moves 3 points left to 132 to stay centred
 // in the 35-point column. x_numar is not reset, so it stays at 132 after that.
 if (numar>9) { x_numar=132; }
// -----------------------------------------------------------//
 cb.showTextAligned(Element.ALIGN_LEFT, text_numar, x_numar, y_numar, 0);
// -----------------------------------------------------------//
 cb.showTextAligned(Element.ALIGN_LEFT, "Activit\u0103\u0163i pe care le desf\u0103\u015foar\u0103 \u00een biseric\u0103:", 163, y_activitati, 0);
 }
// -----------------------------------------------------------//
cb.endText();
// -----------------------------------------------------------//
cb.beginText();
// -----------------------------------------------------------//
cb.setFontAndSize(bf,14);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT, "pag", 45, 805, 0);
// -----------------------------------------------------------//
cb.setFontAndSize(bf2,35);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT, "3", 45, 800-30, 0);
// -----------------------------------------------------------//
cb.endText();
// -----------------------------------------------------------//
cb.beginText();
// -----------------------------------------------------------//
cb.setFontAndSize(bf2,40);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT, "D A T E   D E S P R E   C O P I I", 110, 165, 90);
// The bold 40-point title is rotated 90 degrees and starts at y 165, so it reads upward along the
// left of the table.
cb.endText();
// -----------------------------------------------------------//
// -----------------------------------------------------------//
cb.beginText();
// -----------------------------------------------------------//
cb.setFontAndSize(bf,14);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "Fi\u015fa de membru nr.  ", 57, 600, 90);
// -----------------------------------------------------------//
cb.endText();
// -----------------------------------------------------------//
// -----------------------------------------------------------//
cb.beginText();
// -----------------------------------------------------------//
cb.setFontAndSize(bf,12);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "Subsemnatul(a) "+tabel.getValueAt(Rind,  1).toString()+" "+tabel.getValueAt(Rind,  2).toString()+", \u00eemi acord consim\u021b\u0103m\u00e2ntul pentru stocarea \u0219i folosirea", 135-13, 800-730, 0); 
// The consent lines are identical to those on the earlier pages, with the name again read from
// columns 1 and 2 of row Rind.
cb.showTextAligned(Element.ALIGN_LEFT,  "datelor personale din aceast\u0103 pagin\u0103 a fi\u0219ei de membru, pentru activitatea de secretariat a", 135-13, 800-740, 0);
// Third consent line at y 50, 10 points below the second.
cb.showTextAligned(Element.ALIGN_LEFT,  "bisericii \u00een care sunt membru(\u0103) \u0219i declar c\u0103 datele personale introduse sunt corecte.", 135-13, 800-750, 0);
// -----------------------------------------------------------//
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "Semn\u0103tura", 155, 800-763, 0);
// Date label at x 440, y 37, next to the date field added below.
cb.showTextAligned(Element.ALIGN_LEFT,  "Data", 440, 800-763, 0);
// -----------------------------------------------------------//       
SimpleDateFormat dateformatDDMMYYYY = new SimpleDateFormat("dd.MM.yyyy");
// -----------------------------------------------------------//
Date data = new Date();
// -----------------------------------------------------------//
StringBuilder data_curenta=new StringBuilder(dateformatDDMMYYYY.format(data.getTime()));
// -----------------------------------------------------------//
TextField text2 = new TextField(writer, 
                                new Rectangle(425, 40, 475, 17), "nameField3");
 // -----------------------------------------------------------//
text2.setText(data_curenta.toString());
 // -----------------------------------------------------------//
 writer.addAnnotation(text2.getTextField());
 // The field "nameField3" was added as an annotation, so closing the text object does not affect
 // it.
 cb.endText();
} 
// =_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_=_==_=_==_=_=_=_=_//
public void Inserare_Date4 (  final PdfContentByte cb, final JTable tabel, int Rind, 
                         final BaseFont bf, final PdfWriter writer, 
                         final String decrypt1, final String decrypt2, 
                         String biserica, final BaseFont bf2 ) throws DocumentException, 
                                                                      FileNotFoundException, IOException  {
 // -----------------------------------------------------------//           
 // Chenare Pagina 4                                           //                        
 // -----------------------------------------------------------//      
 cb.moveTo(35f, 760f);
 // Page 4 repeats page 3's strip and table geometry exactly; only the child numbers and the field
 // name differ. Any change to the layout must be made in both methods.
 cb.lineTo(35f, 570f);
 cb.moveTo(70f, 760f);
 cb.lineTo(70f, 570f);
 cb.moveTo(35f, 570f);
 cb.lineTo(70f, 570f);
 cb.moveTo(35f, 760f);
 cb.lineTo(70f, 760f);
 // -----------------------------------------------------------//
 // Capul de tabel                                             //
 // -----------------------------------------------------------//
 cb.moveTo(120f, 812f);
 // The header box spans y 812 to 720, with the same dividers as on page 3.
 cb.lineTo(560f, 812f);
 cb.moveTo(120f, 720f);
 cb.lineTo(560f, 720f);
 cb.moveTo(120f, 812f);
 cb.lineTo(120f, 720f);
 cb.moveTo(560f, 812f);
 cb.lineTo(560f, 720f);
 cb.moveTo(155f, 812f);
 cb.lineTo(155f, 720f);
 cb.moveTo(355f, 812f);
 cb.lineTo(355f, 720f);
 cb.moveTo(443f, 812f);
 cb.lineTo(443f, 720f);
 cb.moveTo(482f, 812f);
 cb.lineTo(482f, 720f);
 cb.moveTo(521f, 812f);
 cb.lineTo(521f, 720f);
 // -----------------------------------------------------------//
 // Primul copil de pe pagina                                  //
 // -----------------------------------------------------------//
 cb.moveTo(120f, 658f);
 // The first block on this page (child 11) spans y 720 down to 658.
 cb.lineTo(560f, 658f);
 cb.moveTo(120f, 720f);
 cb.lineTo(120f, 658f);
 cb.moveTo(560f, 720f);
 cb.lineTo(560f, 658f);
 cb.moveTo(155f, 720f);
 cb.lineTo(155f, 658f);
 cb.moveTo(155f, 689f);
 // The band divider at y 689 separates the data columns from the activities line.
 cb.lineTo(560f, 689f);
 cb.moveTo(355f, 720f);
 cb.lineTo(355f, 689f);
 cb.moveTo(443f, 720f);
 cb.lineTo(443f, 689f);
 cb.moveTo(482f, 720f);
 cb.lineTo(482f, 689f);
 cb.moveTo(521f, 720f);
 cb.lineTo(521f, 689f);
 // -----------------------------------------------------------//
 // Urmatorii 9 copii, cate un chenar de 62 de puncte fiecare   //
 // -----------------------------------------------------------//
 int k1=658;
 // The same tracks as on page 3: k1 is the previous block's bottom and k3 its band divider.
 int k3=689;
 // Nine more blocks, ending at y 100 as on page 3, for children 12 to 20.
 for (int i=0; i<9;i++) {
 // k2 keeps the top edge of the block before k1 moves down by 62.
 int k2=k1;
 k1=k1-62;
 k3=k3-62;
 // Only the bottom rule is drawn; the top rule is shared with the block above.
 cb.moveTo(120f, k1);
 cb.lineTo(560f, k1);
 cb.moveTo(120f, k2);
 cb.lineTo(120f, k1);
 cb.moveTo(560f, k2);
 cb.lineTo(560f, k1);
 cb.moveTo(155f, k2);
 cb.lineTo(155f, k1);
 // The band divider for this block sits 31 points below k2.
 cb.moveTo(155f, k3);
 cb.lineTo(560f, k3);
 // The inner dividers run only through the upper band, from k2 to k3.
 cb.moveTo(355f, k2);
 cb.lineTo(355f, k3);
 cb.moveTo(443f, k2);
 cb.lineTo(443f, k3);
 cb.moveTo(482f, k2);
 cb.lineTo(482f, k3);
 cb.moveTo(521f, k2);
 cb.lineTo(521f, k3);
 }
 // One stroke paints the whole table before any text object is opened.
 cb.stroke();
 // -----------------------------------------------------------//
 cb.beginText();
 // -----------------------------------------------------------//
 cb.setFontAndSize(bf,14);
 // -----------------------------------------------------------//
 cb.showTextAligned(Element.ALIGN_LEFT, "Nr.", 130, 772, 0);
 // The header text uses the same positions as page 3, so both tables line up when printed.
 cb.showTextAligned(Element.ALIGN_LEFT, "Crt.", 129, 755, 0);
 cb.showTextAligned(Element.ALIGN_LEFT, "Numele \u0219i prenumele copilului", 168, 762, 0);
 cb.showTextAligned(Element.ALIGN_LEFT, "Data na\u015fterii", 363, 762, 0);
 // Rotated, three-line headings for the three 39-point question columns, as on page 3.
 cb.showTextAligned(Element.ALIGN_LEFT, "Frecventeaz\u0103", 454, 730, 90);
 cb.showTextAligned(Element.ALIGN_LEFT, "aceast\u0103", 466, 745, 90);
 cb.showTextAligned(Element.ALIGN_LEFT, "biseric\u0103?", 478, 741, 90);
 // Second question column heading, with lines at x 493, 505 and 517.
 cb.showTextAligned(Element.ALIGN_LEFT, "Este membru", 493, 730, 90);
 cb.showTextAligned(Element.ALIGN_LEFT, "\u00een aceast\u0103", 505, 739, 90);
 cb.showTextAligned(Element.ALIGN_LEFT, "biseric\u0103?", 517, 741, 90);
 // Third question column heading, with lines at x 532, 544 and 556.
 cb.showTextAligned(Element.ALIGN_LEFT, "Frecventeaz\u0103", 532, 730, 90);
 cb.showTextAligned(Element.ALIGN_LEFT, "alt\u0103", 544, 754, 90);
 cb.showTextAligned(Element.ALIGN_LEFT, "biseric\u0103?", 556, 741, 90);

 // -----------------------------------------------------------//
 cb.setFontAndSize(bf,12);
 // -----------------------------------------------------------//
 cb.showTextAligned(Element.ALIGN_LEFT, "11", 135, 684, 0);
 // The activities prompt for child 11 sits in the lower band, at y 670.
 cb.showTextAligned(Element.ALIGN_LEFT, "Activit\u0103\u0163i pe care le desf\u0103\u015foar\u0103 \u00een biseric\u0103:", 163, 670, 0);
 // -----------------------------------------------------------//
 // Numerele 12-20, mutate spre stanga                          //
 // -----------------------------------------------------------//
 int y_numar=684;
 int y_activitati=670;
 // numar starts at 11 because the first block already shows "11", drawn at x 135 above without the
 // shift.
 int numar=11;
 int x_numar=135;
for (int i=0; i<9;i++) {
 y_numar=y_numar-62;
 y_activitati=y_activitati-62;
 numar++;
 String text_numar=Integer.toString(numar);
 // numar is at least 12 inside the loop, so the first pass already moves every number here to x
 // 132.
 if (numar>9) { x_numar=132; }
 cb.showTextAligned(Element.ALIGN_LEFT, text_numar, x_numar, y_numar, 0);
 // Activities prompt for each block, from y 608 down to y 112.
 cb.showTextAligned(Element.ALIGN_LEFT, "Activit\u0103\u0163i pe care le desf\u0103\u015foar\u0103 \u00een biseric\u0103:", 163, y_activitati, 0);
}
// -----------------------------------------------------------//
cb.endText();
// -----------------------------------------------------------//
cb.beginText();
// -----------------------------------------------------------//
cb.setFontAndSize(bf,14);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT, "pag", 45, 805, 0);
// -----------------------------------------------------------//
cb.setFontAndSize(bf2,35);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT, "4", 45, 800-30, 0);
// -----------------------------------------------------------//
cb.endText();
// -----------------------------------------------------------//
cb.beginText();
// -----------------------------------------------------------//
cb.setFontAndSize(bf2,40);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT, "D A T E   D E S P R E   C O P I I", 110, 165, 90);
// The title is the same as on page 3, rotated and starting at y 165.
cb.endText();
// -----------------------------------------------------------//
// -----------------------------------------------------------//
cb.beginText();
// -----------------------------------------------------------//
cb.setFontAndSize(bf,14);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "Fi\u015fa de membru nr.  ", 57, 600, 90);
// -----------------------------------------------------------//
cb.endText();
// -----------------------------------------------------------//
// -----------------------------------------------------------//
cb.beginText();
// -----------------------------------------------------------//
cb.setFontAndSize(bf,12);
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "Subsemnatul(a) "+tabel.getValueAt(Rind,  1).toString()+" "+tabel.getValueAt(Rind,  2).toString()+
", \u00eemi acord consim\u021b\u0103m\u00e2ntul pentru stocarea \u0219i folosirea", 135-13, 800-730, 0); 
// Second consent line at y 60; the wording matches the earlier pages.
cb.showTextAligned(Element.ALIGN_LEFT,  "datelor personale din aceast\u0103 pagin\u0103 a fi\u0219ei de membru, pentru activitatea de secretariat a", 
                                                                                                                    135-13, 800-740, 0);
// Third consent line at y 50.
cb.showTextAligned(Element.ALIGN_LEFT,  "bisericii \u00een care sunt membru(\u0103) \u0219i declar c\u0103 datele personale introduse sunt corecte.", 
                                                                                                                    135-13, 800-750, 0);
// -----------------------------------------------------------//
// -----------------------------------------------------------//
cb.showTextAligned(Element.ALIGN_LEFT,  "Semn\u0103tura", 155, 800-763, 0);
// Date label at x 440, y 37, next to the date field added below.
cb.showTextAligned(Element.ALIGN_LEFT,  "Data", 440, 800-763, 0);
// -----------------------------------------------------------//       
 SimpleDateFormat dateformatDDMMYYYY = new SimpleDateFormat("dd.MM.yyyy");
 // -----------------------------------------------------------//
 Date data = new Date();
 // -----------------------------------------------------------//
 StringBuilder data_curenta=new StringBuilder(dateformatDDMMYYYY.format(data.getTime()));
 // -----------------------------------------------------------//
 TextField text2 = new TextField(writer, new Rectangle(425, 40, 475, 17), "nameField4");
// -----------------------------------------------------------//
 text2.setText(data_curenta.toString());
 // The field is named "nameField4", so each of the four pages keeps its own date field in the
 // form.
 writer.addAnnotation(text2.getTextField());
 // The text object opened for the consent block closes here. Imprima_pdf then closes the document,
 // which writes the final page and the file.
 cb.endText();
} 
// -----------------------------------------------------------//
// Sfarsitul aplicatiei                                       //
// -----------------------------------------------------------//
}
