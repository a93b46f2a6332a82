package com.seldano.mas.gui;

//This class contains two Strings -  Name and Number
@SuppressWarnings("unused")
public class Curi 
{
	
    //User name
    public String Name;
    //User number
    public String Number;
    
   
}
