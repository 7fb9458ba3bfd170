/*
 * Shows a grid of six fixed case types with ids 1 to 6, and hands a tap on a grid item to
 * CaseTypeItemClickListener.
 */
package com.cyvonix.im.app.lecase;

import android.content.Context;
import android.widget.GridView;

import com.cyvonix.im.app.base.BaseActivity;
import com.cyvonix.im.lkxle.bean.V3CaseType;

import java.util.ArrayList;
import java.util.List;

public class CaseTypeActivity extends BaseActivity{
	
	  GridView gridView;
	  Context context9;
	  private  CaseTypeAdapter adapter;
	  List<V3CaseType> caseTypes=new ArrayList<>();
	  
	  /**
	   * gridView must already be set. The list is filled before the adapter is built, so the grid
	   * shows all six types on its first draw.
	   */
	  void setupGrid()
	  {
		  //加载案件类型
		  loadCaseTypes();
	    this.context9 = this;
	    this.adapter = new  CaseTypeAdapter(this, this.context9, caseTypes);
	    this.gridView.setAdapter(this.adapter);
	    this.gridView.setOnItemClickListener(new CaseTypeItemClickListener(this));
	  }
	  
	  /**
	   * Each call appends and never clears the list, so the grid relies on this running once; a
	   * second call would list every type twice.
	   */
	  void loadCaseTypes(){
		  V3CaseType vct1=new  V3CaseType(1, "民事");
		  caseTypes.add(vct1);
		  V3CaseType vct2=new  V3CaseType(2, "刑事");
		  caseTypes.add(vct2);
		  V3CaseType vct3=new  V3CaseType(3, "行政");
		  caseTypes.add(vct3);
		  V3CaseType vct4=new  V3CaseType(4, "仲裁");
		  caseTypes.add(vct4);
		  V3CaseType vct5=new  V3CaseType(5, "非诉公司");
		  caseTypes.add(vct5);
		  V3CaseType vct6=new  V3CaseType(6, "非诉项目");
		  caseTypes.add(vct6);
	  }

}
