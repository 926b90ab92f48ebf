mariadb -u root --default-character-set=utf8 biblia_cornilescu < BibliaVDCC.sql
