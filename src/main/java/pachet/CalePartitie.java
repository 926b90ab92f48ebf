package pachet;

public class CalePartitie {
    public String Partitia1;
    public void Partitia(){
        Partitia1 = System.getProperty("user.home");
        // For example, "C:\Users\..." gives "C:". A home path shorter than two characters throws.
        Partitia1=Partitia1.substring(0, 2); //******* extrage primele doua caractere a partitiei C:
    }
}
