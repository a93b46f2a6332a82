package com.seldano.mas.gui;

/**
 * Plain holder of video call statistics. The fields are public, start at zero, and are never
 * filled in here.
 */
public class CVideoStatics
{ 
	public int	CurrentBitrate; /* Current Bitrate */
    
	
     public int	AvgBitrate; /* Average bitrate */
    
	
     public int	RequestedBitrate; /* Requested bitrate */
    
	
	public int	CurrentPktLoss;  /* Current Packets Per second loss */
    
	
     public int	AveragePktLoss; /* Average Packets Per second loss */
    
	
     public int	AverageRTT;     /* Average Round Trip Time */
   
	
     public int   CurrentThroughput; /* Current throughput */
    
	
     public int	AverageThroughput;  /* Average throughput */
  
    public CVideoStatics () 
    {
   	 
}
};
