package com.talvalio.home.ui.article;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.di.component.c_2;

@OriginatingElement(
    topLevelClass = ArticleWebFragment.class
)
@InstallIn({c_2.class})
@GeneratedEntryPoint
public interface ArticleWebFragmentEntryPoint {
  void injectArticleWebFragment(ArticleWebFragment arg0);
}
