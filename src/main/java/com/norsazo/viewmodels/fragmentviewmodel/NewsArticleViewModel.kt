package com.norsazo.viewmodels.fragmentviewmodel

import androidx.lifecycle.ViewModel
import com.norsazo.persistance.repository.NewsArticleRepository

/** The news list's articles and videos. */
class NewsArticleViewModel(val repository: NewsArticleRepository) : ViewModel()
