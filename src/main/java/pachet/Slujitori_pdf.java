/*
 * Exports the rows of a Swing JTable to an A4 PDF named slujitori.pdf and then opens it.
 * Imprima_pdf first probes a lock on ocupatii.pdf, loads an embedded Arial font, writes a title
 * paragraph and a two-column iText table whose first row is a green "SLUJITORI" header, and adds
 * one centred cell per JTable value. After the document is closed, rundll32 with url.dll's
 * FileProtocolHandler hands the file to Windows, and the method blocks until that process ends.
 */
package pachet;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

import javax.swing.JTable;

public class Slujitori_pdf {

    public CalePartitie partitia;
	
	public void Imprima_pdf(JTable tabel,String biserica,String optional)throws Exception,IOException,InterruptedException  {
		
		// An empty optional keeps biserica as the title; any other value replaces it.
		if (!optional.equals("")){
			biserica=optional;
		}

		
		String computername=System.getProperty("user.name");


//Variante de cale spre fisier				
partitia=new CalePartitie();
partitia.Partitia();
RandomAccessFile file = null;
FileChannel f = null;
FileLock lock = null;
           
	    File lockfile = new File(partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/pdf/ocupatii.pdf");
		// Mode "rw" creates ocupatii.pdf if it is absent, so the existence check below sees the
		// file.
		file = new RandomAccessFile(lockfile,"rw");
		f = file.getChannel();
		
	    if ((lockfile).exists()) {
	     try {
	              // obțineți sau încercați să obțineți blocarea;
	              // dacă fișierul este deja blocat de acest program
	             // o excepție va fi aruncată
	             lock = f.tryLock();
	                 // eliberează blocarea
	             if (lock != null) lock.release();
		         file.close();
		     } catch (OverlappingFileLockException e) {
	              // fișierul este deja blocat de acest program
	          }
              }

// IDENTITY_H with embedding lets Unicode text such as Romanian diacritics render from the bundled
// Arial file; bf sizes the title and cells, bf2 the header.
BaseFont bf = BaseFont.createFont( partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/librarii/ARIAL.TTF",
                    BaseFont.IDENTITY_H, BaseFont.EMBEDDED);      
BaseFont bf2 = BaseFont.createFont( partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/librarii/ARIAL.TTF",
		            BaseFont.IDENTITY_H, BaseFont.EMBEDDED);	
                
Document document = new Document(PageSize.A4);//creați un fişier pdf 
PdfWriter.getInstance(document, new FileOutputStream(partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/pdf/slujitori.pdf"));

//deschieți-l
document.open();



	       int numarRanduri=tabel.getRowCount();//numarul randurilor din tabel
	       int numarColoane=tabel.getColumnCount();//numarul coloanelor din tabel
	       // Read only for the console log below; with zero rows it is empty instead of reading a
	       // nonexistent cell.
	       String NumeSlujitor=numarRanduri>0 ? tabel.getValueAt(0, 1).toString() : "";//numele tipul de slujitor

			System.out.println("Numărul de rânduri a tabelului: " + numarRanduri);
			System.out.println("Numărul de coloane a tabelului: " + numarColoane);
			System.out.println("Numele primului tip de slujitor: " + NumeSlujitor);

// Two relative widths fix the PDF table at two columns, the first taking 1/12 of the width.
float[] colsWidth = {1f,11f};//latimile relative ale coloanelor

		//pentru tabel

			Paragraph paragraph= new Paragraph(biserica,new Font(bf,25));
			paragraph.setAlignment(Element.ALIGN_CENTER);
			paragraph.setSpacingAfter(30);
			paragraph.setIndentationLeft(32);
			paragraph.setIndentationRight(32);

			document.add(paragraph);


			PdfPTable table = new PdfPTable(colsWidth);

			PdfPCell cell = new PdfPCell(new Paragraph("SLUJITORI", new Font(bf2,20)));

		
			// The table spans 90% of the usable page width, so the first column gets 7.5% of it.
			table.setWidthPercentage(90);//latimea tabelului in procente

			// Spanning both columns makes the header fill exactly one PDF row.
			cell.setColspan(2);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setBackgroundColor(new BaseColor(128, 200, 128));
			cell.setPadding(10);

			table.addCell(cell);


//tabelul propriuzis

for (int i=0;i<numarRanduri;i++){
    // PdfPTable fills cells left to right and starts a new row after two, so a two-column JTable
    // yields one PDF row per JTable row; more columns wrap onto following rows.
    for (int j=0;j<numarColoane;j++){
    cell = new PdfPCell(new Paragraph(tabel.getValueAt(i,j).toString(),new Font(bf)));            
                  
    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
    table.addCell(cell);
                }
			}

        document.add(table);       
            
    	// Closing finishes writing the PDF to disk, which must happen before it is opened below.
    	document.close();
        //citirea fisierului
        
        Process p=Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler "+partitia.Partitia1+"/Users/"+computername+"/.Evidenta_biserici/pdf/slujitori.pdf");
        // The method returns only after the rundll32 process exits.
        p.waitFor();
			
}
}
