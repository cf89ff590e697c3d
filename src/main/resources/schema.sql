CREATE TABLE IF NOT EXISTS t_dhc_mybilllist (fid BIGINT PRIMARY KEY, fbillsubject VARCHAR);
CREATE TABLE IF NOT EXISTS t_dhc_mybilllist_l (fpkid VARCHAR PRIMARY KEY, fid BIGINT, flocaleid VARCHAR, fbillsubject VARCHAR);
CREATE TABLE IF NOT EXISTS t_sch_job (fid VARCHAR PRIMARY KEY, fstatus VARCHAR);
CREATE TABLE IF NOT EXISTS t_sch_schedule (fid VARCHAR PRIMARY KEY, fstatus VARCHAR);
CREATE ALIAS IF NOT EXISTS TOCHAR FOR 'java.lang.String.valueOf(long)';
