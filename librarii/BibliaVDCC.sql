INSERT INTO `biblia` (`id`, `testament`, `carte`, `capitol`, `verset`, `text`) VALUES
(1, 1, 'Geneza', 1, 1, 'La început, Dumnezeu a făcut cerurile şi pământul.'),
(2, 1, 'Psalmii', 23, 1, 'Domnul este Păstorul meu: nu voi duce lipsă de nimic.'),
(3, 1, 'Proverbe', 3, 5, 'Încrede-te în Domnul din toată inima ta, şi nu te bizui pe înţelepciunea ta!'),
(4, 1, 'Isaia', 40, 31, 'dar cei ce se încred în Domnul îşi înnoiesc puterea, ei zboară ca vulturii; aleargă, şi nu obosesc, umblă, şi nu ostenesc.'),
(5, 2, 'Matei', 11, 28, "<span class='Isus'>Veniţi la Mine, toţi cei trudiţi şi împovăraţi, şi Eu vă voi da odihnă.</span>"),
(6, 2, 'Ioan', 3, 16, 'Fiindcă atât de mult a iubit Dumnezeu lumea, că a dat pe singurul Lui Fiu, pentru ca oricine crede în El să nu piară, ci să aibă viaţa veşnică.'),
(7, 2, 'Ioan', 14, 6, "Isus i-a zis: <span class='Isus'>Eu sunt Calea, Adevărul şi Viaţa. Nimeni nu vine la Tatăl decât prin Mine.</span>"),
(8, 2, 'Romani', 8, 28, 'De altă parte, ştim că toate lucrurile lucrează împreună spre binele celor ce iubesc pe Dumnezeu, şi anume, spre binele celor ce sunt chemaţi după planul Său.'),
(9, 2, 'Filipeni', 4, 13, 'Pot totul în Hristos, care mă întăreşte.'),
(10, 2, '1 Ioan', 4, 8, 'Cine nu iubeşte, n-a cunoscut pe Dumnezeu; pentru că Dumnezeu este dragoste.');
