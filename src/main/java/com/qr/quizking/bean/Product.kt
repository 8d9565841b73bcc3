package com.qr.quizking.bean

/**
 * One symbol on a slot reel: its drawable and its place on the reel.
 */
class Product(val bitmap: Int, val index: Int)
